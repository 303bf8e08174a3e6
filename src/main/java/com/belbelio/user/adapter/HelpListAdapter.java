/*
 * Feeds a list of HelpInfo items to a RecyclerView through the shared base adapter's hooks.
 * createView inflates one item_help_list row with data binding and wraps it in a
 * HelpItemListViewHolder. bindView then hands the item at each position to that holder's updateUI.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemHelpListBinding;
import com.belbelio.user.viewholder.HelpItemListViewHolder;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class HelpListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Held by reference, not copied, so later edits to the caller's list show up here; may be
     * null, which getItemCount treats as empty.
     */
    private List<HelpInfo> helpInfoList;

    public HelpListAdapter(Context context, List<HelpInfo> helpInfoList) {
        super(context);
        this.helpInfoList = helpInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to the RecyclerView to attach the row; context
        // is the one given to the base constructor.
        ItemHelpListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_help_list, parent, false);
        return new HelpItemListViewHolder(binding.getRoot(), binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HelpItemListViewHolder) holder).updateUI(helpInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return helpInfoList == null ? 0 : helpInfoList.size();
    }

    public void setHelpInfoList(List<HelpInfo> helpInfoList) {
        // Only swaps the reference; rows already on screen change once the adapter is notified.
        this.helpInfoList = helpInfoList;
    }
}
