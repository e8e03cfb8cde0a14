/*
 * Binds a screen's views to a CarInfo object and a ViolationInquiryResultViewModel, and keeps them
 * in step with the view model's observable fields and list. Setters and change callbacks only set
 * bits in a shared dirty-flag word under the object's lock and then request a rebind.
 * executeBindings later takes and clears that word, reads only the inputs whose bits are set, and
 * writes only the views they affect. The view model's carTypeListInfo decides which of five number
 * rows show and how their titles read, selectedItem drives the order button's state, and items,
 * itemBinding and adapter feed the RecyclerView, while the included title layout shares the
 * lifecycle owner, invalidation and binding pass.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.melnotra.gztq.BindingAdaptersKt;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarInfo;
import com.melnotra.gztq.model.CarTypeListInfo;
import com.melnotra.gztq.ui.adapter.CommonAdapter;
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Dirty bits: 0x1 score, 0x2 carTypeListInfo, 0x4 task, 0x8 items, 0x10 title layout, 0x20
 * selectedItem, 0x40 info, 0x80 viewModel and 0x100 full invalidation. Bits from 0x200 upward are
 * set only inside a single executeBindings pass, to record which branch of a length or selection
 * test was taken.
 */
public class ActivityViolationInquiryResultBindingImpl extends ActivityViolationInquiryResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 36 slots cover slot indices 0 to 35; the root in slot 0 includes title_layout, whose
        // binding lands in slot 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{21}, new int[]{R.layout.title_layout});
        // Maps resource ids to slots 22 to 35; the constructor casts each slot to a fixed view
        // type, so these indices must match the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 22);
        sViewsWithIds.put(R.id.errorLayout, 23);
        sViewsWithIds.put(R.id.errorIv, 24);
        sViewsWithIds.put(R.id.errorTv, 25);
        sViewsWithIds.put(R.id.carNumberTitleTv, 26);
        sViewsWithIds.put(R.id.carTypeTitleTv, 27);
        sViewsWithIds.put(R.id.ivDiscountGas, 28);
        sViewsWithIds.put(R.id.violationsLayout, 29);
        sViewsWithIds.put(R.id.deductMarksTitleTv, 30);
        sViewsWithIds.put(R.id.taskTitleTv, 31);
        sViewsWithIds.put(R.id.penaltyTitleTv, 32);
        sViewsWithIds.put(R.id.detailsTv, 33);
        sViewsWithIds.put(R.id.orderLayout, 34);
        sViewsWithIds.put(R.id.selectAllIv, 35);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view in slot N; executeBindings writes to these views, but they
     * are not passed to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityViolationInquiryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 36-entry array from the root using the include and id tables, and
        // the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityViolationInquiryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can register, matching local field ids 0
        // to 5 in onFieldChange. Each cast must match the view type in its slot, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 6
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[31]
                , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        );
        this.carCodeTitleTv.setTag(null);
        this.carNumberSuccessTv.setTag(null);
        this.carNumberTv.setTag(null);
        this.drivingNumberTitleTv.setTag(null);
        this.engineNumberTitleTv.setTag(null);
        this.fileNumberTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneNumberTitleTv.setTag(null);
        this.placeAnOrderTv.setTag(null);
        this.resultRV.setTag(null);
        // Links the included title binding to this one before the first invalidation, so
        // invalidateAll below reaches it too.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x100 alone is enough: every mask tested in
            // executeBindings includes it. setTextFont runs only on this bit, so fonts are applied
            // only on the first pass or after a later invalidateAll.
            mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title layout also counts, so waiting for bindings to
        // settle covers its pass as well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 7 and 17 are handled; any other id returns false, so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        // 7: info, 17: viewModel
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.CarInfo) variable);
        } else if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.melnotra.gztq.model.CarInfo Info) {
        // Only the reference is tracked: CarInfo is never registered as an observable, so edits
        // inside the same object reach the views only after another setInfo or invalidateAll.
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel ViewModel) {
        // A new view model sets 0x80. Every view-model mask (0x181, 0x182, 0x184, 0x188, 0x1a0)
        // includes that bit, so all its observables are re-read and re-registered against the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title layout observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and each case
        // casts to the type registered under that index. Changing a registration index therefore
        // means changing its case here too.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCarTypeListInfo((androidx.databinding.ObservableField<com.melnotra.gztq.model.CarTypeListInfo>) object, fieldId);
            case 2:
                return onChangeViewModelTask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4:
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
            case 5:
                return onChangeViewModelSelectedItem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        // Only fieldId 0, the whole-value change, sets bit 0x1; any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarTypeListInfo(androidx.databinding.ObservableField<com.melnotra.gztq.model.CarTypeListInfo> ViewModelCarTypeListInfo, int fieldId) {
        // Same rule as for score, but it sets 0x2, which leads executeBindings to recompute all
        // five row titles and visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTask(androidx.databinding.ObservableField<java.lang.String> ViewModelTask, int fieldId) {
        // Same rule; 0x4 refreshes only the task text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        // Same rule; 0x8 hands the list, item binding and adapter to the RecyclerView again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Same rule; 0x10 is not in any mask below, so it only makes a pass run, and that pass
        // ends by binding the title layout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedItem(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedItem, int fieldId) {
        // Same rule; 0x20 recomputes the order button's enabled state and background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarInfo info = mInfo;
        ViolationInquiryResultViewModel viewModel = mViewModel;
        String infoHpzl_str = null;
        String infoDabh = null;
        String infoVin = null;
        String infoEngineNumber = null;
        String infoPenalty = null;
        String infoDeductMarks = null;
        String infoWaitingTask = null;
        String infoPhone = null;
        String infoSfzmhm = null;
        String infoPlateNoShow = null;
        int dabhLength = 0;
        int vinLength = 0;
        int fdjhLength = 0;
        int phoneLength = 0;
        int sfzmhmLength = 0;
        boolean dabhLength99 = false;
        boolean vinLength99 = false;
        boolean fdjhLength99 = false;
        boolean phoneLength99 = false;
        boolean sfzmhmLength99 = false;
        int fileNumberVisibility = 0;
        int carCodeVisibility = 0;
        int engineNumberVisibility = 0;
        int phoneNumberVisibility = 0;
        int drivingNumberVisibility = 0;
        String viewModelScoreGet = null;
        String viewModelTaskGet = null;
        boolean placeAnOrderEnabled = false;
        int placeAnOrderColor = 0;
        OnItemBindClass<Object> viewModelItemBinding = null;
        CommonAdapter viewModelAdapter = null;
        ObservableArrayList viewModelItems = null;

        // Info fields are read on bit 0x40 or 0x100. With a null info every string stays null, and
        // the texts written below are cleared.
        if ((dirtyFlags & 0x140L) != 0 && info != null) {
            infoPenalty = info.getPenalty();
            infoPlateNoShow = info.getPlateNoShow();
            infoVin = info.getVin();
            infoSfzmhm = info.getSfzmhm();
            infoEngineNumber = info.getEngineNumber();
            infoWaitingTask = info.getWaitingTask();
            infoDeductMarks = info.getDeductMarks();
            infoHpzl_str = info.getHpzl_str();
            infoDabh = info.getDabh();
            infoPhone = info.getPhone();
        }
        // 0x1af covers every view-model bit plus viewModel and full invalidation, but not 0x10 or
        // 0x40, so a change only to info or the title layout skips this whole block.
        if ((dirtyFlags & 0x1afL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelScore = null;
                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                }
                // updateRegistration moves the listener for local id 0 onto the current score
                // field; a null view model leaves the field null, so no score listener stays and
                // the score text is cleared.
                updateRegistration(0, viewModelScore);
                if (viewModelScore != null) {
                    // read viewModel.score.get()
                    viewModelScoreGet = viewModelScore.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding, viewModel.adapter, viewModel.items
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelItems = viewModel.getItems();
                }
                // With a null viewModel all three stay null, id 3 is registered with null, and the
                // RecyclerView call below receives nulls.
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<CarTypeListInfo> viewModelCarTypeListInfo = null;
                if (viewModel != null) {
                    // read viewModel.carTypeListInfo
                    viewModelCarTypeListInfo = viewModel.getCarTypeListInfo();
                }
                updateRegistration(1, viewModelCarTypeListInfo);

                CarTypeListInfo viewModelCarTypeListInfoGet = null;
                if (viewModelCarTypeListInfo != null) {
                    // read viewModel.carTypeListInfo.get()
                    viewModelCarTypeListInfoGet = viewModelCarTypeListInfo.get();
                }

                // A null carTypeListInfo leaves all five lengths at 0, which hides all five rows
                // together with their titles.
                if (viewModelCarTypeListInfoGet != null) {
                    dabhLength = viewModelCarTypeListInfoGet.getDabhLength();
                    vinLength = viewModelCarTypeListInfoGet.getVinLength();
                    fdjhLength = viewModelCarTypeListInfoGet.getFdjhLength();
                    phoneLength = viewModelCarTypeListInfoGet.getPhoneLength();
                    sfzmhmLength = viewModelCarTypeListInfoGet.getSfzmhmLength();
                }

                boolean dabhLengthNotZero = dabhLength != 0;
                dabhLength99 = dabhLength == 99;
                boolean vinLengthNotZero = vinLength != 0;
                vinLength99 = vinLength == 99;
                fdjhLength99 = fdjhLength == 99;
                boolean fdjhLengthNotZero = fdjhLength != 0;
                boolean phoneLengthNotZero = phoneLength != 0;
                phoneLength99 = phoneLength == 99;
                sfzmhmLength99 = sfzmhmLength == 99;
                boolean sfzmhmLengthNotZero = sfzmhmLength != 0;

                // Each branch records, in a high bit of the local dirtyFlags, which way a test
                // went. The title builders below read only the not-99 bits 0x8000000, 0x200000,
                // 0x800000, 0x8000 and 0x2000 to decide whether to build a counted title.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (dabhLengthNotZero) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (dabhLength99) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (vinLengthNotZero) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (vinLength99) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (fdjhLength99) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (fdjhLengthNotZero) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (phoneLengthNotZero) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (phoneLength99) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (sfzmhmLength99) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (sfzmhmLengthNotZero) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // a length of 0 hides the field
                fileNumberVisibility = dabhLengthNotZero ? View.VISIBLE : View.GONE;
                carCodeVisibility = vinLengthNotZero ? View.VISIBLE : View.GONE;
                engineNumberVisibility = fdjhLengthNotZero ? View.VISIBLE : View.GONE;
                phoneNumberVisibility = phoneLengthNotZero ? View.VISIBLE : View.GONE;
                drivingNumberVisibility = sfzmhmLengthNotZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelTask = null;
                if (viewModel != null) {
                    // read viewModel.task
                    viewModelTask = viewModel.getTask();
                }
                // Same registration pattern under local id 2; a null view model leaves the task
                // text null.
                updateRegistration(2, viewModelTask);
                if (viewModelTask != null) {
                    // read viewModel.task.get()
                    viewModelTaskGet = viewModelTask.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelSelectedItem = null;
                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.getSelectedItem();
                }
                // Registered under local id 5, so a later change to selectedItem reaches
                // onChangeViewModelSelectedItem.
                updateRegistration(5, viewModelSelectedItem);

                String viewModelSelectedItemGet = null;
                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.get()
                    viewModelSelectedItemGet = viewModelSelectedItem.get();
                }

                // read viewModel.selectedItem.get().equals("0")
                boolean viewModelSelectedItemEqualsZero = viewModelSelectedItemGet != null && viewModelSelectedItemGet.equals("0");

                // For example, a selectedItem of "0" sets bit 0x400, disables the button and picks
                // blue_29; "1" or null sets 0x200 and enables it with blue.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelSelectedItemEqualsZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // The colour resource is resolved against placeAnOrderTv, so the colour follows
                // that view's context.
                placeAnOrderColor = getColorFromResource(placeAnOrderTv, viewModelSelectedItemEqualsZero ? R.color.blue_29 : R.color.blue);
                placeAnOrderEnabled = !viewModelSelectedItemEqualsZero;
            }
        }
        // batch finished
        String carCodeTitle = null;
        // For example, a vinLength of 17 is not 99, so bit 0x200000 is set and the title is the
        // fixed prefix, then 17, then the fixed suffix. A length of 0 still builds a title, but
        // the row is hidden. With 99, bit 0x400000 is set instead, and this stays null until it is
        // replaced below.
        if ((dirtyFlags & 0x200000L) != 0) {
            carCodeTitle = "\u8f66\u8f86\u8bc6\u522b\u4ee3\u7801\u540e" + vinLength + "\u4f4d";
        }
        String fileNumberTitle = null;
        if ((dirtyFlags & 0x8000000L) != 0) {
            fileNumberTitle = "\u6863\u6848\u7f16\u53f7\u540e" + dabhLength + "\u4f4d";
        }
        String engineNumberTitle = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            engineNumberTitle = "\u53d1\u52a8\u673a\u53f7\u540e" + fdjhLength + "\u4f4d";
        }
        String phoneNumberTitle = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            phoneNumberTitle = "\u624b\u673a\u53f7\u540e" + phoneLength + "\u4f4d";
        }
        String drivingNumberTitle = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            drivingNumberTitle = "\u9a7e\u9a76\u8bc1\u53f7\u540e" + sfzmhmLength + "\u4f4d";
        }
        // When carTypeListInfo was not re-read in this pass, all five titles are nulled. They are
        // not written either, because the setText block below uses the same 0x182 mask.
        if ((dirtyFlags & 0x182L) != 0) {
            // a length of 99 shows the plain label without a digit count
            if (sfzmhmLength99) {
                drivingNumberTitle = "\u9a7e\u9a76\u8bc1\u53f7";
            }
            if (phoneLength99) {
                phoneNumberTitle = "\u624b\u673a\u53f7";
            }
            if (vinLength99) {
                carCodeTitle = "\u8f66\u8f86\u8bc6\u522b\u4ee3\u7801";
            }
            if (fdjhLength99) {
                engineNumberTitle = "\u53d1\u52a8\u673a\u53f7";
            }
            if (dabhLength99) {
                fileNumberTitle = "\u6863\u6848\u7f16\u53f7";
            }
        } else {
            fileNumberTitle = null;
            drivingNumberTitle = null;
            carCodeTitle = null;
            engineNumberTitle = null;
            phoneNumberTitle = null;
        }

        // Each title shares its visibility with its value view (mboundView4, 6, 8, 10 and 12), so
        // a hidden row hides both label and value.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.carCodeTitleTv, carCodeTitle);
            this.carCodeTitleTv.setVisibility(carCodeVisibility);
            TextViewBindingAdapter.setText(this.drivingNumberTitleTv, drivingNumberTitle);
            this.drivingNumberTitleTv.setVisibility(drivingNumberVisibility);
            TextViewBindingAdapter.setText(this.engineNumberTitleTv, engineNumberTitle);
            this.engineNumberTitleTv.setVisibility(engineNumberVisibility);
            TextViewBindingAdapter.setText(this.fileNumberTitleTv, fileNumberTitle);
            this.fileNumberTitleTv.setVisibility(fileNumberVisibility);
            this.mboundView10.setVisibility(drivingNumberVisibility);
            this.mboundView12.setVisibility(phoneNumberVisibility);
            this.mboundView4.setVisibility(carCodeVisibility);
            this.mboundView6.setVisibility(engineNumberVisibility);
            this.mboundView8.setVisibility(fileNumberVisibility);
            TextViewBindingAdapter.setText(this.phoneNumberTitleTv, phoneNumberTitle);
            this.phoneNumberTitleTv.setVisibility(phoneNumberVisibility);
        }
        // The plate text goes to both carNumberSuccessTv and carNumberTv, so both stay identical.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.carNumberSuccessTv, infoPlateNoShow);
            TextViewBindingAdapter.setText(this.carNumberTv, infoPlateNoShow);
            TextViewBindingAdapter.setText(this.mboundView10, infoSfzmhm);
            TextViewBindingAdapter.setText(this.mboundView12, infoPhone);
            TextViewBindingAdapter.setText(this.mboundView14, infoDeductMarks);
            TextViewBindingAdapter.setText(this.mboundView15, infoWaitingTask);
            TextViewBindingAdapter.setText(this.mboundView16, infoPenalty);
            TextViewBindingAdapter.setText(this.mboundView2, infoHpzl_str);
            TextViewBindingAdapter.setText(this.mboundView4, infoVin);
            TextViewBindingAdapter.setText(this.mboundView6, infoEngineNumber);
            TextViewBindingAdapter.setText(this.mboundView8, infoDabh);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This runs only on bit 0x100, so a later setInfo updates these three texts without
            // applying the font again.
            BindingAdaptersKt.setTextFont(this.mboundView14, true);
            BindingAdaptersKt.setTextFont(this.mboundView15, true);
            BindingAdaptersKt.setTextFont(this.mboundView16, true);
        }
        // Task and score texts are written only when their own field, the view model or a full
        // invalidation changed.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelTaskGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.placeAnOrderTv.setEnabled(placeAnOrderEnabled);
            // The colour int resolved above is wrapped as a drawable for the background, so the
            // button's whole background switches with the selection.
            ViewBindingAdapter.setBackground(this.placeAnOrderTv, Converters.convertColorToDrawable(placeAnOrderColor));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The view model's item binding, items and adapter are handed over together, so any
            // change to items or to the view model rebinds the list; ItemIds, ViewHolderFactory
            // and AsyncDifferConfig are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.resultRV, BindingCollectionAdapters.toItemBinding(viewModelItemBinding),
                    viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // The included title layout's pending bindings run last, within this same pass.
        executeBindingsOn(titleLayout);
    }
}
