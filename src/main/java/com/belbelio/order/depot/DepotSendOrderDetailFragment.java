/*
 * Shows the details of one depot order in a fragment and lets the user edit, cancel, delete,
 * allocate or rate it. initView reads a DepotOrderInfoResult from the arguments and preselects the
 * container type and stock duration. It then hands off to initOrderInfo, which fills each section
 * and shows or hides it by the order's numeric state. Choosing a type or duration asks the view
 * model for a new price. The one or two operation buttons route through onClick and buttonOperate
 * to view-model calls or other activities. Each finished server action posts a list-refresh event
 * and closes the host activity.
 */
package com.belbelio.order.depot;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.belbelio.order.OrderEvaluateActivity;
import com.belbelio.order.R;
import com.belbelio.order.adapter.DepotAbnormalListAdapter;
import com.belbelio.order.databinding.FragmentDepotSendOrderDetailBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.dalbenix.base.Constants;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.adapter.ImageListAdapter;
import com.dalbenix.base.fragment.ChooseListFragment;
import com.dalbenix.base.model.OperateButton;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.DepotAbnormalInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.DepotOrderInfoResult;
import com.dalbenix.base.model.order.DepotOrderSubmitInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.ui.base.BaseFragment;
import com.dalbenix.base.utils.DateUtil;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;

import java.util.ArrayList;
import java.util.List;

//送站
public class DepotSendOrderDetailFragment extends BaseFragment<FragmentDepotSendOrderDetailBinding> implements View.OnClickListener {

    /**
     * Created in initView and used for the price query and for the update, cancel and delete
     * calls; it is null if initView returned before creating it.
     */
    private DepotOrderViewModel depotOrderViewModel;

    /**
     * The order being shown, taken from the arguments; the button actions, the abnormal-list
     * clicks and the submit read its id and type from here.
     */
    private DepotOrderInfo depotOrderInfo;
    /**
     * Abnormal records passed to DepotAbnormalListAdapter; list clicks index into this same list,
     * so the adapter positions must match it.
     */
    private List<DepotAbnormalInfo> yichang_list;
    /**
     * Controls the add-abnormal entry's visibility and is forwarded to DepotAbnormalInfoActivity
     * in both the add and view intents.
     */
    private boolean isShowAbnnormalButton;
    /**
     * Server-supplied action buttons; only the first two entries are used, as atvBtn1 and atvBtn2.
     */
    private List<OperateButton> operation_list;
    /**
     * Container-type choices; the checked flag on each entry marks the current choice and is
     * passed into ChooseListFragment.
     */
    private List<OrderSubmitOption> model_list;
    /**
     * Stock-duration choices, handled the same way as model_list.
     */
    private List<OrderSubmitOption> duicun_time_list;

    private ChooseListFragment typeDialog;
    private ChooseListFragment stockDurationDialog;
    /**
     * The selected container type; its value is sent on update and used in the price query, and
     * its name fills the type field.
     */
    private OrderSubmitOption currentType;
    /**
     * The selected stock duration, used like currentType.
     */
    private OrderSubmitOption currentStockDuration;
    /**
     * Set from operation_list entry 0 by initDepotPriceInfo and read when atvBtn1 is clicked.
     */
    private OperateButton operateButton1;
    /**
     * Set from operation_list entry 1 only when the list has at least two entries.
     */
    private OperateButton operateButton2;
    /**
     * Replaced by each image section that gets built; when both the entrance and out-send photo
     * sections are built, it ends up holding the out-send adapter because that section is built
     * second.
     */
    private ImageListAdapter imageListAdapter;

    /**
     * The bundle must carry a Parcelable DepotOrderInfoResult under "depotOrderInfoResult";
     * without it initView stops early and the layout is left unfilled.
     */
    public static DepotSendOrderDetailFragment newInstance(Bundle bundle) {
        DepotSendOrderDetailFragment depotSendOrderDetailFragment = new DepotSendOrderDetailFragment();
        depotSendOrderDetailFragment.setArguments(bundle);
        return depotSendOrderDetailFragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_depot_send_order_detail;
    }

