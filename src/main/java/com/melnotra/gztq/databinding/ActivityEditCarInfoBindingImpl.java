/*
 * Connects the car-info edit screen's views to an EditCarViewModel. A car-type RecyclerView is fed
 * from the view model's item list, item binding and adapter. Five input groups (car code, driving
 * number, engine number, file number, phone number) are shown, hidden, hinted and length-capped
 * from the per-field lengths in the view model's CarTypeListInfo. Setters and change callbacks
 * only set bits in mDirtyFlags under the object's lock and request a rebind; executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The included title
 * layout is a child binding that is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarTypeListInfo;
import com.melnotra.gztq.ui.car.EditCarViewModel;
import com.melnotra.gztq.ui.custom.KeyboardView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ActivityEditCarInfoBindingImpl extends ActivityEditCarInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 46 is the size of the bindings array that mapBindings fills; the public constructor
        // passes the same count, and every index from 0 to 45 is cast in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The root view at index 0 includes title_layout, whose binding is stored at index 23 and
        // handed to the parent class as titleLayout.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {23},
            new int[] {R.layout.title_layout});
        // Views located by resource id get indexes 24 to 45. Indexes 1 to 22 are the bound views
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPromptTv, 24);
        sViewsWithIds.put(R.id.carNumberTv, 25);
        sViewsWithIds.put(R.id.carNumberLayout, 26);
        sViewsWithIds.put(2131296398, 27);
        sViewsWithIds.put(2131296397, 28);
        sViewsWithIds.put(R.id.dotIv, 29);
        sViewsWithIds.put(2131296390, 30);
        sViewsWithIds.put(2131296391, 31);
        sViewsWithIds.put(2131296392, 32);
        sViewsWithIds.put(2131296393, 33);
        sViewsWithIds.put(2131296394, 34);
        sViewsWithIds.put(2131296395, 35);
        sViewsWithIds.put(R.id.newEnergyTv, 36);
        sViewsWithIds.put(R.id.carPlateTv, 37);
        sViewsWithIds.put(R.id.carTypeTitleTv, 38);
        sViewsWithIds.put(R.id.drivingNumberErrorTv, 39);
        sViewsWithIds.put(R.id.queriesTotalTv, 40);
        sViewsWithIds.put(R.id.saveBtn, 41);
        sViewsWithIds.put(R.id.promptTv, 42);
        sViewsWithIds.put(R.id.adLayout, 43);
        sViewsWithIds.put(R.id.deleteCarTv, 44);
        sViewsWithIds.put(R.id.keyboardView, 45);
    }
    /**
     * Root ConstraintLayout taken from index 0; its tag is cleared in the constructor like the
     * other bound views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree once and fills a 46-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityEditCarInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityEditCarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots: 0 is carTypeListInfo, 1 is carTypeItems and 2
        // is titleLayout, matching the cases in onFieldChange. Each cast must match the view
        // actually found at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[43]
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (EditText) bindings[30]
            , (EditText) bindings[31]
            , (EditText) bindings[32]
            , (EditText) bindings[33]
            , (EditText) bindings[34]
            , (EditText) bindings[35]
            , (LinearLayout) bindings[26]
            , (EditText) bindings[28]
            , (EditText) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[37]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[38]
            , (TextView) bindings[44]
            , (ImageView) bindings[29]
            , (TextView) bindings[39]
            , (EditText) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (EditText) bindings[9]
            , (View) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (EditText) bindings[16]
            , (View) bindings[17]
            , (TextView) bindings[15]
            , (KeyboardView) bindings[45]
            , (TextView) bindings[36]
            , (TextView) bindings[22]
            , (EditText) bindings[20]
            , (View) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[42]
            , (TextView) bindings[40]
            , (Button) bindings[41]
            , (TitleLayoutBinding) bindings[23]
            , (TextView) bindings[24]
            );
        this.carCodeErrorTv.setTag(null);
        this.carCodeEt.setTag(null);
        this.carCodeLineView.setTag(null);
        this.carCodePromptIv.setTag(null);
        this.carCodeTitleTv.setTag(null);
        this.carTypeRv.setTag(null);
        this.drivingNumberEt.setTag(null);
        this.drivingNumberLineView.setTag(null);
        this.drivingNumberTitleTv.setTag(null);
        this.engineNumberErrorTv.setTag(null);
        this.engineNumberEt.setTag(null);
        this.engineNumberLineView.setTag(null);
        this.engineNumberPromptIv.setTag(null);
        this.engineNumberTitleTv.setTag(null);
        this.fileNumberErrorTv.setTag(null);
        this.fileNumberEt.setTag(null);
        this.fileNumberLineView.setTag(null);
        this.fileNumberTitleTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNumberErrorTv.setTag(null);
        this.phoneNumberEt.setTag(null);
        this.phoneNumberLineView.setTag(null);
        this.phoneNumberTitleTv.setTag(null);
        // Makes titleLayout a child of this binding, so its rebinds and execution follow this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes every bound view;
        // this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It is part of both the 0x19 and 0x1a masks,
                // so it forces both the list-info branch and the adapter branch in
                // executeBindings; the title child keeps its own flags and is invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either unread bits here or pending bindings in the title child, and
            // either one makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the one variable id this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (17 == variableId) {
            setViewModel((EditCarViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model, null included,
            // refreshes the field groups and the car-type adapter on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the title child so that both bindings observe with the same
        // lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 callback for the observed CarTypeListInfo field. Only fieldId 0 sets bit 0x1, which
     * the 0x19 mask picks up; other property ids return false and cause no rebind.
     */
    private boolean onChangeViewModelCarTypeListInfo(ObservableField<CarTypeListInfo> ViewModelCarTypeListInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 callback for the car-type item list. Bit 0x2 appears only in the 0x1a mask, so list
     * changes rebind the RecyclerView adapter but leave the field groups untouched.
     */
    private boolean onChangeViewModelCarTypeItems(ObservableList<Object> ViewModelCarTypeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 callback for the title child. Bit 0x4 matches no branch in executeBindings, and the
     * child is run at the end of every pass regardless.
     */
    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its local slot number. These numbers
        // must match those used in updateRegistration and the constructor's count of 3; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarTypeListInfo((ObservableField<CarTypeListInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCarTypeItems((ObservableList<Object>) object, fieldId);
            case 2 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step, so a change that arrives during the
        // pass sets fresh bits and requests another rebind instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model field once so the whole pass works from the same reference.
        EditCarViewModel viewModel = mViewModel;
        ObservableList<Object> viewModelCarTypeItems = null;
        ObservableField<CarTypeListInfo> viewModelCarTypeListInfo = null;
        CarTypeListInfo viewModelCarTypeListInfoGet = null;
        EditCarViewModel.CarTypeAdapter viewModelCarTypeAdapter = null;
        OnItemBindClass<Object> viewModelCarTypeBinding = null;
        // These defaults stand when the view model or its list info is null: every length stays 0,
        // so all five field groups end up with visibility 8 (View.GONE) rather than 0
        // (View.VISIBLE).
        int viewModelCarTypeListInfoDabhLength = 0;
        int viewModelCarTypeListInfoVinLength = 0;
        int viewModelCarTypeListInfoFdjhLength = 0;
        int viewModelCarTypeListInfoPhoneLength = 0;
        int viewModelCarTypeListInfoSfzmhmLength = 0;
        boolean viewModelCarTypeListInfoDabhLengthIs99 = false;
        boolean viewModelCarTypeListInfoVinLengthIs99 = false;
        boolean viewModelCarTypeListInfoFdjhLengthIs99 = false;
        boolean viewModelCarTypeListInfoPhoneLengthIs99 = false;
        int carCodeVisibility = 0;
        int drivingNumberVisibility = 0;
        int engineNumberVisibility = 0;
        int fileNumberVisibility = 0;
        int phoneNumberVisibility = 0;
        String carCodeHint = null;
        String engineNumberHint = null;
        String fileNumberHint = null;
        String phoneNumberHint = null;

        // 0x1b joins the two masks below: 0x1a covers the item list, the view model and full
        // invalidation, and 0x19 covers the list info, the view model and full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x1aL) != 0) {

                        // With no view model, the adapter, items and item binding stay null and
                        // are passed to setAdapter that way.
                        if (viewModel != null) {
                            // read viewModel.carTypeAdapter
                            viewModelCarTypeAdapter = viewModel.getCarTypeAdapter();
                            // read viewModel.carTypeItems
                            viewModelCarTypeItems = viewModel.getCarTypeItems();
                            // read viewModel.carTypeBinding
                            viewModelCarTypeBinding = viewModel.getCarTypeBinding();
                        }
                        // Moves the slot 1 listener to the current list, or only drops the old
                        // registration when the list is null, so changes to a replaced list no
                        // longer trigger rebinds.
                        updateRegistration(1, viewModelCarTypeItems);
                }
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.carTypeListInfo
                            viewModelCarTypeListInfo = viewModel.getCarTypeListInfo();
                        }
                        // The slot 0 listener follows the current ObservableField, so a later
                        // set() on it comes back through onFieldChange as bit 0x1.
                        updateRegistration(0, viewModelCarTypeListInfo);


                        // A null field, or a field whose get() returns null, leaves every length
                        // at 0.
                        if (viewModelCarTypeListInfo != null) {
                            // read viewModel.carTypeListInfo.get()
                            viewModelCarTypeListInfoGet = viewModelCarTypeListInfo.get();
                        }


                        if (viewModelCarTypeListInfoGet != null) {
                            // read viewModel.carTypeListInfo.get().dabhLength
                            viewModelCarTypeListInfoDabhLength = viewModelCarTypeListInfoGet.getDabhLength();
                            // read viewModel.carTypeListInfo.get().vinLength
                            viewModelCarTypeListInfoVinLength = viewModelCarTypeListInfoGet.getVinLength();
                            // read viewModel.carTypeListInfo.get().fdjhLength
                            viewModelCarTypeListInfoFdjhLength = viewModelCarTypeListInfoGet.getFdjhLength();
                            // read viewModel.carTypeListInfo.get().phoneLength
                            viewModelCarTypeListInfoPhoneLength = viewModelCarTypeListInfoGet.getPhoneLength();
                            // read viewModel.carTypeListInfo.get().sfzmhmLength
                            viewModelCarTypeListInfoSfzmhmLength = viewModelCarTypeListInfoGet.getSfzmhmLength();
                        }
                        // read viewModel.carTypeListInfo.get().dabhLength == 0
                        boolean viewModelCarTypeListInfoDabhLengthIsZero = ((viewModelCarTypeListInfoDabhLength) == (0));
                        // read viewModel.carTypeListInfo.get().dabhLength == 99
                        viewModelCarTypeListInfoDabhLengthIs99 = ((viewModelCarTypeListInfoDabhLength) == (99));
                        // read viewModel.carTypeListInfo.get().vinLength == 99
                        viewModelCarTypeListInfoVinLengthIs99 = ((viewModelCarTypeListInfoVinLength) == (99));
                        // read viewModel.carTypeListInfo.get().vinLength == 0
                        boolean viewModelCarTypeListInfoVinLengthIsZero = ((viewModelCarTypeListInfoVinLength) == (0));
                        // read viewModel.carTypeListInfo.get().fdjhLength == 0
                        boolean viewModelCarTypeListInfoFdjhLengthIsZero = ((viewModelCarTypeListInfoFdjhLength) == (0));
                        // read viewModel.carTypeListInfo.get().fdjhLength == 99
                        viewModelCarTypeListInfoFdjhLengthIs99 = ((viewModelCarTypeListInfoFdjhLength) == (99));
                        // read viewModel.carTypeListInfo.get().phoneLength == 99
                        viewModelCarTypeListInfoPhoneLengthIs99 = ((viewModelCarTypeListInfoPhoneLength) == (99));
                        // read viewModel.carTypeListInfo.get().phoneLength == 0
                        boolean viewModelCarTypeListInfoPhoneLengthIsZero = ((viewModelCarTypeListInfoPhoneLength) == (0));
                        // read viewModel.carTypeListInfo.get().sfzmhmLength == 0
                        boolean viewModelCarTypeListInfoSfzmhmLengthIsZero = ((viewModelCarTypeListInfoSfzmhmLength) == (0));
                    // Each test sets one of a pair of bits in the local dirtyFlags copy only,
                    // never in mDirtyFlags, so the results last just for this pass. The "== 99 is
                    // false" bits 0x20, 0x200, 0x2000 and 0x20000 are the ones the hint steps
                    // below check.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCarTypeListInfoDabhLengthIsZero) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCarTypeListInfoDabhLengthIs99) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCarTypeListInfoVinLengthIs99) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCarTypeListInfoVinLengthIsZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCarTypeListInfoFdjhLengthIsZero) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCarTypeListInfoFdjhLengthIs99) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCarTypeListInfoPhoneLengthIs99) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCarTypeListInfoPhoneLengthIsZero) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCarTypeListInfoSfzmhmLengthIsZero) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.carTypeListInfo.get().phoneLength == 0 ? 8 : 0
                    phoneNumberVisibility = ((viewModelCarTypeListInfoPhoneLengthIsZero) ? (8) : (0));
                    // read viewModel.carTypeListInfo.get().dabhLength == 0 ? 8 : 0
                    fileNumberVisibility = ((viewModelCarTypeListInfoDabhLengthIsZero) ? (8) : (0));
                    // read viewModel.carTypeListInfo.get().fdjhLength == 0 ? 8 : 0
                    engineNumberVisibility = ((viewModelCarTypeListInfoFdjhLengthIsZero) ? (8) : (0));
                    // read viewModel.carTypeListInfo.get().sfzmhmLength == 0 ? 8 : 0
                    drivingNumberVisibility = ((viewModelCarTypeListInfoSfzmhmLengthIsZero) ? (8) : (0));
                    // read viewModel.carTypeListInfo.get().vinLength == 0 ? 8 : 0
                    carCodeVisibility = ((viewModelCarTypeListInfoVinLengthIsZero) ? (8) : (0));
                }
        }
        // Builds the counted engine-number hint: fdjhLength 6 gives a prompt for the last 6 digits
        // of the engine number. A length of 0 also comes here and produces a count of 0, although
        // the group is hidden in that case.
        if ((dirtyFlags & 0x20L) != 0) {
                // fdjhLength != 99
                engineNumberHint = ("请输入发动机号后" + viewModelCarTypeListInfoFdjhLength) + "位";
        }
        // Same for the phone hint: phoneLength 4 gives a prompt for the last 4 digits of the phone
        // number.
        if ((dirtyFlags & 0x200L) != 0) {
                // phoneLength != 99
                phoneNumberHint = ("请输入手机号后" + viewModelCarTypeListInfoPhoneLength) + "位";
        }
        // Counted car-code hint built from vinLength when it is not 99.
        if ((dirtyFlags & 0x20000L) != 0) {
                // vinLength != 99
                carCodeHint = ("请输入车架号后" + viewModelCarTypeListInfoVinLength) + "位";
        }
        // Counted file-number hint built from dabhLength when it is not 99.
        if ((dirtyFlags & 0x2000L) != 0) {
                // dabhLength != 99
                fileNumberHint = ("请输入档案编号后" + viewModelCarTypeListInfoDabhLength) + "位";
        }
        // When a length is 99 its counted-hint bit was never set, so the hint is still null here
        // and is replaced by the plain prompt; otherwise the counted hint passes through
        // unchanged.
        if ((dirtyFlags & 0x19L) != 0) {
                // a length of 99 shows the hint without a digit count
                engineNumberHint = ((viewModelCarTypeListInfoFdjhLengthIs99) ? ("请输入发动机号") : (engineNumberHint));
                phoneNumberHint = ((viewModelCarTypeListInfoPhoneLengthIs99) ? ("请输入手机号") : (phoneNumberHint));
                fileNumberHint = ((viewModelCarTypeListInfoDabhLengthIs99) ? ("请输入档案编号") : (fileNumberHint));
                carCodeHint = ((viewModelCarTypeListInfoVinLengthIs99) ? ("请输入车架号") : (carCodeHint));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error TextViews receive the same text as the hints of their inputs.
            TextViewBindingAdapter.setText(this.carCodeErrorTv, carCodeHint);
            this.carCodeEt.setHint(carCodeHint);
            // setMaxLength uses the raw length: vinLength 17 caps carCodeEt at 17 characters, 99
            // caps it at 99, and null list info gives a cap of 0.
            TextViewBindingAdapter.setMaxLength(this.carCodeEt, viewModelCarTypeListInfoVinLength);
            this.carCodeEt.setVisibility(carCodeVisibility);
            this.carCodeLineView.setVisibility(carCodeVisibility);
            this.carCodePromptIv.setVisibility(carCodeVisibility);
            this.carCodeTitleTv.setVisibility(carCodeVisibility);
            // The driving-number group has only its visibility bound here, with no hint and no
            // length cap.
            this.drivingNumberEt.setVisibility(drivingNumberVisibility);
            this.drivingNumberLineView.setVisibility(drivingNumberVisibility);
            this.drivingNumberTitleTv.setVisibility(drivingNumberVisibility);
            TextViewBindingAdapter.setText(this.engineNumberErrorTv, engineNumberHint);
            this.engineNumberEt.setHint(engineNumberHint);
            // The engine-number input is capped at fdjhLength in the same way, including 0 or 99.
            TextViewBindingAdapter.setMaxLength(this.engineNumberEt, viewModelCarTypeListInfoFdjhLength);
            this.engineNumberEt.setVisibility(engineNumberVisibility);
            this.engineNumberLineView.setVisibility(engineNumberVisibility);
            this.engineNumberPromptIv.setVisibility(engineNumberVisibility);
            this.engineNumberTitleTv.setVisibility(engineNumberVisibility);
            TextViewBindingAdapter.setText(this.fileNumberErrorTv, fileNumberHint);
            // The file-number and phone inputs get hints and visibility but no length cap.
            this.fileNumberEt.setHint(fileNumberHint);
            this.fileNumberEt.setVisibility(fileNumberVisibility);
            this.fileNumberLineView.setVisibility(fileNumberVisibility);
            this.fileNumberTitleTv.setVisibility(fileNumberVisibility);
            TextViewBindingAdapter.setText(this.phoneNumberErrorTv, phoneNumberHint);
            this.phoneNumberEt.setHint(phoneNumberHint);
            this.phoneNumberEt.setVisibility(phoneNumberVisibility);
            this.phoneNumberLineView.setVisibility(phoneNumberVisibility);
            this.phoneNumberTitleTv.setVisibility(phoneNumberVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Rebuilds the car-type adapter binding when the item list, the view model or the
            // whole binding changed. toItemBinding wraps the view model's OnItemBindClass, and
            // item ids, the view holder factory and the differ config are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.carTypeRv, BindingCollectionAdapters.toItemBinding(viewModelCarTypeBinding), viewModelCarTypeItems, viewModelCarTypeAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
        // Runs the included title binding's pending work at the end of every pass, whether or not
        // any bit was set here.
        executeBindingsOn(titleLayout);
    }
    /**
     * Bit set of pending changes, read and written only under synchronized(this). The all-ones
     * start value is replaced by invalidateAll in the constructor before the first pass; bits 0 to
     * 4 are inputs, and bits 5 to 22 live only in the local copy during executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carTypeListInfo
        flag 1 (0x2L): viewModel.carTypeItems
        flag 2 (0x4L): titleLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.carTypeListInfo.get().fdjhLength == 99 is false
        flag 6 (0x40L): viewModel.carTypeListInfo.get().fdjhLength == 99 is true
        flag 7 (0x80L): viewModel.carTypeListInfo.get().sfzmhmLength == 0 is false
        flag 8 (0x100L): viewModel.carTypeListInfo.get().sfzmhmLength == 0 is true
        flag 9 (0x200L): viewModel.carTypeListInfo.get().phoneLength == 99 is false
        flag 10 (0x400L): viewModel.carTypeListInfo.get().phoneLength == 99 is true
        flag 11 (0x800L): viewModel.carTypeListInfo.get().vinLength == 0 is false
        flag 12 (0x1000L): viewModel.carTypeListInfo.get().vinLength == 0 is true
        flag 13 (0x2000L): viewModel.carTypeListInfo.get().dabhLength == 99 is false
        flag 14 (0x4000L): viewModel.carTypeListInfo.get().dabhLength == 99 is true
        flag 15 (0x8000L): viewModel.carTypeListInfo.get().fdjhLength == 0 is false
        flag 16 (0x10000L): viewModel.carTypeListInfo.get().fdjhLength == 0 is true
        flag 17 (0x20000L): viewModel.carTypeListInfo.get().vinLength == 99 is false
        flag 18 (0x40000L): viewModel.carTypeListInfo.get().vinLength == 99 is true
        flag 19 (0x80000L): viewModel.carTypeListInfo.get().dabhLength == 0 is false
        flag 20 (0x100000L): viewModel.carTypeListInfo.get().dabhLength == 0 is true
        flag 21 (0x200000L): viewModel.carTypeListInfo.get().phoneLength == 0 is false
        flag 22 (0x400000L): viewModel.carTypeListInfo.get().phoneLength == 0 is true
    flag mapping end*/
}
