/*
 * Binds one image tile, which is either the add tile or a photo loaded by Glide from a Uri or from
 * a URL, chosen by the item type. Taps go to the CallBack: the add tile asks to add an image, a
 * photo opens the viewer, a long press toggles delete mode, and the delete mark removes the item.
 * The delete mark shows only on photos whose item is in edit mode.
 */
package com.dalbenix.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.dalbenix.base.Constants;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.R;
import com.dalbenix.base.ui.base.BaseViewHolder;

/**
 * 图片列表中的一格：点击添加按钮添加图片，点击图片查看大图，长按切换删除状态，点击删除标记删除
 */
public class ImageListItemViewHolder extends BaseViewHolder<ImageInfo> {
    private final AppCompatImageView aivImage;
    private final AppCompatImageView aivDelete;
    /**
     * Set by the adapter; until it is set, binding attaches no listeners.
     */
    private CallBack callBack;

    public interface CallBack {
        void addImage();

        void deleteImage(ImageInfo imageInfo, int position);

        void viewImage(int position);

        void changeShowDelete();
    }

    public ImageListItemViewHolder(@NonNull View itemView) {
        super(itemView);
        aivImage = itemView.findViewById(R.id.aiv_image);
        aivDelete = itemView.findViewById(R.id.aiv_delete);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void updateUI(ImageInfo imageInfo) {
        boolean isAdd = imageInfo.getType() == Constants.TYPE_IMAGE_ADD;
        if (isAdd) {
            // a reused tile may still be loading a removed photo
            Glide.with(aivImage).clear(aivImage);
            aivImage.setImageResource(imageInfo.getResourceId());
        } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
            Glide.with(aivImage).load(imageInfo.getUri()).into(aivImage);
        } else {
            Glide.with(aivImage).load(imageInfo.getUrl()).into(aivImage);
        }
        // The add tile never shows a delete mark, even when its item is in edit mode.
        aivDelete.setVisibility(!isAdd && imageInfo.isEdit() ? View.VISIBLE : View.GONE);
        // Listeners are attached only when a callback is present.
        if (callBack == null) {
            return;
        }
        aivImage.setOnClickListener(view -> {
            if (isAdd) {
                callBack.addImage();
            } else {
                // The position is read at click time, so it matches the item's current place in
                // the list.
                callBack.viewImage(getAdapterPosition());
            }
        });
        aivImage.setOnLongClickListener(view -> {
            if (!isAdd) {
                callBack.changeShowDelete();
            }
            // Returning true on a photo consumes the long press so no click follows; on the add
            // tile it returns false and the event is passed on.
            return !isAdd;
        });
        // Passes the item bound here along with the position at click time.
        aivDelete.setOnClickListener(view -> callBack.deleteImage(imageInfo, getAdapterPosition()));
    }
}
