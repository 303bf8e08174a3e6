/*
 * Shows one status page of transport orders: a paging list loaded by state_type and an optional
 * search keyword. The paging view asks for a page number through the load listener.
 * yunshu_list_kehu fetches that page from the view model and reports success or error back to the
 * paging view. The refresh listener then pushes the paging view's data into the adapter. A search
 * click, or a refresh event from elsewhere, restarts loading through autoRefresh. Tapping a row
 * opens the order detail by its yunshu_id.
 */
package com.belbelio.order.transportaion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.adapter.TransportationOrderListAdapter;
import com.belbelio.order.databinding.FragmentTransportationOrderListBinding;
import com.belbelio.order.viewmodel.TransportatiionOrderViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * 集卡运输订单列表的一页，按"state_type"（1~3）和搜索关键字分页加载
 */
public class TransportationOrderListFragment extends BaseFragment<FragmentTransportationOrderListBinding>
        implements View.OnClickListener {

    /**
     * Obtained with this fragment as owner, so each of the three status pages holds its own
     * instance.
     */
    private TransportatiionOrderViewModel transportatiionOrderViewModel;

    /**
     * Stays 1 only when no arguments were set. If a bundle exists but lacks the key, getInt yields
     * 0 and overwrites this.
     */
    private int state_type = 1;

    private TransportationOrderListAdapter transportationOrderListAdapter;

    /**
     * Empty means no filter. It is read at every page load and refresh, so a stored keyword keeps
     * filtering until it is replaced.
     */
    private String keyword = "";

    private RecyclerView pagingRecycleList;

    /**
     * The bundle must carry "state_type"; it is attached as the fragment's arguments unchanged.
     */
    public static TransportationOrderListFragment newInstance(Bundle bundle) {
        TransportationOrderListFragment transportationOrderListFragment = new TransportationOrderListFragment();
        transportationOrderListFragment.setArguments(bundle);
        return transportationOrderListFragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_transportation_order_list;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            state_type = bundle.getInt("state_type");
        }
        transportatiionOrderViewModel = ViewModelProviders.of(this).get(TransportatiionOrderViewModel.class);

        dataBinding.layoutSearchBar.aetSearchDepotOrder.setHint(R.string.depot_order_list_hint1);
        dataBinding.layoutSearchBar.aivSearch.setOnClickListener(this);
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // The load lambda reads the state_type and keyword fields at call time, so a keyword
        // changed by a search applies to the next load.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(
                currentPage -> yunshu_list_kehu(state_type, keyword, currentPage)
        ).setOnRefreshDataListener(dataList -> {
            // A null list from the paging view leaves the adapter untouched.
            if (dataList == null) {
                return;
            }
            // The state type is set before the list, so rows render for this page's status.
            transportationOrderListAdapter.setStateType(state_type);
            transportationOrderListAdapter.setTransportationOrderInfoList(dataList);
            transportationOrderListAdapter.notifyDataSetChanged();
        });

        // The refresh lambda above uses this field. It is assigned here, before autoRefresh below
        // triggers the first load.
        transportationOrderListAdapter = new TransportationOrderListAdapter(context, new ArrayList<>());
        transportationOrderListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The tapped row is looked up by adapter position in the paging view's data list, and
            // only its yunshu_id is passed on as "orderId".
            TransportationOrderInfo transportationOrderInfo = (TransportationOrderInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            Intent intent = new Intent(context, TransportationOrderDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putString("orderId", transportationOrderInfo.getYunshu_id());
            intent.putExtras(extras);
            startActivity(intent);
        });
        pagingRecycleList.setAdapter(transportationOrderListAdapter);
        // Starts the first load. The paging view calls the load listener, and the refresh listener
        // then fills the adapter.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    /**
     * 集卡运输-客户的订单列表
     */
    private void yunshu_list_kehu(int state_type, String keyword, int currentPage) {
        // Each call observes a fresh LiveData from the view model with this fragment as lifecycle
        // owner.
        transportatiionOrderViewModel.yunshu_list_kehu(state_type, keyword, currentPage).observe(this, listResult -> {
            // A null result or a null list counts as a failed load, and the paging view handles
            // the error state.
            if (listResult == null || listResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                return;
            }
            // hasNextPage is set before the rows are handed over, so the paging view knows whether
            // to offer more after appending them.
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(listResult.isHasNextPage())
                    .onLoadDataSuccess(listResult.getList());
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
        // 12289: 详情页修改、取消、删除或评价后刷新列表
        if (eventBusInfo.getEventAction() == Constants.REFRESH_TRANSPORTATION_ORDER_LIST) {
            // Reloads using the current state_type and keyword.
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aiv_search) {
            // The keyword is stored before the emptiness check. A blank search therefore clears
            // the stored filter for later refreshes, although nothing reloads now.
            keyword = dataBinding.layoutSearchBar.aetSearchDepotOrder.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reloads with the new keyword. The keyboard is hidden after the refresh has been
            // requested.
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
            hideSoftKeyboard();
        }
    }
}
