/*
 * Screen for placing a depot order for one container. On creation it asks the view model for
 * initial data, fills the contact fields, address and fee tips, and picks the first type and
 * stock-duration options. It then asks for a price for that pair. Choosing another option in
 * either list dialog asks for the price again once both choices exist. Submitting checks the
 * inputs in order and sends the order; on success it clears the form, reloads the initial data and
 * opens the order detail screen.
 */
package com.belbelio.order.depot;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belbelio.order.R;
import com.belbelio.order.databinding.FragmentEmptyDepositBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.dalbenix.base.fragment.ChooseListFragment;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.DepotOrderInit;
import com.dalbenix.base.model.order.DepotOrderSubmitInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.ui.base.BaseFragment;
import com.dalbenix.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that holds the form state for one depot order and sends button clicks to the dialogs,
 * the date picker or the submit path.
 */
public class EmptyDepositFragment extends BaseFragment<FragmentEmptyDepositBinding> implements View.OnClickListener {
    /**
     * Created in initView, which must run before any request method below uses it.
     */
    private DepotOrderViewModel depotOrderViewModel;
    /**
     * Shared result handler for submitted orders, built once in initView and attached to each
     * LiveData that add_changzhan returns.
     */
    private Observer<DepotOrderInfo> depotOrderInfoObserver;

    /**
     * Replaced by a new instance every time the matching dialog is opened.
     */
    private ChooseListFragment typeDialog;
    private ChooseListFragment stockDurationDialog;

    /**
     * Option lists from the initial response. They stay null until an init request returns a
     * non-empty list, and later responses replace them.
     */
    private List<OrderSubmitOption> model_list;
    private List<OrderSubmitOption> duicun_time_list;

    /**
     * The selected options whose getValue() is sent for pricing and submit. Both must be non-null
     * before a price is requested.
     */
    private OrderSubmitOption currentType;
    private OrderSubmitOption currentStockDuration;

    public static EmptyDepositFragment newInstance() {
        Bundle args = new Bundle();
        EmptyDepositFragment fragment = new EmptyDepositFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_empty_deposit;
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so the same view model instance serves every request made here.
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);

