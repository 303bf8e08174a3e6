/*
 * Drives a form that books a container to be sent into a depot. It loads default data from the
 * view model and lets the user pick a container type, a storage duration and two times. It asks
 * for a new price each time the type or duration changes, then validates the form and submits the
 * order. Initialization fills the two option lists and the current selections, which the pickers
 * and the price query then read and update. A successful submit clears the form, loads the
 * defaults again and opens the order detail screen.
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
import com.belbelio.order.databinding.FragmentSendDepotBinding;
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
 * Describe: 送箱入场
 *
 */
public class SendDepotFragment extends BaseFragment<FragmentSendDepotBinding> implements View.OnClickListener {

    /**
     * Rebuilt each time the type picker opens; the field only keeps the latest instance.
     */
    private ChooseListFragment typeDialog;
    /**
     * Same role as typeDialog, for the storage duration picker.
     */
    private ChooseListFragment stockDurationDialog;
    private DepotOrderViewModel depotOrderViewModel;
    /**
     * Shared by every submit, so one handler deals with all order results; it is created in
     * initView, so add_changzhan must not run before initView.
     */
    private Observer<DepotOrderInfo> depotOrderInfoObserver;
    /**
     * Replaced by each successful initialization that returns a non-empty list; the checked flag
     * on its items marks the choice the picker shows as current.
     */
    private List<OrderSubmitOption> model_list;//集装箱型列表
    /**
     * Same role as model_list, for storage durations.
     */
    private List<OrderSubmitOption> duicun_time_list;//集装箱堆存时长列表

    /**
     * Set to the first list entry on load and replaced by picker choices; its value, not its name,
     * is sent to the price query and the order.
     */
    private OrderSubmitOption currentType;//当前集装箱型
    private OrderSubmitOption currentStockDuration;//当前集装箱堆存时长

