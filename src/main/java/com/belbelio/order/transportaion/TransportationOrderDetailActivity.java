/*
 * Shows one container-truck transport order, loaded by the orderId extra, and lets the user edit,
 * cancel, delete or rate it through action buttons that come with the loaded result. get_yunshu
 * fetches the result, and handleOrderDetail copies its lists and flags into fields before the init
 * methods fill one section each; the order state decides which contact, driver, abnormal and price
 * sections appear. The container photo grid shares imageInfoList (the tiles on screen) and
 * uploadImageInfoList (server photo records in the same order as the URL tiles) between the
 * picker, delete, view and submit paths. Submitting validates the form, uploads each newly picked
 * image, and sends the update once the record count reaches the tile count. Success posts a list
 * refresh event and closes the screen.
 */
package com.belbelio.order.transportaion;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.belbelio.order.ChooseAddImageFragment;
import com.belbelio.order.OrderEvaluateActivity;
import com.belbelio.order.R;
import com.belbelio.order.adapter.DepotAbnormalListAdapter;
import com.belbelio.order.databinding.ActivityTransportationOrderDetailBinding;
import com.belbelio.order.viewmodel.TransportatiionOrderViewModel;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.dalbenix.base.Constants;
import com.dalbenix.base.GlideImageEngine;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.adapter.ImageListAdapter;
import com.dalbenix.base.fragment.ChooseListFragment;
import com.dalbenix.base.model.OperateButton;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.AddImageInfo;
import com.dalbenix.base.model.order.DepotAbnormalInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.order.TransportaionOrderInfoResult;
import com.dalbenix.base.model.order.TransportaionOrderSubmitInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DateUtil;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.utils.FileUtil;
import com.dalbenix.base.utils.PermissionsChecker;
import com.dalbenix.base.utils.PermissionsUtil;
import com.dalbenix.base.utils.SkipUtil;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;
import com.dalbenix.base.viewmodel.ImageViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the form and button views and as the callback of the editable
 * container photo grid; the enter and out image grids get their own read-only callbacks instead.
 */
public class TransportationOrderDetailActivity extends BaseActivity<ActivityTransportationOrderDetailBinding> implements View.OnClickListener, ImageListItemViewHolder.CallBack {

    /**
     * Order id taken from the launching intent; it keys the detail load, the update payload,
     * cancel and delete. initView closes the screen when it is missing or empty.
     */
    private String orderId;

    /**
     * Used only to upload picked container photos, one call per image.
     */
    private ImageViewModel imageViewModel;

    private TransportatiionOrderViewModel transportatiionOrderViewModel;

    /**
     * Order body of the latest load; handleOrderDetail replaces it on every reload, and later
     * clicks read its yunshu id from here.
     */
    private TransportationOrderInfo transportationOrderInfo;

    /**
     * Server records for the container photos, kept in the same order as the URL tiles of
     * imageInfoList, so deleteImage can remove a record by its grid position. During a submit, new
     * upload results are appended after them, and upLoadImages first cuts the list back to the URL
     * tiles in a new list object.
     */
    private List<UploadImageInfo> uploadImageInfoList = new ArrayList<>();

    /**
     * Abnormal records for the abnormal list; the adapter is built on this same list, so a clicked
     * position indexes it directly.
     */
    private List<DepotAbnormalInfo> yichang_list;

    /**
     * Records of the enter image section, each with its own operation time, remarks and photos;
     * the first is selected on load and the enter dialog switches between them.
     */
    private List<AddImageInfo> zhuangxiang_list;

    /**
     * Records of the out image section, handled the same way as zhuangxiang_list but through the
     * out dialog.
     */
    private List<AddImageInfo> luoxiang_list;

    /**
     * Action buttons from the loaded result; only the first two are shown, as atvBtn1 and atvBtn2.
     */
    private List<OperateButton> operation_list;

    /**
     * Flag from the last load: enables the form fields, gives the photo grid its add tile and
     * allows the delete toggle.
     */
    private boolean isEditable;

    /**
     * Flag from the last load that shows the add-abnormal button; it is also passed on to the
     * abnormal screen.
     */
    private boolean isShowAbnnormalButton;

    private boolean isShowEnterImageButton;

    private boolean isShowOutImageButton;

    /**
     * Model behind atvBtn1; set only when operation_list has an entry, which is also the only case
     * in which atvBtn1 gets a click listener.
     */
    private OperateButton operateButton1;

    /**
     * Model behind atvBtn2; set only when operation_list has a second entry.
     */
    private OperateButton operateButton2;

    /**
     * Container type options from the loaded result; handleOrderDetail and the type dialog mark
     * the chosen option checked and point currentType at it.
     */
    private List<OrderSubmitOption> model_list;

    /**
     * Selected container type; its value is sent as model on submit, and a null or empty value
     * blocks the submit.
     */
    private OrderSubmitOption currentType;

    private ChooseListFragment typeDialog;

    /**
     * Dialog for choosing which enter record to view; a new one is built on each open.
     */
    private ChooseAddImageFragment enterDialog;

    /**
     * Enter record whose time, remarks and photos are on screen.
     */
    private AddImageInfo currentEnterImageInfo;

    private ChooseAddImageFragment outDialog;

    /**
     * Out record whose time, remarks and photos are on screen.
     */
    private AddImageInfo currentOutImageInfo;

    /**
     * Adapter of the editable container photo grid; it stays null when the order carries no photo
     * list, because initTransportationContainerInfo only builds it then.
     */
    private ImageListAdapter imageListAdapter;

    /**
     * Tiles of the container photo grid: URL tiles for server photos first, then URI tiles for
     * newly picked images, then at most one trailing add tile while the count is below
     * Constants.MAX_IMAGE_SELECTED_NUMBER.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    /**
     * Current state of the delete toggle, flipped by changeShowDelete and copied onto every tile
     * that is not the add tile.
     */
    private boolean isImageEdit;

    /**
     * Supplies the layout resource whose binding the rest of the class reaches through
     * dataBinding.
     */
    @Override
    protected int bindLayout() {
        return R.layout.activity_transportation_order_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The screen cannot show anything without an order id, so missing extras or an empty id
        // close it before any view model is created.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        orderId = bundle.getString("orderId");
        if (TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }

        // Both view models are scoped to this activity through ViewModelProviders, so they outlive
        // configuration changes.
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);

        transportatiionOrderViewModel = ViewModelProviders.of(this).get(TransportatiionOrderViewModel.class);

        getTitleBar().setTitle("集卡订单详情");

        getProgressBar();

        // These two listeners are set once here, while the other listeners are set by the init
        // methods on every load.
        dataBinding.layoutTransportationContainerInfo.atvContainerType.setOnClickListener(this);
        dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.setOnClickListener(this);

