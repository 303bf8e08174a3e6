/*
 * List item holder base; each subclass draws one item of type T into its views in updateUI.
 */
package com.dalbenix.base.ui.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目ViewHolder基类
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void updateUI(T data);
}
