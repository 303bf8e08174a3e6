/*
 * Adapter for depot order rows that shares one state value across all rows. bindView pushes
 * stateType into each holder before updateUI, so a rebind picks up the value most recently given
 * to setStateType. The list reference can be swapped after construction, and neither setter
 * refreshes the RecyclerView.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemDepotOrderListBinding;
import com.belbelio.order.viewholder.DepotOrderItemListViewHolder;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 场站作业订单列表，每行由DepotOrderItemListViewHolder按列表的state_type显示
 */
public class DepotOrderListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Null is allowed and gives zero rows.
     */
    private List<DepotOrderInfo> depotOrderInfoList;
    /**
     * Starts at 0 until setStateType is called; the constructor leaves it unset.
     */
    private int stateType;

    public DepotOrderListAdapter(Context context, List<DepotOrderInfo> depotOrderInfoList) {
        super(context);
        this.depotOrderInfoList = depotOrderInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // Unattached inflation; RecyclerView adds the row view.
        ItemDepotOrderListBinding itemDepotOrderListBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_depot_order_list, viewGroup, false);
        return new DepotOrderItemListViewHolder(itemDepotOrderListBinding.getRoot(), itemDepotOrderListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Read before the type check, so the position must exist in the list for any holder.
        DepotOrderInfo depotOrderInfo = depotOrderInfoList.get(position);
        if (viewHolder instanceof DepotOrderItemListViewHolder) {
            DepotOrderItemListViewHolder depotOrderItemListViewHolder = (DepotOrderItemListViewHolder) viewHolder;
            // The holder reads stateType in updateUI, so it is set before every bind.
            depotOrderItemListViewHolder.setStateType(stateType);
            depotOrderItemListViewHolder.updateUI(depotOrderInfo);
        }
    }

    @Override
    public int getItemCount() {
        return depotOrderInfoList == null ? 0 : depotOrderInfoList.size();
    }

    /**
     * Only rows bound after this call see the new value; rows already on screen keep the old one
     * until they are rebound.
     */
    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    /**
     * Only the reference is swapped; the caller notifies the RecyclerView.
     */
    public void setDepotOrderInfoList(List<DepotOrderInfo> depotOrderInfoList) {
        this.depotOrderInfoList = depotOrderInfoList;
    }
}
