/*
 * Shows the system announcements page: a paged list fetched from MessageInfoViewModel by page
 * number. The paging view requests pages through gonggao_list and reports success or error. Its
 * refresh listener copies the data into the adapter, which has no item click handler. autoRefresh
 * at the end of initView starts the first load.
 */
package com.belbelio.user;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.adapter.SystemMessageInfoListAdapter;
import com.belbelio.user.databinding.FragmentSystemMessageListBinding;
import com.belbelio.user.viewmodel.MessageInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * 系统公告列表
 */
public class SystemMessageListFragment extends BaseFragment<FragmentSystemMessageListBinding> {

    private MessageInfoViewModel messageInfoViewModel;
    private SystemMessageInfoListAdapter systemMessageInfoListAdapter;

    /**
     * Attaches an empty arguments bundle; the page takes no parameters.
     */
    public static SystemMessageListFragment newInstance() {
        Bundle args = new Bundle();
        SystemMessageListFragment fragment = new SystemMessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_system_message_list;
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so the view model lives as long as this page does.
        messageInfoViewModel = ViewModelProviders.of(this).get(MessageInfoViewModel.class);

        RecyclerView pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // this::gonggao_list receives the page number the paging view requests.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(this::gonggao_list)
                .setOnRefreshDataListener(dataList -> {
                    // A null list leaves the adapter as it is.
                    if (dataList == null) return;
                    systemMessageInfoListAdapter.setSystemMessageInfoList(dataList);
                    systemMessageInfoListAdapter.notifyDataSetChanged();
                });
        // The refresh lambda above uses this field. It is assigned before autoRefresh starts the
        // first load.
        systemMessageInfoListAdapter = new SystemMessageInfoListAdapter(context, new ArrayList<>());
        pagingRecycleList.setAdapter(systemMessageInfoListAdapter);
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    private void gonggao_list(int page) {
        messageInfoViewModel.gonggao_list(page).observe(this, systemMessageInfoListResult -> {
            // A null response or a null list is reported to the paging view as a load error.
            if (systemMessageInfoListResult == null || systemMessageInfoListResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                return;
            }
            // hasNextPage is set before the rows are delivered, so the paging view knows whether
            // more pages follow.
            dataBinding.layoutPagingRecycleview.pagingRecycleView
                    .setHasNextPage(systemMessageInfoListResult.isHasNextPage())
                    .onLoadDataSuccess(systemMessageInfoListResult.getList());
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
