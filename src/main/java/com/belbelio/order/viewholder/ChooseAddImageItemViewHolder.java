/*
 * Binds one AddImageInfo into a row of the image-choice list, showing its operation time and a
 * check mark when the item is checked.
 */
package com.belbelio.order.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.belbelio.order.databinding.ItemChooseImageListBinding;
import com.dalbenix.base.model.order.AddImageInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

/**
 * 照片记录的一行：操作时间和选中标记
 */
public class ChooseAddImageItemViewHolder extends BaseViewHolder<AddImageInfo> {
    private final ItemChooseImageListBinding itemChooseImageListBinding;

    public ChooseAddImageItemViewHolder(@NonNull View itemView, ItemChooseImageListBinding itemChooseImageListBinding) {
        super(itemView);
        this.itemChooseImageListBinding = itemChooseImageListBinding;
    }

    @Override
    public void updateUI(AddImageInfo data) {
        // A null or empty time shows as empty text.
        itemChooseImageListBinding.atvOperationTime.setText(TextUtils.isEmpty(data.getOperation_time()) ? "" : data.getOperation_time());
        // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows keep
        // the same layout.
        itemChooseImageListBinding.aivSelect.setVisibility(data.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
}
