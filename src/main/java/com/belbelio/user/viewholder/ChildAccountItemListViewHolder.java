/*
 * Fills one child-account row. updateUI copies ChildAccountInfo fields into the
 * ItemChildAccountListBinding views given at construction, and replaces empty strings with blanks
 * or fixed labels. Null data returns early, so the row keeps whatever it last showed.
 */
package com.belbelio.user.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemChildAccountListBinding;
import com.dalbenix.base.model.user.ChildAccountInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class ChildAccountItemListViewHolder extends BaseViewHolder<ChildAccountInfo> {

    private ItemChildAccountListBinding itemChildAccountListBinding;

    public ChildAccountItemListViewHolder(View itemView,ItemChildAccountListBinding itemChildAccountListBinding) {
        super(itemView);
        this.itemChildAccountListBinding = itemChildAccountListBinding;
    }

    @Override
    public void updateUI(ChildAccountInfo data) {
        if(data == null){
            return;
        }

        // A null or empty string becomes "", so a reused row is cleared instead of keeping an
        // older value.
        itemChildAccountListBinding.atvName.setText(TextUtils.isEmpty(data.getName())?"":data.getName());
        itemChildAccountListBinding.atvCreateTime.setText(TextUtils.isEmpty(data.getCreate_time())?"":data.getCreate_time());
        // The label is always shown, and the number is appended only when it is non-empty.
        itemChildAccountListBinding.atvPhoneNumber.setText(!TextUtils.isEmpty(data.getMobile())?"手机号："+data.getMobile():"手机号：");
        itemChildAccountListBinding.atvStatus.setText(!TextUtils.isEmpty(data.getIs_disable())?data.getIs_disable():"");
        itemChildAccountListBinding.atvDepotOrderCountTitle.setText("场站作业：");
        // The count is turned into text with the unit "条" appended, so an order count of 3 shows
        // as "3条".
        itemChildAccountListBinding.atvDepotOrderCount.setText(data.getOrder_count()+"条");
        itemChildAccountListBinding.atvTransportationOrderCountTitle.setText("集卡运输：");
        itemChildAccountListBinding.atvTransportationOrderCount.setText(data.getYunshu_count()+"条");
    }
}
