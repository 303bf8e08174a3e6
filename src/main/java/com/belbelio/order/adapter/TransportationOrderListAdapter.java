/*
 * Adapter for transportation order rows that applies one shared stateType to every row. The list
 * and stateType can both be replaced after construction. bindView reads them at bind time, so
 * changes appear as rows are rebound, and neither setter refreshes the RecyclerView.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemTransportationOrderListBinding;
import com.belbelio.order.viewholder.TransportationOrderItemListViewHolder;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 集卡运输订单列表，每行由TransportationOrderItemListViewHolder按stateType显示
 */
public class TransportationOrderListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Caller's reference; null gives zero rows.
     */
    private List<TransportationOrderInfo> transportationOrderInfoList;

    /**
     * 0 until setStateType is called.
     */
    private int stateType;

    public TransportationOrderListAdapter(Context context, List<TransportationOrderInfo> transportationOrderInfoList) {
        super(context);
        this.transportationOrderInfoList = transportationOrderInfoList;
    }

    /**
     * Swaps the reference only; positions already bound keep their old rows until the RecyclerView
     * rebinds them.
     */
    public void setTransportationOrderInfoList(List<TransportationOrderInfo> transportationOrderInfoList) {
        this.transportationOrderInfoList = transportationOrderInfoList;
    }

    /**
     * Affects rows bound after the call.
     */
    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false; RecyclerView adds the row.
        ItemTransportationOrderListBinding itemTransportationOrderListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_transportation_order_list, viewGroup, false);
        return new TransportationOrderItemListViewHolder(itemTransportationOrderListBinding.getRoot(), itemTransportationOrderListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TransportationOrderItemListViewHolder) {
            TransportationOrderItemListViewHolder transportationOrderItemListViewHolder = (TransportationOrderItemListViewHolder) viewHolder;
            // Set on every bind, before updateUI, so each bind uses the adapter's current value.
            transportationOrderItemListViewHolder.setStateType(stateType);
            // Inside the type check, so holders of other types never read the list.
            transportationOrderItemListViewHolder.updateUI(transportationOrderInfoList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return transportationOrderInfoList == null ? 0 : transportationOrderInfoList.size();
    }
}
