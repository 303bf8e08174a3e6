/*
 * Feeds a list of child account records to a RecyclerView, one inflated item layout per row. Each
 * row is created from the item binding and filled by the view holder's updateUI. The adapter reads
 * the list it was handed directly, and a null list shows as no rows.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemChildAccountListBinding;
import com.belbelio.user.viewholder.ChildAccountItemListViewHolder;
import com.dalbenix.base.model.user.ChildAccountInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ChildAccountListAdapter extends BaseRecyclerViewAdapter {
    private List<ChildAccountInfo> childAccountInfoList;


    public ChildAccountListAdapter(Context context,
                                   List<ChildAccountInfo> childAccountInfoList) {
        super(context);
        this.childAccountInfoList = childAccountInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ItemChildAccountListBinding itemChildAccountListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_child_account_list, parent, false);
        return new ChildAccountItemListViewHolder(itemChildAccountListBinding.getRoot(),
                itemChildAccountListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The record is fetched before the type check, so the position must lie within the list
        // even for a holder of another type; such a holder is left unfilled.
        ChildAccountInfo childAccountInfo = childAccountInfoList.get(position);
        if(holder instanceof ChildAccountItemListViewHolder) {
            ((ChildAccountItemListViewHolder) holder).updateUI(childAccountInfo);
        }
    }

    @Override
    public int getItemCount() {
        return childAccountInfoList == null ? 0 : childAccountInfoList.size();
    }

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setChildAccountInfoList(List<ChildAccountInfo> childAccountInfoList) {
        this.childAccountInfoList = childAccountInfoList;
    }
}
