/*
 * Binds a vehicle-info object and a result view model onto views inflated from one layout, plus an
 * included title layout. The constructor maps the views into a 21-slot array. It hands the named
 * views to the superclass and keeps the unnamed text views as its own fields, then calls
 * invalidateAll to schedule the first pass. Setters and observed-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * writes only the views whose inputs changed. Bit 0x1 follows the title binding, 0x2 the observed
 * car-type field, 0x4 the info, 0x8 the view model and 0x10 a full invalidation.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

public class ActivityViolationInquiryNoViolationBindingImpl extends ActivityViolationInquiryNoViolationBinding  {

    /**
     * Tells mapBindings that slot 0, the root, contains one include. That include is inflated from
     * R.layout.title_layout and its binding goes into slot 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 14 to 20 so mapBindings
     * can place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 is the total slot count and must equal the size passed to mapBindings in the
        // public constructor. Slots 0 to 12 hold the expression-bound views, slot 13 the include,
        // and slots 14 to 20 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {13},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 14);
        sViewsWithIds.put(R.id.errorLayout, 15);
        sViewsWithIds.put(R.id.errorIv, 16);
        sViewsWithIds.put(R.id.errorTv, 17);
        sViewsWithIds.put(R.id.carTypeTitleTv, 18);
        sViewsWithIds.put(R.id.checkBtn, 19);
        sViewsWithIds.put(R.id.ivDiscountGas, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Expression-bound text views without ids, so the superclass has no fields for them. The even
     * slots from 2 to 12 show the values read from the info object.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Entry used when inflating or binding. mapBindings walks the view tree once and fills the
     * 21-slot array, which the private constructor unpacks.
     */
    public ActivityViolationInquiryNoViolationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityViolationInquiryNoViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks: slot 0 for the title
        // binding and slot 1 for the view model's car-type field, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[13]
            );
        // Each setTag(null) removes the marker tag that mapping read, leaving the view's tag free
        // once the view has been captured.
        this.carCodeTitleTv.setTag(null);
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
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneNumberTitleTv.setTag(null);
        // Links the title binding to this one as its container, so the child's rebind requests are
        // handled through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first bind; without it no view would show data until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-invalidation bit. Both the info check (0x14) and the view-model check
        // (0x1a) in executeBindings include this bit, so the next pass rewrites every bound view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included title layout keeps its dirty state in its own binding, so it must be
        // invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the title layout has any, even if this binding's own flags are
        // clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 7 and 17 route to setInfo and setViewModel. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.CarInfo) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.melnotra.gztq.model.CarInfo Info) {
        // The reference is stored before the flag is raised, so the pass triggered by
        // requestRebind reads the new value.
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x4 alone reruns only the info-driven texts, because executeBindings tests the
            // view-model part with 0x1a, which excludes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns the length-driven titles and visibilities. It also makes
            // executeBindings re-register the new view model's car-type field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the title layout so it observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the car-type field registered in executeBindings, and 0 routes to the
        // title binding. A true return means the change needs a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCarTypeListInfo((androidx.databinding.ObservableField<com.melnotra.gztq.model.CarTypeListInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id leaves the flags as they are and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarTypeListInfo(androidx.databinding.ObservableField<com.melnotra.gztq.model.CarTypeListInfo> ViewModelCarTypeListInfo, int fieldId) {
        // Only field id 0 raises bit 0x2; any other id returns false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so that flags raised by setters during this pass are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.CarInfo info = mInfo;
        com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel viewModel = mViewModel;
        java.lang.String infoPlateNoShow = null;
        java.lang.String infoDabh = null;
        java.lang.String infoVin = null;
        java.lang.String infoEngineNumber = null;
        java.lang.String infoCarTypeName = null;
        java.lang.String infoPhone = null;
        java.lang.String infoSfzmhm = null;
        androidx.databinding.ObservableField<com.melnotra.gztq.model.CarTypeListInfo> viewModelCarTypeListInfo = null;
        com.melnotra.gztq.model.CarTypeListInfo viewModelCarTypeListInfoGet = null;
        int dabhLength = 0;
        int fdjhLength = 0;
        int phoneLength = 0;
        int sfzmhmLength = 0;
        int vinLength = 0;
        boolean dabhFull = false;
        boolean fdjhFull = false;
        boolean phoneFull = false;
        boolean sfzmhmFull = false;
        boolean vinFull = false;
        int dabhVisibility = 0;
        int fdjhVisibility = 0;
        int phoneVisibility = 0;
        int sfzmhmVisibility = 0;
        int vinVisibility = 0;
        java.lang.String sfzmhmTip = null;
        java.lang.String vinTip = null;
        java.lang.String dabhTip = null;
        java.lang.String fdjhTip = null;
        java.lang.String phoneTip = null;
        java.lang.String drivingNumberTitle = null;
        java.lang.String carCodeTitle = null;
        java.lang.String fileNumberTitle = null;
        java.lang.String engineNumberTitle = null;
        java.lang.String phoneNumberTitle = null;

        // 0x14 is the info bit or the full-invalidation bit. With a null info every string stays
        // null, and the texts below are cleared.
        if ((dirtyFlags & 0x14L) != 0) {

                if (info != null) {
                    infoSfzmhm = info.getSfzmhm();
                    infoCarTypeName = info.getCarTypeName();
                    infoEngineNumber = info.getEngineNumber();
                    infoDabh = info.getDabh();
                    infoPhone = info.getPhone();
                    infoPlateNoShow = info.getPlateNoShow();
                    infoVin = info.getVin();
                }
        }
        // 0x1a covers the car-type field, the view model and full invalidation. A null view model,
        // a null field or a field holding null leaves all five lengths at 0, so every optional row
        // ends up hidden.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.carTypeListInfo
                    viewModelCarTypeListInfo = viewModel.getCarTypeListInfo();
                }
                // Registers local field 1 on the current field object, so later changes to it
                // reach onChangeViewModelCarTypeListInfo and raise bit 0x2.
                updateRegistration(1, viewModelCarTypeListInfo);


                if (viewModelCarTypeListInfo != null) {
                    // read viewModel.carTypeListInfo.get()
                    viewModelCarTypeListInfoGet = viewModelCarTypeListInfo.get();
                }


                if (viewModelCarTypeListInfoGet != null) {
                    // read viewModel.carTypeListInfo.get().dabhLength
                    dabhLength = viewModelCarTypeListInfoGet.getDabhLength();
                    // read viewModel.carTypeListInfo.get().fdjhLength
                    fdjhLength = viewModelCarTypeListInfoGet.getFdjhLength();
                    // read viewModel.carTypeListInfo.get().phoneLength
                    phoneLength = viewModelCarTypeListInfoGet.getPhoneLength();
                    // read viewModel.carTypeListInfo.get().sfzmhmLength
                    sfzmhmLength = viewModelCarTypeListInfoGet.getSfzmhmLength();
                    // read viewModel.carTypeListInfo.get().vinLength
                    vinLength = viewModelCarTypeListInfoGet.getVinLength();
                }

                // a length of 99 asks for the whole value, a length of 0 hides the field
                dabhFull = dabhLength == 99;
                fdjhFull = fdjhLength == 99;
                phoneFull = phoneLength == 99;
                sfzmhmFull = sfzmhmLength == 99;
                vinFull = vinLength == 99;
            // Each pair of branches records, in bits above 0x10, whether a length is nonzero and
            // whether it asks for the whole value. The not-full bits decide which tip strings are
            // built below.
            if((dirtyFlags & 0x1aL) != 0) {
                if((dabhLength) != (0)) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(dabhFull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(fdjhFull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if((fdjhLength) != (0)) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if((phoneLength) != (0)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(phoneFull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(sfzmhmFull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if((sfzmhmLength) != (0)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(vinFull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if((vinLength) != (0)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Visibility depends only on a nonzero length. For example, a vinLength of 0 hides
                // both the VIN title and its value view in slot 4.
                dabhVisibility = ((dabhLength) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                fdjhVisibility = ((fdjhLength) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                phoneVisibility = ((phoneLength) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                sfzmhmVisibility = ((sfzmhmLength) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                vinVisibility = ((vinLength) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // A tip is built only when the field is not full: the length is placed between two fixed
        // strings. A length of 6 yields prefix, 6, suffix. A length of 0 still builds a tip, but
        // that row is hidden.
        if ((dirtyFlags & 0x80000L) != 0) {
                sfzmhmTip = "\u9a7e\u9a76\u8bc1\u53f7\u540e" + sfzmhmLength + "\u4f4d";
        }
        if ((dirtyFlags & 0x800L) != 0) {
                vinTip = "\u8f66\u8f86\u8bc6\u522b\u4ee3\u7801\u540e" + vinLength + "\u4f4d";
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                dabhTip = "\u6863\u6848\u7f16\u53f7\u540e" + dabhLength + "\u4f4d";
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                fdjhTip = "\u53d1\u52a8\u673a\u53f7\u540e" + fdjhLength + "\u4f4d";
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                phoneTip = "\u624b\u673a\u53f7\u540e" + phoneLength + "\u4f4d";
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                // Each title is a fixed label when the length is 99 and the tip otherwise. With
                // sfzmhmLength 6, bit 0x80000 was set, so drivingNumberTitle becomes the tip
                // containing 6.
                carCodeTitle = vinFull ? "\u8f66\u8f86\u8bc6\u522b\u4ee3\u7801" : vinTip;
                engineNumberTitle = fdjhFull ? "\u53d1\u52a8\u673a\u53f7" : fdjhTip;
                fileNumberTitle = dabhFull ? "\u6863\u6848\u7f16\u53f7" : dabhTip;
                drivingNumberTitle = sfzmhmFull ? "\u9a7e\u9a76\u8bc1\u53f7" : sfzmhmTip;
                phoneNumberTitle = phoneFull ? "\u624b\u673a\u53f7" : phoneTip;
        }

        // Each title view shares one visibility with its value view, so a hidden field hides both.
        // VIN pairs with slot 4, engine with 6, dabh with 8, sfzmhm with 10 and phone with 12.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carCodeTitleTv, carCodeTitle);
            this.carCodeTitleTv.setVisibility(vinVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drivingNumberTitleTv, drivingNumberTitle);
            this.drivingNumberTitleTv.setVisibility(sfzmhmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineNumberTitleTv, engineNumberTitle);
            this.engineNumberTitleTv.setVisibility(fdjhVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNumberTitleTv, fileNumberTitle);
            this.fileNumberTitleTv.setVisibility(dabhVisibility);
            this.mboundView10.setVisibility(sfzmhmVisibility);
            this.mboundView12.setVisibility(phoneVisibility);
            this.mboundView4.setVisibility(vinVisibility);
            this.mboundView6.setVisibility(fdjhVisibility);
            this.mboundView8.setVisibility(dabhVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberTitleTv, phoneNumberTitle);
            this.phoneNumberTitleTv.setVisibility(phoneVisibility);
        }
        // Value texts depend only on the info, so a change to the view model alone leaves them
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumberTv, infoPlateNoShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoSfzmhm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, infoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCarTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoEngineNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoDabh);
        }
        // Runs the included title layout's pending bindings as part of this same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
