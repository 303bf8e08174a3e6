/*
 * Drives a depot order form. On setup it asks DepotOrderViewModel for initial data, fills the
 * contact, address and tip fields, preselects the first entry of each option list and requests a
 * price for that pair. Choosing a container type or stock duration in a ChooseListFragment dialog
 * updates the shared current selection and requests a new price once both selections exist.
 * Submitting reads every field, validates it in add_changzhan and sends a DepotOrderSubmitInfo.
 * The shared depotOrderInfoObserver then either shows an error toast or clears the form, reloads
 * the initial data and opens DepotOrderDetailActivity with the returned order id.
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
import com.belbelio.order.databinding.FragmentHeavyDepositBinding;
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
 * 堆存订单界面
 */

public class HeavyDepositFragment extends BaseFragment<FragmentHeavyDepositBinding> implements View.OnClickListener {

    private DepotOrderViewModel depotOrderViewModel;
    /**
     * Created once in initView and reused for every submission result. It exists before
     * add_changzhan can run, because the submit button's listener is attached after it is
     * assigned.
     */
    private Observer<DepotOrderInfo> depotOrderInfoObserver;

    private ChooseListFragment typeDialog;
    private ChooseListFragment stockDurationDialog;
    /**
     * Stays null until handleInitOrder receives a non-empty list. The same list object is handed
     * to the type dialog, so its checked flags mark the current choice.
     */
    private List<OrderSubmitOption> model_list;
    /**
     * Same role as model_list, for stock durations, and is handed to the duration dialog.
     */
    private List<OrderSubmitOption> duicun_time_list;
    /**
     * Selected entries whose getValue is sent with price requests and submissions. While one is
     * null, submit reports that choice as missing and no price request is made.
     */
    private OrderSubmitOption currentType;
    private OrderSubmitOption currentStockDuration;
    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static HeavyDepositFragment newInstance() {

        Bundle args = new Bundle();

        HeavyDepositFragment fragment = new HeavyDepositFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_heavy_deposit;
    }