        get_yunshu();
    }

    /**
     * 获取订单详情
     */
    private void get_yunshu() {
        // The spinner stays up until the answer arrives; a null result or one without an order
        // body closes the screen instead of showing empty sections.
        showProgressBar();
        transportatiionOrderViewModel.get_yunshu(orderId).observe(this, transportaionOrderInfoResult -> {
            hideProgressBar();
            if (transportaionOrderInfoResult == null || transportaionOrderInfoResult.getInfo() == null) {
                finish();
                return;
            }
            handleOrderDetail(transportaionOrderInfoResult);
        });
    }

    /**
     * Copies the result's lists and flags into fields first because the init methods read those
     * fields, not parameters; initEnterImage, initOutImage, initOrderAbnormalList and
     * initTransportationPriceInfo all depend on that order.
     */
    private void handleOrderDetail(TransportaionOrderInfoResult transportaionOrderInfoResult) {
        this.transportationOrderInfo = transportaionOrderInfoResult.getInfo();
        if (transportationOrderInfo == null) {
            finish();
            return;
        }
        isShowAbnnormalButton = transportaionOrderInfoResult.isYichang_btn_isshow();
        yichang_list = transportaionOrderInfoResult.getYichang_list();
        zhuangxiang_list = transportaionOrderInfoResult.getZhuangxiang_list();
        luoxiang_list = transportaionOrderInfoResult.getLuoxiang_list();
        operation_list = transportaionOrderInfoResult.getOperation_list();
        model_list = transportaionOrderInfoResult.getModel_list();
        // Picks the option whose value equals the order's model and marks it checked; if several
        // match, each is checked and the last becomes currentType. Example: options with values a,
        // b and c and an order model of b select b. With no match and no type chosen yet, the
        // first option is used.
        if (model_list != null && !model_list.isEmpty()) {
            for (int i = 0; i < model_list.size(); i++) {
                OrderSubmitOption orderSubmitOption = model_list.get(i);
                if (orderSubmitOption.getValue().equals(transportationOrderInfo.getModel())) {
                    currentType = orderSubmitOption;
                    model_list.get(i).setChecked(true);
                }
            }
            if (currentType == null) {
                currentType = model_list.get(0);
                model_list.get(0).setChecked(true);
            }
        }
        this.isEditable = transportaionOrderInfoResult.isEdit();

        // The same flag is applied to every input of the form, including the type and time text
        // views; while they are disabled their clicks are not delivered, so the type dialog and
        // time picker cannot open.
        dataBinding.layoutTransportationInfo.aetTransportationAddressA.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationAddressB.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationAddressC.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberA.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberB.setEnabled(isEditable);
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberC.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.atvContainerType.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.aetContainerNumber.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.aetContainerWeight.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.aetContainerSealNumber.setEnabled(isEditable);
        dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.setEnabled(isEditable);
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setEnabled(isEditable);
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setEnabled(isEditable);
        dataBinding.layoutTransportationnManagerContact.aetTransportationMangerContactName.setEnabled(isEditable);
        dataBinding.layoutTransportationnManagerContact.aetTransportationMangerContactPhoneNumber.setEnabled(isEditable);
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setEnabled(isEditable);

        // initTransportationContainerInfo reads currentType, so the type selection above has to
        // run before it.
        initBaseOrderInfo(transportationOrderInfo);

        initTransportationInfo(transportationOrderInfo);

        initTransportationContainerInfo(isEditable, transportationOrderInfo);

        initEnterImage();

        initOutImage();

        //如果订单状态大于1 显示运输经理信息 否则显示下单联系人
        if (transportationOrderInfo.getState() > 1) {
            dataBinding.layoutDepotOrderContact.llDepotOrderContact.setVisibility(View.GONE);
            dataBinding.layoutTransportationnManagerContact.llTransportationManagerOrderContact.setVisibility(View.VISIBLE);
            initTransportationManagerContact(transportationOrderInfo);
        } else {
            dataBinding.layoutDepotOrderContact.llDepotOrderContact.setVisibility(View.VISIBLE);
            dataBinding.layoutTransportationnManagerContact.llTransportationManagerOrderContact.setVisibility(View.GONE);
            initTransportationOrderContact(transportationOrderInfo);
        }

        //如果订单状态大于2 显示司机信息和异常列表
        if (transportationOrderInfo.getState() > 2) {
            dataBinding.layoutTransportationManagerDriverInfo.llTransportationManagerDriverInfo.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotContainerManagerAbnormalList.llDepotContainerManagerAbnormalList.setVisibility(View.VISIBLE);
            initTransportationDriverInfo(transportationOrderInfo);
            // The abnormal list and its add button are set up only in this branch, so at state 2
            // or below they are never built.
            initOrderAbnormalList();
        } else {
            dataBinding.layoutTransportationManagerDriverInfo.llTransportationManagerDriverInfo.setVisibility(View.GONE);
            dataBinding.layoutDepotContainerManagerAbnormalList.llDepotContainerManagerAbnormalList.setVisibility(View.GONE);
        }

        initTransportationOrderRemark(transportationOrderInfo);

        // The abnormal message comes from the result, not from the order body.
        initTransportationPriceInfo(transportaionOrderInfoResult.getYichang_message(), transportationOrderInfo);
    }

    /**
     * 基础信息
     *
     * @param transportationOrderInfo
     */
    private void initBaseOrderInfo(TransportationOrderInfo transportationOrderInfo) {
        // Each label keeps its caption when the value is empty, so an empty order number shows
        // only the caption. The receive time and pay state rows are hidden instead when their
        // value is empty.
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderCreateTime.setText(!TextUtils.isEmpty(transportationOrderInfo.getCreate_time()) ? "下单日期：" + transportationOrderInfo.getCreate_time() : "下单日期：");//下单日期
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderNumber.setText(!TextUtils.isEmpty(transportationOrderInfo.getNumber()) ? "订单编号：" + transportationOrderInfo.getNumber() : "订单编号：");//订单编号
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderCustomerCompanyName.setText(!TextUtils.isEmpty(transportationOrderInfo.getCompany_name()) ? "客户名称：" + transportationOrderInfo.getCompany_name() : "客户名称：");//客户名称
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderReceiveTime.setVisibility(!TextUtils.isEmpty(transportationOrderInfo.getJiedan_time()) ? View.VISIBLE : View.GONE);
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderReceiveTime.setText(!TextUtils.isEmpty(transportationOrderInfo.getJiedan_time()) ? "接单日期：" + transportationOrderInfo.getJiedan_time() : "接单日期：");
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderState.setText(TextUtils.isEmpty(transportationOrderInfo.getState_title()) ? "" : transportationOrderInfo.getState_title());
        dataBinding.layoutTransportationOrderBaseInfo.llDepotOrderPayState.setVisibility(!TextUtils.isEmpty(transportationOrderInfo.getPay_state()) ? View.VISIBLE : View.GONE);
        dataBinding.layoutTransportationOrderBaseInfo.atvTransportationOrderPayState.setText(!TextUtils.isEmpty(transportationOrderInfo.getPay_state()) ? transportationOrderInfo.getPay_state() : "");//费用状态
    }

    /**
     * 填写运输信息
     *
     * @param transportationOrderInfo
     */
    private void initTransportationInfo(TransportationOrderInfo transportationOrderInfo) {
        // Empty values are written as empty text, so each field is overwritten on every reload and
        // nothing from an earlier load survives.
        dataBinding.layoutTransportationInfo.aetTransportationAddressA.setText(TextUtils.isEmpty(transportationOrderInfo.getAddress1()) ? "" : transportationOrderInfo.getAddress1());//地址A
        dataBinding.layoutTransportationInfo.aetTransportationAddressB.setText(TextUtils.isEmpty(transportationOrderInfo.getAddress2()) ? "" : transportationOrderInfo.getAddress2());//地址B
        dataBinding.layoutTransportationInfo.aetTransportationAddressC.setText(TextUtils.isEmpty(transportationOrderInfo.getAddress3()) ? "" : transportationOrderInfo.getAddress3());//地址C
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberA.setText(TextUtils.isEmpty(transportationOrderInfo.getLianxidianhua1()) ? "" : transportationOrderInfo.getLianxidianhua1());//联系电话A
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberB.setText(TextUtils.isEmpty(transportationOrderInfo.getLianxidianhua2()) ? "" : transportationOrderInfo.getLianxidianhua2());//联系电话B
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberC.setText(!TextUtils.isEmpty(transportationOrderInfo.getLianxidianhua3()) ? transportationOrderInfo.getLianxidianhua3() : "");//联系电话C
    }

    /**
     * 填写集装箱信息
     *
     * @param isEditable
     * @param transportationOrderInfo
     */
    private void initTransportationContainerInfo(boolean isEditable, TransportationOrderInfo transportationOrderInfo) {
        // currentType is chosen in handleOrderDetail; when no options have been loaded it is null
        // and the type text is empty.
        dataBinding.layoutTransportationContainerInfo.atvContainerType.setText(currentType == null ? "" : currentType.getName());//箱型
        dataBinding.layoutTransportationContainerInfo.aetContainerNumber.setText(TextUtils.isEmpty(transportationOrderInfo.getXianghao()) ? "" : transportationOrderInfo.getXianghao());//箱号
        dataBinding.layoutTransportationContainerInfo.aetContainerWeight.setText(TextUtils.isEmpty(transportationOrderInfo.getWeight()) ? "" : transportationOrderInfo.getWeight());//重量
        dataBinding.layoutTransportationContainerInfo.aetContainerSealNumber.setText(TextUtils.isEmpty(transportationOrderInfo.getQianfenghao()) ? "" : transportationOrderInfo.getQianfenghao());//铅封号
        // Three-column grid; the layout manager is set even when there is no photo list and
        // therefore no adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutTransportationContainerInfo.rvImageList.setLayoutManager(gridLayoutManager);
        // Both lists are rebuilt together from the server photos in the same order, which keeps
        // URL tile i matched to uploadImageInfoList entry i for deleteImage. A reload drops any
        // images picked but not yet submitted. When getPhotos is null, both lists keep their
        // earlier contents.
        if (transportationOrderInfo.getPhotos() != null) {
            imageInfoList = new ArrayList<>();
            uploadImageInfoList = new ArrayList<>();
            for (UploadImageInfo uploadImageInfo : transportationOrderInfo.getPhotos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());
                imageInfoList.add(imageInfo);
                uploadImageInfoList.add(uploadImageInfo);
            }
            // Only an editable order gets the add tile, and only while the photo count is below
            // the maximum.
            if (isEditable) {
                addDefaultImage();
            }
            // A new adapter is created on each load, and this activity handles its add, delete,
            // view and toggle callbacks.
            imageListAdapter = new ImageListAdapter(context, imageInfoList);
            imageListAdapter.setCallBack(this);
            dataBinding.layoutTransportationContainerInfo.rvImageList.setAdapter(imageListAdapter);
        }
        dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.setText(!TextUtils.isEmpty(transportationOrderInfo.getStart_time()) ? transportationOrderInfo.getStart_time() : "");//运输时间
    }

    /**
     * 下单联系人
     *
     * @param transportationOrderInfo
     */
    private void initTransportationOrderContact(TransportationOrderInfo transportationOrderInfo) {
        // Filled only while the state is 1 or lower; the submit reads these two fields when it
        // builds the payload.
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(TextUtils.isEmpty(transportationOrderInfo.getContacts()) ? "" : transportationOrderInfo.getContacts());
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(!TextUtils.isEmpty(transportationOrderInfo.getMobile()) ? transportationOrderInfo.getMobile() : "");//订单联系人电话
    }

    /**
     * 运输经理联系人
     *
     * @param transportationOrderInfo
     */
    private void initTransportationManagerContact(TransportationOrderInfo transportationOrderInfo) {
        dataBinding.layoutTransportationnManagerContact.aetTransportationMangerContactName.setText(TextUtils.isEmpty(transportationOrderInfo.getManage_name()) ? "" : transportationOrderInfo.getManage_name());
        dataBinding.layoutTransportationnManagerContact.aetTransportationMangerContactPhoneNumber.setText(!TextUtils.isEmpty(transportationOrderInfo.getManage_mobile()) ? transportationOrderInfo.getManage_mobile() : "");//运输经理联系人电话
    }

    /**
     * 运输司机信息
     *
     * @param transportationOrderInfo
     */
    private void initTransportationDriverInfo(TransportationOrderInfo transportationOrderInfo) {
        dataBinding.layoutTransportationManagerDriverInfo.aetTransportDriverName.setText(TextUtils.isEmpty(transportationOrderInfo.getSiji_name()) ? "" : transportationOrderInfo.getSiji_name());
        dataBinding.layoutTransportationManagerDriverInfo.aetTransportDriverPhoneNumber.setText(TextUtils.isEmpty(transportationOrderInfo.getSiji_mobile()) ? "" : transportationOrderInfo.getSiji_mobile());//车辆司机电话
        dataBinding.layoutTransportationManagerDriverInfo.aetTransportDriverCarNumber.setText(!TextUtils.isEmpty(transportationOrderInfo.getJika_chepai()) ? transportationOrderInfo.getJika_chepai() : "");//车辆牌照
    }

    /**
     * 装箱图
     *
     */
    private void initEnterImage() {
        // The add button and its listener are set on every load, whether or not any records exist.
        dataBinding.layoutTransportationEnterImage.atvAddEnterImage.setVisibility(isShowEnterImageButton ? View.VISIBLE : View.GONE);
        dataBinding.layoutTransportationEnterImage.atvAddEnterImage.setOnClickListener(this);
        // With no records the whole enter section is hidden, and currentEnterImageInfo keeps its
        // earlier value.
        if (zhuangxiang_list == null || zhuangxiang_list.isEmpty()) {
            dataBinding.layoutTransportationEnterImage.llTransportationEnterImage.setVisibility(View.GONE);
            dataBinding.layoutTransportationEnterImage.llTime.setVisibility(View.GONE);
            dataBinding.layoutTransportationEnterImage.llImageList.setVisibility(View.GONE);
            dataBinding.layoutTransportationEnterImage.llRemark.setVisibility(View.GONE);
        } else {
            dataBinding.layoutTransportationEnterImage.llTransportationEnterImage.setVisibility(View.VISIBLE);
            dataBinding.layoutTransportationEnterImage.llTime.setVisibility(View.VISIBLE);
            dataBinding.layoutTransportationEnterImage.llImageList.setVisibility(View.VISIBLE);
            dataBinding.layoutTransportationEnterImage.llRemark.setVisibility(View.VISIBLE);
            // The hint appears only when there is more than one record to switch between through
            // the time view.
            dataBinding.layoutTransportationEnterImage.atvEnterImageTip.setVisibility(zhuangxiang_list.size() > 1 ? View.VISIBLE : View.GONE);
            dataBinding.layoutTransportationEnterImage.atvEnterTime.setOnClickListener(this);
            // The first record is selected by default; showEnterImageDialog later clears and
            // resets the checked flags.
            zhuangxiang_list.get(0).setChecked(true);
            currentEnterImageInfo = zhuangxiang_list.get(0);
            dataBinding.layoutTransportationEnterImage.atvEnterTime.setText(TextUtils.isEmpty(currentEnterImageInfo.getOperation_time()) ? "" : currentEnterImageInfo.getOperation_time());//操作时间
            dataBinding.layoutTransportationEnterImage.aetAddEnterImageRemark.setText(!TextUtils.isEmpty(currentEnterImageInfo.getRemarks()) ? currentEnterImageInfo.getRemarks() : "");

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            dataBinding.layoutTransportationEnterImage.rvEnterImageList.setLayoutManager(gridLayoutManager);

            // The grid is read-only: photos become URL tiles, and the add, delete and toggle
            // callbacks do nothing. A record without a photo list leaves the grid's earlier
            // adapter in place.
            if (currentEnterImageInfo.getPhotos() != null) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (UploadImageInfo uploadImageInfo : currentEnterImageInfo.getPhotos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                }
                ImageListAdapter imageListAdapter = new ImageListAdapter(context, imageInfoList);
                imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                    @Override
                    public void addImage() {

                    }

                    @Override
                    public void deleteImage(ImageInfo imageInfo, int position) {

                    }

                    @Override
                    public void viewImage(int position) {
                        // imageInfoList here is the local tile list of this record, which shadows
                        // the field of the same name; every tile is a URL tile, so the tapped
                        // position matches the browser list.
                        ArrayList<String> imageUrlList = new ArrayList<>();
                        for (ImageInfo imageInfo : imageInfoList) {
                            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                                imageUrlList.add(imageInfo.getUrl());
                            }
                        }
                        // Opens a full-screen browser at the tapped position; tapping an image
                        // closes the browser by finishing its activity.
                        MNImageBrowser.with(context)
                                .setCurrentPosition(position)
                                .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                    Glide.with(context).load(url).into(imageView);
                                })
                                .setImageList(imageUrlList)
                                .setFullScreenMode(true)
                                .setOnClickListener((activity, view, imagePosition, url) -> {
                                    activity.finish();
                                })
                                .show();
                    }

                    @Override
                    public void changeShowDelete() {

                    }
                });
                dataBinding.layoutTransportationEnterImage.rvEnterImageList.setAdapter(imageListAdapter);
            }
        }
    }

    /**
     * 落箱图
     *
     */
    private void initOutImage() {
        // Handles the out records the same way initEnterImage handles the enter records, but
        // through the out views, luoxiang_list and currentOutImageInfo.
        dataBinding.layoutTransportationOutImage.atvAddOutImage.setVisibility(isShowOutImageButton ? View.VISIBLE : View.GONE);
        dataBinding.layoutTransportationOutImage.atvAddOutImage.setOnClickListener(this);
        if (luoxiang_list == null || luoxiang_list.isEmpty()) {
            dataBinding.layoutTransportationOutImage.llTransportationOutImage.setVisibility(View.GONE);
            dataBinding.layoutTransportationOutImage.llTime.setVisibility(View.GONE);
            dataBinding.layoutTransportationOutImage.llImageList.setVisibility(View.GONE);
            dataBinding.layoutTransportationOutImage.llRemark.setVisibility(View.GONE);
        } else {
            dataBinding.layoutTransportationOutImage.llTransportationOutImage.setVisibility(View.VISIBLE);
            dataBinding.layoutTransportationOutImage.llTime.setVisibility(View.VISIBLE);
            dataBinding.layoutTransportationOutImage.llImageList.setVisibility(View.VISIBLE);
            dataBinding.layoutTransportationOutImage.llRemark.setVisibility(View.VISIBLE);
            // The hint shows only when several out records can be switched through the out time
            // view.
            dataBinding.layoutTransportationOutImage.atvOutImageTip.setVisibility(luoxiang_list.size() > 1 ? View.VISIBLE : View.GONE);
            dataBinding.layoutTransportationOutImage.atvOutTime.setOnClickListener(this);
            luoxiang_list.get(0).setChecked(true);
            currentOutImageInfo = luoxiang_list.get(0);
            dataBinding.layoutTransportationOutImage.atvOutTime.setText(TextUtils.isEmpty(currentOutImageInfo.getOperation_time()) ? "" : currentOutImageInfo.getOperation_time());//操作时间
            dataBinding.layoutTransportationOutImage.aetAddOutImageRemark.setText(!TextUtils.isEmpty(currentOutImageInfo.getRemarks()) ? currentOutImageInfo.getRemarks() : "");

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            dataBinding.layoutTransportationOutImage.rvOutImageList.setLayoutManager(gridLayoutManager);
            // The read-only out grid is rebuilt only when the selected record has a photo list.
            if (currentOutImageInfo.getPhotos() != null) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (UploadImageInfo uploadImageInfo : currentOutImageInfo.getPhotos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                }
                ImageListAdapter imageListAdapter = new ImageListAdapter(context, imageInfoList);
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
                        // Reads the local tile list of this out record, not the editable container
                        // grid.
                        for (ImageInfo imageInfo : imageInfoList) {
                            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                                imageUrlList.add(imageInfo.getUrl());
                            }
                        }
                        MNImageBrowser.with(context)
                                .setCurrentPosition(position)
                                .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                    Glide.with(context).load(url).into(imageView);
                                })
                                .setImageList(imageUrlList)
                                .setFullScreenMode(true)
                                .setOnClickListener((activity, view, imagePosition, url) -> {
                                    activity.finish();
                                })
                                .show();
                    }

                    @Override
                    public void changeShowDelete() {

                    }
                });
                dataBinding.layoutTransportationOutImage.rvOutImageList.setAdapter(imageListAdapter);
            }
        }
    }

    /**
     * 异常列表
     */
    private void initOrderAbnormalList() {
        // The add button opens the abnormal screen without a yichang_id, while an item click
        // passes the record's yichang_id and isAdd false.
        dataBinding.layoutDepotContainerManagerAbnormalList.atvAddAbnormal.setVisibility(isShowAbnnormalButton ? View.VISIBLE : View.GONE);
        dataBinding.layoutDepotContainerManagerAbnormalList.atvAddAbnormal.setOnClickListener(this);
        dataBinding.layoutDepotContainerManagerAbnormalList.rvAbnormalList.setLayoutManager(new LinearLayoutManager(context));
        DepotAbnormalListAdapter depotAbnormalListAdapter = new DepotAbnormalListAdapter(context, yichang_list);
        depotAbnormalListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The position comes from the adapter built on yichang_list, so it indexes that list
            // directly.
            DepotAbnormalInfo depotAbnormalInfo = yichang_list.get(position);
            Intent intent = new Intent(context, TransportationAbnormalInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("yunshu_id", transportationOrderInfo.getYunshu_id());
            bundle.putBoolean("isShowAbnnormalButton", isShowAbnnormalButton);
            bundle.putString("yichang_id", depotAbnormalInfo.getYichang_id());
            bundle.putBoolean("isAdd", false);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        dataBinding.layoutDepotContainerManagerAbnormalList.rvAbnormalList.setAdapter(depotAbnormalListAdapter);
    }

    /**
     * 码头订单备注信息
     *
     * @param transportationOrderInfo
     */
    private void initTransportationOrderRemark(TransportationOrderInfo transportationOrderInfo) {
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setText(TextUtils.isEmpty(transportationOrderInfo.getDesc()) ? "" : transportationOrderInfo.getDesc());//备注
    }

    /**
     * 码头费用信息
     *
     * @param transportationOrderInfo
     */
    private void initTransportationPriceInfo(String yichang_message, TransportationOrderInfo transportationOrderInfo) {
        // The overtime rows are always hidden on this screen; only the abnormal message and the
        // price lines are filled.
        dataBinding.layoutDepotPriceInfo.atvOvertimeTip.setVisibility(View.GONE);
        dataBinding.layoutDepotPriceInfo.atvOvertimePrice.setVisibility(View.GONE);

        dataBinding.layoutDepotPriceInfo.atvAbnormalTip.setText(TextUtils.isEmpty(yichang_message) ? "" : yichang_message);
        dataBinding.layoutDepotPriceInfo.atvPrice.setText(!TextUtils.isEmpty(transportationOrderInfo.getAmount()) ? "总费用：" + transportationOrderInfo.getAmount() : "总费用：");
        // The price breakdown uses the same threshold as the manager contact block: it is shown
        // for states above 1.
        if (transportationOrderInfo.getState() > 1) {
            dataBinding.layoutDepotPriceInfo.llPriceDetail.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotPriceInfo.atvBasePrice.setText(!TextUtils.isEmpty(transportationOrderInfo.getJichufeiyong()) ? "基础费用：" + transportationOrderInfo.getJichufeiyong() : "基础费用：");
            dataBinding.layoutDepotPriceInfo.atvAbnormaPrice.setText(!TextUtils.isEmpty(transportationOrderInfo.getYichangfeiyong()) ? "异常费用：" + transportationOrderInfo.getYichangfeiyong() : "异常费用：");
        } else {
            dataBinding.layoutDepotPriceInfo.llPriceDetail.setVisibility(View.GONE);
        }
        // Buttons follow operation_list, not the state. With one entry only atvBtn1 shows; with
        // two both show; any entries after the second are ignored. Example: a list of a submit
        // button and a cancel button gives atvBtn1 the submit button and atvBtn2 the cancel
        // button.
        if (operation_list == null || operation_list.isEmpty()) {
            dataBinding.layoutDepotPriceInfo.llOperateButton.setVisibility(View.GONE);
        } else {
            // atvBtn2 gets a listener even when there is only one entry, but it stays hidden, so a
            // click on it can only come after the second entry has set operateButton2.
            dataBinding.layoutDepotPriceInfo.atvBtn1.setOnClickListener(this);
            dataBinding.layoutDepotPriceInfo.atvBtn2.setOnClickListener(this);
            dataBinding.layoutDepotPriceInfo.llOperateButton.setVisibility(View.VISIBLE);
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
     * 设置按钮样式
     *
     * @param buttonType
     * @param appCompatTextView
     */
    private void setButtonStyle(int buttonType, AppCompatTextView appCompatTextView) {
        // Types 1 and 7 get the filled submit look with white text, and types 2 and 3 get the
        // outlined cancel look; any other type keeps the view's current color and background.
        switch (buttonType) {
            case 1:
                appCompatTextView.setTextColor(Color.WHITE);
                appCompatTextView.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            case 2:
            case 3:
                appCompatTextView.setTextColor(context.getResources().getColor(R.color.order_submit_btn));
                appCompatTextView.setBackgroundResource(R.drawable.bg_btn_cancle1);
                break;
            case 7:
                appCompatTextView.setTextColor(Color.WHITE);
                appCompatTextView.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
        }
    }

    /**
     * 按钮代表操作：如 按钮value 为1 表示直接提交订单
     *
     * @param buttonType
     */
    private void buttonOperate(int buttonType) {
        // Type 1 validates and submits the edited form, 2 cancels, 3 deletes and 7 opens the
        // evaluation screen with orderType 1; other types do nothing. The intent and bundle are
        // used only for type 7.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (buttonType) {
            case 1:
                // Field values are read at click time, so the edits on screen are what gets
                // validated and sent, together with the field imageInfoList itself.
                upLoadImages(dataBinding.layoutTransportationInfo.aetTransportationAddressA.getText().toString(),
                        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberA.getText().toString(),
                        dataBinding.layoutTransportationInfo.aetTransportationAddressB.getText().toString(),
                        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberB.getText().toString(),
                        dataBinding.layoutTransportationInfo.aetTransportationAddressC.getText().toString(),
                        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberC.getText().toString(),
                        currentType == null ? "" : currentType.getValue(),
                        dataBinding.layoutTransportationContainerInfo.aetContainerNumber.getText().toString(),
                        dataBinding.layoutTransportationContainerInfo.aetContainerWeight.getText().toString(),
                        dataBinding.layoutTransportationContainerInfo.aetContainerSealNumber.getText().toString(),
                        imageInfoList,
                        dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.getText().toString(),
                        dataBinding.layoutDepotOrderContact.aetOrderContactName.getText().toString(),
                        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.getText().toString(),
                        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.getText().toString());
                break;
            case 2:
                quxiao_yunshu(orderId);
                break;
            case 3:
                delete_yunshu(orderId);
                break;
            case 7:
                intent.setClass(context, OrderEvaluateActivity.class);
                bundle.putInt("orderType", 1);
                bundle.putString("yunshu_id", transportationOrderInfo.getYunshu_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 选择箱型
     */
    private void showTypeDialog() {
        // A new dialog is built from model_list on each open; its click handler clears every
        // option's checked flag before it marks the tapped one, so afterwards only that option is
        // checked.
        Bundle args = new Bundle();
        args.putString("title", "请选择箱型");
        args.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) model_list);
        typeDialog = ChooseListFragment.newInstance(args);
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = model_list.get(position);
            if (orderSubmitOption == null) {
                return;
            }
            for (OrderSubmitOption option : model_list) {
                option.setChecked(false);
            }
            model_list.get(position).setChecked(true);
            currentType = orderSubmitOption;
            dataBinding.layoutTransportationContainerInfo.atvContainerType.setText(orderSubmitOption.getName());
        });
        if (typeDialog == null || typeDialog.isAdded()) {
            return;
        }
        typeDialog.show(getSupportFragmentManager(), "修改箱型");
    }

    /**
     * 编辑订单参数
     *
     * @param transportation_a_addres
     * @param transportation_a_phone_number
     * @param transportation_b_addres
     * @param transportation_b_phone_number
     * @param transportation_c_addres
     * @param transportation_c_phone_number
     * @param model
     * @param container_num
     * @param container_weight
     * @param container_seal_num
     * @param imageInfoList
     * @param start_time
     * @param order_contact_name
     * @param order_contact_phone_number
     * @param order_remark
     */
    private void upLoadImages(String transportation_a_addres,
                              String transportation_a_phone_number,
                              String transportation_b_addres,
                              String transportation_b_phone_number,
                              String transportation_c_addres,
                              String transportation_c_phone_number,
                              String model,
                              String container_num,
                              String container_weight,
                              String container_seal_num,
                              List<ImageInfo> imageInfoList,
                              String start_time,
                              String order_contact_name,
                              String order_contact_phone_number,
                              String order_remark) {

        // Checks run in form order, and the first failing one shows its toast and returns, so each
        // tap shows one message. Phones A and B and the order contact phone are required and must
        // be exactly 11 characters long; phone C and the remark are optional, and the remark is
        // capped at 200 characters. Example: a 10-character phone A stops at its length check even
        // when later fields are empty.
        if (TextUtils.isEmpty(transportation_a_addres)) {
            Toast.makeText(context, "请输入位置A！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(transportation_a_phone_number)) {
            Toast.makeText(context, "请输入联系电话A！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (transportation_a_phone_number.length() != 11) {
            Toast.makeText(context, "联系电话A输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(transportation_b_addres)) {
            Toast.makeText(context, "请输入位置B！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(transportation_b_phone_number)) {
            Toast.makeText(context, "请输入联系电话B！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (transportation_b_phone_number.length() != 11) {
            Toast.makeText(context, "联系电话B输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty(transportation_c_phone_number)) {
            if (transportation_c_phone_number.length() != 11) {
                Toast.makeText(context, "联系电话C输入有误！", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (TextUtils.isEmpty(model)) {
            Toast.makeText(context, "请选择箱型！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(container_num)) {
            Toast.makeText(context, "请输入箱号！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(container_weight)) {
            Toast.makeText(context, "请输入重量！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(container_seal_num)) {
            Toast.makeText(context, "请输入铅封号！", Toast.LENGTH_SHORT).show();
            return;
        }

        // A grid holding only the add tile counts as having no photos. Example: an editable order
        // without photos has just the tile, size 1, and is rejected here.
        if (imageInfoList == null || imageInfoList.isEmpty() || (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD)) {
            Toast.makeText(context, "请选择提货单！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(start_time)) {
            Toast.makeText(context, "请选择运输时间！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(order_contact_name)) {
            Toast.makeText(context, "请输入订单联系人！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(order_contact_phone_number)) {
            Toast.makeText(context, "请输入订单联系人电话！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (order_contact_phone_number.length() != 11) {
            Toast.makeText(context, "订单联系人电话输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty(order_remark)) {
            if (order_remark.length() > 200) {
                Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The spinner stays up until update_yunshu answers or an upload reports a failure.
        showProgressBar();

        // The payload takes the order id from the intent, not from the loaded order body.
        TransportaionOrderSubmitInfo transportaionOrderSubmitInfo = new TransportaionOrderSubmitInfo();
        transportaionOrderSubmitInfo.setYunshu_id(orderId);
        transportaionOrderSubmitInfo.setAddress1(transportation_a_addres);
        transportaionOrderSubmitInfo.setLianxidianhua1(transportation_a_phone_number);
        transportaionOrderSubmitInfo.setAddress2(transportation_b_addres);
        transportaionOrderSubmitInfo.setLianxidianhua2(transportation_b_phone_number);
        transportaionOrderSubmitInfo.setAddress3(transportation_c_addres);
        transportaionOrderSubmitInfo.setLianxidianhua3(transportation_c_phone_number);
        transportaionOrderSubmitInfo.setModel(model);
        transportaionOrderSubmitInfo.setXianghao(container_num);
        transportaionOrderSubmitInfo.setWeight(container_weight);
        transportaionOrderSubmitInfo.setQianfenghao(container_seal_num);
        transportaionOrderSubmitInfo.setStart_time(start_time);
        transportaionOrderSubmitInfo.setContacts(order_contact_name);
        transportaionOrderSubmitInfo.setMobile(order_contact_phone_number);
        transportaionOrderSubmitInfo.setDesc(order_remark);


        // Drops the trailing add tile so it is not counted in the total given to upload_image; it
        // is put back once the uploads have started. Example: 2 server photos, 1 picked image and
        // the tile make 4 entries. After removal the total is 3. uploadImageInfoList holds the 2
        // server photos (the uploads of an earlier submission are dropped), so the one upload
        // brings it to 3 and triggers the submit.
        if (imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
            imageInfoList.remove(imageInfoList.size() - 1);
        }
        // Counts the URL tiles, that is the server photos still in the grid after any deletions.
        int storedCount = 0;
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                storedCount++;
            }
        }
        // Copying the sublist into a new ArrayList gives this submission its own list object,
        // which upload_image compares by identity. Example: a first submit that uploaded one image
        // left 3 entries; with 2 URL tiles the list is cut back to 2 before uploading again.
        uploadImageInfoList = new ArrayList<>(uploadImageInfoList.subList(0, storedCount));

        boolean isHasUpLoad = false;
        // URL tiles have no uri and are skipped; each URI tile starts its own upload with the same
        // total and payload, and the answers may arrive in any order.
        for (int i = 0; i < imageInfoList.size(); i++) {
            ImageInfo imageInfo = imageInfoList.get(i);
            if (imageInfo == null || imageInfo.getUri() == null) {
                continue;
            }
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                isHasUpLoad = true;
                File file = FileUtil.getFile(context, imageInfo.getUri());
                // total is the tile count without the add tile. Example: 1 URL tile and 2 URI
                // tiles give total 3; uploadImageInfoList starts at 1 and reaches 3 after both
                // uploads answer.
                upload_image(file, imageInfoList.size(), transportaionOrderSubmitInfo);
            }
        }
        // The add tile goes back at once, before any upload answers; this also leaves the list
        // non-empty, so only isHasUpLoad decides the return below.
        addDefaultImage();
        if (imageInfoList == null || imageInfoList.isEmpty() || isHasUpLoad) {
            return;
        }

        // With no new images, the kept server records go straight to update_yunshu.
        transportaionOrderSubmitInfo.setMore(uploadImageInfoList);
        update_yunshu(transportaionOrderSubmitInfo);
    }

    /**
     * Uploads one file and appends its server record to the current submission's list; the
     * callback that brings the list to total sends the update. Records are appended in arrival
     * order, not in grid order.
     */
    private void upload_image(File file, int total, TransportaionOrderSubmitInfo transportaionOrderSubmitInfo) {
        List<UploadImageInfo> submission = uploadImageInfoList; // each submission collects into its own list
        imageViewModel.upload_image(file).observe(this, uploadImageInfo -> {
            if (submission != uploadImageInfoList) {
                return; // an answer to an earlier submission, which a newer one has replaced
            }
            // A missing or URL-less result ends with a failure toast, and the order is not sent.
            if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                hideProgressBar();
                Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            // A record equal to one already collected is not added twice; this callback then hides
            // the spinner and sends nothing.
            if (uploadImageInfoList.contains(uploadImageInfo)) {
                hideProgressBar();
                return;
            }
            uploadImageInfoList.add(uploadImageInfo);
            // The update is sent by the callback whose record makes the count equal total.
            if (uploadImageInfoList.size() == total) {
                transportaionOrderSubmitInfo.setMore(uploadImageInfoList);
                update_yunshu(transportaionOrderSubmitInfo);
            }
        });
    }

    /**
     * A null answer shows the common error; a non-empty message is shown and the screen stays
     * open; otherwise the order list is told to refresh and the screen closes.
     */
    private void update_yunshu(TransportaionOrderSubmitInfo transportaionOrderSubmitInfo) {
        // The lambda parameter shadows the field of the same name; it is the update answer, not
        // the loaded order.
        transportatiionOrderViewModel.update_yunshu(transportaionOrderSubmitInfo).observe(this, transportationOrderInfo -> {
            hideProgressBar();
            if (transportationOrderInfo == null) {
                Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(transportationOrderInfo.getMessage())) {
                Toast.makeText(context, transportationOrderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_LIST);
            finish();
        });
    }

    /**
     * 取消订单
     *
     * @param yunshu_id
     */
    private void quxiao_yunshu(String yunshu_id) {
        // Handles the answer the same way as update_yunshu: an error toast on null, the server
        // message shown while the screen stays open, otherwise a list refresh and close.
        showProgressBar();
        transportatiionOrderViewModel.quxiao_yunshu(yunshu_id).observe(this, transportationOrderInfo -> {
            hideProgressBar();
            if (transportationOrderInfo == null) {
                Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(transportationOrderInfo.getMessage())) {
                Toast.makeText(context, transportationOrderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_LIST);
            finish();
        });

    }

    /**
     * 删除订单
     *
     * @param yunshu_id
     */
    private void delete_yunshu(String yunshu_id) {
        // Deletion handles its answer the same way; on success the list refresh event is posted
        // before the screen finishes.
        showProgressBar();
        transportatiionOrderViewModel.delete_yunshu(yunshu_id).observe(this, transportationOrderInfo -> {
            hideProgressBar();
            if (transportationOrderInfo == null) {
                Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(transportationOrderInfo.getMessage())) {
                Toast.makeText(context, transportationOrderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_LIST);
            finish();
        });

    }

    /**
     * Lets the user choose which enter record to view. Choosing one clears every checked flag,
     * marks the chosen record, shows its time and remarks and rebuilds the read-only grid; the
     * container photo grid and its lists are not touched.
     */
    private void showEnterImageDialog() {
        Bundle args = new Bundle();
        args.putString("title", "请选择查看装箱照片时间");
        args.putParcelableArrayList("addImageInfoList", (ArrayList<? extends Parcelable>) zhuangxiang_list);
        enterDialog = ChooseAddImageFragment.newInstance(args);
        enterDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            AddImageInfo addImageInfo = zhuangxiang_list.get(position);
            if (addImageInfo == null) {
                return;
            }
            for (AddImageInfo imageRecord : zhuangxiang_list) {
                imageRecord.setChecked(false);
            }
            zhuangxiang_list.get(position).setChecked(true);
            currentEnterImageInfo = addImageInfo;
            dataBinding.layoutTransportationEnterImage.atvEnterTime.setText(TextUtils.isEmpty(currentEnterImageInfo.getOperation_time()) ? "" : currentEnterImageInfo.getOperation_time());//操作时间
            dataBinding.layoutTransportationEnterImage.aetAddEnterImageRemark.setText(!TextUtils.isEmpty(currentEnterImageInfo.getRemarks()) ? currentEnterImageInfo.getRemarks() : "");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            dataBinding.layoutTransportationEnterImage.rvEnterImageList.setLayoutManager(gridLayoutManager);
            //照片
            if (currentEnterImageInfo.getPhotos() != null) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (UploadImageInfo uploadImageInfo : currentEnterImageInfo.getPhotos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                }
                ImageListAdapter imageListAdapter = new ImageListAdapter(context, imageInfoList);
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
                        // Reads this record's local tile list, which shadows the field of the same
                        // name.
                        for (ImageInfo imageInfo : imageInfoList) {
                            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                                imageUrlList.add(imageInfo.getUrl());
                            }
                        }
                        MNImageBrowser.with(context)
                                .setCurrentPosition(position)
                                .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                    Glide.with(context).load(url).into(imageView);
                                })
                                .setImageList(imageUrlList)
                                .setFullScreenMode(true)
                                .setOnClickListener((activity, view, imagePosition, url) -> {
                                    activity.finish();
                                })
                                .show();
                    }

                    @Override
                    public void changeShowDelete() {

                    }
                });
                dataBinding.layoutTransportationEnterImage.rvEnterImageList.setAdapter(imageListAdapter);
            }
        });
        if (enterDialog == null || enterDialog.isAdded()) {
            return;
        }
        enterDialog.show(getSupportFragmentManager(), "修改装箱照片时间");
    }

    /**
     * Does for the out records what showEnterImageDialog does for the enter records, working on
     * luoxiang_list and currentOutImageInfo and rebuilding the out grid.
     */
    private void showOutImageDialog() {
        Bundle args = new Bundle();
        args.putString("title", "请选择查看落箱照片时间");
        args.putParcelableArrayList("addImageInfoList", (ArrayList<? extends Parcelable>) luoxiang_list);
        outDialog = ChooseAddImageFragment.newInstance(args);
        outDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            AddImageInfo addImageInfo = luoxiang_list.get(position);
            if (addImageInfo == null) {
                return;
            }
            for (AddImageInfo imageRecord : luoxiang_list) {
                imageRecord.setChecked(false);
            }
            luoxiang_list.get(position).setChecked(true);
            currentOutImageInfo = addImageInfo;
            dataBinding.layoutTransportationOutImage.atvOutTime.setText(TextUtils.isEmpty(currentOutImageInfo.getOperation_time()) ? "" : currentOutImageInfo.getOperation_time());//操作时间
            dataBinding.layoutTransportationOutImage.aetAddOutImageRemark.setText(!TextUtils.isEmpty(currentOutImageInfo.getRemarks()) ? currentOutImageInfo.getRemarks() : "");

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            dataBinding.layoutTransportationOutImage.rvOutImageList.setLayoutManager(gridLayoutManager);
            if (currentOutImageInfo.getPhotos() != null) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (UploadImageInfo uploadImageInfo : currentOutImageInfo.getPhotos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                }

                ImageListAdapter imageListAdapter = new ImageListAdapter(context, imageInfoList);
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
                                .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                    Glide.with(context).load(url).into(imageView);
                                })
                                .setImageList(imageUrlList)
                                .setFullScreenMode(true)
                                .setOnClickListener((activity, view, imagePosition, url) -> {
                                    activity.finish();
                                })
                                .show();
                    }

                    @Override
                    public void changeShowDelete() {

                    }
                });
                dataBinding.layoutTransportationOutImage.rvOutImageList.setAdapter(imageListAdapter);
            }
        });
        if (outDialog == null || outDialog.isAdded()) {
            return;
        }
        outDialog.show(getSupportFragmentManager(), "修改落箱照片时间");
    }

    /**
     * 在图片列表末尾添加“添加图片”按钮
     */
    private void addDefaultImage() {
        // Precondition: the list must not already end with an add tile, except in the tile-only
        // case caught below; callers remove the tile first or check for it. A list at
        // Constants.MAX_IMAGE_SELECTED_NUMBER entries gets no tile, which is how a full grid hides
        // the add button.
        if (imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER) {
            return;
        }
        // A list that is only the tile is left as it is, so an empty editable grid holds exactly
        // one tile.
        if (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD) {
            return;
        }
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setType(Constants.TYPE_IMAGE_ADD);
        imageInfo.setResourceId(R.mipmap.ic_add_image);
        imageInfoList.add(imageInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images become URI tiles appended after the existing tiles, which keeps the URL
        // tiles first; the add tile is taken off before and put back after, so it stays last.
        if (requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> imageList = Matisse.obtainResult(data);
            if (imageList == null || imageList.isEmpty()) {
                return;
            }
            // The isEmpty guard keeps the last-index lookup from running on an empty list.
            if (!imageInfoList.isEmpty() && imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                imageInfoList.remove(imageInfoList.size() - 1);
            }
            for (Uri uri : imageList) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URI);
                imageInfo.setUri(uri);
                imageInfoList.add(imageInfo);
            }
            // Example: if the maximum were 9, then 3 URL tiles plus 6 picks fill the grid, and
            // addDefaultImage adds no tile.
            addDefaultImage();
            imageListAdapter.setImageInfoList(imageInfoList);
            imageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
        // Any other event action is ignored. A reload rebuilds every section and the photo lists,
        // which drops images picked but not yet submitted.
        if (eventBusInfo.getEventAction() == Constants.REFRESH_TRANSPORTATION_ORDER_DETAIL) {
            get_yunshu();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.atv_container_type) {
            showTypeDialog();
        } else if (id == R.id.atv_container_transportation_time) {
            // The picker shows year through minute and no seconds; the chosen date is formatted by
            // DateUtil and becomes the start_time read on submit.
            TimePickerView timePickerView = new TimePickerBuilder(context, (date, v) -> {
                dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.setText(DateUtil.formatDate(date, null));//运输时间
            }).setType(new boolean[]{true, true, true, true, true, false}).build();//显示：年、月、日、时、分
            timePickerView.setTitleText("请选择运输时间");
            timePickerView.show();

        } else if (id == R.id.atv_enter_time) {
            showEnterImageDialog();
        } else if (id == R.id.atv_out_time) {
            showOutImageDialog();
        } else if (id == R.id.atv_add_abnormal) {
            // Opens the abnormal screen for adding: unlike an item click, it passes no yichang_id
            // and no isAdd extra.
            Intent intent = new Intent();
            intent.setClass(context, TransportationAbnormalInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("yunshu_id", transportationOrderInfo.getYunshu_id());
            bundle.putBoolean("isShowAbnnormalButton", isShowAbnnormalButton);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.atv_btn1) {
            // A non-empty btn_msg asks for confirmation first, and the action then runs only from
            // the confirm button's listener.
            if (!TextUtils.isEmpty(operateButton1.getBtn_msg())) {
                DialogUtil.initTipDialog(context, operateButton1.getBtn_msg(), "取消", null, "确定", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    buttonOperate(operateButton1.getBtn_type());
                }).show();
            } else {
                buttonOperate(operateButton1.getBtn_type());
            }
        } else if (id == R.id.atv_btn2) {
            if (!TextUtils.isEmpty(operateButton2.getBtn_msg())) {
                DialogUtil.initTipDialog(context, operateButton2.getBtn_msg(), "取消", null, "确定", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    buttonOperate(operateButton2.getBtn_type());
                }).show();
            } else {
                buttonOperate(operateButton2.getBtn_type());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a full grant for the storage request retries addImage, which checks the permission
        // again before opening the picker. Any other outcome shows a toast, opens the app settings
        // and closes this screen.
        if (requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            addImage();
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }

    /**
     * Grid callback that requests storage permission when it is missing and otherwise opens the
     * Matisse picker for the room left in the grid.
     */
    @Override
    public void addImage() {
        PermissionsChecker permissionsChecker = new PermissionsChecker(context);
        if (permissionsChecker.lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
            return;
        }

        // Leaves when the grid is full, that is at the maximum with no trailing add tile.
        if (imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER && imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            return;
        }

        // The +1 discounts the add tile, which sits at the end while the grid has room. Example:
        // if the maximum were 9 and the grid held 2 photos plus the tile, size 3, then up to 9 - 3
        // + 1 = 7 images may be picked.
        int count = Constants.MAX_IMAGE_SELECTED_NUMBER - imageInfoList.size() + 1;

        // The picked URIs come back through onActivityResult under REQUEST_CODE_IMAGE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .maxSelectable(count)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideImageEngine())
                .forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
    }

    /**
     * A URL tile's server record is removed at the same position, which relies on URL tiles coming
     * before URI tiles and on uploadImageInfoList matching them in order. A URI tile has no record
     * yet, so only the tile is removed.
     */
    @Override
    public void deleteImage(ImageInfo imageInfo, int position) {
        if (imageListAdapter == null || imageListAdapter.getImageInfoList() == null) {
            return;
        }
        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
            uploadImageInfoList.remove(position);
        }
        imageListAdapter.getImageInfoList().remove(position);
        // A full grid has no add tile. It comes back once a photo is gone.
        if (imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            addDefaultImage();
        }
        imageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void viewImage(int position) {
        // Builds the browser list from the URI and URL tiles and skips the add tile; because the
        // tile is last, a tapped photo's position matches its index in this list.
        ArrayList<String> imageUriList = new ArrayList<>();
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                imageUriList.add(imageInfo.getUri().toString());
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                imageUriList.add(imageInfo.getUrl());
            }
        }
        MNImageBrowser.with(context)
                .setCurrentPosition(position)
                .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                    // Strings containing http are loaded as web addresses; the others are
                    // picked-image URIs and are parsed back into a Uri.
                    if (url.contains("http") || url.contains("https")) {
                        Glide.with(context).load(url).into(imageView);
                    } else {
                        Glide.with(context).load(Uri.parse(url)).into(imageView);
                    }

                })
                .setImageList(imageUriList)
                .setFullScreenMode(true)
                .setOnClickListener((activity, view, imagePosition, url) -> {
                    activity.finish();
                })
                .show();
    }

    @Override
    public void changeShowDelete() {
        // Ignored before the grid adapter exists and on read-only orders. Each call flips the mode
        // and applies it to every photo tile; the add tile never gets the delete mark.
        if (imageInfoList == null || imageListAdapter == null) {
            return;
        }
        if (!isEditable) {
            return;
        }
        isImageEdit = !isImageEdit;
        for (int i = 0; i < imageInfoList.size(); i++) {
            if (imageInfoList.get(i).getType() == Constants.TYPE_IMAGE_ADD) {
                continue;
            }
            imageInfoList.get(i).setEdit(isImageEdit);
        }
        imageListAdapter.notifyDataSetChanged();
    }
}
