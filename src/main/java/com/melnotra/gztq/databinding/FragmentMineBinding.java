/*
 * Declares the mine-tab binding: public final references to twenty-nine captured views and the
 * bindable MainViewModel field. The constructor stores each reference once. It takes its
 * parameters in alphabetical field order, not layout order, so the subclass must pass slots in
 * that order. Only carRv is written by the binding itself, through the view model's car list; the
 * other views are left for callers. setViewModel is abstract and is implemented with dirty-flag
 * bookkeeping in the subclass. All inflate and bind overloads resolve to fragment_mine with
 * DataBindingUtil's default component.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the mine tab (user, query counts, cars, order shortcuts) and the
 * MainViewModel variable.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout adLayout;
    @NonNull
    public final android.widget.TextView buyTv;
    @NonNull
    public final android.widget.LinearLayout carLayout;
    /**
     * The binding sets this view's adapter on each pass that finds the model or its car list
     * changed, so an adapter set elsewhere can be replaced at that point.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carRv;
    @NonNull
    public final com.melnotra.gztq.ui.custom.XIndicator indicator;
    @NonNull
    public final android.widget.LinearLayout loginLayout;
    @NonNull
    public final android.widget.TextView loginTv;
    /**
     * This binding does not bind either the month or the member trio of remaining text, progress
     * bar and total text; callers set them.
     */
    @NonNull
    public final android.widget.ProgressBar memberProgressBar;
    @NonNull
    public final android.widget.TextView memberQueriesRemainingTv;
    @NonNull
    public final android.widget.TextView memberQueriesTotalTv;
    @NonNull
    public final android.widget.ProgressBar monthProgressBar;
    @NonNull
    public final android.widget.TextView monthQueriesRemainingTv;
    @NonNull
    public final android.widget.TextView monthQueriesTotalTv;
    /**
     * Typed as TextView, matching the cast of slot 15 in the subclass.
     */
    @NonNull
    public final android.widget.TextView myCarTitleLayout;
    @NonNull
    public final android.widget.TextView myCarTv;
    /**
     * The order* layouts and their message texts have no binding expressions; callers handle them.
     */
    @NonNull
    public final android.widget.LinearLayout orderAllLayout;
    @NonNull
    public final android.widget.TextView orderAllMsgTv;
    @NonNull
    public final android.widget.LinearLayout orderCompleteLayout;
    @NonNull
    public final android.widget.TextView orderProcessingMsgTv;
    @NonNull
    public final android.widget.LinearLayout orderProgressLayout;
    @NonNull
    public final android.widget.LinearLayout orderRefundLayout;
    @NonNull
    public final android.widget.LinearLayout orderSupplementLayout;
    @NonNull
    public final android.widget.LinearLayout queriesTotalLayout;
    @NonNull
    public final android.widget.TextView queriesTotalTitleTv;
    @NonNull
    public final android.widget.ImageView serviceIv;
    @NonNull
    public final android.widget.ImageView settingIv;
    @NonNull
    public final android.widget.TextView supplementMsgTv;
    @NonNull
    public final android.widget.ImageView userHeadIv;
    @NonNull
    public final android.widget.TextView userNameTv;
    // variables
    @Bindable
    protected com.melnotra.gztq.MainViewModel mViewModel;

    /**
     * Example of the parameter order: adLayout comes first and is read from slot 29, and
     * userNameTv comes last and is read from slot 5. carRv takes slot 1, the one slot not found by
     * id.
     */
    protected FragmentMineBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout adLayout
        , @NonNull android.widget.TextView buyTv
        , @NonNull android.widget.LinearLayout carLayout
        , @NonNull androidx.recyclerview.widget.RecyclerView carRv
        , @NonNull com.melnotra.gztq.ui.custom.XIndicator indicator
        , @NonNull android.widget.LinearLayout loginLayout
        , @NonNull android.widget.TextView loginTv
        , @NonNull android.widget.ProgressBar memberProgressBar
        , @NonNull android.widget.TextView memberQueriesRemainingTv
        , @NonNull android.widget.TextView memberQueriesTotalTv
        , @NonNull android.widget.ProgressBar monthProgressBar
        , @NonNull android.widget.TextView monthQueriesRemainingTv
        , @NonNull android.widget.TextView monthQueriesTotalTv
        , @NonNull android.widget.TextView myCarTitleLayout
        , @NonNull android.widget.TextView myCarTv
        , @NonNull android.widget.LinearLayout orderAllLayout
        , @NonNull android.widget.TextView orderAllMsgTv
        , @NonNull android.widget.LinearLayout orderCompleteLayout
        , @NonNull android.widget.TextView orderProcessingMsgTv
        , @NonNull android.widget.LinearLayout orderProgressLayout
        , @NonNull android.widget.LinearLayout orderRefundLayout
        , @NonNull android.widget.LinearLayout orderSupplementLayout
        , @NonNull android.widget.LinearLayout queriesTotalLayout
        , @NonNull android.widget.TextView queriesTotalTitleTv
        , @NonNull android.widget.ImageView serviceIv
        , @NonNull android.widget.ImageView settingIv
        , @NonNull android.widget.TextView supplementMsgTv
        , @NonNull android.widget.ImageView userHeadIv
        , @NonNull android.widget.TextView userNameTv
    ) {
        // _localFieldCount is 1 from the subclass: the slot that watches carItems.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.buyTv = buyTv;
        this.carLayout = carLayout;
        this.carRv = carRv;
        this.indicator = indicator;
        this.loginLayout = loginLayout;
        this.loginTv = loginTv;
        this.memberProgressBar = memberProgressBar;
        this.memberQueriesRemainingTv = memberQueriesRemainingTv;
        this.memberQueriesTotalTv = memberQueriesTotalTv;
        this.monthProgressBar = monthProgressBar;
        this.monthQueriesRemainingTv = monthQueriesRemainingTv;
        this.monthQueriesTotalTv = monthQueriesTotalTv;
        this.myCarTitleLayout = myCarTitleLayout;
        this.myCarTv = myCarTv;
        this.orderAllLayout = orderAllLayout;
        this.orderAllMsgTv = orderAllMsgTv;
        this.orderCompleteLayout = orderCompleteLayout;
        this.orderProcessingMsgTv = orderProcessingMsgTv;
        this.orderProgressLayout = orderProgressLayout;
        this.orderRefundLayout = orderRefundLayout;
        this.orderSupplementLayout = orderSupplementLayout;
        this.queriesTotalLayout = queriesTotalLayout;
        this.queriesTotalTitleTv = queriesTotalTitleTv;
        this.serviceIv = serviceIv;
        this.settingIv = settingIv;
        this.supplementMsgTv = supplementMsgTv;
        this.userHeadIv = userHeadIv;
        this.userNameTv = userNameTv;
    }
    /**
     * FragmentMineBindingImpl stores the model, sets dirty bit 0x2 and requests a rebind; passing
     * null clears the car list on the next pass.
     */
    public abstract void setViewModel(@Nullable com.melnotra.gztq.MainViewModel ViewModel);
    @Nullable
    public com.melnotra.gztq.MainViewModel getViewModel() {
        // Returns the last value set, or null if none has been set.
        return mViewModel;
    }

    @Nullable
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component; every inflate path ends here or in the
     * two-argument form.
     */
    @Nullable
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater.inflate: true adds the view to root, and
        // false uses root only for layout parameters.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root's layout parameters are not resolved against one.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_mine, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of fragment_mine.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component; the one-argument bind forwards here.
     */
    @Nullable
    @Deprecated
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated tree and casts the result to this type.
        return (FragmentMineBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_mine);
    }
}
