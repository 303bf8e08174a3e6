/*
 * Fills one row of a transportation order list from a TransportationOrderInfo, writing into an
 * ItemTransportationOrderListBinding. The number, model, xianghao and amount are written for every
 * state. stateType, set through setStateType before updateUI, then decides what atvOrderInfo3 and
 * the atvOrderInfo4 title and value show. Any stateType other than 2 or 3, including the int
 * default of 0, takes the last branch.
 */
package com.belbelio.order.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.order.databinding.ItemTransportationOrderListBinding;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class TransportationOrderItemListViewHolder extends BaseViewHolder<TransportationOrderInfo> {

    private ItemTransportationOrderListBinding itemTransportationOrderListBinding;
    /**
     * Read by updateUI on each bind; the holder keeps the last value set, so it still applies on
     * later binds until it is set again.
     */
    private int stateType;

    public TransportationOrderItemListViewHolder(View itemView, ItemTransportationOrderListBinding itemTransportationOrderListBinding) {
        super(itemView);
        this.itemTransportationOrderListBinding = itemTransportationOrderListBinding;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    @Override
    public void updateUI(TransportationOrderInfo transportationOrderInfo) {
        // A null item returns early, so the row keeps the text from its previous bind.
        if (transportationOrderInfo == null) {
            return;
        }
        itemTransportationOrderListBinding.atvOrderNumber.setText(!TextUtils.isEmpty(transportationOrderInfo.getNumber()) ? "订单编号：" + transportationOrderInfo.getNumber() : "订单编号：");
        itemTransportationOrderListBinding.atvOrderInfo1.setText(!TextUtils.isEmpty(transportationOrderInfo.getModel()) ? "箱型：" + transportationOrderInfo.getModel() : "箱型：");
        itemTransportationOrderListBinding.atvOrderInfo2.setText(!TextUtils.isEmpty(transportationOrderInfo.getXianghao()) ? "箱号：" + transportationOrderInfo.getXianghao() : "箱号：");
        itemTransportationOrderListBinding.atvOrderInfo5Title.setText("费用：");
        // The amount is written without a prefix because atvOrderInfo5Title carries the label;
        // null or "" gives an empty value.
        itemTransportationOrderListBinding.atvOrderInfo5Value.setText(TextUtils.isEmpty(transportationOrderInfo.getAmount()) ? "" : transportationOrderInfo.getAmount());
        if (stateType == 2) {
            // Only state 2 puts getEnd_time on the third line; the other two branches show
            // getAddress1 there.
            itemTransportationOrderListBinding.atvOrderInfo3.setText(!TextUtils.isEmpty(transportationOrderInfo.getEnd_time()) ? "完成日期：" + transportationOrderInfo.getEnd_time() : "完成日期：");
            itemTransportationOrderListBinding.atvOrderInfo4Title.setText("支付状态：");
            itemTransportationOrderListBinding.atvOrderInfo4Value.setText(!TextUtils.isEmpty(transportationOrderInfo.getPay_state()) ? transportationOrderInfo.getPay_state() : "");
        } else if (stateType == 3) {
            itemTransportationOrderListBinding.atvOrderInfo3.setText(!TextUtils.isEmpty(transportationOrderInfo.getAddress1()) ? "运输开始：" + transportationOrderInfo.getAddress1() : "运输开始：");
            // In state 3 the title view itself holds a label joined with getQuxiao_time, for
            // example a time of "10:30" appears right after the label, while the value view shows
            // getState_title.
            itemTransportationOrderListBinding.atvOrderInfo4Title.setText(!TextUtils.isEmpty(transportationOrderInfo.getQuxiao_time()) ? "取消时间：" + transportationOrderInfo.getQuxiao_time() : "取消时间：");
            itemTransportationOrderListBinding.atvOrderInfo4Value.setText(!TextUtils.isEmpty(transportationOrderInfo.getState_title()) ? transportationOrderInfo.getState_title() : "");
        } else {
            // Same third line as state 3, but here the title is a fixed label and the value view
            // shows getState_title.
            itemTransportationOrderListBinding.atvOrderInfo3.setText(!TextUtils.isEmpty(transportationOrderInfo.getAddress1()) ? "运输开始：" + transportationOrderInfo.getAddress1() : "运输开始：");
            itemTransportationOrderListBinding.atvOrderInfo4Title.setText("状态：");
            itemTransportationOrderListBinding.atvOrderInfo4Value.setText(!TextUtils.isEmpty(transportationOrderInfo.getState_title()) ? transportationOrderInfo.getState_title() : "");
        }

    }
}
