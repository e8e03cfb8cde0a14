/*
 * Binds a ViolationsInquiryViewModel to a form that has five input groups (carCode, drivingNumber,
 * engineNumber, fileNumber, phoneNumber), a plate-number RecyclerView and a recent-query layout.
 * Three things each set a bit in mDirtyFlags and ask for a rebind: setting the view model, or a
 * change in one of its three observables (hasRecord, carTypeListInfo, items). executeBindings
 * later takes those bits, clears them and updates only the views whose inputs changed. Each length
 * read from the CarTypeListInfo decides two things for its group. At 0 the group is hidden. At 99
 * it gets a fixed prompt, and for any other length it gets a prompt that embeds the number.
 * Listeners on the observables are attached through updateRegistration inside executeBindings, so
 * onFieldChange only fires after the first binding pass has run.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarTypeListInfo;
import com.melnotra.gztq.ui.adapter.CommonAdapter;
import com.melnotra.gztq.ui.inquiry.ViolationsInquiryViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Concrete binding for the layout. Each view handed to the superclass is taken by slot index from
 * the array that mapBindings fills.
 */
public class FragmentViolationsInquiryTempBindingImpl extends FragmentViolationsInquiryTempBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 25–44 of the bindings
        // array. The bound views use the lower slots, whose layout tags the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 25);
        sViewsWithIds.put(R.id.titleTv, 26);
        sViewsWithIds.put(R.id.backIv, 27);
        sViewsWithIds.put(R.id.carNumberTv, 28);
        sViewsWithIds.put(R.id.areaLayout, 29);
        sViewsWithIds.put(R.id.areaTv, 30);
        sViewsWithIds.put(R.id.areaArrowIv, 31);
        sViewsWithIds.put(R.id.dotIv, 32);
        sViewsWithIds.put(R.id.carNumberLayout, 33);
        sViewsWithIds.put(2131296390, 34);
        sViewsWithIds.put(2131296391, 35);
        sViewsWithIds.put(2131296392, 36);
        sViewsWithIds.put(2131296393, 37);
        sViewsWithIds.put(2131296394, 38);
        sViewsWithIds.put(R.id.newEnergyTv, 39);
        sViewsWithIds.put(2131296395, 40);
        sViewsWithIds.put(2131296406, 41);
        sViewsWithIds.put(R.id.promptTv, 42);
        sViewsWithIds.put(R.id.checkBtn, 43);
        sViewsWithIds.put(R.id.adLayout, 44);
    }

    /**
     * Root ConstraintLayout from slot 0. The superclass takes no field for it, so it is held here
     * only so its tag can be cleared.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bits 0-2: observed view model fields, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree once and fills a 45-slot array (indexes 0–44), which
     * the private constructor then unpacks.
     */
    public FragmentViolationsInquiryTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentViolationsInquiryTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields. It matches ids 0–2, which onFieldChange
        // routes and updateRegistration uses.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[44]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[34]
                , (android.widget.EditText) bindings[35]
                , (android.widget.EditText) bindings[36]
                , (android.widget.EditText) bindings[37]
                , (android.widget.EditText) bindings[38]
                , (android.widget.EditText) bindings[40]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[41]
                , (android.widget.Button) bindings[43]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[14]
                , (android.widget.EditText) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[16]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[22]
                , (android.widget.EditText) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.TextView) bindings[42]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.ImageView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
        );
        // The bound views carried layout tags so mapBindings could find them. Those tags are
        // cleared once each view is held in its field.
        this.carCodeErrorTv.setTag(null);
        this.carCodeEt.setTag(null);
        this.carCodeLineView.setTag(null);
        this.carCodePromptIv.setTag(null);
        this.carCodeTitleTv.setTag(null);
        this.drivingNumberErrorTv.setTag(null);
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberErrorTv.setTag(null);
        this.phoneNumberEt.setTag(null);
        this.phoneNumberLineView.setTag(null);
        this.phoneNumberTitleTv.setTag(null);
        this.plateNoRv.setTag(null);
        this.recentQueryLayout.setTag(null);
        // Tags the root with this binding, so the library can later find the existing binding for
        // this view instead of creating another.
        setRootTag(root);
        // Sets the full-rebind bit. The first pass then computes every view and registers the
        // three observers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 4 (0x10) rather than OR-ing it in. Every section mask
     * tested in executeBindings (0x1c, 0x19, 0x1a) includes 0x10, so each section still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings zeroes the field, so this turns
     * false after a pass and stays false until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 17, so the caller can tell the variable does not belong
     * to this layout. 17 is the same id that setViewModel passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.inquiry.ViolationsInquiryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 3 (0x8) is in all three section masks, so a new view model refreshes the list, the
     * recent-query layout and all five input groups. A null view model is accepted: the next pass
     * unregisters the observers, hides every input group and the recent-query layout, and hands
     * null items to the list.
     */
    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.inquiry.ViolationsInquiryViewModel ViewModel) {
        // The field is assigned outside the lock. executeBindings reads mViewModel again at the
        // start of each pass, so the latest value wins.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the view model property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot that was given to
     * updateRegistration: 0 for hasRecord, 1 for carTypeListInfo, 2 for items. true means a dirty
     * bit was set and a rebind is wanted; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCarTypeListInfo((androidx.databinding.ObservableField<com.melnotra.gztq.model.CarTypeListInfo>) object, fieldId);
            case 2:
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts as a change. Any other fieldId leaves mDirtyFlags untouched and returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModelHasRecord(androidx.databinding.ObservableBoolean ViewModelHasRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as hasRecord, setting bit 1 (0x2). Only replacing the value held by the
     * ObservableField reaches here.
     */
    private boolean onChangeViewModelCarTypeListInfo(androidx.databinding.ObservableField<com.melnotra.gztq.model.CarTypeListInfo> ViewModelCarTypeListInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule again, setting bit 2 (0x4). Only the list section rebinds as a result.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three passes. The first reads view-model values for each dirty section and, for
     * some ternaries, records in the local copy which arm was taken, using bits above 0x10. The
     * second builds the length-bearing hint strings only where they are needed. The third pushes
     * the values to the views. Those extra bits never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while binding is under
        // way sets a fresh bit in mDirtyFlags and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped sections leave these locals at null, 0 or false. Views are only written under
        // the same masks that filled the locals, so the defaults never reach a view from a section
        // that was skipped.
        java.lang.String viewModelCarTypeListInfoPhoneLengthHint = null;
        java.lang.String viewModelCarTypeListInfoVinLengthHint = null;
        java.lang.String viewModelCarTypeListInfoFdjhLengthHint = null;
        java.lang.String viewModelCarTypeListInfoDabhLengthHint = null;
        java.lang.String viewModelCarTypeListInfoSfzmhmLengthHint = null;
        ObservableArrayList<java.lang.Object> viewModelItems = null;
        int viewModelHasRecordViewVISIBLEViewGONE = 0;
        CommonAdapter viewModelAdapter = null;
        OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        ObservableBoolean viewModelHasRecord = null;
        boolean viewModelHasRecordGet = false;
        ObservableField<CarTypeListInfo> viewModelCarTypeListInfo = null;
        CarTypeListInfo viewModelCarTypeListInfoGet = null;
        int viewModelCarTypeListInfoDabhLength = 0;
        int viewModelCarTypeListInfoVinLength = 0;
        int viewModelCarTypeListInfoFdjhLength = 0;
        int viewModelCarTypeListInfoPhoneLength = 0;
        int viewModelCarTypeListInfoSfzmhmLength = 0;
        boolean viewModelCarTypeListInfoDabhLengthInt0 = false;
        boolean viewModelCarTypeListInfoDabhLengthInt99 = false;
        boolean viewModelCarTypeListInfoVinLengthInt0 = false;
        boolean viewModelCarTypeListInfoVinLengthInt99 = false;
        boolean viewModelCarTypeListInfoFdjhLengthInt0 = false;
        boolean viewModelCarTypeListInfoFdjhLengthInt99 = false;
        boolean viewModelCarTypeListInfoPhoneLengthInt0 = false;
        boolean viewModelCarTypeListInfoPhoneLengthInt99 = false;
        boolean viewModelCarTypeListInfoSfzmhmLengthInt0 = false;
        boolean viewModelCarTypeListInfoSfzmhmLengthInt99 = false;
        int viewModelCarTypeListInfoDabhLengthInt0ViewGONEViewVISIBLE = 0;
        int viewModelCarTypeListInfoVinLengthInt0ViewGONEViewVISIBLE = 0;
        int viewModelCarTypeListInfoFdjhLengthInt0ViewGONEViewVISIBLE = 0;
        int viewModelCarTypeListInfoPhoneLengthInt0ViewGONEViewVISIBLE = 0;
        int viewModelCarTypeListInfoSfzmhmLengthInt0ViewGONEViewVISIBLE = 0;
        // Read once into a local, so this whole pass sees a single view model even if setViewModel
        // runs meanwhile.
        ViolationsInquiryViewModel viewModel = mViewModel;

        // 0x1f covers the five tracked bits 0–4. If none of them is set, every later test also
        // fails and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is items (0x4), view model (0x8) and full rebind (0x10) combined.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves the slot-2 listener to the current items list. With a null view model the
                // list is null and the old listener is removed, so a list that has been dropped no
                // longer triggers rebinds.
                updateRegistration(2, viewModelItems);
            }
            // 0x19 is hasRecord (0x1), view model and full rebind combined.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasRecord
                    viewModelHasRecord = viewModel.getHasRecord();
                }
                // The slot-0 listener follows the current hasRecord observable, and null
                // unregisters it.
                updateRegistration(0, viewModelHasRecord);


                // A null observable leaves hasRecordGet false, so the recent-query layout becomes
                // GONE.
                if (viewModelHasRecord != null) {
                    // read viewModel.hasRecord.get()
                    viewModelHasRecordGet = viewModelHasRecord.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelHasRecordGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.hasRecord.get() ? View.VISIBLE : View.GONE
                viewModelHasRecordViewVISIBLEViewGONE = ((viewModelHasRecordGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is carTypeListInfo (0x2), view model and full rebind combined.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.carTypeListInfo
                    viewModelCarTypeListInfo = viewModel.getCarTypeListInfo();
                }
                // Only the ObservableField is registered, not the CarTypeListInfo it holds.
                // Calling set() on the field rebinds; changes inside the held object are not
                // observed here.
                updateRegistration(1, viewModelCarTypeListInfo);


                if (viewModelCarTypeListInfo != null) {
                    // read viewModel.carTypeListInfo.get()
                    viewModelCarTypeListInfoGet = viewModelCarTypeListInfo.get();
                }


                // With no view model, no field or a null value, all five lengths stay 0 and every
                // input group is hidden below. Their hints are still built, each embedding 0.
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
                viewModelCarTypeListInfoDabhLengthInt0 = ((viewModelCarTypeListInfoDabhLength) == (0));
                // read viewModel.carTypeListInfo.get().dabhLength == 99
                viewModelCarTypeListInfoDabhLengthInt99 = ((viewModelCarTypeListInfoDabhLength) == (99));
                // read viewModel.carTypeListInfo.get().vinLength == 99
                viewModelCarTypeListInfoVinLengthInt99 = ((viewModelCarTypeListInfoVinLength) == (99));
                // read viewModel.carTypeListInfo.get().vinLength == 0
                viewModelCarTypeListInfoVinLengthInt0 = ((viewModelCarTypeListInfoVinLength) == (0));
                // read viewModel.carTypeListInfo.get().fdjhLength == 0
                viewModelCarTypeListInfoFdjhLengthInt0 = ((viewModelCarTypeListInfoFdjhLength) == (0));
                // read viewModel.carTypeListInfo.get().fdjhLength == 99
                viewModelCarTypeListInfoFdjhLengthInt99 = ((viewModelCarTypeListInfoFdjhLength) == (99));
                // read viewModel.carTypeListInfo.get().phoneLength == 99
                viewModelCarTypeListInfoPhoneLengthInt99 = ((viewModelCarTypeListInfoPhoneLength) == (99));
                // read viewModel.carTypeListInfo.get().phoneLength == 0
                viewModelCarTypeListInfoPhoneLengthInt0 = ((viewModelCarTypeListInfoPhoneLength) == (0));
                // read viewModel.carTypeListInfo.get().sfzmhmLength == 99
                viewModelCarTypeListInfoSfzmhmLengthInt99 = ((viewModelCarTypeListInfoSfzmhmLength) == (99));
                // read viewModel.carTypeListInfo.get().sfzmhmLength == 0
                viewModelCarTypeListInfoSfzmhmLengthInt0 = ((viewModelCarTypeListInfoSfzmhmLength) == (0));
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoDabhLengthInt0) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // When dabhLength is not 99, bit 0x8000 tells the second pass to build the hint
                // that embeds the length. At 99 that hint is skipped and the fixed prompt is used
                // instead.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoDabhLengthInt99) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Example: vinLength 17 is not 99, so 0x200000 is set. The second pass then builds
                // the prefix, 17 and the suffix for carCodeEt and carCodeErrorTv.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoVinLengthInt99) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoVinLengthInt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoFdjhLengthInt0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Example: fdjhLength 6 sets 0x20, so the engineNumber hint embeds 6. At 99 the
                // hint is not built.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoFdjhLengthInt99) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Any phoneLength other than 99, for example 4, sets 0x200, so the phoneNumber
                // hint is built around that number.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoPhoneLengthInt99) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoPhoneLengthInt0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Any sfzmhmLength other than 99 sets 0x2000, so the drivingNumber hint is built
                // around that number.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoSfzmhmLengthInt99) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCarTypeListInfoSfzmhmLengthInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.carTypeListInfo.get().vinLength == 0 ? View.GONE : View.VISIBLE
                viewModelCarTypeListInfoVinLengthInt0ViewGONEViewVISIBLE = ((viewModelCarTypeListInfoVinLengthInt0) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.carTypeListInfo.get().sfzmhmLength == 0 ? View.GONE : View.VISIBLE
                viewModelCarTypeListInfoSfzmhmLengthInt0ViewGONEViewVISIBLE = ((viewModelCarTypeListInfoSfzmhmLengthInt0) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.carTypeListInfo.get().phoneLength == 0 ? View.GONE : View.VISIBLE
                viewModelCarTypeListInfoPhoneLengthInt0ViewGONEViewVISIBLE = ((viewModelCarTypeListInfoPhoneLengthInt0) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.carTypeListInfo.get().dabhLength == 0 ? View.GONE : View.VISIBLE
                viewModelCarTypeListInfoDabhLengthInt0ViewGONEViewVISIBLE = ((viewModelCarTypeListInfoDabhLengthInt0) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.carTypeListInfo.get().fdjhLength == 0 ? View.GONE : View.VISIBLE
                viewModelCarTypeListInfoFdjhLengthInt0ViewGONEViewVISIBLE = ((viewModelCarTypeListInfoFdjhLengthInt0) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Second pass. Each test is true only when its length was not 99. A length of 0 still
        // builds a hint (embedding 0), even though that group is hidden.
        if ((dirtyFlags & 0x20L) != 0) {
            // read ("请输入发动机号后" + viewModel.carTypeListInfo.get().fdjhLength) + "位"
            viewModelCarTypeListInfoFdjhLengthHint = (("请输入发动机号后" + viewModelCarTypeListInfoFdjhLength) + "位");
        }
        // Example: phoneLength 11 gives the phone prefix, then 11, then the suffix.
        if ((dirtyFlags & 0x200L) != 0) {
            // read ("请输入手机号后" + viewModel.carTypeListInfo.get().phoneLength) + "位"
            viewModelCarTypeListInfoPhoneLengthHint = (("请输入手机号后" + viewModelCarTypeListInfoPhoneLength) + "位");
        }
        // Stays null when vinLength is 99. The next block then substitutes the fixed carCode
        // prompt.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read ("请输入车架号后" + viewModel.carTypeListInfo.get().vinLength) + "位"
            viewModelCarTypeListInfoVinLengthHint = (("请输入车架号后" + viewModelCarTypeListInfoVinLength) + "位");
        }
        // Stays null when dabhLength is 99, and is replaced by the fixed fileNumber prompt.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read ("请输入档案编号后" + viewModel.carTypeListInfo.get().dabhLength) + "位"
            viewModelCarTypeListInfoDabhLengthHint = (("请输入档案编号后" + viewModelCarTypeListInfoDabhLength) + "位");
        }
        // Stays null when sfzmhmLength is 99, and is replaced by the fixed drivingNumber prompt.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read ("请输入驾驶证号后" + viewModel.carTypeListInfo.get().sfzmhmLength) + "位"
            viewModelCarTypeListInfoSfzmhmLengthHint = (("请输入驾驶证号后" + viewModelCarTypeListInfoSfzmhmLength) + "位");
        }


        // Picks the fixed prompt at 99, otherwise the string from the second pass. Example:
        // vinLength 99 gives the bare carCode prompt, while 8 gives the prompt that embeds 8.
        if ((dirtyFlags & 0x1aL) != 0) {

            // read viewModel.carTypeListInfo.get().fdjhLength == 99 ? "请输入发动机号" : "请输入发动机号后" + viewModel.carTypeListInfo.get().fdjhLength + "位"
            viewModelCarTypeListInfoFdjhLengthHint = ((viewModelCarTypeListInfoFdjhLengthInt99) ? ("请输入发动机号") : (viewModelCarTypeListInfoFdjhLengthHint));
            // read viewModel.carTypeListInfo.get().phoneLength == 99 ? "请输入手机号" : "请输入手机号后" + viewModel.carTypeListInfo.get().phoneLength + "位"
            viewModelCarTypeListInfoPhoneLengthHint = ((viewModelCarTypeListInfoPhoneLengthInt99) ? ("请输入手机号") : (viewModelCarTypeListInfoPhoneLengthHint));
            // read viewModel.carTypeListInfo.get().sfzmhmLength == 99 ? "请输入驾驶证号" : "请输入驾驶证号后" + viewModel.carTypeListInfo.get().sfzmhmLength + "位"
            viewModelCarTypeListInfoSfzmhmLengthHint = ((viewModelCarTypeListInfoSfzmhmLengthInt99) ? ("请输入驾驶证号") : (viewModelCarTypeListInfoSfzmhmLengthHint));
            // read viewModel.carTypeListInfo.get().dabhLength == 99 ? "请输入档案编号" : "请输入档案编号后" + viewModel.carTypeListInfo.get().dabhLength + "位"
            viewModelCarTypeListInfoDabhLengthHint = ((viewModelCarTypeListInfoDabhLengthInt99) ? ("请输入档案编号") : (viewModelCarTypeListInfoDabhLengthHint));
            // read viewModel.carTypeListInfo.get().vinLength == 99 ? "请输入车架号" : "请输入车架号后" + viewModel.carTypeListInfo.get().vinLength + "位"
            viewModelCarTypeListInfoVinLengthHint = ((viewModelCarTypeListInfoVinLengthInt99) ? ("请输入车架号") : (viewModelCarTypeListInfoVinLengthHint));
        } else {
            // These nulls are never applied to views, because the setters below run under the same
            // 0x1a test.
            viewModelCarTypeListInfoDabhLengthHint = null;
            viewModelCarTypeListInfoSfzmhmLengthHint = null;
            viewModelCarTypeListInfoFdjhLengthHint = null;
            viewModelCarTypeListInfoPhoneLengthHint = null;
            viewModelCarTypeListInfoVinLengthHint = null;
        }
        // Each group uses one hint for both its EditText hint and its error TextView, and one
        // visibility for all its views. Only carCode and engineNumber have a prompt image that is
        // toggled along with the rest.
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged hint does not reset the error view.
            TextViewBindingAdapter.setText(this.carCodeErrorTv, viewModelCarTypeListInfoVinLengthHint);
            this.carCodeEt.setHint(viewModelCarTypeListInfoVinLengthHint);
            this.carCodeEt.setVisibility(viewModelCarTypeListInfoVinLengthInt0ViewGONEViewVISIBLE);
            this.carCodeLineView.setVisibility(viewModelCarTypeListInfoVinLengthInt0ViewGONEViewVISIBLE);
            this.carCodePromptIv.setVisibility(viewModelCarTypeListInfoVinLengthInt0ViewGONEViewVISIBLE);
            this.carCodeTitleTv.setVisibility(viewModelCarTypeListInfoVinLengthInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.drivingNumberErrorTv, viewModelCarTypeListInfoSfzmhmLengthHint);
            this.drivingNumberEt.setHint(viewModelCarTypeListInfoSfzmhmLengthHint);
            this.drivingNumberEt.setVisibility(viewModelCarTypeListInfoSfzmhmLengthInt0ViewGONEViewVISIBLE);
            this.drivingNumberLineView.setVisibility(viewModelCarTypeListInfoSfzmhmLengthInt0ViewGONEViewVISIBLE);
            this.drivingNumberTitleTv.setVisibility(viewModelCarTypeListInfoSfzmhmLengthInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.engineNumberErrorTv, viewModelCarTypeListInfoFdjhLengthHint);
            this.engineNumberEt.setHint(viewModelCarTypeListInfoFdjhLengthHint);
            this.engineNumberEt.setVisibility(viewModelCarTypeListInfoFdjhLengthInt0ViewGONEViewVISIBLE);
            this.engineNumberLineView.setVisibility(viewModelCarTypeListInfoFdjhLengthInt0ViewGONEViewVISIBLE);
            this.engineNumberPromptIv.setVisibility(viewModelCarTypeListInfoFdjhLengthInt0ViewGONEViewVISIBLE);
            this.engineNumberTitleTv.setVisibility(viewModelCarTypeListInfoFdjhLengthInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.fileNumberErrorTv, viewModelCarTypeListInfoDabhLengthHint);
            this.fileNumberEt.setHint(viewModelCarTypeListInfoDabhLengthHint);
            this.fileNumberEt.setVisibility(viewModelCarTypeListInfoDabhLengthInt0ViewGONEViewVISIBLE);
            this.fileNumberLineView.setVisibility(viewModelCarTypeListInfoDabhLengthInt0ViewGONEViewVISIBLE);
            this.fileNumberTitleTv.setVisibility(viewModelCarTypeListInfoDabhLengthInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.phoneNumberErrorTv, viewModelCarTypeListInfoPhoneLengthHint);
            this.phoneNumberEt.setHint(viewModelCarTypeListInfoPhoneLengthHint);
            this.phoneNumberEt.setVisibility(viewModelCarTypeListInfoPhoneLengthInt0ViewGONEViewVISIBLE);
            this.phoneNumberLineView.setVisibility(viewModelCarTypeListInfoPhoneLengthInt0ViewGONEViewVISIBLE);
            this.phoneNumberTitleTv.setVisibility(viewModelCarTypeListInfoPhoneLengthInt0ViewGONEViewVISIBLE);
        }
        // Rebinds the plate-number list whenever items or the view model change, or on a full
        // rebind.
        if ((dirtyFlags & 0x1cL) != 0) {

            // toItemBinding wraps the view model's OnItemBindClass. Passing null for ItemIds,
            // ViewHolderFactory and AsyncDifferConfig leaves them at library defaults. If
            // viewModelAdapter is null, the library reuses the RecyclerView's current adapter or
            // creates its own.
            BindingRecyclerViewAdapters.setAdapter(this.plateNoRv, BindingCollectionAdapters.toItemBinding(viewModelItemBinding),
                    viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Shows the recent-query layout only while hasRecord holds true.
        if ((dirtyFlags & 0x19L) != 0) {

            this.recentQueryLayout.setVisibility(viewModelHasRecordViewVISIBLEViewGONE);
        }
    }
}