    @Override
    protected void initView() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes of the fragment.
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);
        // Handles the submit result. A null result means the request failed, and a non-empty
        // message is shown as an error. Only a result with neither clears the form and opens the
        // detail screen.
        depotOrderInfoObserver = depotOrderInfo -> {
            hideProgressBar();
            if (depotOrderInfo == null) {
                Toast.makeText(context, getString(R.string.submit_order_error), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(depotOrderInfo.getMessage())) {
                Toast.makeText(context, depotOrderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            //订单提交成功处理
            refresh();
            // The returned order id travels as the extra "orderId". refresh has already cleared
            // the form and started a reload before the new screen starts.
            Intent intent = new Intent(context, DepotOrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", depotOrderInfo.getOrder_id());
            intent.putExtras(bundle);
            startActivity(intent);
        };
        getProgressBar();
        // All four clickable views share this fragment's onClick, which dispatches on the view id.
        dataBinding.layoutDepotContainerInfo.atvContainerType.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setOnClickListener(this);
        dataBinding.layoutDepotSubmitPriceInfo.atvSubmit.setOnClickListener(this);

        // The first load starts only after the click listeners are wired.
        initiali_changzhan();
    }

    /**
     * 初始化堆存页面数据
     */
    private void initiali_changzhan()
    {
        showProgressBar();
        // Every path of this observer hides the progress bar shown just above, including both
        // failure paths.
        depotOrderViewModel.initiali_changzhan(1).observe(this, depotOrderInit -> {
            hideProgressBar();
            // A null result or a non-empty message stops before handleInitOrder. The form then
            // keeps whatever it showed before, such as the previous selections after a refresh.
            if (depotOrderInit == null) {
                Toast.makeText(context, "初始化信息失败，请刷新重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(depotOrderInit.getMessage())) {
                Toast.makeText(context, depotOrderInit.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            //处理信息
            handleInitOrder(depotOrderInit);
        });
    }

    /**
     * 处理初始化信息
     * @param depotOrderInit 信息
     */
    private void handleInitOrder(DepotOrderInit depotOrderInit)
    {
        //填充个人联系信息
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        // Falls back to an empty string when BaseApplication has no user info or the value is
        // empty.
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(userInfo != null && !TextUtils.isEmpty(userInfo.getUser_name()) ? userInfo.getUser_name() : "");
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(userInfo != null && !TextUtils.isEmpty(userInfo.getUser_mobile()) ? userInfo.getUser_mobile() : "");
        //处理地址
        dataBinding.layoutDepotInfo.atvDepotAddress.setText(TextUtils.isEmpty(depotOrderInit.getCz_address()) ? "" : depotOrderInit.getCz_address());
        //处理运费相关
        dataBinding.layoutDepotSubmitPriceInfo.atvOvertimeTip.setText(TextUtils.isEmpty(depotOrderInit.getChaoshi_message()) ? "" : depotOrderInit.getChaoshi_message());
        dataBinding.layoutDepotSubmitPriceInfo.atvAbnormalTip.setText(TextUtils.isEmpty(depotOrderInit.getYichang_message()) ? "" : depotOrderInit.getYichang_message());
        //箱型
        if (depotOrderInit.getModel_list() != null && !depotOrderInit.getModel_list().isEmpty()) {
            // Only the first option is preselected. When the server sends a null or empty list,
            // the previous list and selection are kept.
            model_list = depotOrderInit.getModel_list();
            currentType = model_list.get(0);
            // If the first element is null, currentType is null and nothing is marked checked,
            // which later blocks the price request.
            if (currentType != null) {
                model_list.get(0).setChecked(true);
            }
        }

        //堆存时长
        if (depotOrderInit.getDuicun_time_list() != null && !depotOrderInit.getDuicun_time_list().isEmpty()) {
            duicun_time_list = depotOrderInit.getDuicun_time_list();
            currentStockDuration = duicun_time_list.get(0);
            if (currentStockDuration != null) {
                duicun_time_list.get(0).setChecked(true);
            }
        }

        //设置并获取运价
        if (currentType != null && currentStockDuration != null) {
            // Labels and price are updated only when both selections exist. For example, if the
            // duration list arrives empty on the first load, currentStockDuration stays null, the
            // labels keep their layout text and no price is fetched.
            dataBinding.layoutDepotContainerInfo.atvContainerType.setText(TextUtils.isEmpty(currentType.getName()) ? "" : currentType.getName());
            dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(TextUtils.isEmpty(currentStockDuration.getName()) ? "" : currentStockDuration.getName());
            get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
        }
    }

    /**
     * 箱型选择
     */
    private void showTypeDialog() {

        // A new dialog is built on every tap. It receives a title and the shared list, whose
        // checked flags show the current choice.
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择箱型");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) model_list);
        typeDialog = ChooseListFragment.newInstance(bundle);
        // position indexes model_list, the same list the dialog was given.
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = model_list.get(position);
            if (orderSubmitOption == null) {
                return;
            }
            // All flags are cleared before one is set, so exactly one option stays checked even
            // after repeated picks.
            for (OrderSubmitOption option : model_list) {
                option.setChecked(false);
            }
            model_list.get(position).setChecked(true);
            currentType = orderSubmitOption;
            dataBinding.layoutDepotContainerInfo.atvContainerType.setText(orderSubmitOption.getName());
            // A price is requested only when a duration is also chosen.
            if (currentStockDuration != null) {
                get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
            }
        });
        // The isAdded check keeps the same instance from being shown twice.
        if (typeDialog != null && !typeDialog.isAdded()) {
            typeDialog.show(getChildFragmentManager(), "修改箱型");
        }
    }

    /**
     * 堆存时长选择
     */
    private void showStockDurationDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择堆存时长");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) duicun_time_list);
        stockDurationDialog = ChooseListFragment.newInstance(bundle);
        // Mirrors the type dialog for durations. A price is requested only if a type is also
        // chosen.
        stockDurationDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = duicun_time_list.get(position);
            if (orderSubmitOption == null) {
                return;
            }
            // Clears every flag before checking the picked one, so one duration stays checked.
            for (OrderSubmitOption option : duicun_time_list) {
                option.setChecked(false);
            }
            duicun_time_list.get(position).setChecked(true);
            currentStockDuration = orderSubmitOption;
            dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(orderSubmitOption.getName());
            if (currentType != null) {
                get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
            }
        });
        if (stockDurationDialog != null && !stockDurationDialog.isAdded()) {
            stockDurationDialog.show(getChildFragmentManager(), "修改堆存时长");
        }
    }

    /**
     * 获取运价信息
     *
     * @param model 箱型
     * @param day   天数
     */
    private void get_changzhan_price(String model, String day) {
        showProgressBar();
        // Tip and price labels are overwritten only with non-empty values. A response without a
        // price leaves the previously shown price in place.
        depotOrderViewModel.get_changzhan_price(1, model, day).observe(this, depotOrderInit -> {
            hideProgressBar();
            if (depotOrderInit == null) {
                Toast.makeText(context, "获取价格失败，请重新选择！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(depotOrderInit.getMessage())) {
                Toast.makeText(context, depotOrderInit.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            //处理提示信息变化以及价格变化
            if (!TextUtils.isEmpty(depotOrderInit.getChaoshi_message())) {
                dataBinding.layoutDepotSubmitPriceInfo.atvOvertimeTip.setText(depotOrderInit.getChaoshi_message());
            }
            if (!TextUtils.isEmpty(depotOrderInit.getPrice())) {
                dataBinding.layoutDepotSubmitPriceInfo.atvPrice.setText(depotOrderInit.getPrice());
            }
        });
    }

    /**
     * 堆存下单
     *
     * @param cz_address      场站地址
     * @param model           箱型
     * @param xianghao        箱号
     * @param weight          重量
     * @param banliehao       班列号
     * @param qianfenghao     铅封号
     * @param day             天数
     * @param ruchang_time    入场时间
     * @param contacts        联系人
     * @param mobile          手机号码
     * @param desc            备注
     */
    private void add_changzhan(String cz_address, String model, String xianghao, String weight, String banliehao, String qianfenghao, String day, String ruchang_time, String contacts, String mobile, String desc) {
        // The checks run in order and stop at the first failure, so the user sees one toast at a
        // time. weight, banliehao and qianfenghao are never checked and may be empty.
        if (TextUtils.isEmpty(cz_address)) {
            Toast.makeText(context, "场站信息获取失败，请刷新后重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(model)) {
            Toast.makeText(context, "请选择箱型！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(xianghao)) {
            Toast.makeText(context, "请输入箱号！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(day)) {
            Toast.makeText(context, "请选择堆存时长！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(ruchang_time)) {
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
        // The number must have exactly 11 characters. For example, a 10-digit entry is rejected
        // even though it is non-empty.
        if (mobile.length() != 11) {
            Toast.makeText(context, "订单联系人电话输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty remark is allowed. A remark of 201 characters is rejected, while 200 passes.
        if (!TextUtils.isEmpty(desc) && desc.length() > 200) {
            Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress bar appears only after validation passes; depotOrderInfoObserver hides it.
        showProgressBar();
        DepotOrderSubmitInfo depotOrderSubmitInfo = new DepotOrderSubmitInfo();
        depotOrderSubmitInfo.setCz_address(cz_address);
        depotOrderSubmitInfo.setModel(model);
        depotOrderSubmitInfo.setXianghao(xianghao);
        depotOrderSubmitInfo.setWeight(weight);
        depotOrderSubmitInfo.setBanliehao(banliehao);
        depotOrderSubmitInfo.setQianfenghao(qianfenghao);
        depotOrderSubmitInfo.setDay(day);
        depotOrderSubmitInfo.setRuchang_time(ruchang_time);
        depotOrderSubmitInfo.setContacts(contacts);
        depotOrderSubmitInfo.setMobile(mobile);
        depotOrderSubmitInfo.setDesc(desc);
        // The result goes to the shared observer built in initView.
        depotOrderViewModel.add_changzhan(1, depotOrderSubmitInfo).observe(this, depotOrderInfoObserver);
    }

    /**
     * 刷新页面
     */
    private void refresh() {
        // Clears typed fields and contact fields. The reload below refills the contact from the
        // user info and resets both selections to the first entries. The price label is not
        // cleared here and changes only if the new price is non-empty.
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setText("");
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText("");
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText("");
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText("");
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setText("");

        //重新初始化场站信息
        initiali_changzhan();
    }

    /**
     * Event bus updates are ignored by this screen.
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_container_type) {
            showTypeDialog();
        } else if (id == R.id.atv_container_stock_duration) {
            showStockDurationDialog();
        } else if (id == R.id.atv_container_entrance_time) {
            // A new picker is built on each tap. The setType flags follow the picker library's
            // order, which enables year, month, day, hour and minute but not seconds. The chosen
            // date is written straight into the label that submit later reads.
            TimePickerView timePickerView = new TimePickerBuilder(context, (date, v1) -> {
                dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(DateUtil.formatDate(date, null));
            }).setType(new boolean[]{true, true, true, true, true, false}).build();
            timePickerView.setTitleText("请选择入场时间");
            timePickerView.show();
        } else if (id == R.id.atv_submit) {
            // A missing type or duration selection is passed as null, which add_changzhan reports
            // as a missing choice. The entrance time is read from the picker's label, so it is
            // empty until a time is picked.
            add_changzhan(dataBinding.layoutDepotInfo.atvDepotAddress.getText().toString(),
                    currentType != null ? currentType.getValue() : null,
                    dataBinding.layoutDepotContainerInfo.aetContainerNumber.getText().toString(),
                    dataBinding.layoutDepotContainerInfo.aetContainerWeight.getText().toString(),
                    dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.getText().toString(),
                    dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.getText().toString(),
                    currentStockDuration != null ? currentStockDuration.getValue() : null,
                    dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.getText().toString(),
                    dataBinding.layoutDepotOrderContact.aetOrderContactName.getText().toString(),
                    dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.getText().toString(),
                    dataBinding.layoutDepotOrderRemark.aetRemarkInfo.getText().toString());
        }
    }
}