        // Hides the progress bar before the checks, so it is cleared on failure as well as on
        // success.
        depotOrderInfoObserver = result -> {
            // 隐藏ProgressBar
            hideProgressBar();

            // A null result and a non-empty message both end the handler with a toast, so the form
            // is kept and the detail screen is not opened.
            if (result == null) {
                Toast.makeText(context, getString(R.string.submit_order_error), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!TextUtils.isEmpty(result.getMessage())) {
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            // 刷新界面
            refresh();

            // 跳转到 订单详情 页面
            Intent intent = new Intent(context, DepotOrderDetailActivity.class);
            Bundle budle = new Bundle();
            budle.putString("orderId", result.getOrder_id());
            intent.putExtras(budle);
            startActivity(intent);
        };

        // 获取ProgressBar
        getProgressBar();

        // The four clickable views all go to onClick, which tells them apart by view id.
        dataBinding.layoutDepotContainerInfo.atvContainerType.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setOnClickListener(this);
        dataBinding.layoutDepotSubmitPriceInfo.atvSubmit.setOnClickListener(this);

        // 请求初始化参数
        initiali_changzhan();
    }

    /**
     * 初始化参数
     */
    private void initiali_changzhan() {
        // 显示ProgressBar
        showProgressBar();

        // Each call observes a new LiveData for the init request, and the result goes to
        // handleInitOrder only when it is non-null and has an empty message.
        depotOrderViewModel.initiali_changzhan(2).observe(this, result -> {
            // 隐藏ProgressBar
            hideProgressBar();

            if (result == null) {
                Toast.makeText(context, "初始化信息失败，请刷新重试！", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!TextUtils.isEmpty(result.getMessage())) {
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            handleInitOrder(result);
        });
    }

    /**
     * 处理初始化参数
     *
     * @param info 初始化参数信息
     */
    private void handleInitOrder(DepotOrderInit info) {
        // Contact fields fall back to "" when there is no logged-in user or the value is empty.
        // This also refills them after refresh() has cleared them.
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(userInfo != null && !TextUtils.isEmpty(userInfo.getUser_name()) ? userInfo.getUser_name() : "");
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(userInfo != null && !TextUtils.isEmpty(userInfo.getUser_mobile()) ? userInfo.getUser_mobile() : "");

        // 显示 场站地址
        dataBinding.layoutDepotInfo.atvDepotAddress.setText(TextUtils.isEmpty(info.getCz_address()) ? "" : info.getCz_address());
        // 显示 超时费提示
        dataBinding.layoutDepotSubmitPriceInfo.atvOvertimeTip.setText(TextUtils.isEmpty(info.getChaoshi_message()) ? "" : info.getChaoshi_message());
        // 显示 异常费提示
        dataBinding.layoutDepotSubmitPriceInfo.atvAbnormalTip.setText(TextUtils.isEmpty(info.getYichang_message()) ? "" : info.getYichang_message());

        // A null or empty list leaves model_list and currentType as they were. On a first load
        // they stay null, so the early return below skips pricing.
        if (info.getModel_list() != null && !info.getModel_list().isEmpty()) {
            // 保存 箱型 列表，默认选中第一项
            model_list = info.getModel_list();
            // The first option becomes the default. If that entry is null, currentType is null and
            // the check below stops before pricing.
            currentType = model_list.get(0);
            if (currentType != null) {
                model_list.get(0).setChecked(true);
            }
        }

        if (info.getDuicun_time_list() != null && !info.getDuicun_time_list().isEmpty()) {
            // 保存 堆存时长 列表，默认选中第一项
            duicun_time_list = info.getDuicun_time_list();
            currentStockDuration = duicun_time_list.get(0);
            if (currentStockDuration != null) {
                duicun_time_list.get(0).setChecked(true);
            }
        }

        // Default names are shown and a price is requested only when both a type and a stock
        // duration have been chosen.
        if (currentType == null || currentStockDuration == null) {
            return;
        }

        // 显示 默认的 箱型 信息
        dataBinding.layoutDepotContainerInfo.atvContainerType.setText(TextUtils.isEmpty(currentType.getName()) ? "" : currentType.getName());
        // 显示 默认的 堆存时长 信息
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(TextUtils.isEmpty(currentStockDuration.getName()) ? "" : currentStockDuration.getName());

        // 获取 价格
        get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
    }

    /**
     * 显示 箱型选择 Dialog
     */
    private void showTypeDialog() {
        // Passes the title and the option list to ChooseListFragment under the keys "title" and
        // "orderSubmitOptionList".
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择箱型");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) model_list);

        typeDialog = ChooseListFragment.newInstance(bundle);

        // The click position indexes straight into model_list, so the dialog's rows must be in the
        // same order as that list.
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption model = model_list.get(position);

            if (model == null) {
                return;
            }

            // Clears every flag and then sets one, so only one option stays checked. For example,
            // picking position 2 after position 0 leaves only item 2 checked.
            for (OrderSubmitOption option : model_list) {
                option.setChecked(false);
            }

            model_list.get(position).setChecked(true);
            currentType = model;

            // 显示选中的 箱型
            dataBinding.layoutDepotContainerInfo.atvContainerType.setText(model.getName());

            // The price needs both values. With no stock duration yet, only the label is updated.
            if (currentStockDuration == null) {
                return;
            }

            // 获取 价格
            get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
        });

        if (typeDialog == null || typeDialog.isAdded()) {
            return;
        }

        typeDialog.show(getChildFragmentManager(), "修改箱型");
    }

    /**
     * 显示 堆存时长选择 Dialog
     */
    private void showStockDurationDialog() {
        // Works like showTypeDialog, but for duicun_time_list and currentStockDuration.
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择堆存时长");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) duicun_time_list);

        stockDurationDialog = ChooseListFragment.newInstance(bundle);

        // The position indexes duicun_time_list, so the list and the dialog rows must share the
        // same order.
        stockDurationDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption model = duicun_time_list.get(position);

            if (model == null) {
                return;
            }

            for (OrderSubmitOption option : duicun_time_list) {
                option.setChecked(false);
            }

            duicun_time_list.get(position).setChecked(true);
            currentStockDuration = model;

            // 显示选中的 堆存时长
            dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(model.getName());

            // Skips pricing while no type is selected. The new label is still shown.
            if (currentType == null) {
                return;
            }

            // 获取 价格
            get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
        });

        if (stockDurationDialog == null || stockDurationDialog.isAdded()) {
            return;
        }

