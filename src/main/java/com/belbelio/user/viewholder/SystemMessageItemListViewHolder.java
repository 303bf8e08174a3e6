/*
 * Fills a system-message row with the item's title, content and creation time, with no read-state
 * styling.
 */
package com.belbelio.user.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemSystemMessageListBinding;
import com.dalbenix.base.model.user.SystemMessageInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class SystemMessageItemListViewHolder extends BaseViewHolder<SystemMessageInfo> {

    private final ItemSystemMessageListBinding binding;

    public SystemMessageItemListViewHolder(View itemView, ItemSystemMessageListBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    @Override
    public void updateUI(SystemMessageInfo data) {
        // A null item returns early, so the row keeps its current text.
        if (data == null) {
            return;
        }
        // Each of the three fields falls back to an empty string when it is null or empty, which
        // clears text left over from a reused row.
        binding.atvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        binding.atvContent.setText(TextUtils.isEmpty(data.getContent()) ? "" : data.getContent());
        binding.atvTime.setText(TextUtils.isEmpty(data.getCreate_time()) ? "" : data.getCreate_time());
    }
}
