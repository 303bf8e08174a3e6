/*
 * Both setters write the same wildcard field. Each element reaches the holder's updateUI typed as
 * Object, so that one method receives both order kinds.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemOrderFeeListBinding;
import com.belbelio.order.viewholder.OrderFeeItemListViewHolder;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 费用汇总列表：场站作业订单或集卡运输订单，最后设置的那一种列表被显示
 */
public class OrderFeeListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Null until a setter runs, which gives zero rows.
     */
    private List<?> orderInfoList;

    /**
     * No list is taken here; a setter must be called before any row appears.
     */
    public OrderFeeListAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces any transportation list; the RecyclerView is not notified here.
     */
    public void setDepotOrderInfoList(List<DepotOrderInfo> depotOrderInfoList) {
        this.orderInfoList = depotOrderInfoList;
    }

    /**
     * Replaces any depot list; the RecyclerView is not notified here.
     */
    public void setTransportationOrderInfoList(List<TransportationOrderInfo> transportationOrderInfoList) {
        this.orderInfoList = transportationOrderInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // Unattached inflation, since RecyclerView attaches each row.
        ItemOrderFeeListBinding itemOrderFeeListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_fee_list, viewGroup, false);
        return new OrderFeeItemListViewHolder(itemOrderFeeListBinding.getRoot(), itemOrderFeeListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of other types are skipped.
        if (viewHolder instanceof OrderFeeItemListViewHolder) {
            ((OrderFeeItemListViewHolder) viewHolder).updateUI(orderInfoList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return orderInfoList == null ? 0 : orderInfoList.size();
    }
}
