/*
 * Fills a push-message row from one item: the title, the content and the creation time, with the
 * title in bold until the message is read.
 */
package com.belbelio.user.viewholder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemPushMessageListBinding;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class PushMessageItemListViewHolder extends BaseViewHolder<PushMessageInfo> {

    private final ItemPushMessageListBinding binding;

    public PushMessageItemListViewHolder(View itemView, ItemPushMessageListBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    @Override
    public void updateUI(PushMessageInfo data) {
        // A null item returns early and leaves the row's current text and style unchanged.
        if (data == null) {
            return;
        }
        binding.atvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        // Only is_read equal to 1 gets a normal title; 0 or any other value is bold. A null
        // typeface selects the default family in that style.
        binding.atvTitle.setTypeface(null, data.getIs_read() == 1 ? Typeface.NORMAL : Typeface.BOLD);
        // Null or empty content and time become empty strings, so old text from a reused row is
        // cleared.
        binding.atvContent.setText(TextUtils.isEmpty(data.getContent()) ? "" : data.getContent());
        binding.atvTime.setText(TextUtils.isEmpty(data.getCreate_time()) ? "" : data.getCreate_time());
    }
}