    @Override
    protected void initView() {
        // Steps run in order: click listeners, argument checks, copying lists into fields,
        // preselecting choices, then filling views. Any missing piece returns early.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);
        getProgressBar();
        // These four listeners are registered before the order data is checked, so they exist even
        // if the method returns early below.
        dataBinding.layoutDepotContainerInfo.atvContainerType.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setOnClickListener(this);
        dataBinding.layoutDepotSendInfo.atvSendDepotTime.setOnClickListener(this);
        DepotOrderInfoResult depotOrderInfoResult = bundle.getParcelable("depotOrderInfoResult");
        if (depotOrderInfoResult == null) {
            return;
        }
        depotOrderInfo = depotOrderInfoResult.getInfo();
        if (depotOrderInfo == null) {
            return;
        }
        // These lists are kept as fields because later dialogs, click handlers and
        // initDepotPriceInfo read them after initView returns.
        isShowAbnnormalButton = depotOrderInfoResult.isYichang_btn_isshow();
        yichang_list = depotOrderInfoResult.getYichang_list();
        operation_list = depotOrderInfoResult.getOperation_list();
        model_list = depotOrderInfoResult.getModel_list();
        duicun_time_list = depotOrderInfoResult.getDuicun_time_list();
        // Marks the entry whose value equals the order's model. If several match, each is checked
        // and the last one becomes currentType. If none match, the first entry is chosen, so a
        // non-empty list always yields a currentType.
        if (model_list != null && !model_list.isEmpty()) {
            for (int i = 0; i < model_list.size(); i++) {
                OrderSubmitOption modelBean = model_list.get(i);
                if (modelBean.getValue().equals(depotOrderInfo.getModel())) {
                    currentType = modelBean;
                    model_list.get(i).setChecked(true);
                }
            }
            if (currentType == null) {
                currentType = model_list.get(0);
                model_list.get(0).setChecked(true);
            }
        }
        // Same preselection as for model_list, matched against the order's day value; for example,
        // with no match and three options, option 0 is checked and shown.
        if (duicun_time_list != null && !duicun_time_list.isEmpty()) {
            for (int i = 0; i < duicun_time_list.size(); i++) {
                OrderSubmitOption durationOption = duicun_time_list.get(i);
                if (durationOption.getValue().equals(depotOrderInfo.getDay())) {
                    currentStockDuration = durationOption;
                    duicun_time_list.get(i).setChecked(true);
                }
            }
            if (currentStockDuration == null) {
                currentStockDuration = duicun_time_list.get(0);
                duicun_time_list.get(0).setChecked(true);
            }
        }
        // Both paths use the same builder and differ only in whether the input views are enabled.
        if (depotOrderInfoResult.isEdit()) {
            initEditableOrder(depotOrderInfo);
        } else {
            initReadOnlyOrder(depotOrderInfo);
        }
    }

    private void initEditableOrder(DepotOrderInfo depotOrderInfo) {
        initOrderInfo(true, depotOrderInfo);
    }

    private void initReadOnlyOrder(DepotOrderInfo depotOrderInfo) {
        initOrderInfo(false, depotOrderInfo);
    }

    /**
     * Enables or disables all user-editable inputs. The container-manager contact fields stay
     * disabled in both modes. It then fills each section and picks which sections are visible from
     * the order state.
     */
    private void initOrderInfo(boolean isEditable, DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotContainerInfo.atvContainerType.setEnabled(isEditable);
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setEnabled(isEditable);
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setEnabled(isEditable);
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setEnabled(isEditable);
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setEnabled(isEditable);
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setEnabled(isEditable);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setEnabled(isEditable);
        dataBinding.layoutDepotSendInfo.atvSendDepotTime.setEnabled(isEditable);
        dataBinding.layoutDepotSendInfo.aetReceiverPhoneNumber.setEnabled(isEditable);
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainerPositionNumber.setEnabled(isEditable);
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainnerManagerEntranceRemarkInfo.setEnabled(isEditable);
        dataBinding.layoutDepotOutSendInfo.aetReceiverPhoneNumber.setEnabled(isEditable);
        dataBinding.layoutDepotOutSendInfo.aetTransportationWay.setEnabled(isEditable);
        dataBinding.layoutDepotOutSendInfo.aetContainnerManagerOutRemarkInfo.setEnabled(isEditable);
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setEnabled(isEditable);
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setEnabled(isEditable);
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setEnabled(isEditable);
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactName.setEnabled(false);
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactPhoneNumber.setEnabled(false);

        initBaseOrderInfo(depotOrderInfo);
        initDepotInfo(depotOrderInfo);
        // initDepotContainerInfo reads currentType and currentStockDuration, which initView sets
        // when their lists are non-empty; without them the two fields stay empty.
        initDepotContainerInfo(depotOrderInfo);
        // States 2 and 5 through 12 show the container-manager contact and hide the order contact;
        // any other state, for example 3 or 4, shows the editable order contact instead.
        if (depotOrderInfo.getState() == 2 || depotOrderInfo.getState() == 5 || depotOrderInfo.getState() == 6
                || depotOrderInfo.getState() == 7 || depotOrderInfo.getState() == 8 || depotOrderInfo.getState() == 9
                || depotOrderInfo.getState() == 10 || depotOrderInfo.getState() == 11 || depotOrderInfo.getState() == 12) {
            dataBinding.layoutDepotOrderContact.llDepotOrderContact.setVisibility(View.GONE);
            dataBinding.layoutDepotContainerManagerContact.llDepotContainerManagerContact.setVisibility(View.VISIBLE);
            initDepotContainerManagerContact(depotOrderInfo);
        } else {
            dataBinding.layoutDepotOrderContact.llDepotOrderContact.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotContainerManagerContact.llDepotContainerManagerContact.setVisibility(View.GONE);
            initDepotOrderContact(depotOrderInfo);
        }

        // From state 5 on, the entrance record and abnormal list are shown and the remark block
        // gets the customer-remark title. For example, state 6 shows them and still uses the
        // send-info block, because 6 is not above 7.
        if (depotOrderInfo.getState() >= 5) {
            dataBinding.layoutDepotContainerManagerEntranceInfo.llDepotContainerManagerEntranceInfo.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotContainerManagerAbnormalList.llDepotContainerManagerAbnormalList.setVisibility(View.VISIBLE);
            initDepotContainerManagerEntranceInfo(depotOrderInfo);
            initDepotContainerManagerAbnormalList();
            dataBinding.layoutDepotOrderRemark.atvRemarkTitle.setText("客户备注信息");
        } else {
            dataBinding.layoutDepotContainerManagerEntranceInfo.llDepotContainerManagerEntranceInfo.setVisibility(View.GONE);
            dataBinding.layoutDepotContainerManagerAbnormalList.llDepotContainerManagerAbnormalList.setVisibility(View.GONE);
            dataBinding.layoutDepotOrderRemark.atvRemarkTitle.setText(getResources().getText(R.string.remark_info));
        }
        // Above 7, for example state 9, the read-only out-send block replaces the send-info block;
        // states up to 7 keep the editable send-info block.
        if (depotOrderInfo.getState() > 7) {
            dataBinding.layoutDepotSendInfo.llDepotSendInfo.setVisibility(View.GONE);
            dataBinding.layoutDepotOutSendInfo.llDepotOutSendInfo.setVisibility(View.VISIBLE);
            initDepotOutSendInfo(depotOrderInfo);
        } else {
            dataBinding.layoutDepotSendInfo.llDepotSendInfo.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotOutSendInfo.llDepotOutSendInfo.setVisibility(View.GONE);
            initDepotSendInfo(depotOrderInfo);
        }
        initDepotOrderRemark(depotOrderInfo);
        initDepotPriceInfo(depotOrderInfo);
    }

