/*
 * Binds the recharge result screen to a RechargeResultViewModel, building the query-count text
 * from the model's observable payTotal and total fields. Setting the model, or a change to either
 * field, sets bits in a synchronized dirty mask and requests a rebind. executeBindings takes and
 * clears the mask, re-registers listeners on the current field objects, reads their values and
 * writes the composed text to queriesTotalTv. The included title layout's binding is driven in
 * step, with invalidation, pending checks, lifecycle owner and execution forwarded to it.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public class ActivityRechargeResultBindingImpl extends ActivityRechargeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 queriesTotalTv, 2 the included title layout under the root, and 3
        // to 8 the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids place successLayout, inquiryTv, failLayout, repayTitleTv, repayTv and
        // customerServiceTv in slots 3 to 8; the casts in the private constructor must match this
        // mapping.
        sViewsWithIds.put(R.id.successLayout, 3);
        sViewsWithIds.put(R.id.inquiryTv, 4);
        sViewsWithIds.put(R.id.failLayout, 5);
        sViewsWithIds.put(R.id.repayTitleTv, 6);
        sViewsWithIds.put(R.id.repayTv, 7);
        sViewsWithIds.put(R.id.customerServiceTv, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRechargeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 titleLayout, 1 viewModel.total, 2 viewModel.payTotal.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on the root and on the bound text view, freeing those tags for
        // other use.
        this.queriesTotalTv.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first bind, which runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside mask 0x1e, so the text is rebuilt
                // on the next pass.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones starting value.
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
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.mine.RechargeResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.mine.RechargeResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model as replaced, so both fields are re-read and their listeners
            // moved.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations made in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPayTotal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTotal, int fieldId) {
        // Only whole-value notifications (fieldId 0), which ObservableField sends on set, mark bit
        // 0x2; anything else returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTotal(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPayTotal, int fieldId) {
        // Same rule as for total, using bit 0x4 for payTotal.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets a field change during this pass set
            // a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.mine.RechargeResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTotal = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPayTotal = null;
        java.lang.Integer viewModelTotalGet = null;
        java.lang.Integer viewModelPayTotalGet = null;
        java.lang.String queriesTotalText = null;

        // Mask 0x1e covers total (0x2), payTotal (0x4), model (0x8) and full refresh (0x10); a
        // title-only change (0x1) leaves the text alone. Example: setting payTotal sets 0x4, and
        // 0x4 & 0x1e is nonzero, so the text is rebuilt.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.getTotal();
                    // read viewModel.payTotal
                    viewModelPayTotal = viewModel.getPayTotal();
                }
                // Moves listeners to the current field objects; with a null model both are null,
                // which only drops the old listeners.
                updateRegistration(1, viewModelTotal);
                updateRegistration(2, viewModelPayTotal);

                // Each field is null-checked on its own, so a missing field leaves only its value
                // null in the text.
                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }
                if (viewModelPayTotal != null) {
                    // read viewModel.payTotal.get()
                    viewModelPayTotalGet = viewModelPayTotal.get();
                }

                // read ("已购买查询次数 ") + (viewModel.payTotal.get()) + (" 次，剩余 ") + (viewModel.total.get()) + (" 次")
                queriesTotalText = ("已购买查询次数 ") + (viewModelPayTotalGet) + (" 次，剩余 ") + (viewModelTotalGet) + (" 次");
        }
        // Writes the text only when a tracked input changed; payTotal comes before total, so
        // payTotal 5 and total 3 give the first label, 5, the middle label, 3, then the closing
        // label.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queriesTotalTv, queriesTotalText);
        }
        // The child title binding executes after this binding's own work.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewModel.total
        flag 2 (0x4L): viewModel.payTotal
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
