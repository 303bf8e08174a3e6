/*
 * Fills one exception row of an order from a DepotAbnormalInfo: the type title, the handling-state
 * title, the fee and the creation time. Each text field shows as empty when its value is null or
 * empty, except the fee label.
 */
package com.belbelio.order.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.order.databinding.ItemDepotAbnormalListBinding;
import com.dalbenix.base.model.order.DepotAbnormalInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

/**
 * 订单详情中的一条异常：类型、处理状态、费用、时间
 */
public class DepotAbnormalItemListViewHolder extends BaseViewHolder<DepotAbnormalInfo> {

    /**
     * Set once in the constructor and reused for every item this holder displays.
     */
    private ItemDepotAbnormalListBinding itemDepotAbnormalListBinding;

    public DepotAbnormalItemListViewHolder(View itemView, ItemDepotAbnormalListBinding itemDepotAbnormalListBinding) {
        super(itemView);
        this.itemDepotAbnormalListBinding = itemDepotAbnormalListBinding;
    }

    @Override
    public void updateUI(DepotAbnormalInfo depotAbnormalInfo) {
        // Null data leaves the row's views as they were. In a recycled holder, those may still
        // show the previous item's values.
        if (depotAbnormalInfo == null) {
            return;
        }
        itemDepotAbnormalListBinding.atvAbnormalType.setText(TextUtils.isEmpty(depotAbnormalInfo.getYichang_type_title()) ? "" : depotAbnormalInfo.getYichang_type_title());
        itemDepotAbnormalListBinding.atvAbnormalState.setText(TextUtils.isEmpty(depotAbnormalInfo.getState_title()) ? "" : depotAbnormalInfo.getState_title());
        // The fee label is always shown. An amount of "50" is appended after the label, and an
        // empty amount leaves just the label.
        itemDepotAbnormalListBinding.atvAbnormalAmount.setText(!TextUtils.isEmpty(depotAbnormalInfo.getAmount()) ? "异常费用：" + depotAbnormalInfo.getAmount() : "异常费用：");
        itemDepotAbnormalListBinding.atvAbnormalTime.setText(TextUtils.isEmpty(depotAbnormalInfo.getCreate_time()) ? "" : depotAbnormalInfo.getCreate_time());
    }
}
