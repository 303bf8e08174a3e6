/*
 * Shows a list of ImageInfo items in a RecyclerView, inflating item_image_list for each cell. On
 * every bind it hands the item and a shared callback to ImageListItemViewHolder. The list is held
 * by reference, so a caller who changes it must notify the adapter, and setImageInfoList only
 * swaps the reference without refreshing.
 */
package com.dalbenix.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.R;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;

import java.util.List;

/**
 * 图片列表（网格），每格由ImageListItemViewHolder显示
 */
public class ImageListAdapter extends BaseRecyclerViewAdapter {
    private List<ImageInfo> imageInfoList;
    /**
     * Applied at bind time, so a callback set later reaches only cells bound after that point.
     */
    private ImageListItemViewHolder.CallBack callBack;

    public ImageListAdapter(Context context, List<ImageInfo> imageInfoList) {
        super(context);
        this.imageInfoList = imageInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        return new ImageListItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_list, viewGroup, false));
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ImageListItemViewHolder imageListItemViewHolder = (ImageListItemViewHolder) viewHolder;
        imageListItemViewHolder.setCallBack(callBack);
        imageListItemViewHolder.updateUI(imageInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, so bindView is never asked for a position.
        return imageInfoList == null ? 0 : imageInfoList.size();
    }

    public void setCallBack(ImageListItemViewHolder.CallBack callBack) {
        this.callBack = callBack;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public void setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }
}
