/*
 * Handles the exit arrangement for a self-pickup depot order, where the customer supplies an exit
 * time and the driver's name, phone and plate. initView needs a DepotOrderInfo parcel under
 * "orderInfo" and finishes without it. Otherwise it prefills all four fields from the order and
 * only then registers the click listeners. Submit first checks the phone in onClick, then
 * kehu_chuchang_ziti checks each field for emptiness before calling the view model. A successful
 * result leads to the same sequence as the delivery screen: open the detail screen, post
 * REFRESH_ORDER_LIST, pop DepotOrderDetailActivity and finish.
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
import com.belbelio.order.databinding.ActivityDepotOrderOutselfBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.ui.base.ActivityManager;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DateUtil;

/**
 * 场站配送-配送订单 自提订单 出场安排页面
 */
public class DepotOrderOutSelfActivity extends BaseActivity<ActivityDepotOrderOutselfBinding>
        implements View.OnClickListener {

    private DepotOrderViewModel depotOrderViewModel;

    private DepotOrderInfo depotOrderInfo;

    @Override
    protected int bindLayout() {
        return R.layout.activity_depot_order_outself;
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
        // Without the order the screen closes before any listener is registered, so the submit
        // path always has a non-null order.
        depotOrderInfo = bundle.getParcelable("orderInfo");
        if (depotOrderInfo == null) {
            finish();
            return;
        }
        dataBinding.atvContainerOutTime.setText(TextUtils.isEmpty(depotOrderInfo.getChuchang_time()) ? "" : depotOrderInfo.getChuchang_time());
        // Each missing driver value becomes an empty field, which the later emptiness checks
        // refuse.
        dataBinding.aetDriverName.setText(TextUtils.isEmpty(depotOrderInfo.getZiti_name()) ? "" : depotOrderInfo.getZiti_name());
        dataBinding.aetDriverPhoneNumber.setText(TextUtils.isEmpty(depotOrderInfo.getZiti_mobile()) ? "" : depotOrderInfo.getZiti_mobile());
        dataBinding.aetDriverCarNumber.setText(TextUtils.isEmpty(depotOrderInfo.getZiti_chepai()) ? "" : depotOrderInfo.getZiti_chepai());

        dataBinding.atvContainerOutTime.setOnClickListener(this);
        dataBinding.atvSubmit.setOnClickListener(this);
    }

    /**
     * 客户确认出场安排
     */
    private void kehu_chuchang_ziti(String chuchang_time, String ziti_name, String ziti_mobile, String ziti_chepai) {
        // Checks run in the order time, name, phone, plate; the first empty value shows its own
        // toast and stops the request.
        if (TextUtils.isEmpty(chuchang_time)) {
            Toast.makeText(context, "请选择出场时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(ziti_name)) {
            Toast.makeText(context, "请输入司机姓名！", Toast.LENGTH_SHORT).show();
            return;
        }
        // When called from onClick the phone has already passed a stricter check, so this branch
        // is reached only by a different caller.
        if (TextUtils.isEmpty(ziti_mobile)) {
            Toast.makeText(context, "请输入司机电话！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(ziti_chepai)) {
            Toast.makeText(context, "请输入司机车牌！", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        depotOrderViewModel.kehu_chuchang_ziti(depotOrderInfo.getOrder_id(), chuchang_time, ziti_name, ziti_mobile, ziti_chepai)
                .observe(this, orderInfo -> {
                    // The progress bar is hidden first, so every outcome clears it.
                    hideProgressBar();
                    // A null result means the request failed, and a non-empty message below means
                    // it was rejected; in both cases the screen stays open.
                    if (orderInfo == null) {
                        Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                        Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent(context, DepotOrderDetailActivity.class);
                    Bundle bundlePush = new Bundle();
                    // The id comes from the returned order, not from the one passed in.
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
                String ziti_mobile = dataBinding.aetDriverPhoneNumber.getText().toString();
                // The phone is validated before every other field, so a bad phone is reported even
                // when the time is also empty.
                if (TextUtils.isEmpty(ziti_mobile)) {
                    Toast.makeText(context, "司机电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (ziti_mobile.length() != 11) {
                    Toast.makeText(context, "司机电话输入有误", Toast.LENGTH_SHORT).show();
                    return;
                }

                String chuchang_time = dataBinding.atvContainerOutTime.getText().toString();
                String ziti_name = dataBinding.aetDriverName.getText().toString();
                // The phone is read again from the same field, so it is the text that just passed
                // the checks.
                String ziti_mobile2 = dataBinding.aetDriverPhoneNumber.getText().toString();
                // None of the four values is trimmed, so a value made only of spaces is not empty
                // and passes the checks that follow.
                String ziti_chepai = dataBinding.aetDriverCarNumber.getText().toString();
                kehu_chuchang_ziti(chuchang_time, ziti_name, ziti_mobile2, ziti_chepai);
                break;
            }
        }
    }
}
