/*
 * Lets the customer choose an exit time for a delivered depot order and submit it. initView needs
 * a DepotOrderInfo parcel under "orderInfo" and finishes the screen without it. Otherwise it
 * prefills the time field and only then registers the click listeners. The time field opens a
 * picker, and submit sends the field's text through the view model. On success the screen opens a
 * detail screen for the returned order id, posts REFRESH_ORDER_LIST, pops DepotOrderDetailActivity
 * from the activity manager and finishes, in that order.
 */
package com.belbelio.order.depot;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belbelio.order.R;
import com.belbelio.order.databinding.ActivityDepotOrderAllocationBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.ui.base.ActivityManager;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DateUtil;

/**
 * 场站配送-配送订单 出场安排页面
 */
public class DepotOrderOutAllocationActivity extends BaseActivity<ActivityDepotOrderAllocationBinding>
        implements View.OnClickListener {

    private DepotOrderViewModel depotOrderViewModel;

    private DepotOrderInfo depotOrderInfo;

    @Override
    protected int bindLayout() {
        return R.layout.activity_depot_order_allocation;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);
        getTitleBar().setTitle("场站作业出场");
        getProgressBar();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // A missing bundle or parcel ends the screen before any listener is set, so no click can
        // reach the submit path with a null order.
        depotOrderInfo = bundle.getParcelable("orderInfo");
        if (depotOrderInfo == null) {
            finish();
            return;
        }
        // With no stored exit time the field stays empty, so submit is refused until a time is
        // picked.
        dataBinding.atvContainerOutTime.setText(TextUtils.isEmpty(depotOrderInfo.getChuchang_time()) ? "" : depotOrderInfo.getChuchang_time());

        dataBinding.atvContainerOutTime.setOnClickListener(this);
        dataBinding.atvSubmit.setOnClickListener(this);
    }

    /**
     * 客户确认出场安排
     */
    private void kehu_chuchang_peisong(String chuchang_time) {
        // The field text is the only source of the time, whether it was prefilled or picked; an
        // empty value shows a toast and sends nothing.
        if (TextUtils.isEmpty(chuchang_time)) {
            Toast.makeText(context, "请选择出场时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        // depotOrderInfo is non-null here because the listeners that lead to this method are only
        // registered after initView has checked it.
        depotOrderViewModel.kehu_chuchang_peisong(depotOrderInfo.getOrder_id(), chuchang_time)
                .observe(this, orderInfo -> {
                    // The progress bar is hidden before any branch, so every outcome clears it.
                    hideProgressBar();
                    // A null result counts as a failed request and shows the generic error string.
                    if (orderInfo == null) {
                        Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A non-empty message is treated as a rejection: it is shown and the screen
                    // stays open, so the user can retry.
                    if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                        Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent(context, DepotOrderDetailActivity.class);
                    Bundle bundlePush = new Bundle();
                    // The detail screen gets the id from the returned order, not from the order
                    // passed in.
                    bundlePush.putString("orderId", orderInfo.getOrder_id());
                    intent.putExtras(bundlePush);
                    startActivity(intent);

                    postEvent(Constants.REFRESH_ORDER_LIST);
                    ActivityManager.getInstance().popActivity(DepotOrderDetailActivity.class);
                    finish();
                });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.atv_container_out_time:
                TimePickerView pvTime = new TimePickerBuilder(context, (date, v1) -> {
                    dataBinding.atvContainerOutTime.setText(DateUtil.formatDate(date, null));
                }).setType(new boolean[]{true, true, true, true, true, false}).build();
                pvTime.setTitleText("请选择出场时间");
                pvTime.show();
                break;
            case R.id.atv_submit: {
                String chuchang_time = dataBinding.atvContainerOutTime.getText().toString();
                kehu_chuchang_peisong(chuchang_time);
                break;
            }
        }
    }
}
