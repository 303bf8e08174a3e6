/*
 * Shows a paged, pull-to-refresh list of depot orders filtered by a state type taken from the
 * fragment arguments and by an optional search keyword. initView wires the paging view: its load
 * listener fetches one page through the view model, and its refresh listener hands the paging
 * view's data list to the adapter. Tapping a row opens the detail screen with that row's order id.
 * The search icon and a REFRESH_ORDER_LIST event both trigger the refresh control's automatic
 * refresh, and later loads read the stored keyword and state type.
 */
package com.belbelio.order.depot;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.adapter.DepotOrderListAdapter;
import com.belbelio.order.databinding.FragmentDepotOrderListBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;

public class DepotOrderListFragment extends BaseFragment<FragmentDepotOrderListBinding>
        implements View.OnClickListener {

    private DepotOrderViewModel depotOrderViewModel;

    /**
     * Stays 1 only when the fragment has no arguments bundle; a bundle without the key makes
     * getInt return 0.
     */
    private int state_type = 1;

    private DepotOrderListAdapter depotOrderListAdapter;

    /**
     * Read by the load listener at call time, so whatever value was last stored goes into every
     * later page request.
     */
    private String keyword = "";

    private RecyclerView pagingRecycleList;

    public static DepotOrderListFragment newInstance(Bundle bundle) {
        DepotOrderListFragment depotOrderListFragment = new DepotOrderListFragment();
        depotOrderListFragment.setArguments(bundle);
        return depotOrderListFragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_depot_order_list;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            state_type = bundle.getInt("state_type");
        }
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);

        dataBinding.layoutSearchBar.aetSearchDepotOrder.setHint(R.string.depot_order_list_hint1);
        dataBinding.layoutSearchBar.aivSearch.setOnClickListener(this);
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // The paging view supplies the page number, and the listener reads the state_type and
        // keyword fields when it runs rather than capturing their values.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(
                currentPage -> {
                    order_list_kehu(state_type, keyword, currentPage);
                }
        ).setOnRefreshDataListener(dataList -> {
            // A null list is ignored, so the adapter keeps showing its previous rows.
            if (dataList == null) {
                return;
            }
            // The state type is pushed to the adapter on every refresh, together with the new
            // list.
            depotOrderListAdapter.setStateType(state_type);

            depotOrderListAdapter.setDepotOrderInfoList(dataList);
            depotOrderListAdapter.notifyDataSetChanged();
        });

        // The adapter is created after the refresh listener is registered but before autoRefresh,
        // and that listener dereferences it, so it must exist before any refresh callback fires.
        depotOrderListAdapter = new DepotOrderListAdapter(context, new ArrayList<>());
        depotOrderListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The position indexes the paging view's own data list rather than the adapter's, so
            // both must keep the same rows in the same order.
            DepotOrderInfo depotOrderInfo = (DepotOrderInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);

            Intent intent = new Intent(context, DepotOrderDetailActivity.class);
            Bundle bundlePush = new Bundle();
            bundlePush.putString("orderId", depotOrderInfo.getOrder_id());
            intent.putExtras(bundlePush);
            startActivity(intent);
        });
        pagingRecycleList.setAdapter(depotOrderListAdapter);
        // Starts the first load as soon as the view is set up.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    /**
     * 场站配送-客户的订单列表
     */
    private void order_list_kehu(int state_type, String keyword, int currentPage) {
        // The result is observed with the fragment as lifecycle owner. A null result or null list
        // is reported as a load error. Otherwise the has-next-page flag is set before the page is
        // handed over.
        depotOrderViewModel.order_list_kehu(state_type, keyword, currentPage).observe(this, orderInfoListResult -> {
            if (orderInfoListResult == null || orderInfoListResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                return;
            }
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(orderInfoListResult.isHasNextPage())
                    .onLoadDataSuccess(orderInfoListResult.getList());
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
        // Other event actions are ignored. The two exit-arrangement screens post this action after
        // a successful submission.
        if (eventBusInfo.getEventAction() == Constants.REFRESH_ORDER_LIST) {
            //刷新订单列表
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aiv_search:
                // The keyword is stored before the emptiness check, so an empty search clears it
                // without refreshing, and the next load runs with no keyword.
                keyword = dataBinding.layoutSearchBar.aetSearchDepotOrder.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keyboard is hidden only after a non-empty search has started the refresh.
                dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
                hideSoftKeyboard();
                break;
        }
    }

}
