/*
 * Feeds a list of LicenseInfo items to a RecyclerView through the shared base adapter's hooks.
 * Each row is inflated from item_license_list with data binding and wrapped in a
 * LicenseItemListViewHolder. bindView passes the item at the bound position to that holder's
 * updateUI.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemLicenseListBinding;
import com.belbelio.user.viewholder.LicenseItemListViewHolder;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class LicenseListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Stored by reference; a null list is allowed and reads as zero rows.
     */
    private List<LicenseInfo> licenseInfoList;

    public LicenseListAdapter(Context context, List<LicenseInfo> licenseInfoList) {
        super(context);
        this.licenseInfoList = licenseInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here (false), because the RecyclerView adds it to parent itself.
        ItemLicenseListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_license_list, parent, false);
        return new LicenseItemListViewHolder(binding.getRoot(), binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LicenseItemListViewHolder) holder).updateUI(licenseInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // For a list of 4 items this returns 4, so bindView sees positions 0 to 3 and never
        // indexes a null list.
        return licenseInfoList == null ? 0 : licenseInfoList.size();
    }

    public void setLicenseInfoList(List<LicenseInfo> licenseInfoList) {
        // Replaces the reference only; nothing here tells the RecyclerView to redraw.
        this.licenseInfoList = licenseInfoList;
    }
}
