/*
 * Shows a paged list of fee records plus summary totals for one of two order kinds, chosen by
 * `orderType` from the intent extras, optionally limited by a start and end date. The paging view
 * requests each page through its load listener, which calls `yunshu_list_huizong` or
 * `order_list_huizong`. Their observers fill four summary text views and hand the page list and
 * next-page flag back to the paging view. A refresh listener passes data lists to the adapter as
 * transport or depot records. The date pickers in `onClick` set the bounds, the search icon
 * reloads from the first refresh, and item taps open the matching detail screen.
 */
package com.belbelio.order;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belbelio.order.adapter.OrderFeeListAdapter;
import com.belbelio.order.databinding.ActivityOrderFeeListBinding;
import com.belbelio.order.depot.DepotOrderDetailActivity;
import com.belbelio.order.transportaion.TransportationOrderDetailActivity;
import com.belbelio.order.viewmodel.OrderFeeInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.OrderFeeInfoResult;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DateUtil;

import java.util.Date;

public class OrderFeeListActivity extends BaseActivity<ActivityOrderFeeListBinding> implements View.OnClickListener{

    private OrderFeeInfoViewModel orderFeeInfoViewModel;
    private RecyclerView pagingRecycleList;
    private OrderFeeListAdapter orderFeeListAdapter;
    /**
     * Empty strings mean no bound; they are passed as-is to the view model on every page request,
     * so changed dates take effect on the next load.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Kept alongside the strings only so the search can compare the two picked days.
     */
    private Date startDate,endDate;

