/*
 * Adapter for abnormal-record rows: each row is inflated from item_depot_abnormal_list through
 * data binding and filled by passing the record at its position to the holder's updateUI.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemDepotAbnormalListBinding;
import com.belbelio.order.viewholder.DepotAbnormalItemListViewHolder;
import com.dalbenix.base.model.order.DepotAbnormalInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 订单异常列表，每行由DepotAbnormalItemListViewHolder显示；列表为null时没有行
 */
public class DepotAbnormalListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Kept as the caller's reference, not copied.
     */
    private List<DepotAbnormalInfo> depotAbnormalInfoList;

    public DepotAbnormalListAdapter(Context context, List<DepotAbnormalInfo> depotAbnormalInfoList) {
        super(context);
        this.depotAbnormalInfoList = depotAbnormalInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false since RecyclerView attaches row views itself.
        ItemDepotAbnormalListBinding itemDepotAbnormalListBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_depot_abnormal_list, viewGroup, false);
        return new DepotAbnormalItemListViewHolder(itemDepotAbnormalListBinding.getRoot(), itemDepotAbnormalListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The record is read before the type check, so the list must hold an element at this
        // position whatever the holder type.
        DepotAbnormalInfo depotAbnormalInfo = depotAbnormalInfoList.get(position);
        // Holders of other types receive nothing.
        if (viewHolder instanceof DepotAbnormalItemListViewHolder) {
            ((DepotAbnormalItemListViewHolder) viewHolder).updateUI(depotAbnormalInfo);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so it changes only when that list
        // changes.
        return depotAbnormalInfoList == null ? 0 : depotAbnormalInfoList.size();
    }
}
