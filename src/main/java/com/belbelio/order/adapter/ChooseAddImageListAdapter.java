/*
 * RecyclerView adapter that inflates one data-binding row per image record and hands each record
 * to its view holder's updateUI.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemChooseImageListBinding;
import com.belbelio.order.viewholder.ChooseAddImageItemViewHolder;
import com.dalbenix.base.model.order.AddImageInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * ChooseAddImageFragment中的照片记录列表
 */
public class ChooseAddImageListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Kept as the caller's reference; null means no rows.
     */
    private List<AddImageInfo> addImageInfoList;

    public ChooseAddImageListAdapter(Context context, List<AddImageInfo> addImageInfoList) {
        super(context);
        this.addImageInfoList = addImageInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated unattached because RecyclerView adds each row view itself; the holder keeps
        // both the root and the binding.
        ItemChooseImageListBinding itemChooseImageListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_choose_image_list, viewGroup, false);
        return new ChooseAddImageItemViewHolder(itemChooseImageListBinding.getRoot(), itemChooseImageListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left unbound.
        if (viewHolder instanceof ChooseAddImageItemViewHolder) {
            ((ChooseAddImageItemViewHolder) viewHolder).updateUI(addImageInfoList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bindView is never asked for a position.
        return addImageInfoList == null ? 0 : addImageInfoList.size();
    }
}
