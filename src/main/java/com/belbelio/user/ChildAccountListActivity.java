/*
 * Lists sub-accounts page by page, with a keyword search and links to add or edit one. The paging
 * view asks for pages through staff_list, which passes the current keyword to UserInfoViewModel
 * and reports success or error back. On a refresh the paging view hands the data list to the
 * adapter. Taps on items and on the title bar's add button open ChildAccoutInfoActivity. That
 * screen's refresh event, like a search, reloads the list from the first refresh.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.adapter.ChildAccountListAdapter;
import com.belbelio.user.databinding.ActivityChildAccountListBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.user.ChildAccountInfo;
import com.dalbenix.base.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * 子账号列表
 */
public class ChildAccountListActivity extends BaseActivity<ActivityChildAccountListBinding> implements View.OnClickListener {

    private UserInfoViewModel userInfoViewModel;
    private RecyclerView pagingRecycleList;
    private ChildAccountListAdapter childAccountListAdapter;


    /**
     * Sent with every page request, and replaced only by a non-blank search in onClick.
     */
    private String keyword = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_child_account_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        dataBinding.layoutSearchBar.aetSearchDepotOrder.setHint("姓名/手机号");
        dataBinding.layoutSearchBar.aivSearch.setOnClickListener(this);

        // The add button opens the form with isAdd set and no account, so the form starts empty.
        getTitleBar().setTitle(R.string.child_account_list).setRightText("新增").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChildAccoutInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAdd", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));

        // The paging view supplies the page number to load. Its refresh callback ignores a null
        // list and otherwise swaps the adapter's data and redraws everything.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(pageNumber -> staff_list(pageNumber))
                .setOnRefreshDataListener(dataList -> {
                    if(dataList == null) return;
                    childAccountListAdapter.setChildAccountInfoList(dataList);
                    childAccountListAdapter.notifyDataSetChanged();
                });

        // The adapter has to exist before autoRefresh below, because the refresh callback uses it
        // without a null check.
        childAccountListAdapter = new ChildAccountListAdapter(context, new ArrayList<>());
        childAccountListAdapter.setOnRecycleViewItemClickListener((recyclerView, view, pos) -> {
            // The row comes from the paging view's own data list, so pos must index that list
            // rather than a copy.
            ChildAccountInfo childAccountInfo = (ChildAccountInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(pos);

            Intent intent = new Intent(context, ChildAccoutInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("childAccountInfo", childAccountInfo);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        pagingRecycleList.setAdapter(childAccountListAdapter);

        // Starts the first load, which reaches staff_list through the load listener.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    private void staff_list(int pageNum) {
        userInfoViewModel.staff_list(keyword, pageNum).observe(this, new Observer<ListResult<ChildAccountInfo>>() {
            @Override
            public void onChanged(@Nullable ListResult<ChildAccountInfo> childAccountInfoListResult) {
                // A null result and a result without a list are both reported as a load error, so
                // the paging view can show its failure state.
                if(childAccountInfoListResult == null || childAccountInfoListResult.getList() == null) {
                    dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                    return;
                }

                // hasNextPage is set before the rows are handed over, so the paging view knows
                // whether to allow loading more.
                dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(childAccountInfoListResult.isHasNextPage()).onLoadDataSuccess(childAccountInfoListResult.getList());
            }
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
        // REFRESH_CHILD_ACCOUNT_LIST is the action ChildAccoutInfoActivity posts after a successful add or update. It
        // reloads the list.
        if(eventBusInfo.getEventAction() == Constants.REFRESH_CHILD_ACCOUNT_LIST) {
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if(id == com.belbelio.order.R.id.aiv_search) {
            // A blank search is refused and keeps the filter of the rows already shown.
            String search = dataBinding.layoutSearchBar.aetSearchDepotOrder.getText().toString().trim();
            if(TextUtils.isEmpty(search)) {
                Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // The trimmed text is stored, so surrounding spaces never reach the request.
            keyword = search;

            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
            // The keyboard is hidden after the reload starts, so results appear over the list
            // instead of behind it.
            hideSoftKeyboard();
        }
    }
}