    /**
     * The arguments bundle is empty and nothing in this fragment reads from it.
     */
    public static SendDepotFragment newInstance() {
        Bundle args = new Bundle();
        SendDepotFragment fragment = new SendDepotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_send_depot;
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so the same view model instance serves all calls made here.
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);
        // Handles the submit result in three cases: null shows a generic error, a non-empty
        // message is treated as a failure and shown as is, and anything else counts as success.
        depotOrderInfoObserver = depotOrderInfo -> {
            hideProgressBar();
            if (depotOrderInfo == null) {
                Toast.makeText(context, getString(R.string.submit_order_error), Toast.LENGTH_SHORT).show();
            } else {
                //说明下单出现异常信息；比如参数填写不正确；服务器处理异常等
                if (!TextUtils.isEmpty(depotOrderInfo.getMessage())) {
                    Toast.makeText(context, depotOrderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    //重新初始化订单信息
                    initiali_changzhan();
                    refresh();
                    //下单正常
                    Intent intent = new Intent(context, DepotOrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", depotOrderInfo.getOrder_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        };
        getProgressBar();
        // Prefills the contact name and phone from the signed-in user, using empty text when there
        // is no user or the field is empty.
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(userInfo == null || TextUtils.isEmpty(userInfo.getUser_name())
                ? "" : userInfo.getUser_name());
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(userInfo == null || TextUtils.isEmpty(userInfo.getUser_mobile())
                ? "" : userInfo.getUser_mobile());
        dataBinding.layoutDepotContainerInfo.atvContainerType.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setOnClickListener(this);
        dataBinding.layoutDepotSendInfo.atvSendDepotTime.setOnClickListener(this);
        dataBinding.layoutDepotSubmitPriceInfo.atvSubmit.setOnClickListener(this);
        // Starts the first load of defaults once all click listeners are in place.
        initiali_changzhan();
    }

    /**
     * Fetches the depot defaults and hides the progress bar when a result arrives; a null result
     * or a non-empty message only shows a toast and leaves the form unchanged, otherwise
     * handleInitOrder applies the data.
     */
    private void initiali_changzhan() {
        showProgressBar();
        depotOrderViewModel.initiali_changzhan(3).observe(this, depotOrderInit -> {
            hideProgressBar();
            if (depotOrderInit == null) {
                Toast.makeText(context, "初始化信息失败，请刷新重试！", Toast.LENGTH_SHORT).show();
            } else {
                //说明初始化信息出现异常信息；服务器处理异常或者用户tocken失效；
                if (!TextUtils.isEmpty(depotOrderInit.getMessage())) {
                    Toast.makeText(context, depotOrderInit.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    handleInitOrder(depotOrderInit);
                }
            }
        });
    }

    /**
     * The contact fields are filled again here because refresh clears them before this load runs,
     * so after a submit they come back from the user profile.
     */
    private void handleInitOrder(DepotOrderInit depotOrderInit) {
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(//联系人默认处理
                userInfo == null || TextUtils.isEmpty(userInfo.getUser_name()) ? "" : userInfo.getUser_name());
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(//联系电话默认处理
                userInfo == null || TextUtils.isEmpty(userInfo.getUser_mobile()) ? "" : userInfo.getUser_mobile());
        dataBinding.layoutDepotInfo.atvDepotAddress.setText(TextUtils.isEmpty(depotOrderInit.getCz_address()) ? "" : depotOrderInit.getCz_address());
        dataBinding.layoutDepotSendInfo.atvSendDepotAddress.setText(TextUtils.isEmpty(depotOrderInit.getSz_address()) ? "" : depotOrderInit.getSz_address());
        dataBinding.layoutDepotSubmitPriceInfo.atvOvertimeTip.setText(TextUtils.isEmpty(depotOrderInit.getChaoshi_message()) ? "" : depotOrderInit.getChaoshi_message());
        dataBinding.layoutDepotSubmitPriceInfo.atvAbnormalTip.setText(TextUtils.isEmpty(depotOrderInit.getYichang_message()) ? "" : depotOrderInit.getYichang_message());

        //这里获取到集装箱类型列表
        if ((depotOrderInit.getModel_list() != null && !depotOrderInit.getModel_list().isEmpty())) {
            model_list = depotOrderInit.getModel_list();
            // The first entry becomes the default; with three types, index 0 is selected and
            // marked checked so the picker opens on it.
            currentType = model_list.get(0);//默认取第一个
            if (currentType != null) {
                model_list.get(0).setChecked(true);
            }
        }
        //这里获取到集装箱堆存时长列表
        if ((depotOrderInit.getDuicun_time_list() != null && !depotOrderInit.getDuicun_time_list().isEmpty())) {
            duicun_time_list = depotOrderInit.getDuicun_time_list();
            currentStockDuration = duicun_time_list.get(0);//默认取第一个
            if (currentStockDuration != null) {
                duicun_time_list.get(0).setChecked(true);
            }
        }
        // Without both a type and a duration no price can be requested, so the labels and the
        // quote are left unchanged.
        if (currentType == null || currentStockDuration == null) {
            return;
        }

        // The type and duration labels show the option names, and an empty name becomes empty
        // text.
        dataBinding.layoutDepotContainerInfo.atvContainerType.setText(TextUtils.isEmpty(currentType.getName()) ? "" : currentType.getName());
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(TextUtils.isEmpty(currentStockDuration.getName()) ? "" : currentStockDuration.getName());

        //默认调用堆存服务价格查询；
        get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
    }

    /**
     * 展示选择类型dialog
     */
    private void showTypeDialog() {
        // The picker gets a title and the current list under the key "orderSubmitOptionList"; the
        // cast requires the stored list to be an ArrayList.
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择箱型");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) model_list);
        typeDialog = ChooseListFragment.newInstance(bundle);
        // On a pick, this clears every checked flag and then checks the chosen row, so exactly one
        // item is marked. It then updates the label and requests a new price when a duration is
        // also set.
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption optionInfo = model_list.get(position);
            if (optionInfo == null) {
                return;
            }
            for (OrderSubmitOption info : model_list) {
                info.setChecked(false);
            }
            model_list.get(position).setChecked(true);
            currentType = optionInfo;
            dataBinding.layoutDepotContainerInfo.atvContainerType.setText(optionInfo.getName());
            if (currentStockDuration != null) {
                get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
            }
        });
        // Skips showing when this instance is already attached.
        if (typeDialog == null || typeDialog.isAdded()) {
            return;
        }
        typeDialog.show(getChildFragmentManager(), "修改箱型");
    }

    /**
     * 展示选择堆存时长dialog
     */
    private void showStockDurationDialog() {
        // Mirrors showTypeDialog for the storage duration list; a pick requests a new price only
        // when a type is also selected.
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择堆存时长");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) duicun_time_list);
        stockDurationDialog = ChooseListFragment.newInstance(bundle);
        stockDurationDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption optionInfo = duicun_time_list.get(position);
            if (optionInfo == null) {
                return;
            }
            for (OrderSubmitOption info : duicun_time_list) {
                info.setChecked(false);
            }
            duicun_time_list.get(position).setChecked(true);
            currentStockDuration = optionInfo;
            dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(optionInfo.getName());
            if (currentType != null) {
                get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
            }
        });
        if (stockDurationDialog == null || stockDurationDialog.isAdded()) {
            return;
        }
        stockDurationDialog.show(getChildFragmentManager(), "修改堆存时长");
    }

    /**
     * 堆存服务价格查询
     *
     * @param model 集装箱类型
     * @param day   堆存时长
     */
    private void get_changzhan_price(String model, String day) {
        // Requests the price for a type value and a duration value; a null result or a non-empty
        // message shows a toast. Otherwise the overtime tip and the price label are each updated
        // only when the returned text is non-empty, so an empty field keeps the earlier text.
        showProgressBar();
        depotOrderViewModel.get_changzhan_price(3, model, day).observe(this, depotOrderInit -> {
            hideProgressBar();
            if (depotOrderInit == null) {
                Toast.makeText(context, "获取价格失败，请重新选择！", Toast.LENGTH_SHORT).show();
            } else {
                //说明初始化信息出现异常信息；服务器处理异常或者用户tocken失效；
                if (!TextUtils.isEmpty(depotOrderInit.getMessage())) {
                    Toast.makeText(context, depotOrderInit.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    if (!TextUtils.isEmpty(depotOrderInit.getChaoshi_message())) {
                        dataBinding.layoutDepotSubmitPriceInfo.atvOvertimeTip.setText(depotOrderInit.getChaoshi_message());
                    }
                    if (!TextUtils.isEmpty(depotOrderInit.getPrice())) {
                        dataBinding.layoutDepotSubmitPriceInfo.atvPrice.setText(depotOrderInit.getPrice());
                    }
                }
            }
        });
    }

    /**
     * 送箱入场下单接口
     *
     * @param cz_address          场站地址
     * @param model               集装箱类型
     * @param xianghao            集装箱号
     * @param weight              重量
     * @param banliehao           班列号
     * @param qianfenghao         铅封号
     * @param day                 堆存时长
     * @param ruchang_time        入场时间
     * @param sz_address          送站地址
     * @param songzhan_time       送站时间
     * @param sz_lianxidianhua    收货电话
     * @param contacts            联系人
     * @param mobile              联系电话
     * @param desc                备注
     */
    private void add_changzhan(String cz_address, String model, String xianghao, String weight, String banliehao, String qianfenghao,
                               String day, String ruchang_time, String sz_address, String songzhan_time, String sz_lianxidianhua,
                               String contacts, String mobile, String desc) {
        // Checks run in order and only the first failure is shown. For example, with both
        // addresses and a type set but an empty container number, the toast asks for the container
        // number and nothing is sent.
        if (TextUtils.isEmpty(cz_address) || TextUtils.isEmpty(sz_address)) {
            Toast.makeText(context, "场站信息获取失败，请刷新后重试！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(model)) {
            Toast.makeText(context, "请选择箱型！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(xianghao)) {
            Toast.makeText(context, "请输入箱号！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(day)) {
            Toast.makeText(context, "请选择堆存时长！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ruchang_time)) {
            Toast.makeText(context, "请选择入场时间！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(songzhan_time)) {
            Toast.makeText(context, "请选择送站时间！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(sz_lianxidianhua)) {
            Toast.makeText(context, "收货电话不能为空！", Toast.LENGTH_SHORT).show();
        } else if (sz_lianxidianhua.length() != 11) {
            Toast.makeText(context, "收货电话输入有误！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(contacts)) {
            Toast.makeText(context, "请输入订单联系人！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入订单联系人电话！", Toast.LENGTH_SHORT).show();
        } else if (mobile.length() != 11) {
            Toast.makeText(context, "订单联系人电话输入有误！", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(desc) && desc.length() > 200) {
            Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
        } else {
            showProgressBar();
            // Weight, train number and seal number are passed on without checks and may be empty.
            DepotOrderSubmitInfo submitInfo = new DepotOrderSubmitInfo();
            submitInfo.setCz_address(cz_address);
            submitInfo.setModel(model);
            submitInfo.setXianghao(xianghao);
            submitInfo.setWeight(weight);
            submitInfo.setBanliehao(banliehao);
            submitInfo.setQianfenghao(qianfenghao);
            submitInfo.setDay(day);

            submitInfo.setRuchang_time(ruchang_time);
            submitInfo.setSz_address(sz_address);
            submitInfo.setSongzhan_time(songzhan_time);
            submitInfo.setSz_lianxidianhua(sz_lianxidianhua);
            submitInfo.setContacts(contacts);
            submitInfo.setMobile(mobile);
            submitInfo.setDesc(desc);
            // The shared observer handles the result, so a success resets the form as set up in
            // initView.
            depotOrderViewModel.add_changzhan(3, submitInfo).observe(this, depotOrderInfoObserver);
        }
    }

    /**
     * 刷新界面数据
     */
    private void refresh() {
        //提交后数据置空
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setText("");
        // After a successful submit, clears every field the user typed or picked; the type,
        // duration and price labels are not cleared here and wait for the reload.
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setText("");

        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText("");
        dataBinding.layoutDepotSendInfo.atvSendDepotTime.setText("");
        dataBinding.layoutDepotSendInfo.aetReceiverPhoneNumber.setText("");
        // The contact fields are cleared but refilled from the user profile by handleInitOrder
        // when the reload succeeds.
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText("");
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText("");
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setText("");
        // Reloads the defaults, which reset the type and duration to the first entries and request
        // a new price.
        initiali_changzhan();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the five views given this listener in initView reach here.
        int i = v.getId();
        if (i == R.id.atv_container_type) {
            showTypeDialog();
        } else if (i == R.id.atv_container_stock_duration) {
            showStockDurationDialog();
        } else if (i == R.id.atv_container_entrance_time) {
            // Opens a date-time picker with year, month, day, hour and minute columns and no
            // seconds column; the chosen date is formatted by DateUtil and written into the
            // entrance time label.
            TimePickerView pvCustomTime = new TimePickerBuilder(context, (date, v1)
                    -> dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(DateUtil.formatDate(date, null))).
                    setType(new boolean[]{true, true, true, true, true, false}).build();
            pvCustomTime.setTitleText("请选择入场时间");
            pvCustomTime.show();
        } else if (i == R.id.atv_send_depot_time) {
            // Same picker, writing into the send time label instead.
            TimePickerView pvCustomTime = new TimePickerBuilder(context, (date, v1)
                    -> dataBinding.layoutDepotSendInfo.atvSendDepotTime.setText(DateUtil.formatDate(date, null))).
                    setType(new boolean[]{true, true, true, true, true, false}).build();
            pvCustomTime.setTitleText("请选择送站时间");
            pvCustomTime.show();
        } else if (i == R.id.atv_submit) {
            // Collects every form value as text; a missing type or duration becomes an empty
            // string, so add_changzhan reports it instead of failing.
            add_changzhan(dataBinding.layoutDepotInfo.atvDepotAddress.getText().toString(),
                    currentType == null ? "" : currentType.getValue(), dataBinding.layoutDepotContainerInfo.aetContainerNumber.getText().toString(),
                    dataBinding.layoutDepotContainerInfo.aetContainerWeight.getText().toString(),
                    dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.getText().toString(),
                    dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.getText().toString(),
                    currentStockDuration == null ? "" : currentStockDuration.getValue(), dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.getText().toString(),
                    dataBinding.layoutDepotSendInfo.atvSendDepotAddress.getText().toString(),
                    dataBinding.layoutDepotSendInfo.atvSendDepotTime.getText().toString(),
                    dataBinding.layoutDepotSendInfo.aetReceiverPhoneNumber.getText().toString(),
                    dataBinding.layoutDepotOrderContact.aetOrderContactName.getText().toString(),
                    dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.getText().toString(),
                    dataBinding.layoutDepotOrderRemark.aetRemarkInfo.getText().toString());
        }
    }
}
