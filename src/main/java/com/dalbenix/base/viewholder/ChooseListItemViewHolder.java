/*
 * Binds one option row: it shows the option's name and shows or hides a check mark from its
 * checked state.
 */
package com.dalbenix.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalbenix.base.databinding.ItemChooseListBinding;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.ui.base.BaseViewHolder;

/**
 * 选项列表的一行：选项名和选中标记
 */
public class ChooseListItemViewHolder extends BaseViewHolder<OrderSubmitOption> {
    private final ItemChooseListBinding itemChooseListBinding;

    public ChooseListItemViewHolder(@NonNull View itemView, ItemChooseListBinding itemChooseListBinding) {
        super(itemView);
        this.itemChooseListBinding = itemChooseListBinding;
    }

    @Override
    public void updateUI(OrderSubmitOption data) {
        itemChooseListBinding.atvName.setText(data.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so the name does not shift when the
        // checked state changes.
        itemChooseListBinding.aivChecked.setVisibility(data.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
}
