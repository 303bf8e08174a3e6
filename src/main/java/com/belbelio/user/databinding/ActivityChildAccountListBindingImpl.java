/*
 * Binds the child account list layout, which has no variables of its own and passes its work to
 * two included bindings. The include table places the search bar in slot 1 and the paging list in
 * slot 2, beneath the root in slot 0. Both children are registered as observed local fields and as
 * contained bindings. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the two children after this binding handles its own dirty bits.
 */
package com.belbelio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityChildAccountListBindingImpl extends ActivityChildAccountListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root that contains both includes; the arrays pair each include tag with
        // its target slot and its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_bar", "layout_paging_recycleview"},
            new int[] {1, 2},
            new int[] {com.belbelio.order.R.layout.layout_search_bar,
                com.dalbenix.base.R.layout.layout_paging_recycleview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChildAccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChildAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lets onFieldChange track the children: field 0 is the paging
        // list and field 1 is the search bar.
        super(bindingComponent, root, 2
            , (com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) bindings[2]
            , (com.belbelio.order.databinding.LayoutSearchBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so a rebind request from either child
        // goes through this binding.
        setContainedBinding(this.layoutPagingRecycleview);
        setContainedBinding(this.layoutSearchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's own flag; the children are invalidated separately
                // because their dirty state lives in their own bindings.
                mDirtyFlags = 0x4L;
        }
        layoutSearchBar.invalidateAll();
        layoutPagingRecycleview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, and a child with pending work also counts, so this returns
        // true whenever either include is dirty.
        if (layoutSearchBar.hasPendingBindings()) {
            return true;
        }
        if (layoutPagingRecycleview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchBar.setLifecycleOwner(lifecycleOwner);
        layoutPagingRecycleview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPagingRecycleview((com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearchBar((com.belbelio.order.databinding.LayoutSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPagingRecycleview(com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding LayoutPagingRecycleview, int fieldId) {
        switch (fieldId) {
            case com.belbelio.user.BR._all: {
                synchronized(this) {
                        // A whole-binding change in the paging list sets bit 0x1. For example,
                        // starting from 0 the flags become 0x1 and hasPendingBindings turns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSearchBar(com.belbelio.order.databinding.LayoutSearchBarBinding LayoutSearchBar, int fieldId) {
        switch (fieldId) {
            case com.belbelio.user.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot of dirty bits is not consulted: both children run on every pass, search bar
        // first.
        executeBindingsOn(layoutSearchBar);
        executeBindingsOn(layoutPagingRecycleview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPagingRecycleview
        flag 1 (0x2L): layoutSearchBar
        flag 2 (0x4L): null
    flag mapping end*/
}