    private int orderType ;//1 场站作业  2 集卡运输

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_fee_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        orderFeeInfoViewModel = ViewModelProviders.of(this).get(OrderFeeInfoViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // A missing key defaults to 1; a missing bundle leaves 0, which takes the same non-2
            // branches as 1.
            orderType = bundle.getInt("orderType",1);
        }
        getTitleBar().setTitle(orderType == 1 ? "场站作业费用汇总":"集卡运输费用汇总");
        dataBinding.layoutSearchBar2.atvStartTime.setOnClickListener(this);
        dataBinding.layoutSearchBar2.atvEndTime.setOnClickListener(this);
        dataBinding.layoutSearchBar2.aivSearch.setOnClickListener(this);
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // Called by the paging view with the page number to fetch; only `orderType` 2 uses the
        // yunshu summary, everything else the order summary.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(currentPage -> {
            if(orderType == 2){
                yunshu_list_huizong(currentPage);
            }else{
                order_list_huizong(currentPage);
            }

        });

        // The refresh listener is chosen once here by `orderType`, so the adapter receives one
        // record kind for the screen's lifetime.
        if(orderType == 2){
            //集卡运输
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnRefreshDataListener(dataList -> {
                if (dataList == null){
                    return;
                }
                orderFeeListAdapter.setTransportationOrderInfoList(dataList);
                orderFeeListAdapter.notifyDataSetChanged();
            });

        }else{
            //场站作业
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnRefreshDataListener(dataList -> {
                if(dataList == null){
                    return;
                }
                orderFeeListAdapter.setDepotOrderInfoList(dataList);
                orderFeeListAdapter.notifyDataSetChanged();
            });
        }

        // The refresh lambdas read this field when they run, so the adapter must exist before the
        // first refresh triggered at the end of `initView`.
        orderFeeListAdapter = new OrderFeeListAdapter(context);
        orderFeeListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            Intent intent = new Intent();
            Bundle extras = new Bundle();

            if(orderType == 2){
                // The cast relies on the paging view's list holding records of the kind that
                // `orderType` selected; both branches pass the id under the same "orderId" key.
                TransportationOrderInfo transportationOrderInfo =(TransportationOrderInfo)dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
                intent.setClass(context, TransportationOrderDetailActivity.class);
                extras.putString("orderId",transportationOrderInfo.getYunshu_id());
                intent.putExtras(extras);
                startActivity(intent);
            }else{
                DepotOrderInfo depotOrderInfo = (DepotOrderInfo)dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
                intent.setClass(context, DepotOrderDetailActivity.class);
                extras.putString("orderId",depotOrderInfo.getOrder_id());
                intent.putExtras(extras);
                startActivity(intent);
            }

        });

        pagingRecycleList.setAdapter(orderFeeListAdapter);
        // Started only after the adapter is attached, so the first page load has somewhere to show
        // its rows.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();

    }

    /**
     * Requests one page of order fee summaries for the current date bounds and feeds the result to
     * the paging view.
     */
    private void order_list_huizong(int currentPage){
        orderFeeInfoViewModel.order_list_huizong(startTime,endTime,currentPage).observe(this, new Observer<OrderFeeInfoResult>() {
            @Override
            public void onChanged(OrderFeeInfoResult orderFeeInfoResult) {
                // A null result or a null list is reported as a load error, and the summary fields
                // keep their previous text.
                if (orderFeeInfoResult == null || orderFeeInfoResult.getList() == null){
                    dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                    return;
                }
                // Null or empty summary values show as blank text; each successful page response
                // overwrites all four fields, so they reflect the latest response.
                dataBinding.atvPayType.setText(TextUtils.isEmpty(orderFeeInfoResult.getJiesuan_type()) ? "" : orderFeeInfoResult.getJiesuan_type());
                dataBinding.atvPayTotal.setText(TextUtils.isEmpty(orderFeeInfoResult.getSum_amount()) ? "" : orderFeeInfoResult.getSum_amount());
                dataBinding.atvNoPay.setText(TextUtils.isEmpty(orderFeeInfoResult.getSum_weizhifu_amount()) ? "" : orderFeeInfoResult.getSum_weizhifu_amount());
                dataBinding.atvPayed.setText(TextUtils.isEmpty(orderFeeInfoResult.getSum_yizhifu_amount()) ? "" : orderFeeInfoResult.getSum_yizhifu_amount());
                // The next-page flag is set before the list is delivered so the paging view knows
                // whether to offer more pages.
                dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(orderFeeInfoResult.isHasNextPage())
                        .onLoadDataSuccess(orderFeeInfoResult.getList());
            }
        });
    }

    /**
     * Identical handling to `order_list_huizong`, but fetches the yunshu summary endpoint.
     */
    private void yunshu_list_huizong(int currentPage){
        orderFeeInfoViewModel.yunshu_list_huizong(startTime,endTime,currentPage).observe(this, new Observer<OrderFeeInfoResult>() {
            @Override
            public void onChanged(OrderFeeInfoResult orderFeeInfoResult) {
                if (orderFeeInfoResult==null || orderFeeInfoResult.getList() == null){
                    dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                    return;
                }
                dataBinding.atvPayType.setText(TextUtils.isEmpty(orderFeeInfoResult.getJiesuan_type()) ? "" : orderFeeInfoResult.getJiesuan_type());
                dataBinding.atvPayTotal.setText(TextUtils.isEmpty(orderFeeInfoResult.getSum_amount()) ? "" : orderFeeInfoResult.getSum_amount());
                dataBinding.atvNoPay.setText(TextUtils.isEmpty(orderFeeInfoResult.getSum_weizhifu_amount()) ? "" : orderFeeInfoResult.getSum_weizhifu_amount());
                dataBinding.atvPayed.setText(TextUtils.isEmpty(orderFeeInfoResult.getSum_yizhifu_amount()) ? "" : orderFeeInfoResult.getSum_yizhifu_amount());
                dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(orderFeeInfoResult.isHasNextPage())
                        .onLoadDataSuccess(orderFeeInfoResult.getList());
            }
        });

    }

    @Override
    protected void eventUpdate(EventBusInfo info) {

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.atv_start_time){
            TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选中事件回调
                    startDate = date;
                    // Only year, month and day are kept in the string sent to the server, matching
                    // the picker, which shows just those three columns.
                    startTime = DateUtil.formatDate(date,"yyyy-MM-dd");
                    dataBinding.layoutSearchBar2.atvStartTime.setText(startTime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
            pvTime.setTitleText("请选择搜索开始时间");
            pvTime.show();
        }else if(v.getId() == R.id.atv_end_time){
            TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    endDate = date;
                    endTime = DateUtil.formatDate(date,"yyyy-MM-dd");
                    dataBinding.layoutSearchBar2.atvEndTime.setText(endTime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
            pvTime.setTitleText("请选择搜索结束时间");
            pvTime.show();
        }else if(v.getId() == R.id.aiv_search){
            // At least one bound is required, but a single bound alone is accepted and sent with
            // the other left empty.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                Toast.makeText(context, "请选择搜索时间段！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (startDate != null && endDate != null){
                // `Date.after` is strict, so picking the same day for both bounds passes; the
                // check is skipped unless both days were picked.
                if (startDate.after(endDate)){
                    Toast.makeText(context, "开始时间不能小于结束时间！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Re-running the auto refresh reloads from the paging view's start with the new bounds
            // rather than appending to the current list.
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        }
    }
}
