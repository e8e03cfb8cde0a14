/*
 * Fills the about-us screen: versionTv and updateStatusTv follow the view model's version and
 * updateStatus observable strings, and the title include is bound along with it. Setting the view
 * model, or a change in either observed field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the texts whose
 * bits are set.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binding of activity_about_us: the version and the update status come from the view model, the other views are looked up by id.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root (0), versionTv (1), updateStatusTv (2), the title include (3) and
        // the five views with ids (4 to 8).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title_layout include is a direct child of the root (slot 0) and lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {3},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoIv, 4);
        sViewsWithIds.put(R.id.companyWebTv, 5);
        sViewsWithIds.put(R.id.emailTv, 6);
        sViewsWithIds.put(R.id.joinTv, 7);
        sViewsWithIds.put(R.id.rqCodeIv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts each found view into its slot of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable sources: the title include (0), viewModel.version (1) and
        // viewModel.updateStatus (2), matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionTv.setTag(null);
        this.updateStatusTv.setTag(null);
        // Ties the title binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills both texts even before a view model
        // is set; with none, both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, which both masks in executeBindings include; the
                // include is invalidated separately.
                mDirtyFlags = 0x10L;
        }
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is BR.viewModel; any other id, for example BR.vm (18), leaves the binding untouched
        // and returns false.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.mine.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.mine.AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself; notifyPropertyChanged(17) tells listeners on this
            // binding that viewModel changed, and then the rebind is scheduled.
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // An ObservableField reports set() as a change of field 0, BR._all; that sets the version
        // bit, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateStatus, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.mine.AboutUsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateStatus = null;
        java.lang.String viewModelUpdateStatusGet = null;

        // 0x1a is full refresh, viewModel and version: setting the view model (0x8) re-reads both
        // fields, while a version change alone (0x2) skips the updateStatus block, since 0x2 &
        // 0x1c is 0.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVersion
                    viewModelVersion = viewModel.getVersion();
                }
                // Re-registers slot 1 on the field just read, so the listener follows a newly set
                // view model; a null view model leaves the slot without a field.
                updateRegistration(1, viewModelVersion);

                if (viewModelVersion != null) {
                    // read viewModel.getVersion.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUpdateStatus
                    viewModelUpdateStatus = viewModel.getUpdateStatus();
                }
                updateRegistration(2, viewModelUpdateStatus);

                if (viewModelUpdateStatus != null) {
                    // read viewModel.getUpdateStatus.get()
                    viewModelUpdateStatusGet = viewModelUpdateStatus.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model or a null value, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateStatusTv, viewModelUpdateStatusGet);
        }
        // The title bit 0x1 is in neither mask; the include's own pass refreshes it here.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewModelVersion
        flag 2 (0x4L): viewModelUpdateStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