        stockDurationDialog.show(getChildFragmentManager(), "修改堆存时长");
    }

    /**
     * 获取价格和提示
     *
     * @param type          类型
     * @param stockDuration 堆存时长
     */
    private void get_changzhan_price(String type, String stockDuration) {
        // 显示ProgressBar
        showProgressBar();

        // Every selection change starts a new request and observer, and whichever response arrives
        // updates the price and tip views.
        depotOrderViewModel.get_changzhan_price(2, type, stockDuration).observe(this, result -> {
            // 隐藏ProgressBar
            hideProgressBar();

            if (result == null) {
                Toast.makeText(context, "获取价格失败，请重新选择！", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!TextUtils.isEmpty(result.getMessage())) {
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            // Only non-empty fields overwrite the views. An empty price keeps the price shown from
            // an earlier response.
            if (!TextUtils.isEmpty(result.getChaoshi_message())) {
                // 显示 超时费提示
                dataBinding.layoutDepotSubmitPriceInfo.atvOvertimeTip.setText(result.getChaoshi_message());
            }

            if (!TextUtils.isEmpty(result.getPrice())) {
                // 显示 价格
                dataBinding.layoutDepotSubmitPriceInfo.atvPrice.setText(result.getPrice());
            }
        });
    }

    /**
     * 提交订单
     *
     * @param cz_address  场站地址
     * @param type        类型
     * @param containerNo 箱号
     * @param weight      重量
     * @param trainNumber 班列号
     * @param sealNumber  铅封号
     * @param day         堆存时长
     * @param in_time     入场时间
     * @param contacts    订单联系人
     * @param mobile      订单联系人电话
     * @param desc        订单备注
     */
    private void add_changzhan(String cz_address, String type, String containerNo, String weight, String trainNumber, String sealNumber, String day, String in_time, String contacts, String mobile, String desc) {
        // The checks run in this order, and the first failure shows its toast and returns, so the
        // user sees one problem at a time. Weight, train number and seal number are not checked
        // and may be empty.
        if (TextUtils.isEmpty(cz_address)) {
            Toast.makeText(context, "场站信息获取失败，请刷新后重试！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(type)) {
            Toast.makeText(context, "请选择箱型！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(containerNo)) {
            Toast.makeText(context, "请输入箱号！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(day)) {
            Toast.makeText(context, "请选择堆存时长！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(in_time)) {
            Toast.makeText(context, "请选择入场时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(contacts)) {
            Toast.makeText(context, "请输入订单联系人！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入订单联系人电话！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The phone must be exactly 11 characters. For example, "12345678901" passes, while a
        // 10-character entry fails with the input-error toast.
        if (mobile.length() != 11) {
            Toast.makeText(context, "订单联系人电话输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }

        // An empty remark is allowed. A remark of 200 characters passes, and one of 201 is
        // rejected.
        if (!TextUtils.isEmpty(desc) && desc.length() > 200) {
            Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }

        // 显示 ProgressBar
        showProgressBar();

        // The progress bar is shown before the request, and depotOrderInfoObserver hides it when
        // the result arrives.
        DepotOrderSubmitInfo info = new DepotOrderSubmitInfo();
        info.setCz_address(cz_address);
        info.setModel(type);
        info.setXianghao(containerNo);
        info.setWeight(weight);
        info.setBanliehao(trainNumber);
        info.setQianfenghao(sealNumber);
        info.setDay(day);
        info.setRuchang_time(in_time);
        info.setContacts(contacts);
        info.setMobile(mobile);
        info.setDesc(desc);

        // The shared observer handles the reply. On success it calls refresh() and then starts
        // DepotOrderDetailActivity with the returned order_id under "orderId".
        depotOrderViewModel.add_changzhan(2, info).observe(this, depotOrderInfoObserver);
    }

    /**
     * 刷新界面
     */
    private void refresh() {
        // Clears the per-order inputs and the contact fields. The selected type, stock duration
        // and price stay until initiali_changzhan returns.
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setText("");
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText("");
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText("");
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText("");
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setText("");

        // 请求初始化参数
        initiali_changzhan();
    }

    /**
     * Required by BaseFragment. This screen ignores event-bus updates.
     */
    @Override
    protected void eventUpdate(EventBusInfo event) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The submit branch reads every field as text. A missing type or stock duration is passed
        // as null, and add_changzhan reports it with its own toast.
        if (id == R.id.atv_container_type) {
            // 显示箱型 Dialog
            showTypeDialog();
        } else if (id == R.id.atv_container_stock_duration) {
            // 显示堆存时长 Dialog
            showStockDurationDialog();
        } else if (id == R.id.atv_container_entrance_time) {
            // 显示入场时间 Picker
            TimePickerView pvTime = new TimePickerBuilder(context, (date, v1) -> {
                // The picker writes the chosen date into the entrance-time view, which is the
                // in_time value validated on submit. Its type flags show year, month, day, hour
                // and minute, and hide seconds.
                dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(DateUtil.formatDate(date, null));
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .build();
            // The picker is built again on each tap, so earlier choices are not kept in the picker
            // itself, only in the text view.
            pvTime.setTitleText("请选择入场时间");
            pvTime.show();
        } else if (id == R.id.atv_submit) {
            // 提交订单
            add_changzhan(dataBinding.layoutDepotInfo.atvDepotAddress.getText().toString(),
                    currentType == null ? null : currentType.getValue(),
                    dataBinding.layoutDepotContainerInfo.aetContainerNumber.getText().toString(),
                    dataBinding.layoutDepotContainerInfo.aetContainerWeight.getText().toString(),
                    dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.getText().toString(),
                    dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.getText().toString(),
                    currentStockDuration == null ? null : currentStockDuration.getValue(),
                    dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.getText().toString(),
                    dataBinding.layoutDepotOrderContact.aetOrderContactName.getText().toString(),
                    dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.getText().toString(),
                    dataBinding.layoutDepotOrderRemark.aetRemarkInfo.getText().toString());
        }
    }
}
