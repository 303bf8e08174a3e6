/*
 * Shows the help center: a paged list of help entries fetched from UserInfoViewModel by page
 * number. Tapping an entry opens its url in WebActivity through SkipUtils.goToWeb. The paging view
 * drives loading: it calls bangzhu_list with a page number, the result comes back as success or
 * error, and the refresh listener pushes the paging view's data into the adapter. The first load
 * is started by autoRefresh at the end of initView.
 */
package com.belbelio.user;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.adapter.HelpListAdapter;
import com.belbelio.user.databinding.ActivityHelpListBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * 帮助中心：分页列表，点开一条打开它的网页
 */
public class HelpListActivity extends BaseActivity<ActivityHelpListBinding> {

    private UserInfoViewModel userInfoViewModel;
    private HelpListAdapter helpListAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_help_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        getTitleBar().setTitle("帮助中心");

        RecyclerView pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // this::bangzhu_list receives whatever page number the paging view requests.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(this::bangzhu_list)
                .setOnRefreshDataListener(dataList -> {
                    // A null list leaves the adapter as it is.
                    if (dataList == null) return;
                    helpListAdapter.setHelpInfoList(dataList);
                    helpListAdapter.notifyDataSetChanged();
                });
        // The refresh lambda above uses this field. It is assigned before autoRefresh starts the
        // first load.
        helpListAdapter = new HelpListAdapter(context, new ArrayList<>());
        helpListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The entry is looked up by adapter position in the paging view's own data list.
            HelpInfo helpInfo = (HelpInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            // Entries with an empty url do nothing when tapped. Otherwise the entry title becomes
            // the web page title.
            if (!TextUtils.isEmpty(helpInfo.getUrl())) {
                SkipUtils.goToWeb(context, helpInfo.getTitle(), helpInfo.getUrl());
            }
        });
        pagingRecycleList.setAdapter(helpListAdapter);
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    private void bangzhu_list(int page) {
        userInfoViewModel.bangzhu_list(page).observe(this, helpInfoListResult -> {
            // A null response or a null list is reported to the paging view as a load error.
            if (helpInfoListResult == null || helpInfoListResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                return;
            }
            // hasNextPage is set before the rows are delivered, so the paging view knows whether
            // more pages follow.
            dataBinding.layoutPagingRecycleview.pagingRecycleView
                    .setHasNextPage(helpInfoListResult.isHasNextPage())
                    .onLoadDataSuccess(helpInfoListResult.getList());
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
