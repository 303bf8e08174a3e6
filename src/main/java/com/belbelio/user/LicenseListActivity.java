/*
 * Shows the license list: a paged list fetched from UserInfoViewModel by page number, where
 * tapping an entry opens LicenseInfoActivity for its zid. The paging view requests pages through
 * zhengzhao_list, receives success or error, and its refresh listener copies the data into the
 * adapter. autoRefresh at the end of initView starts the first load.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.adapter.LicenseListAdapter;
import com.belbelio.user.databinding.ActivityLicenseListBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * 证照列表，点开一条看证照详情
 */
public class LicenseListActivity extends BaseActivity<ActivityLicenseListBinding> {

    private UserInfoViewModel userInfoViewModel;
    private LicenseListAdapter licenseListAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_license_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        getTitleBar().setTitle("证照信息");

        RecyclerView pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // this::zhengzhao_list receives the page number the paging view asks for.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(this::zhengzhao_list)
                .setOnRefreshDataListener(dataList -> {
                    // A null list leaves the adapter as it is.
                    if (dataList == null) return;
                    licenseListAdapter.setLicenseInfoList(dataList);
                    licenseListAdapter.notifyDataSetChanged();
                });
        // The refresh lambda above uses this field. It is assigned before autoRefresh starts the
        // first load.
        licenseListAdapter = new LicenseListAdapter(context, new ArrayList<>());
        licenseListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The tapped entry is read by adapter position from the paging view's data list.
            LicenseInfo licenseInfo = (LicenseInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            Intent intent = new Intent(context, LicenseInfoActivity.class);
            // LicenseInfoActivity reads this same "zid" key to fetch the details.
            intent.putExtra("zid", licenseInfo.getZid());
            startActivity(intent);
        });
        pagingRecycleList.setAdapter(licenseListAdapter);
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    private void zhengzhao_list(int page) {
        userInfoViewModel.zhengzhao_list(page).observe(this, licenseInfoListResult -> {
            // A null response or a null list is reported to the paging view as a load error.
            if (licenseInfoListResult == null || licenseInfoListResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                return;
            }
            // hasNextPage is set before the rows are delivered, so the paging view knows whether
            // more pages follow.
            dataBinding.layoutPagingRecycleview.pagingRecycleView
                    .setHasNextPage(licenseInfoListResult.isHasNextPage())
                    .onLoadDataSuccess(licenseInfoListResult.getList());
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
