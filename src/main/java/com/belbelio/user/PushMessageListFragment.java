/*
 * Shows a paged list of push messages and opens the related order when one is tapped. The paging
 * view requests each page through its load listener, which calls jpush_list and reports success
 * with the has-next flag, or an error. The refresh listener hands the accumulated list to the
 * adapter. Tapping an item first marks it read through jpush_reading, whose success reloads the
 * whole list, then opens the depot or transportation detail screen by order type.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.depot.DepotOrderDetailActivity;
import com.belbelio.order.transportaion.TransportationOrderDetailActivity;
import com.belbelio.user.adapter.PushMessageInfoListAdapter;
import com.belbelio.user.databinding.FragmentPushMessageListBinding;
import com.belbelio.user.viewmodel.MessageInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;

public class PushMessageListFragment extends BaseFragment<FragmentPushMessageListBinding> {

    private MessageInfoViewModel messageInfoViewModel;
    private PushMessageInfoListAdapter pushMessageInfoListAdapter;
    private RecyclerView pagingRecycleList;

    public static PushMessageListFragment newInstance() {
        Bundle args = new Bundle();
        PushMessageListFragment fragment = new PushMessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_push_message_list;
    }

    @Override
    protected void initView() {
        messageInfoViewModel = ViewModelProviders.of(this).get(MessageInfoViewModel.class);

        // The inner RecyclerView comes from the custom paging view, which owns loading and
        // refresh; only the layout manager and adapter are set here.
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.layoutPagingRecycleview.pagingRecycleView
                .setOnLoadDataListener(page -> {
                    jpush_list(page);
                }).setOnRefreshDataListener(dataList -> {
            // A null list is ignored, so the adapter keeps showing what it had.
            if (dataList == null) {
                return;
            }
            pushMessageInfoListAdapter.setPushMessageInfoList(dataList);
            pushMessageInfoListAdapter.notifyDataSetChanged();
        });
        // The refresh listener above reads this field only when data arrives, which first happens
        // after autoRefresh at the end of initView.
        pushMessageInfoListAdapter = new PushMessageInfoListAdapter(context, new ArrayList<>());
        pushMessageInfoListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The item is looked up in the paging view's own data list by adapter position, which
            // relies on that list matching the one last given to the adapter.
            PushMessageInfo pushMessageInfo = (PushMessageInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);

            // The read request goes out before navigation and does not wait for its response.
            jpush_reading(pushMessageInfo.getJid());

            int order_type = pushMessageInfo.getOrder_type();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Type 1 opens the depot detail and type 2 the transportation detail, both keyed by
            // "orderId"; any other type is marked read but opens nothing.
            if (order_type == 1) {
                intent.setClass(context, DepotOrderDetailActivity.class);
                bundle.putString("orderId", pushMessageInfo.getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (order_type == 2) {
                intent.setClass(context, TransportationOrderDetailActivity.class);
                bundle.putString("orderId", pushMessageInfo.getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        pagingRecycleList.setAdapter(pushMessageInfoListAdapter);
        // Called last so the adapter and both listeners exist before the first page is requested.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    private void jpush_list(int page) {
        messageInfoViewModel.jpush_list(page).observe(this, pushMessageInfoListResult -> {
            // A null result or a null list is reported as a load error so the paging view can end
            // its loading state.
            if (pushMessageInfoListResult == null || pushMessageInfoListResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                return;
            }
            // The has-next flag is set before the page is passed on, so the paging view knows
            // whether to request more.
            dataBinding.layoutPagingRecycleview.pagingRecycleView
                    .setHasNextPage(pushMessageInfoListResult.isHasNextPage())
                    .onLoadDataSuccess(pushMessageInfoListResult.getList());
        });
    }

    private void jpush_reading(String jid) {
        messageInfoViewModel.jpush_reading(jid).observe(this, pushMessageInfo -> {
            // On a null response nothing is reloaded; otherwise autoRefresh reloads the list so
            // the read state shows.
            if (pushMessageInfo == null) {
                return;
            }
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
