/*
 * Fills a help-list row by writing the item's title into the bound title view.
 */
package com.belbelio.user.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemHelpListBinding;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class HelpItemListViewHolder extends BaseViewHolder<HelpInfo> {

    private final ItemHelpListBinding binding;

    public HelpItemListViewHolder(View itemView, ItemHelpListBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    @Override
    public void updateUI(HelpInfo data) {
        // A null item returns early and leaves the row's current text unchanged.
        if (data == null) {
            return;
        }
        // A null or empty title is shown as an empty string.
        binding.atvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
    }
}
