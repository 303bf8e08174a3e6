/*
 * Collects a star rating, a set of toggled tag texts and an optional typed remark, and submits
 * them as one evaluation through the view model that `orderType` from the launching extras
 * selects. `initView` reads the ids and closes the screen when the id needed for that type is
 * empty. `onClick` toggles four tag views, keeping `evaluate_desc` in step with their selected
 * flags, and on submit dispatches to `pingjia_yunshu` or `pingjia_order`. Both submit methods join
 * the tags and remark with ";" and observe the returned LiveData. On success they post refresh
 * events and finish; on a message they toast it and stay.
 */
package com.belbelio.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.order.databinding.ActivityOrderEvaluateBinding;
import com.belbelio.order.depot.DepotOrderDetailActivity;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.belbelio.order.viewmodel.TransportatiionOrderViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.ActivityManager;
import com.dalbenix.base.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateActivity extends BaseActivity<ActivityOrderEvaluateBinding> implements View.OnClickListener {

    private DepotOrderViewModel depotOrderViewModel;

    private TransportatiionOrderViewModel transportatiionOrderViewModel;

    /**
     * `order_id` is sent only by `pingjia_order` and `yunshu_id` only by `pingjia_yunshu`;
     * `initView` requires only the one that `orderType` selects to be non-empty.
     */
    private String order_id;
    private String yunshu_id;
    /**
     * A value of 1 routes to the `yunshu_id` path; every other value, including 0 when the extra
     * is absent, routes to the `order_id` path.
     */
    private int orderType;

    /**
     * Each flag mirrors whether its tag view is selected; `onClick` flips it and adds or removes
     * that tag's text in `evaluate_desc` in the same step, so flag and list agree.
     */
    private boolean isEvaluate1 = false;
    private boolean isEvaluate2 = false;
    private boolean isEvaluate3 = false;
    private boolean isEvaluate4 = false;

    /**
     * Holds selected tag texts in the order they were tapped, which is the order they appear in
     * the submitted string; the remark is appended to it only for the length of a submit.
     */
    private List<String> evaluate_desc = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);
        transportatiionOrderViewModel = ViewModelProviders.of(this).get(TransportatiionOrderViewModel.class);
        getProgressBar();

        // Without extras the method returns before any click listener is set, so tag and submit
        // taps do nothing on this screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        orderType = bundle.getInt("orderType");
        order_id = bundle.getString("order_id");
        yunshu_id = bundle.getString("yunshu_id");

        // Only the id matching the chosen path is checked, so an order evaluation may arrive with
        // an empty `yunshu_id` and the reverse.
        if (orderType == 1) {
            if (TextUtils.isEmpty(yunshu_id)) {
                finish();
                return;
            }
        } else {
            if (TextUtils.isEmpty(order_id)) {
                finish();
                return;
            }
        }
        getTitleBar().setTitle("评价");
        dataBinding.atvOrderEvaluate1.setOnClickListener(this);
        dataBinding.atvOrderEvaluate2.setOnClickListener(this);
        dataBinding.atvOrderEvaluate3.setOnClickListener(this);
        dataBinding.atvOrderEvaluate4.setOnClickListener(this);
        dataBinding.atvSubmit.setOnClickListener(this);

    }

    /**
     * Builds the description from selected tags plus the remark and sends it with `order_id` and
     * the score; it refuses to send when both tags and remark are empty, showing a toast before
     * any progress bar appears.
     */
    private void pingjia_order(String evaluate_score) {
        if (evaluate_desc != null && !TextUtils.isEmpty(dataBinding.aetRemarkInfo.getText().toString())) {
            evaluate_desc.add(dataBinding.aetRemarkInfo.getText().toString());
        }
        if (evaluate_desc == null || evaluate_desc.isEmpty()) {
            Toast.makeText(context, "请选择或者输入评价内容", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgressBar();
        // Joins with ";" between items only, never trailing: tags "A", "B" and remark "R" give
        // "A;B;R", and a single tag "A" gives "A".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < evaluate_desc.size(); i++) {
            String data = evaluate_desc.get(i);
            sb.append(data);
            if (i != evaluate_desc.size() - 1) {
                sb.append(";");
            }
        }
        // The remark belongs to this submission only: take it off again once it is joined.
        if (!TextUtils.isEmpty(dataBinding.aetRemarkInfo.getText().toString())) {
            // The remark was added last above, so removing the last index takes off exactly the
            // remark and leaves the tag list as `onClick` expects it.
            evaluate_desc.remove(evaluate_desc.size() - 1);
        }
        // The observer is tied to this activity's lifecycle, and each submit tap makes a fresh
        // call with its own observer.
        depotOrderViewModel.pingjia_order(order_id, evaluate_score, sb.toString())
                .observe(this, new Observer<DepotOrderInfo>() {
                    @Override
                    public void onChanged(DepotOrderInfo depotOrderInfo) {
                        hideProgressBar();
                        // A null result or a refusal keeps the screen open, so the user can submit
                        // again; a refusal shows the server's message.
                        if (depotOrderInfo == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(depotOrderInfo.getMessage())) {
                            Toast.makeText(context, depotOrderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // On success the depot detail screen is popped through `ActivityManager`
                        // and the order list is told to refresh, so the user returns to an updated
                        // list.
                        ActivityManager.getInstance().popActivity(DepotOrderDetailActivity.class);
                        postEvent(Constants.REFRESH_ORDER_LIST);
                        finish();
                    }
                });

    }

    /**
     * Same join and validation as `pingjia_order`, but sends `yunshu_id` through the
     * transportation view model and posts different refresh events on success.
     */
    private void pingjia_yunshu(String evaluate_score) {
        if (evaluate_desc != null && !TextUtils.isEmpty(dataBinding.aetRemarkInfo.getText().toString())) {
            evaluate_desc.add(dataBinding.aetRemarkInfo.getText().toString());
        }
        if (evaluate_desc == null || evaluate_desc.isEmpty()) {
            Toast.makeText(context, "请选择或者输入评价内容", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgressBar();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < evaluate_desc.size(); i++) {
            String data = evaluate_desc.get(i);
            sb.append(data);
            if (i != evaluate_desc.size() - 1) {
                sb.append(";");
            }
        }
        // The remark belongs to this submission only: take it off again once it is joined.
        if (!TextUtils.isEmpty(dataBinding.aetRemarkInfo.getText().toString())) {
            evaluate_desc.remove(evaluate_desc.size() - 1);
        }
        transportatiionOrderViewModel.pingjia_yunshu(yunshu_id, evaluate_score, sb.toString())
                .observe(this, new Observer<TransportationOrderInfo>() {
                    @Override
                    public void onChanged(TransportationOrderInfo transportationOrderInfo) {
                        hideProgressBar();
                        if (transportationOrderInfo == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(transportationOrderInfo.getMessage())) {
                            Toast.makeText(context, transportationOrderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Both the transportation detail and list refresh events are posted, so
                        // whichever of those screens remains open reloads.
                        postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_DETAIL);
                        postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_LIST);
                        finish();
                    }
                });

    }

    @Override
    protected void eventUpdate(EventBusInfo info) {
    }

    @Override
    public void onClick(View v) {
        // Selected tags get the selected background and white text; unselected ones return to the
        // cancel background and the `order_submit_btn` colour.
        if (v.getId() == R.id.atv_order_evaluate1) {
            isEvaluate1 = !isEvaluate1;
            dataBinding.atvOrderEvaluate1.setTextColor(!isEvaluate1 ? context.getResources().getColor(R.color.order_submit_btn) : Color.WHITE);
            dataBinding.atvOrderEvaluate1.setBackgroundResource(isEvaluate1 ? R.drawable.bg_btn_submit1 : R.drawable.bg_btn_cancle1);
            if (isEvaluate1) {
                evaluate_desc.add(dataBinding.atvOrderEvaluate1.getText().toString());
            } else {
                // `List.remove(Object)` drops the first entry equal to this text, so tag order
                // among the others is kept.
                evaluate_desc.remove(dataBinding.atvOrderEvaluate1.getText().toString());
            }

        } else if (v.getId() == R.id.atv_order_evaluate2) {
            isEvaluate2 = !isEvaluate2;
            dataBinding.atvOrderEvaluate2.setTextColor(!isEvaluate2 ? context.getResources().getColor(R.color.order_submit_btn) : Color.WHITE);
            dataBinding.atvOrderEvaluate2.setBackgroundResource(isEvaluate2 ? R.drawable.bg_btn_submit1 : R.drawable.bg_btn_cancle1);
            if (isEvaluate2) {
                evaluate_desc.add(dataBinding.atvOrderEvaluate2.getText().toString());
            } else {
                evaluate_desc.remove(dataBinding.atvOrderEvaluate2.getText().toString());
            }
        } else if (v.getId() == R.id.atv_order_evaluate3) {
            isEvaluate3 = !isEvaluate3;
            dataBinding.atvOrderEvaluate3.setTextColor(!isEvaluate3 ? context.getResources().getColor(R.color.order_submit_btn) : Color.WHITE);
            dataBinding.atvOrderEvaluate3.setBackgroundResource(isEvaluate3 ? R.drawable.bg_btn_submit1 : R.drawable.bg_btn_cancle1);
            if (isEvaluate3) {
                evaluate_desc.add(dataBinding.atvOrderEvaluate3.getText().toString());
            } else {
                evaluate_desc.remove(dataBinding.atvOrderEvaluate3.getText().toString());
            }
        } else if (v.getId() == R.id.atv_order_evaluate4) {
            isEvaluate4 = !isEvaluate4;
            dataBinding.atvOrderEvaluate4.setTextColor(!isEvaluate4 ? context.getResources().getColor(R.color.order_submit_btn) : Color.WHITE);
            dataBinding.atvOrderEvaluate4.setBackgroundResource(isEvaluate4 ? R.drawable.bg_btn_submit1 : R.drawable.bg_btn_cancle1);
            if (isEvaluate4) {
                evaluate_desc.add(dataBinding.atvOrderEvaluate4.getText().toString());
            } else {
                evaluate_desc.remove(dataBinding.atvOrderEvaluate4.getText().toString());
            }
        } else if (v.getId() == R.id.atv_submit) {
            // The rating is turned into text by string concatenation, so the score is sent in
            // Java's default number format.
            if (orderType == 1) {
                pingjia_yunshu("" + dataBinding.rbOrder.getRating());
            } else {
                pingjia_order("" + dataBinding.rbOrder.getRating());
            }
        }
    }
}