    /**
     * Fills the header. Labelled rows keep their prefix and show an empty value when the field is
     * blank.
     */
    private void initBaseOrderInfo(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderType.setText(TextUtils.isEmpty(depotOrderInfo.getType_title()) ? "" : depotOrderInfo.getType_title());
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderCreateTime.setText(!TextUtils.isEmpty(depotOrderInfo.getCreate_time()) ? "下单日期：" + depotOrderInfo.getCreate_time() : "下单日期：");
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getNumber()) ? "订单编号：" + depotOrderInfo.getNumber() : "订单编号：");
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderCustomerCompanyName.setText(!TextUtils.isEmpty(depotOrderInfo.getCompany_name()) ? "客户名称：" + depotOrderInfo.getCompany_name() : "客户名称：");
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderState.setText(TextUtils.isEmpty(depotOrderInfo.getState_title()) ? "" : depotOrderInfo.getState_title());
        // The payment-state row appears only from state 11 upward; below that it is hidden and its
        // text is not set.
        if (depotOrderInfo.getState() >= 11) {
            dataBinding.layoutDepotOrderBaseInfo.llDepotOrderPayState.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderPayState.setText(!TextUtils.isEmpty(depotOrderInfo.getPay_state()) ? depotOrderInfo.getPay_state() : "");
        } else {
            dataBinding.layoutDepotOrderBaseInfo.llDepotOrderPayState.setVisibility(View.GONE);
        }
    }

    /**
     * The depot address shown here is read back as cz_address when the order is updated, so if it
     * is blank the update is refused.
     */
    private void initDepotInfo(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotInfo.atvDepotAddress.setText(TextUtils.isEmpty(depotOrderInfo.getCz_address()) ? "" : depotOrderInfo.getCz_address());
    }

    /**
     * The container-type and duration texts come from the selections made in initView, not from
     * the raw order fields. The other fields are copied from the order, with a blank value shown
     * as empty.
     */
    private void initDepotContainerInfo(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotContainerInfo.atvContainerType.setText(currentType == null ? "" : currentType.getName());
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setText(TextUtils.isEmpty(depotOrderInfo.getXianghao()) ? "" : depotOrderInfo.getXianghao());
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setText(TextUtils.isEmpty(depotOrderInfo.getWeight()) ? "" : depotOrderInfo.getWeight());
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setText(TextUtils.isEmpty(depotOrderInfo.getBanliehao()) ? "" : depotOrderInfo.getBanliehao());
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setText(TextUtils.isEmpty(depotOrderInfo.getQianfenghao()) ? "" : depotOrderInfo.getQianfenghao());
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(currentStockDuration == null ? "" : currentStockDuration.getName());
        // The editable entrance-time row shows only before state 5; from 5 on, the actual entrance
        // time appears in the container-manager entrance section instead.
        dataBinding.layoutDepotContainerInfo.llContainerEntranceTime.setVisibility(depotOrderInfo.getState() < 5 ? View.VISIBLE : View.GONE);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(!TextUtils.isEmpty(depotOrderInfo.getRuchang_time()) ? depotOrderInfo.getRuchang_time() : "");
    }

    /**
     * These three views are read back when the order is updated; the address must be non-empty,
     * and the phone number must be 11 characters.
     */
    private void initDepotSendInfo(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotSendInfo.atvSendDepotAddress.setText(TextUtils.isEmpty(depotOrderInfo.getSz_address()) ? "" : depotOrderInfo.getSz_address());
        dataBinding.layoutDepotSendInfo.atvSendDepotTime.setText(TextUtils.isEmpty(depotOrderInfo.getSongzhan_time()) ? "" : depotOrderInfo.getSongzhan_time());
        dataBinding.layoutDepotSendInfo.aetReceiverPhoneNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getSz_lianxidianhua()) ? depotOrderInfo.getSz_lianxidianhua() : "");
    }

    private void initDepotOrderContact(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(TextUtils.isEmpty(depotOrderInfo.getContacts()) ? "" : depotOrderInfo.getContacts());
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getMobile()) ? depotOrderInfo.getMobile() : "");
    }

    /**
     * These two fields are filled here but are disabled in every mode by initOrderInfo.
     */
    private void initDepotContainerManagerContact(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactName.setText(TextUtils.isEmpty(depotOrderInfo.getManage_name()) ? "" : depotOrderInfo.getManage_name());
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactPhoneNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getManage_mobile()) ? depotOrderInfo.getManage_mobile() : "");
    }

    /**
     * Shows the recorded entrance time, photos, position number, container condition and remark.
     * Each entrance photo becomes a URL-type ImageInfo shown in a three-column grid.
     */
    private void initDepotContainerManagerEntranceInfo(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotContainerManagerEntranceInfo.atvRealEntranceTime.setText(TextUtils.isEmpty(depotOrderInfo.getRuchang_time()) ? "" : depotOrderInfo.getRuchang_time());
        List<ImageInfo> imageInfoList = new ArrayList<>();
        // A null photo list gives an empty grid rather than skipping the adapter setup.
        if (depotOrderInfo.getRuchang_photos() != null) {
            for (UploadImageInfo uploadImageInfo : depotOrderInfo.getRuchang_photos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());
                imageInfoList.add(imageInfo);
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutDepotContainerManagerEntranceInfo.rvImageList.setLayoutManager(gridLayoutManager);
        imageListAdapter = new ImageListAdapter(context, imageInfoList);
        // Only viewImage does anything; add, delete and delete-mode callbacks are left empty, so
        // this grid is display-only.
        imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
            @Override
            public void addImage() {

            }

            @Override
            public void deleteImage(ImageInfo imageInfo, int position) {

            }

            @Override
            public void viewImage(int position) {
                // Keeps only URL-type entries. Every entry built above is URL-type, so the tapped
                // position lines up with the same index in imageUrlList; for example, tapping the
                // third photo opens the browser at index 2.
                ArrayList<String> imageUrlList = new ArrayList<>();
                for (ImageInfo imageInfo : imageInfoList) {
                    if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                        imageUrlList.add(imageInfo.getUrl());
                    }
                }
                MNImageBrowser.with(context)
                        .setCurrentPosition(position)
                        .setImageEngine((context1, url, imageView, progressView, customImageView) -> {
                            //加载图片
                            Glide.with(context1).load(url).into(imageView);
                        })
                        .setImageList(imageUrlList)
                        .setFullScreenMode(true)
                        .setOnClickListener((activity, view, position1, url) -> {
                            // Tapping an image in the full-screen browser closes the browser
                            // activity.
                            activity.finish();
                        })
                        .show();
            }

            @Override
            public void changeShowDelete() {

            }
        });
        dataBinding.layoutDepotContainerManagerEntranceInfo.rvImageList.setAdapter(imageListAdapter);
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainerPositionNumber.setText(TextUtils.isEmpty(depotOrderInfo.getBeiweihao()) ? "" : depotOrderInfo.getBeiweihao());
        dataBinding.layoutDepotContainerManagerEntranceInfo.atvContainerStatus.setText(TextUtils.isEmpty(depotOrderInfo.getXiangti_state()) ? "" : depotOrderInfo.getXiangti_state());
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainnerManagerEntranceRemarkInfo.setText(!TextUtils.isEmpty(depotOrderInfo.getRuchang_desc()) ? depotOrderInfo.getRuchang_desc() : "");
    }

    /**
     * Shows the add-abnormal entry only when the server allows it, and lists existing abnormal
     * records.
     */
    private void initDepotContainerManagerAbnormalList() {
        dataBinding.layoutDepotContainerManagerAbnormalList.atvAddAbnormal.setVisibility(isShowAbnnormalButton ? View.VISIBLE : View.GONE);
        dataBinding.layoutDepotContainerManagerAbnormalList.atvAddAbnormal.setOnClickListener(this);

        dataBinding.layoutDepotContainerManagerAbnormalList.rvAbnormalList.setLayoutManager(new LinearLayoutManager(context));
        DepotAbnormalListAdapter depotAbnormalListAdapter = new DepotAbnormalListAdapter(context, yichang_list);
        depotAbnormalListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The position is used directly as an index into yichang_list; isAdd false tells the
            // detail activity it is opening an existing record identified by yichang_id.
            DepotAbnormalInfo info = yichang_list.get(position);
            Intent intent = new Intent(context, DepotAbnormalInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", depotOrderInfo.getOrder_id());
            bundle.putBoolean("isShowAbnnormalButton", isShowAbnnormalButton);
            bundle.putString("yichang_id", info.getYichang_id());
            bundle.putBoolean("isAdd", false);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        dataBinding.layoutDepotContainerManagerAbnormalList.rvAbnormalList.setAdapter(depotAbnormalListAdapter);
    }

    /**
     * Shows the read-only out-send details: address, time, receiver phone, transport method and
     * the driver's name, phone and plate.
     */
    private void initDepotOutSendInfo(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotOutSendInfo.atvSendDepotAddress.setText(TextUtils.isEmpty(depotOrderInfo.getSz_address()) ? "" : depotOrderInfo.getSz_address());
        dataBinding.layoutDepotOutSendInfo.atvSendDepotTime.setText(TextUtils.isEmpty(depotOrderInfo.getSongzhan_time()) ? "" : depotOrderInfo.getSongzhan_time());
        dataBinding.layoutDepotOutSendInfo.aetReceiverPhoneNumber.setText(TextUtils.isEmpty(depotOrderInfo.getSz_lianxidianhua()) ? "" : depotOrderInfo.getSz_lianxidianhua());
        dataBinding.layoutDepotOutSendInfo.aetTransportationWay.setText(TextUtils.isEmpty(depotOrderInfo.getYunshu_type()) ? "" : depotOrderInfo.getYunshu_type());
        dataBinding.layoutDepotOutSendInfo.atvDriverName.setText(TextUtils.isEmpty(depotOrderInfo.getSiji_name()) ? "" : depotOrderInfo.getSiji_name());
        dataBinding.layoutDepotOutSendInfo.atvDriverPhoneNumber.setText(TextUtils.isEmpty(depotOrderInfo.getSiji_mobile()) ? "" : depotOrderInfo.getSiji_mobile());
        dataBinding.layoutDepotOutSendInfo.atvDriverCarNumber.setText(TextUtils.isEmpty(depotOrderInfo.getJika_chepai()) ? "" : depotOrderInfo.getJika_chepai());
        // Below state 8 the photo and remark rows are hidden and no adapter is built; from 8 on,
        // both are filled from the songzhan fields.
        if (depotOrderInfo.getState() < 8) {
            dataBinding.layoutDepotOutSendInfo.llImageList.setVisibility(View.GONE);
            dataBinding.layoutDepotOutSendInfo.llOutRemark.setVisibility(View.GONE);
        } else {
            dataBinding.layoutDepotOutSendInfo.llImageList.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotOutSendInfo.llOutRemark.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotOutSendInfo.aetContainnerManagerOutRemarkInfo.setText(!TextUtils.isEmpty(depotOrderInfo.getSongzhan_remarks()) ? depotOrderInfo.getSongzhan_remarks() : "");

            // Built the same way as the entrance photo grid, and it also overwrites the
            // imageListAdapter field.
            List<ImageInfo> imageInfoList = new ArrayList<>();
            if (depotOrderInfo.getSongzhan_photos() != null) {
                for (UploadImageInfo uploadImageInfo : depotOrderInfo.getSongzhan_photos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                }
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            dataBinding.layoutDepotOutSendInfo.rvImageList.setLayoutManager(gridLayoutManager);
            imageListAdapter = new ImageListAdapter(context, imageInfoList);
            // As with the entrance grid, only viewImage is implemented; it opens the full-screen
            // browser at the tapped index.
            imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                @Override
                public void addImage() {

                }

                @Override
                public void deleteImage(ImageInfo imageInfo, int position) {

                }

                @Override
                public void viewImage(int position) {
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    for (ImageInfo imageInfo : imageInfoList) {
                        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                            imageUrlList.add(imageInfo.getUrl());
                        }
                    }
                    MNImageBrowser.with(context)
                            .setCurrentPosition(position)
                            .setImageEngine((context1, url, imageView, progressView, customImageView) -> {
                                //加载图片
                                Glide.with(context1).load(url).into(imageView);
                            })
                            .setImageList(imageUrlList)
                            .setFullScreenMode(true)
                            .setOnClickListener((activity, view, position1, url) -> {
                                activity.finish();
                            })
                            .show();
                }

                @Override
                public void changeShowDelete() {

                }
            });
            dataBinding.layoutDepotOutSendInfo.rvImageList.setAdapter(imageListAdapter);
        }
    }

    private void initDepotOrderRemark(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setText(TextUtils.isEmpty(depotOrderInfo.getDesc()) ? "" : depotOrderInfo.getDesc());
    }

    /**
     * Fills the overtime and abnormal tips, the fee breakdown and total, and sets up the action
     * buttons from operation_list.
     */
    private void initDepotPriceInfo(DepotOrderInfo depotOrderInfo) {
        dataBinding.layoutDepotPriceInfo.atvOvertimeTip.setText(TextUtils.isEmpty(depotOrderInfo.getChaoshi_message()) ? "" : depotOrderInfo.getChaoshi_message());
        dataBinding.layoutDepotPriceInfo.atvAbnormalTip.setText(TextUtils.isEmpty(depotOrderInfo.getYichang_message()) ? "" : depotOrderInfo.getYichang_message());

        // The fee breakdown row is shown only above state 2; the total line is filled in every
        // state.
        if (depotOrderInfo.getState() > 2) {
            dataBinding.layoutDepotPriceInfo.llPriceDetail.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotPriceInfo.atvBasePrice.setText(!TextUtils.isEmpty(depotOrderInfo.getJichufeiyong()) ? "基础费用：" + depotOrderInfo.getJichufeiyong() : "基础费用：");
            dataBinding.layoutDepotPriceInfo.atvAbnormaPrice.setText(!TextUtils.isEmpty(depotOrderInfo.getYichangfeiyong()) ? "异常费用：" + depotOrderInfo.getYichangfeiyong() : "异常费用：");
            dataBinding.layoutDepotPriceInfo.atvOvertimePrice.setText(!TextUtils.isEmpty(depotOrderInfo.getChaoshifeiyong()) ? "超时费用：" + depotOrderInfo.getChaoshifeiyong() : "超时费用：");
        } else {
            dataBinding.layoutDepotPriceInfo.llPriceDetail.setVisibility(View.GONE);
        }
        dataBinding.layoutDepotPriceInfo.atvPrice.setText(!TextUtils.isEmpty(depotOrderInfo.getAmount()) ? "共计：" + depotOrderInfo.getAmount() : "共计：");

        // An empty or null list hides the whole button row, and the click listeners are then never
        // attached, so onClick cannot reach atvBtn1 or atvBtn2.
        if ( operation_list == null || operation_list.isEmpty()) {
            dataBinding.layoutDepotPriceInfo.llOperateButton.setVisibility(View.GONE);
        } else {
            dataBinding.layoutDepotPriceInfo.atvBtn1.setOnClickListener(this);
            dataBinding.layoutDepotPriceInfo.atvBtn2.setOnClickListener(this);
            dataBinding.layoutDepotPriceInfo.llOperateButton.setVisibility(View.VISIBLE);
            // With exactly one entry only atvBtn1 shows. With two or more, the next block also
            // shows atvBtn2, and entries beyond the second are ignored.
            if (operation_list.size() > 0) {
                dataBinding.layoutDepotPriceInfo.atvBtn1.setVisibility(View.VISIBLE);
                dataBinding.layoutDepotPriceInfo.atvBtn2.setVisibility(View.GONE);
                operateButton1 = operation_list.get(0);
                setButtonStyle(operateButton1.getBtn_type(), dataBinding.layoutDepotPriceInfo.atvBtn1);
                dataBinding.layoutDepotPriceInfo.atvBtn1.setText(TextUtils.isEmpty(operateButton1.getBtn_name()) ? "" : operateButton1.getBtn_name());
            }
            if (operation_list.size() > 1) {
                dataBinding.layoutDepotPriceInfo.atvBtn1.setVisibility(View.VISIBLE);
                dataBinding.layoutDepotPriceInfo.atvBtn2.setVisibility(View.VISIBLE);
                operateButton2 = operation_list.get(1);
                setButtonStyle(operateButton2.getBtn_type(), dataBinding.layoutDepotPriceInfo.atvBtn2);
                dataBinding.layoutDepotPriceInfo.atvBtn2.setText(!TextUtils.isEmpty(operateButton2.getBtn_name()) ? operateButton2.getBtn_name() : "");
            }
        }
    }

    /**
     * Types 1, 4 and 6 get white text on the submit background; 2 and 3 get the order_submit_btn
     * colour on the cancel background. Any other value, such as 5, leaves the layout's default
     * look.
     */
    private void setButtonStyle(int btnType, AppCompatTextView textView) {
        switch (btnType) {
            case 1: {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            }
            case 2: {
                textView.setTextColor(context.getResources().getColor(R.color.order_submit_btn));
                textView.setBackgroundResource(R.drawable.bg_btn_cancle1);
                break;
            }
            case 3: {
                textView.setTextColor(context.getResources().getColor(R.color.order_submit_btn));
                textView.setBackgroundResource(R.drawable.bg_btn_cancle1);
                break;
            }
            case 4: {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            }
            case 6: {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            }
        }
    }

    /**
     * Runs the action for a button type: 1 submits an update, 2 cancels, 3 deletes, 4 opens
     * allocation, 6 opens rating. Any other type does nothing. The intent and bundle are used only
     * by types 4 and 6.
     */
    private void buttonOperate(int btnType) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (btnType) {
            case 1: {//修改订单
                // Reads the current text of the on-screen fields and passes them to
                // update_changzhan for checking. The type and duration come from the selected
                // options, and a missing selection becomes "" so the check rejects it.
                update_changzhan(depotOrderInfo.getType(),
                        dataBinding.layoutDepotInfo.atvDepotAddress.getText().toString(),
                        currentType == null ? "" : currentType.getValue(),
                        dataBinding.layoutDepotContainerInfo.aetContainerNumber.getText().toString(),
                        dataBinding.layoutDepotContainerInfo.aetContainerWeight.getText().toString(),
                        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.getText().toString(),
                        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.getText().toString(),
                        currentStockDuration == null ? "" : currentStockDuration.getValue(),
                        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.getText().toString(),
                        dataBinding.layoutDepotSendInfo.atvSendDepotAddress.getText().toString(),
                        dataBinding.layoutDepotSendInfo.atvSendDepotTime.getText().toString(),
                        dataBinding.layoutDepotSendInfo.aetReceiverPhoneNumber.getText().toString(),
                        dataBinding.layoutDepotOrderContact.aetOrderContactName.getText().toString(),
                        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.getText().toString(),
                        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.getText().toString());
                break;
            }
            case 2: {//取消
                quxiao_order(depotOrderInfo.getOrder_id());
                break;
            }
            case 3: {//删除
                delete_order(depotOrderInfo.getOrder_id());
                break;
            }
            case 4: {//提交分配
                intent.setClass(context, DepotOrderOutAllocationActivity.class);
                // Passes the whole order as a Parcelable, so the allocation screen gets all its
                // fields without a new query.
                bundle.putParcelable("orderInfo", depotOrderInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case 6: {//评价
                intent.setClass(context, OrderEvaluateActivity.class);
                bundle.putString("order_id", depotOrderInfo.getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * A new ChooseListFragment is built on each open from model_list, whose checked flags mark the
     * current choice. The cast needs model_list to be an ArrayList at runtime.
     */
    private void showTypeDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择箱型");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) model_list);
        typeDialog = ChooseListFragment.newInstance(bundle);
        // Clears every checked flag, then checks only the tapped entry, so exactly one stays
        // selected. A price request is sent only if a duration is also selected.
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption option = model_list.get(position);
            if (option == null) {
                return;
            }
            for (OrderSubmitOption orderSubmitOption : model_list) {
                orderSubmitOption.setChecked(false);
            }
            model_list.get(position).setChecked(true);
            currentType = option;
            dataBinding.layoutDepotContainerInfo.atvContainerType.setText(option.getName());
            if (currentStockDuration != null) {
                get_changzhan_price(depotOrderInfo.getType(), currentType.getValue(), currentStockDuration.getValue());
            }
        });
        // isAdded prevents showing the dialog when this instance is already attached.
        if (typeDialog != null && !typeDialog.isAdded()) {
            typeDialog.show(getChildFragmentManager(), "修改箱型");
        }
    }

    /**
     * Mirrors showTypeDialog for duicun_time_list; a price request is sent only if a container
     * type is also selected.
     */
    private void showStockDurationDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择堆存时长");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) duicun_time_list);
        stockDurationDialog = ChooseListFragment.newInstance(bundle);
        stockDurationDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption option = duicun_time_list.get(position);
            if (option == null) {
                return;
            }
            for (OrderSubmitOption orderSubmitOption : duicun_time_list) {
                orderSubmitOption.setChecked(false);
            }
            duicun_time_list.get(position).setChecked(true);
            currentStockDuration = option;
            dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(option.getName());
            if (currentType != null) {
                get_changzhan_price(depotOrderInfo.getType(), currentType.getValue(), currentStockDuration.getValue());
            }
        });
        if (stockDurationDialog != null && !stockDurationDialog.isAdded()) {
            stockDurationDialog.show(getChildFragmentManager(), "修改堆存时长");
        }
    }

    /**
     * Each call observes the LiveData returned by the view model with this fragment as owner. A
     * null result shows a retry toast; a blank message or price leaves the current text unchanged.
     */
    private void get_changzhan_price(int orderType, String model, String day) {
        depotOrderViewModel.get_changzhan_price(orderType, model, day).observe(this, initResult -> {
            if (initResult == null) {
                Toast.makeText(context, "获取价格失败，请重新选择！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(initResult.getChaoshi_message())) {
                dataBinding.layoutDepotPriceInfo.atvOvertimeTip.setText(initResult.getChaoshi_message());
            }
            if (!TextUtils.isEmpty(initResult.getPrice())) {
                dataBinding.layoutDepotPriceInfo.atvPrice.setText("共计：" + initResult.getPrice());
            }
        });
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a toast. Only when
     * all pass does it show the progress bar and send the update.
     */
    private void update_changzhan(int orderType, String cz_address, String model, String xianghao, String weight,
                                  String banliehao, String qianfenghao, String day, String ruchang_time, String sz_address,
                                  String songzhan_time, String lianxidianhua, String contacts, String mobile, String desc) {
        // Both addresses come from display-only views filled from the order, so a blank one means
        // the order data lacked it and the user cannot fix it on screen.
        if (TextUtils.isEmpty(cz_address) || TextUtils.isEmpty(sz_address)) {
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

        if (TextUtils.isEmpty(weight)) {
            Toast.makeText(context, "请输入重量！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(banliehao)) {
            Toast.makeText(context, "请输入班列号！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(qianfenghao)) {
            Toast.makeText(context, "请输入铅封号！", Toast.LENGTH_SHORT).show();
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

        if (TextUtils.isEmpty(songzhan_time)) {
            Toast.makeText(context, "请选择送站时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The receiver phone must be exactly 11 characters; for example, 10 or 12 characters are
        // both rejected with the second toast.
        if (TextUtils.isEmpty(lianxidianhua)) {
            Toast.makeText(context, "请输入收货电话！", Toast.LENGTH_SHORT).show();
            return;
        } else if (lianxidianhua.length() != 11) {
            Toast.makeText(context, "收货电话输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(contacts)) {
            Toast.makeText(context, "请输入订单联系人！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same 11-character rule as the receiver phone, checked against the order-contact number.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入订单联系人电话！", Toast.LENGTH_SHORT).show();
            return;
        } else if (mobile.length() != 11) {
            Toast.makeText(context, "订单联系人电话输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The remark is optional, but if present it may have at most 200 characters; 201 is
        // rejected.
        if (!TextUtils.isEmpty(desc) && desc.length() > 200) {
            Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgressBar();
        // The order id comes from depotOrderInfo, not from the arguments, and each other field is
        // copied as checked above.
        DepotOrderSubmitInfo updateInfo = new DepotOrderSubmitInfo();
        updateInfo.setOrder_id(depotOrderInfo.getOrder_id());
        updateInfo.setCz_address(cz_address);
        updateInfo.setModel(model);
        updateInfo.setXianghao(xianghao);
        updateInfo.setWeight(weight);
        updateInfo.setBanliehao(banliehao);
        updateInfo.setQianfenghao(qianfenghao);
        updateInfo.setDay(day);
        updateInfo.setRuchang_time(ruchang_time);
        updateInfo.setSz_address(sz_address);
        updateInfo.setSongzhan_time(songzhan_time);
        updateInfo.setSz_lianxidianhua(lianxidianhua);
        updateInfo.setContacts(contacts);
        updateInfo.setMobile(mobile);
        updateInfo.setDesc(desc);
        // hideProgressBar runs first, so the spinner clears whatever the result. A null result
        // means the request failed, and a non-empty message is treated as a server refusal and
        // shown. Only an empty message refreshes the order list and closes the activity.
        depotOrderViewModel.update_changzhan(orderType, updateInfo).observe(this, orderInfo -> {
            hideProgressBar();
            if (orderInfo == null) {
                Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_ORDER_LIST);
            getActivity().finish();
        });
    }

    /**
     * Uses the same result handling as update_changzhan: a null result or a non-empty message
     * stops with a toast; otherwise the list is refreshed and the screen closes.
     */
    private void quxiao_order(String orderId) {
        showProgressBar();
        depotOrderViewModel.quxiao_order(orderId).observe(this, orderInfo -> {
            hideProgressBar();
            if (orderInfo == null) {
                Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_ORDER_LIST);
            getActivity().finish();
        });
    }

    /**
     * Same flow as quxiao_order, using the delete call.
     */
    private void delete_order(String orderId) {
        showProgressBar();
        depotOrderViewModel.delete_order(orderId).observe(this, orderInfo -> {
            hideProgressBar();
            if (orderInfo == null) {
                Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_ORDER_LIST);
            getActivity().finish();
        });
    }

    /**
     * No EventBus events are acted on in this fragment.
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Type and duration open choice dialogs, the two time fields open
        // pickers, add-abnormal opens the abnormal screen, and the two action buttons run their
        // operation.
        int i = v.getId();
        if (i == R.id.atv_container_type) {
            showTypeDialog();
        } else if (i == R.id.atv_container_stock_duration) {
            showStockDurationDialog();
        } else if (i == R.id.atv_container_entrance_time) {
            // The picker shows year, month, day, hour and minute and hides seconds. The chosen
            // date is formatted by DateUtil and written into the entrance-time field read by the
            // update.
            TimePickerView selectTimeDialog = new TimePickerBuilder(context, (date, v1) -> {
                dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(DateUtil.formatDate(date, null));
            }).setType(new boolean[]{true, true, true, true, true, false}).build();
            selectTimeDialog.setTitleText("请选择入场时间");
            selectTimeDialog.show();
        } else if (i == R.id.atv_send_depot_time) {
            TimePickerView selectTimeDialog = new TimePickerBuilder(context, (date, v1) -> {
                dataBinding.layoutDepotSendInfo.atvSendDepotTime.setText(DateUtil.formatDate(date, null));
            }).setType(new boolean[]{true, true, true, true, true, false}).build();
            selectTimeDialog.setTitleText("请选择送站时间");
            selectTimeDialog.show();
        } else if (i == R.id.atv_add_abnormal) {
            // Unlike a list-item click, this intent carries no yichang_id or isAdd extra.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("orderId", depotOrderInfo.getOrder_id());
            bundle.putBoolean("isShowAbnnormalButton", isShowAbnnormalButton);
            intent.putExtras(bundle);
            intent.setClass(context, DepotAbnormalInfoActivity.class);
            startActivity(intent);
        } else if (i == R.id.atv_btn1) {
            // A non-empty btn_msg first shows a confirm dialog, and the action runs only on 确定; an
            // empty message runs the action at once.
            if (!TextUtils.isEmpty(operateButton1.getBtn_msg())) {
                DialogUtil.initTipDialog(context, operateButton1.getBtn_msg(), "取消", null, "确定", (dialog, which) -> {
                    dialog.dismiss();
                    buttonOperate(operateButton1.getBtn_type());
                }).show();
            } else {
                buttonOperate(operateButton1.getBtn_type());
            }
        } else if (i == R.id.atv_btn2) {
            // Same confirm-or-run rule as atvBtn1, applied to the second button's message and
            // type.
            if (!TextUtils.isEmpty(operateButton2.getBtn_msg())) {
                DialogUtil.initTipDialog(context, operateButton2.getBtn_msg(), "取消", null, "确定", (dialog, which) -> {
                    dialog.dismiss();
                    buttonOperate(operateButton2.getBtn_type());
                }).show();
            } else {
                buttonOperate(operateButton2.getBtn_type());
            }
        }
    }

}
