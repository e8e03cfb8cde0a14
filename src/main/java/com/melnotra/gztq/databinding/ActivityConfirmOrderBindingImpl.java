/*
 * Binds the confirm-order screen's views to a ConfirmOrderViewModel. The constructor pulls the
 * views out of the inflated layout. setViewModel and changes to the model's observables record
 * what is stale as bits in mDirtyFlags. executeBindings later reads those bits, fetches the
 * matching view-model values and writes them into the text views and the RecyclerView. Each
 * observable field or list of the model is watched through its own numbered registration slot, so
 * a change in one field sets only its bit and refreshes only the views that depend on it. The
 * included title layout has its own binding, which is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.melnotra.gztq.BindingAdaptersKt;
import com.melnotra.gztq.ui.adapter.CommonAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout holds 21 bound slots; slot 0, the root, includes title_layout, whose binding
        // lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {8},
            new int[] {com.melnotra.gztq.R.layout.title_layout});
        // Views that have an id but no binding expression are mapped to slots 9 to 20; slots 1 to
        // 7 are the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melnotra.gztq.R.id.bottomLayout, 9);
        sViewsWithIds.put(com.melnotra.gztq.R.id.promptTv, 10);
        sViewsWithIds.put(com.melnotra.gztq.R.id.checkbox, 11);
        sViewsWithIds.put(com.melnotra.gztq.R.id.agreementTv, 12);
        sViewsWithIds.put(com.melnotra.gztq.R.id.orderLayout, 13);
        sViewsWithIds.put(com.melnotra.gztq.R.id.payTv, 14);
        sViewsWithIds.put(com.melnotra.gztq.R.id.infoTv, 15);
        sViewsWithIds.put(com.melnotra.gztq.R.id.phoneTitleTv, 16);
        sViewsWithIds.put(com.melnotra.gztq.R.id.phoneEt, 17);
        sViewsWithIds.put(com.melnotra.gztq.R.id.nameTitleTv, 18);
        sViewsWithIds.put(com.melnotra.gztq.R.id.nameEt, 19);
        sViewsWithIds.put(com.melnotra.gztq.R.id.orderTotalTv, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the view model's price as text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Fed by the view model's items, item binding and adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 21-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots (0 to 6) that onFieldChange dispatches
        // on; the remaining arguments hand the base class its views by slot index, e.g. the title
        // binding from slot 8.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderDetailTv.setTag(null);
        this.penaltyTv.setTag(null);
        this.scoreTv.setTag(null);
        this.serviceChargeTv.setTag(null);
        this.taskTv.setTag(null);
        // Registers the included title binding as a child, so its changes reach onFieldChange
        // through slot 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x100, which every value mask in executeBindings contains, so
     * the next pass recomputes everything; overwriting pending bits loses nothing because 0x100
     * already covers them, and the title binding is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit of this binding is set or the included title binding still has work.
     */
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

    /**
     * Only id 17 is accepted; any other id returns false, which tells the caller the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.inquiry.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every value mask, so the next pass re-reads all fields and moves each
     * registration onto the new model's observables; with a null model, each text view receives
     * String.valueOf(null), the text "null".
     */
    public void setViewModel(@Nullable com.melnotra.gztq.ui.inquiry.ConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
                return onChangeViewModelPenalty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole object changed
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit (0x2 penalty, 0x4 score, 0x8 price, 0x10 service
     * charge, 0x20 task, 0x40 items), and only for fieldId 0; any other field id is ignored.
     */
    private boolean onChangeViewModelPenalty(androidx.databinding.ObservableField<java.lang.String> ViewModelPenalty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceCharge(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTask(androidx.databinding.ObservableField<java.lang.String> ViewModelTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPenaltyGet = null;
        java.lang.String viewModelScoreGet = null;
        java.lang.String stringValueOfViewModelScoreGet = null;
        com.melnotra.gztq.ui.inquiry.ConfirmOrderViewModel viewModel = mViewModel;
        OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String stringValueOfViewModelPriceGet = null;
        androidx.databinding.ObservableArrayList viewModelItems = null;
        CommonAdapter viewModelAdapter = null;
        java.lang.String viewModelServiceChargeGet = null;
        java.lang.String stringValueOfViewModelServiceChargeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceCharge = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPenalty = null;
        java.lang.String orderDetailText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTask = null;
        java.lang.String viewModelTaskGet = null;
        java.lang.String stringValueOfViewModelTaskGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;

        // 0x1fe is every bit except 0x1: when only the title layout changed, all value reads are
        // skipped and only executeBindingsOn runs.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 = penalty 0x2 + view model 0x80 + full refresh 0x100; every later mask pairs
            // its own bit with those same two, e.g. 0x1c0 for items.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.penalty
                        viewModelPenalty = viewModel.getPenalty();
                    }
                    // Moves slot 1's listener onto the current penalty field, or drops it when
                    // that field is null, so later set() calls reach onChangeViewModelPenalty.
                    updateRegistration(1, viewModelPenalty);


                    if (viewModelPenalty != null) {
                        // read viewModel.penalty.get()
                        viewModelPenaltyGet = viewModelPenalty.get();
                    }

                    // Unlike the other fields, the String.valueOf result overwrites the raw value
                    // here; a null field becomes the text "null".
                    viewModelPenaltyGet = java.lang.String.valueOf(viewModelPenaltyGet);
            }
            // The item binding, adapter and items are read together because setAdapter needs all
            // three; only the items list is registered, so a new item binding or adapter is picked
            // up only when bit 0x80 or 0x100 is set.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
                    updateRegistration(2, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }

                    stringValueOfViewModelScoreGet = java.lang.String.valueOf(viewModelScoreGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }

                    stringValueOfViewModelPriceGet = java.lang.String.valueOf(viewModelPriceGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceCharge
                        viewModelServiceCharge = viewModel.getServiceCharge();
                    }
                    updateRegistration(4, viewModelServiceCharge);


                    if (viewModelServiceCharge != null) {
                        // read viewModel.serviceCharge.get()
                        viewModelServiceChargeGet = viewModelServiceCharge.get();
                    }

                    stringValueOfViewModelServiceChargeGet = java.lang.String.valueOf(viewModelServiceChargeGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.task
                        viewModelTask = viewModel.getTask();
                    }
                    updateRegistration(5, viewModelTask);


                    if (viewModelTask != null) {
                        // read viewModel.task.get()
                        viewModelTaskGet = viewModelTask.get();
                    }


                    // the task wrapped in full-width parentheses after the details label
                    orderDetailText = "\u8fdd\u7ae0\u8be6\u60c5\uff08" + viewModelTaskGet + "\uff09";
                    // taskTv gets the plain task text and orderDetailTv the wrapped form; with a
                    // null task, both contain the text "null".
                    stringValueOfViewModelTaskGet = java.lang.String.valueOf(viewModelTaskGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // All values were computed above; each view is written only when its own mask matches,
            // so a score change (0x4) touches only scoreTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfViewModelPriceGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The font adapter runs only on a full refresh, since its argument is the constant
            // true and no observable feeds it.
            BindingAdaptersKt.setTextFont(this.penaltyTv, true);
            BindingAdaptersKt.setTextFont(this.scoreTv, true);
            BindingAdaptersKt.setTextFont(this.serviceChargeTv, true);
            BindingAdaptersKt.setTextFont(this.taskTv, true);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the items, the item-to-layout mapping and the adapter to the collection
            // library, leaving the item ids, view-holder factory and async diff config null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailTv, orderDetailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTv, stringValueOfViewModelTaskGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyTv, viewModelPenaltyGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTv, stringValueOfViewModelScoreGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceChargeTv, stringValueOfViewModelServiceChargeGet);
        }
        // Runs on every pass, whether or not any bit of this binding was set.
        executeBindingsOn(titleLayout);
    }
}
