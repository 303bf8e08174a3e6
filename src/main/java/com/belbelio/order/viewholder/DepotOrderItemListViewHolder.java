/*
 * Fills one row of a depot order list from a DepotOrderInfo by writing label-prefixed text into
 * the views of an ItemDepotOrderListBinding. The caller sets stateType through setStateType before
 * updateUI runs, because updateUI reads it to choose what goes into the atvOrderInfo4 and info6 to
 * info8 views. The holder keeps the value between binds, so each bind uses whatever was last set.
 * Fields common to every state are written first, then the branch for the current state fills the
 * rest.
 */
package com.belbelio.order.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.order.databinding.ItemDepotOrderListBinding;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class DepotOrderItemListViewHolder extends BaseViewHolder<DepotOrderInfo> {

    /**
     * Generated view binding for the row layout, passed in by the creator; every updateUI call
     * writes into its views.
     */
    private ItemDepotOrderListBinding itemDepotOrderListBinding;
    /**
     * Chooses the branch in updateUI: 2 and 3 each have their own field set, and any other value
     * goes to the last branch, including the int default of 0 when setStateType is never called.
     */
    private int stateType;

    public DepotOrderItemListViewHolder(View itemView, ItemDepotOrderListBinding itemDepotOrderListBinding) {
        super(itemView);
        this.itemDepotOrderListBinding = itemDepotOrderListBinding;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    @Override
    public void updateUI(DepotOrderInfo depotOrderInfo) {
        // A null item returns early, so the row keeps whatever text it was last bound with.
        if (depotOrderInfo == null) {
            return;
        }
        itemDepotOrderListBinding.atvOrderState.setText(TextUtils.isEmpty(depotOrderInfo.getType_title()) ? "" : depotOrderInfo.getType_title());
        // TextUtils.isEmpty is true for both null and "", so a missing number shows the label
        // prefix alone, while a number of "A12" shows the prefix followed directly by "A12".
        itemDepotOrderListBinding.atvOrderNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getNumber()) ? "订单编号：" + depotOrderInfo.getNumber() : "订单编号：");
        itemDepotOrderListBinding.atvOrderInfo1.setText(!TextUtils.isEmpty(depotOrderInfo.getModel()) ? "箱型：" + depotOrderInfo.getModel() : "箱型：");
        itemDepotOrderListBinding.atvOrderInfo2.setText(!TextUtils.isEmpty(depotOrderInfo.getCreate_time()) ? "下单：" + depotOrderInfo.getCreate_time() : "下单：");
        itemDepotOrderListBinding.atvOrderInfo3.setText(!TextUtils.isEmpty(depotOrderInfo.getXianghao()) ? "箱号：" + depotOrderInfo.getXianghao() : "箱号：");
        itemDepotOrderListBinding.atvOrderInfo5Title.setText("堆存时长：");
        // The value has no prefix because the title view beside it carries the label; null or ""
        // leaves an empty value.
        itemDepotOrderListBinding.atvOrderInfo5Value.setText(TextUtils.isEmpty(depotOrderInfo.getDay()) ? "" : depotOrderInfo.getDay());
        if (stateType == 2) {
            itemDepotOrderListBinding.atvOrderInfo4.setText(!TextUtils.isEmpty(depotOrderInfo.getEnd_time()) ? "完成：" + depotOrderInfo.getEnd_time() : "完成：");
            itemDepotOrderListBinding.atvOrderInfo6Title.setText("评价状态：");
            itemDepotOrderListBinding.atvOrderInfo6Value.setText(TextUtils.isEmpty(depotOrderInfo.getPingjia_state()) ? "" : depotOrderInfo.getPingjia_state());
            itemDepotOrderListBinding.atvOrderInfo7Title.setText("支付状态：");
            itemDepotOrderListBinding.atvOrderInfo7Value.setText(TextUtils.isEmpty(depotOrderInfo.getPay_state()) ? "" : depotOrderInfo.getPay_state());
            itemDepotOrderListBinding.atvOrderInfo8Title.setText("费用：");
            itemDepotOrderListBinding.atvOrderInfo8Value.setText(!TextUtils.isEmpty(depotOrderInfo.getAmount()) ? depotOrderInfo.getAmount() : "");
        } else if (stateType == 3) {
            // This is the only branch that changes visibility: it hides the llOrderInfo5 row, and
            // it writes no atvOrderInfo7 or atvOrderInfo8 text, so those views keep their previous
            // contents.
            itemDepotOrderListBinding.llOrderInfo5.setVisibility(View.GONE);
            itemDepotOrderListBinding.atvOrderInfo4.setText(!TextUtils.isEmpty(depotOrderInfo.getQuxiao_time()) ? "取消：" + depotOrderInfo.getQuxiao_time() : "取消：");
            itemDepotOrderListBinding.atvOrderInfo6Title.setText("费用：");
            itemDepotOrderListBinding.atvOrderInfo6Value.setText(!TextUtils.isEmpty(depotOrderInfo.getAmount()) ? depotOrderInfo.getAmount() : "");
        } else {
            // Reached for every stateType other than 2 and 3. It shows getRuchang_time,
            // getXiangti_state and getState_title in the slots where the stateType 2 branch shows
            // the end time, getPingjia_state and the pay state.
            itemDepotOrderListBinding.atvOrderInfo4.setText(!TextUtils.isEmpty(depotOrderInfo.getRuchang_time()) ? "入场：" + depotOrderInfo.getRuchang_time() : "入场：");
            itemDepotOrderListBinding.atvOrderInfo6Title.setText("货柜状态：");
            itemDepotOrderListBinding.atvOrderInfo6Value.setText(TextUtils.isEmpty(depotOrderInfo.getXiangti_state()) ? "" : depotOrderInfo.getXiangti_state());
            itemDepotOrderListBinding.atvOrderInfo7Title.setText("状态：");
            itemDepotOrderListBinding.atvOrderInfo7Value.setText(TextUtils.isEmpty(depotOrderInfo.getState_title()) ? "" : depotOrderInfo.getState_title());
            itemDepotOrderListBinding.atvOrderInfo8Title.setText("费用：");
            itemDepotOrderListBinding.atvOrderInfo8Value.setText(!TextUtils.isEmpty(depotOrderInfo.getAmount()) ? depotOrderInfo.getAmount() : "");
        }
    }
}
