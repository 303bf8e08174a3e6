/*
 * Shows PushMessageInfo entries in a RecyclerView via the base adapter's createView and bindView
 * hooks. createView inflates item_push_message_list with data binding and builds a
 * PushMessageItemListViewHolder from the binding and its root view. bindView looks up the entry by
 * position and lets the holder fill the row through updateUI.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemPushMessageListBinding;
import com.belbelio.user.viewholder.PushMessageItemListViewHolder;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class PushMessageInfoListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Kept as the caller's reference; null means no rows.
     */
    private List<PushMessageInfo> pushMessageInfoList;

    public PushMessageInfoListAdapter(Context context, List<PushMessageInfo> pushMessageInfoList) {
        super(context);
        this.pushMessageInfoList = pushMessageInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        // Inflating without attaching lets the RecyclerView place the row in parent when it is
        // ready.
        ItemPushMessageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_push_message_list, parent, false);
        return new PushMessageItemListViewHolder(binding.getRoot(), binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PushMessageItemListViewHolder) holder).updateUI(pushMessageInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check keeps the count at 0 so bindView is never reached with a missing list.
        return pushMessageInfoList == null ? 0 : pushMessageInfoList.size();
    }

    public void setPushMessageInfoList(List<PushMessageInfo> pushMessageInfoList) {
        // The new list is used from the next bind on; the adapter still has to be notified for
        // visible rows to change.
        this.pushMessageInfoList = pushMessageInfoList;
    }
}
