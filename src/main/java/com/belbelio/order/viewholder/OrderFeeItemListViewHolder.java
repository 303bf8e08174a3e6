/*
 * Fills one row of an order fee list from either a DepotOrderInfo or a TransportationOrderInfo,
 * writing into the views of an ItemOrderFeeListBinding. updateUI receives an Object and picks the
 * field set by the item's runtime type. Both branches fill the same views with the number, model,
 * xianghao, pay state and amount, and differ only in what appears on atvOrderInfo3. The base class
 * is used without a type argument so that one holder can bind both item types.
 */
package com.belbelio.order.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.order.databinding.ItemOrderFeeListBinding;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class OrderFeeItemListViewHolder extends BaseViewHolder {

    private ItemOrderFeeListBinding itemOrderFeeListBinding;

    public OrderFeeItemListViewHolder(View itemView, ItemOrderFeeListBinding itemOrderFeeListBinding) {
        super(itemView);

        this.itemOrderFeeListBinding = itemOrderFeeListBinding;
    }

    @Override
    public void updateUI(Object object) {
        // A null item returns early and leaves every view with its previous text.
        if (object == null) {
            return;
        }
        // An object that is neither type matches no branch, so all the views also keep their
        // previous text.
        if (object instanceof DepotOrderInfo) {
            DepotOrderInfo depotOrderInfo = (DepotOrderInfo) object;
            itemOrderFeeListBinding.atvOrderNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getNumber()) ? "订单编号：" + depotOrderInfo.getNumber() : "订单编号：");
            itemOrderFeeListBinding.atvOrderInfo1.setText(!TextUtils.isEmpty(depotOrderInfo.getModel()) ? "箱型：" + depotOrderInfo.getModel() : "箱型：");
            itemOrderFeeListBinding.atvOrderInfo2.setText(!TextUtils.isEmpty(depotOrderInfo.getXianghao()) ? "箱号：" + depotOrderInfo.getXianghao() : "箱号：");
            // For depot items the third info line shows the type title, where the transportation
            // branch shows getAddress1 under a different label.
            itemOrderFeeListBinding.atvOrderInfo3.setText(!TextUtils.isEmpty(depotOrderInfo.getType_title()) ? "作业类型：" + depotOrderInfo.getType_title() : "作业类型：");
            itemOrderFeeListBinding.atvOrderInfo4Title.setText("支付状态：");
            itemOrderFeeListBinding.atvOrderInfo4Value.setText(TextUtils.isEmpty(depotOrderInfo.getPay_state()) ? "" : depotOrderInfo.getPay_state());
            itemOrderFeeListBinding.atvOrderInfo5Title.setText("费用：");
            // The amount has no prefix because atvOrderInfo5Title carries the label; a null or ""
            // amount gives an empty value view.
            itemOrderFeeListBinding.atvOrderInfo5Value.setText(!TextUtils.isEmpty(depotOrderInfo.getAmount()) ? depotOrderInfo.getAmount() : "");
        } else if (object instanceof TransportationOrderInfo) {
            TransportationOrderInfo transportationOrderInfo = (TransportationOrderInfo) object;
            itemOrderFeeListBinding.atvOrderNumber.setText(!TextUtils.isEmpty(transportationOrderInfo.getNumber()) ? "订单编号：" + transportationOrderInfo.getNumber() : "订单编号：");
            itemOrderFeeListBinding.atvOrderInfo1.setText(!TextUtils.isEmpty(transportationOrderInfo.getModel()) ? "箱型：" + transportationOrderInfo.getModel() : "箱型：");
            itemOrderFeeListBinding.atvOrderInfo2.setText(!TextUtils.isEmpty(transportationOrderInfo.getXianghao()) ? "箱号：" + transportationOrderInfo.getXianghao() : "箱号：");
            // An address of "Dock 4" shows as the label followed directly by "Dock 4"; a null or
            // empty address shows the label alone.
            itemOrderFeeListBinding.atvOrderInfo3.setText(!TextUtils.isEmpty(transportationOrderInfo.getAddress1()) ? "运输开始：" + transportationOrderInfo.getAddress1() : "运输开始：");
            itemOrderFeeListBinding.atvOrderInfo4Title.setText("支付状态：");
            itemOrderFeeListBinding.atvOrderInfo4Value.setText(TextUtils.isEmpty(transportationOrderInfo.getPay_state()) ? "" : transportationOrderInfo.getPay_state());
            itemOrderFeeListBinding.atvOrderInfo5Title.setText("费用：");
            itemOrderFeeListBinding.atvOrderInfo5Value.setText(!TextUtils.isEmpty(transportationOrderInfo.getAmount()) ? transportationOrderInfo.getAmount() : "");
        }
    }
}
