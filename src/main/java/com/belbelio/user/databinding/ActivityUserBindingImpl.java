/*
 * Binds the user profile screen layout to typed view fields. A static table maps twelve view ids
 * to slots in a 13-entry array that mapBindings fills from the inflated root, and the private
 * constructor passes those slots to the parent's view fields. Slot 0 is the root LinearLayout. No
 * variable or observed field updates any view here: the dirty flags only record whether a rebind
 * is pending, and executeBindings clears them without touching a view.
 */
package com.belbelio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public class ActivityUserBindingImpl extends ActivityUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout pulls in no included layouts, so mapBindings has no nested
        // bindings to create.
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the numbers must match the casts in
        // the private constructor. For example, R.id.ll_about maps to 12, and bindings[12] is cast
        // to LinearLayout and passed as the fifth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aiv_company_logo, 1);
        sViewsWithIds.put(R.id.atv_company_name, 2);
        sViewsWithIds.put(R.id.atv_user_phone_number, 3);
        sViewsWithIds.put(R.id.aiv_company_info_edit, 4);
        sViewsWithIds.put(R.id.ll_depot_order_list, 5);
        sViewsWithIds.put(R.id.ll_transportation_order_list, 6);
        sViewsWithIds.put(R.id.ll_depot_order_price_list, 7);
        sViewsWithIds.put(R.id.ll_transportation_order_price_list, 8);
        sViewsWithIds.put(R.id.ll_manager_child_account, 9);
        sViewsWithIds.put(R.id.ll_help, 10);
        sViewsWithIds.put(R.id.ll_protocol_policy, 11);
        sViewsWithIds.put(R.id.ll_about, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus one slot for each of the twelve mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are watched, which is why
        // onFieldChange always returns false. The views are passed in the parent constructor's
        // parameter order, not slot order, so bindings[4] comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has located the view, and setRootTag then
        // records this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so executeBindings runs once for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes are synchronized because rebind requests and executeBindings may
        // run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to 0 under the lock, so hasPendingBindings reports
        // false afterwards. No view is updated from the copied value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
