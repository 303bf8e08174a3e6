/*
 * Shows SystemMessageInfo entries in a RecyclerView, plugged into the base adapter through
 * createView and bindView. Each row comes from item_system_message_list inflated with data binding
 * and is held by a SystemMessageItemListViewHolder. Binding a position fetches that entry from the
 * list and passes it to the holder's updateUI.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemSystemMessageListBinding;
import com.belbelio.user.viewholder.SystemMessageItemListViewHolder;
import com.dalbenix.base.model.user.SystemMessageInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class SystemMessageInfoListAdapter extends BaseRecyclerViewAdapter {
    /**
     * The caller's list itself, not a copy; may be null, which counts as empty.
     */
    private List<SystemMessageInfo> systemMessageInfoList;

    public SystemMessageInfoListAdapter(Context context, List<SystemMessageInfo> systemMessageInfoList) {
        super(context);
        this.systemMessageInfoList = systemMessageInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView, not the inflater, adds the row to
        // parent.
        ItemSystemMessageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_system_message_list, parent, false);
        return new SystemMessageItemListViewHolder(binding.getRoot(), binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SystemMessageItemListViewHolder) holder).updateUI(systemMessageInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // Example: an empty or null list gives 0, so the RecyclerView shows no rows and calls no
        // bindView.
        return systemMessageInfoList == null ? 0 : systemMessageInfoList.size();
    }

    public void setSystemMessageInfoList(List<SystemMessageInfo> systemMessageInfoList) {
        // Swaps the list reference without sending any change notice to the RecyclerView.
        this.systemMessageInfoList = systemMessageInfoList;
    }
}
