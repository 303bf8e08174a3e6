/*
 * Fills a license-list row by writing the item's title into the bound title view.
 */
package com.belbelio.user.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemLicenseListBinding;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class LicenseItemListViewHolder extends BaseViewHolder<LicenseInfo> {

    private final ItemLicenseListBinding binding;

    public LicenseItemListViewHolder(View itemView, ItemLicenseListBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    @Override
    public void updateUI(LicenseInfo data) {
        // A null item returns early, so the row keeps whatever text it already had.
        if (data == null) {
            return;
        }
        // A null or empty title becomes an empty string.
        binding.atvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
    }
}
