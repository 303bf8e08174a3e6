/*
 * Callback for a tap on a list row, giving the list, the row view and the row position.
 */
package com.dalbenix.base.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目点击
 */
public interface OnRecycleViewItemClickListener {

    void onItemClick(RecyclerView parent, View view, int position);
}
