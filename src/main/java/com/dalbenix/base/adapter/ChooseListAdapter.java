/*
 * Shows a list of OrderSubmitOption items in a RecyclerView. Each row is inflated from
 * item_choose_list through data binding, and ChooseListItemViewHolder fills it from the item at
 * that position. The constructor stores the list by reference without copying it, and the list is
 * read at bind time.
 */
package com.dalbenix.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.R;
import com.dalbenix.base.databinding.ItemChooseListBinding;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;
import com.dalbenix.base.viewholder.ChooseListItemViewHolder;

import java.util.List;

public class ChooseListAdapter extends BaseRecyclerViewAdapter {

    private List<OrderSubmitOption> orderSubmitOptionList;


    public ChooseListAdapter(Context context, List<OrderSubmitOption> orderSubmitOptionList) {
        super(context);
        this.orderSubmitOptionList = orderSubmitOptionList;
    }


    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemChooseListBinding itemChooseListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_choose_list, viewGroup, false);
        return new ChooseListItemViewHolder(itemChooseListBinding.getRoot(), itemChooseListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        OrderSubmitOption orderSubmitOption = orderSubmitOptionList.get(position);
        // Holders of other types are left unbound, although the list lookup above runs either way.
        if (viewHolder instanceof ChooseListItemViewHolder) {
            ChooseListItemViewHolder chooseListItemViewHolder = (ChooseListItemViewHolder) viewHolder;
            chooseListItemViewHolder.updateUI(orderSubmitOption);
        }


    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return orderSubmitOptionList == null ? 0 : orderSubmitOptionList.size();
    }
}
