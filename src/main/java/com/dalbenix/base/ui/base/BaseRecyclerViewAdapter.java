/*
 * Base adapter that hands view holder creation and binding to subclasses and adds one click
 * listener to each bound item. A click reports the RecyclerView captured in
 * onAttachedToRecyclerView, the item view and the item's position to an optional
 * OnRecycleViewItemClickListener.
 */
package com.dalbenix.base.ui.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.listener.OnRecycleViewItemClickListener;

/**
 * 列表Adapter基类：子类创建和绑定条目，基类处理条目点击
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Set when the adapter is attached; until then clicks report a null RecyclerView.
     */
    private RecyclerView recyclerView;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    protected abstract RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType);

    protected abstract void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createView(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindView(viewHolder, position);
        // The listener is replaced on every bind and reads the position at click time, so it stays
        // correct after items are inserted or removed above this one.
        viewHolder.itemView.setOnClickListener(view -> {
            int pos = viewHolder.getAdapterPosition();
            // NO_POSITION marks an item that is being removed or waits for layout, and such clicks
            // are dropped; the listener is read at click time, so it can be set after binding.
            if (onRecycleViewItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onRecycleViewItemClickListener.onItemClick(recyclerView, view, pos);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }
}
