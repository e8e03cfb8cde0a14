/*
 * Holds the four views of a query-pack row and the three variables it shows, and leaves the
 * setters to a subclass that stores the values and refreshes the views. The static inflate and
 * bind overloads are the entry points. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which inflate or bind R.layout.item_queries_recharge
 * through ViewDataBinding.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.ItemClickListener;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.QueriesRechargeInfo;

/**
 * Binding for item_queries_recharge, one query pack of the recharge screen: count, price and
 * cash value, the selected look (the mark only when showEdit), and a tap that hands the pack to
 * the item click listener.
 */
public abstract class ItemQueriesRechargeBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor, so callers can read them directly
     * after inflation.
     */
    @NonNull
    public final ImageView checkIv;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView valueTv;

    @Bindable
    protected QueriesRechargeInfo mInfo;

    /**
     * The field is a boxed Boolean, so it may hold null as well as true or false.
     */
    @Bindable
    protected java.lang.Boolean mShowEdit;

    @Bindable
    protected ItemClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding.
     */
    protected ItemQueriesRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIv
        , TextView countTv
        , TextView priceTv
        , TextView valueTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIv = checkIv;
        this.countTv = countTv;
        this.priceTv = priceTv;
        this.valueTv = valueTv;
    }

    /**
     * Implementations store the pack and schedule a rebind of the views that show it.
     */
    public abstract void setInfo(@Nullable QueriesRechargeInfo info);

    @Nullable
    public QueriesRechargeInfo getInfo() {
        return mInfo;
    }

    public abstract void setShowEdit(@Nullable java.lang.Boolean showEdit);

    @Nullable
    public java.lang.Boolean getShowEdit() {
        return mShowEdit;
    }

    public abstract void setOnClickListener(@Nullable ItemClickListener onClickListener);

    @Nullable
    public ItemClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemQueriesRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQueriesRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new row is added to root; when it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemQueriesRechargeBinding>inflateInternal(inflater, R.layout.item_queries_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQueriesRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQueriesRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout attributes of the XML root have nothing to resolve against
        // when the row is inflated.
        return ViewDataBinding.<ItemQueriesRechargeBinding>inflateInternal(inflater, R.layout.item_queries_recharge, null, false, component);
    }
    @NonNull
    public static ItemQueriesRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQueriesRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects the binding returned for
        // item_queries_recharge to be of this type.
        return (ItemQueriesRechargeBinding)bind(component, view, R.layout.item_queries_recharge);
    }
}
