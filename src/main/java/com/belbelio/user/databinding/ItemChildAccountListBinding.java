/*
 * Exposes the eight text views of the child-account list item layout as final fields, with static
 * inflate and bind factories for R.layout.item_child_account_list. The non-deprecated overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind, which create the concrete instance for this layout.
 * ChildAccountItemListViewHolder writes row data into these fields.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ItemChildAccountListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvCreateTime;

    @NonNull
    public final AppCompatTextView atvDepotOrderCount;

    @NonNull
    public final AppCompatTextView atvDepotOrderCountTitle;

    @NonNull
    public final AppCompatTextView atvName;

    @NonNull
    public final AppCompatTextView atvPhoneNumber;

    @NonNull
    public final AppCompatTextView atvStatus;

    @NonNull
    public final AppCompatTextView atvTransportationOrderCount;

    @NonNull
    public final AppCompatTextView atvTransportationOrderCountTitle;

    /**
     * The concrete subclass supplies the views in this exact order. All eight share one type, so
     * swapping two arguments still compiles but routes text to the wrong view.
     */
    protected ItemChildAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView atvCreateTime
        , AppCompatTextView atvDepotOrderCount
        , AppCompatTextView atvDepotOrderCountTitle
        , AppCompatTextView atvName
        , AppCompatTextView atvPhoneNumber
        , AppCompatTextView atvStatus
        , AppCompatTextView atvTransportationOrderCount
        , AppCompatTextView atvTransportationOrderCountTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atvCreateTime = atvCreateTime;
        this.atvDepotOrderCount = atvDepotOrderCount;
        this.atvDepotOrderCountTitle = atvDepotOrderCountTitle;
        this.atvName = atvName;
        this.atvPhoneNumber = atvPhoneNumber;
        this.atvStatus = atvStatus;
        this.atvTransportationOrderCount = atvTransportationOrderCount;
        this.atvTransportationOrderCountTitle = atvTransportationOrderCountTitle;
    }

    @NonNull
    public static ItemChildAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChildAccountListBinding>inflateInternal(inflater, R.layout.item_child_account_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChildAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChildAccountListBinding>inflateInternal(inflater, R.layout.item_child_account_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_child_account_list layout, since bind looks
     * the binding up by that layout id.
     */
    public static ItemChildAccountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildAccountListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChildAccountListBinding)bind(component, view, R.layout.item_child_account_list);
    }
}
