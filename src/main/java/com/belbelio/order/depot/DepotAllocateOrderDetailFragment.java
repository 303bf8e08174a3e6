/*
 * Shows one depot order taken from the fragment arguments and, when the order is editable, lets
 * the user change its container details, bill photos and contact fields and submit them. initView
 * reads the order result and preselects the type and stock-duration options. initOrderInfo then
 * fills every section and uses the numeric order state to decide which sections are visible. The
 * editable bill photos live in imageInfoList, with a trailing add tile, while uploadImageInfoList
 * holds the server-side entries; submitting uploads newly picked pictures one by one and sends the
 * order once the expected count is reached. The operation buttons from the result drive submit,
 * cancel, delete, self-pickup and evaluation, and each server action posts a refresh event and
 * closes the host activity on success.
 */
package com.belbelio.order.depot;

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
import com.belbelio.order.OrderEvaluateActivity;
import com.belbelio.order.R;
import com.belbelio.order.adapter.DepotAbnormalListAdapter;
import com.belbelio.order.databinding.FragmentDepotAllocateOrderDetailBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.dalbenix.base.Constants;
import com.dalbenix.base.GlideImageEngine;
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
 * Acts as the click listener for every tappable field and operation button, and as the
 * ImageListItemViewHolder.CallBack for the editable bill photo grid only; the read-only photo
 * grids install their own anonymous callbacks, which handle nothing but viewing.
 */
public class DepotAllocateOrderDetailFragment extends BaseFragment<FragmentDepotAllocateOrderDetailBinding> implements View.OnClickListener, ImageListItemViewHolder.CallBack {

    /**
     * Scoped to this fragment by initView; supplies the price lookup, the order update, cancel and
     * delete calls, each observed with this fragment as lifecycle owner.
     */
    private DepotOrderViewModel depotOrderViewModel;
    /**
     * Scoped to this fragment by initView and used only by upload_image to send one picked file at
     * a time.
     */
    private ImageViewModel imageViewModel;
    /**
     * Copied from the order result; decides whether the add-abnormal button is shown and is passed
     * on to DepotAbnormalInfoActivity both when adding and when opening an existing entry.
     */
    private boolean isShowAbnnormalButton;
    /**
     * Backs the abnormal list adapter; a tapped row is read from this same list by position, so
     * the adapter must show it in the same order.
     */
    private List<DepotAbnormalInfo> yichang_list;
    /**
     * First entry of operation_list, remembered by initDepotPriceInfo so onClick can read its type
     * and confirmation message when atv_btn1 is tapped.
     */
    private OperateButton operateButton1;
    /**
     * Second entry of operation_list, set only when the list has at least two entries; atv_btn2 is
     * visible only in that case.
     */
    private OperateButton operateButton2;
    private DepotOrderInfo depotOrderInfo;
    private ChooseListFragment typeDialog;
    private ChooseListFragment stockDurationDialog;
    /**
     * Option currently chosen for the container type; its value is sent on submit and used for
     * price lookups, and its name is shown in atvContainerType.
     */
    private OrderSubmitOption currentType;
    /**
     * Option currently chosen for the stock duration; its value is sent on submit and, together
     * with currentType, feeds get_changzhan_price.
     */
    private OrderSubmitOption currentStockDuration;
    private List<OrderSubmitOption> model_list;
    private List<OperateButton> operation_list;
    private List<OrderSubmitOption> duicun_time_list;
    /**
     * Images of the editable bill grid: stored photos first, then pictures picked on the device,
     * then, while editing and below the limit, one add tile at the end.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    /**
     * Server-side image entries for submission: the stored photos in the same order as the first
     * entries of imageInfoList, followed by upload results during a submit; upLoadImages replaces
     * it with a fresh list each time.
     */
    private List<UploadImageInfo> uploadImageInfoList = new ArrayList<>();
    /**
     * Adapter of the grid currently assigned to this field; onActivityResult, deleteImage and
     * changeShowDelete act on whichever adapter it holds.
     */
    private ImageListAdapter imageListAdapter;
    /**
     * Current delete-mode flag of the editable grid, flipped by changeShowDelete and copied onto
     * every non-tile image.
     */
    private boolean isImageEdit;
    /**
     * Set by initOrderInfo from the result's edit flag; changeShowDelete does nothing while it is
     * false.
     */
    private boolean isEditable;

    /**
     * The bundle must carry a parcelable under "depotOrderInfoResult"; without it, or without an
     * order inside it, initView stops before any section is filled.
     */
    public static DepotAllocateOrderDetailFragment newInstance(Bundle bundle) {
        DepotAllocateOrderDetailFragment depotAllocateOrderDetailFragment = new DepotAllocateOrderDetailFragment();
        depotAllocateOrderDetailFragment.setArguments(bundle);
        return depotAllocateOrderDetailFragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_depot_allocate_order_detail;
    }

    @Override
    protected void initView() {
        // With no arguments the method returns before the view models are created, so no server
        // call can be made from this instance.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);
        getProgressBar();

        // These four listeners are attached before the order result is checked, so the fields
        // respond to taps even if the later checks end initialization.
        dataBinding.layoutDepotContainerInfo.atvContainerType.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setOnClickListener(this);
        dataBinding.layoutDepotAllocateInfo.atvAllocateTime.setOnClickListener(this);

        // Both the result and the order inside it are required; either being null leaves all
        // sections unfilled and the option fields unset.
        DepotOrderInfoResult depotOrderInfoResult = bundle.getParcelable("depotOrderInfoResult");
        if (depotOrderInfoResult == null) {
            return;
        }
        depotOrderInfo = depotOrderInfoResult.getInfo();
        if (depotOrderInfo == null) {
            return;
        }

        // The option lists and button list are kept in fields because the dialogs, the price
        // section and onClick read them long after initialization.
        isShowAbnnormalButton = depotOrderInfoResult.isYichang_btn_isshow();
        yichang_list = depotOrderInfoResult.getYichang_list();
        operation_list = depotOrderInfoResult.getOperation_list();
        model_list = depotOrderInfoResult.getModel_list();
        duicun_time_list = depotOrderInfoResult.getDuicun_time_list();

        // Marks every option whose value equals the order's model as checked and keeps the last
        // match as currentType; for values "20" and "40" with model "40", only the second is
        // checked and chosen.
        if (model_list != null && !model_list.isEmpty()) {
            for (int i = 0; i < model_list.size(); i++) {
                OrderSubmitOption orderSubmitOption = model_list.get(i);
                if (orderSubmitOption.getValue().equals(depotOrderInfo.getModel())) {
                    currentType = orderSubmitOption;
                    model_list.get(i).setChecked(true);
                }
            }
            // When no option matches, for example when the order has no model yet, the first
            // option becomes the default and is checked, so the form always has a type to show and
            // submit as long as the list is not empty.
            if (currentType == null) {
                currentType = model_list.get(0);
                model_list.get(0).setChecked(true);
            }
        }
        // Same matching as for the type, against the order's day value; an empty or missing list
        // leaves currentStockDuration null, which shows an empty field and fails the duration
        // check on submit.
        if (duicun_time_list != null && !duicun_time_list.isEmpty()) {
            for (int i = 0; i < duicun_time_list.size(); i++) {
                OrderSubmitOption orderSubmitOption = duicun_time_list.get(i);
                if (orderSubmitOption.getValue().equals(depotOrderInfo.getDay())) {
                    currentStockDuration = orderSubmitOption;
                    duicun_time_list.get(i).setChecked(true);
                }
            }
            if (currentStockDuration == null) {
                currentStockDuration = duicun_time_list.get(0);
                duicun_time_list.get(0).setChecked(true);
            }
        }

        // Both branches run the same filling code; the edit flag only decides which inputs are
        // enabled and whether the photo grid gets an add tile.
        if (depotOrderInfoResult.isEdit()) {
            initEditableOrder(depotOrderInfo);
        } else {
            initReadOnlyOrder(depotOrderInfo);
        }
    }

    //初始化可编辑型订单
    private void initEditableOrder(DepotOrderInfo depotOrderInfo) {
        initOrderInfo(true, depotOrderInfo);
    }

    //初始化只读型订单
    private void initReadOnlyOrder(DepotOrderInfo depotOrderInfo) {
        initOrderInfo(false, depotOrderInfo);
    }

    //初始化订单
    private void initOrderInfo(boolean isEdit, DepotOrderInfo depotOrderInfo) {
        // Stored so that changeShowDelete can ignore long presses on a read-only order.
        isEditable = isEdit;

        // Every customer-editable input follows the edit flag, so a read-only order shows the same
        // fields with no way to change them.
        dataBinding.layoutDepotContainerInfo.atvContainerType.setEnabled(isEdit);
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setEnabled(isEdit);
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setEnabled(isEdit);
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setEnabled(isEdit);
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setEnabled(isEdit);
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setEnabled(isEdit);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setEnabled(isEdit);
        dataBinding.layoutDepotAllocateInfo.atvAllocateTime.setEnabled(isEdit);
        dataBinding.layoutDepotAllocateInfo.aetAllocatePhoneNumber.setEnabled(isEdit);
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainerPositionNumber.setEnabled(isEdit);
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainnerManagerEntranceRemarkInfo.setEnabled(isEdit);
        dataBinding.layoutDepotContainerManagerOutInfo.aetTransportationWay.setEnabled(isEdit);
        dataBinding.layoutDepotContainerManagerOutInfo.aetContainnerManagerOutRemarkInfo.setEnabled(isEdit);
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setEnabled(isEdit);
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setEnabled(isEdit);
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setEnabled(isEdit);
        // The container manager's contact fields are shown for information only and stay disabled
        // even on an editable order.
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactName.setEnabled(false);
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactPhoneNumber.setEnabled(false);

        //初始化订单基础信息
        initBaseOrderInfo(depotOrderInfo);
        //初始化堆场信息
        initDepotInfo(depotOrderInfo);
        //堆场情况信息
        initDepotContainerInfo(depotOrderInfo);
        // From state 2 upward the container manager's contact replaces the order contact; below it
        // the order contact section is shown and filled instead.
        if (depotOrderInfo.getState() >= 2) {
            dataBinding.layoutDepotOrderContact.llDepotOrderContact.setVisibility(View.GONE);
            dataBinding.layoutDepotContainerManagerContact.llDepotContainerManagerContact.setVisibility(View.VISIBLE);
            //初始化箱管人员联系方式
            initDepotContainerManagerContact(depotOrderInfo);
        } else {
            dataBinding.layoutDepotOrderContact.llDepotOrderContact.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotContainerManagerContact.llDepotContainerManagerContact.setVisibility(View.GONE);
            //订单联系人信息
            initDepotOrderContact(depotOrderInfo);
        }
        // Up to state 2 the editable allocation section is shown; above it the read-only section
        // with driver data takes its place. For state 2 both the manager contact and the editable
        // allocation section are visible.
        if (depotOrderInfo.getState() <= 2) {
            dataBinding.layoutDepotAllocateInfo.llDepotAllocateInfo.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotAllocateInfo2.llDepotAllocateInfo2.setVisibility(View.GONE);
            //提单信息
            initDepotAllocateInfo(isEdit, depotOrderInfo);
        } else {
            dataBinding.layoutDepotAllocateInfo.llDepotAllocateInfo.setVisibility(View.GONE);
            dataBinding.layoutDepotAllocateInfo2.llDepotAllocateInfo2.setVisibility(View.VISIBLE);
            //提站信息
            initDepotAllocateInfo2(depotOrderInfo);
        }
        // From state 5 the manager's entrance data and the abnormal list appear and the remark
        // title switches to a fixed customer-remark text; below 5 the title comes from the
        // remark_info string resource.
        if (depotOrderInfo.getState() >= 5) {
            dataBinding.layoutDepotContainerManagerEntranceInfo.llDepotContainerManagerEntranceInfo.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotContainerManagerAbnormalList.llDepotContainerManagerAbnormalList.setVisibility(View.VISIBLE);
            //初始化箱管人员入场信息
            initDepotContainerManagerEntranceInfo(depotOrderInfo);
            //箱管人员异常列表
            initDepotContainerManagerAbnormalList();

            // Worked case: an order in state 5 shows the manager contact, the read-only allocation
            // section, the entrance data and the abnormal list, but not the exit data, which needs
            // state 7.
            dataBinding.layoutDepotOrderRemark.atvRemarkTitle.setText("客户备注信息");
        } else {
            dataBinding.layoutDepotContainerManagerEntranceInfo.llDepotContainerManagerEntranceInfo.setVisibility(View.GONE);
            dataBinding.layoutDepotContainerManagerAbnormalList.llDepotContainerManagerAbnormalList.setVisibility(View.GONE);

            dataBinding.layoutDepotOrderRemark.atvRemarkTitle.setText(getResources().getText(R.string.remark_info));
        }
        // The exit section appears from state 7; its images and remark need state 8, which
        // initDepotContainerManagerOutInfo checks on its own.
        if (depotOrderInfo.getState() >= 7) {
            dataBinding.layoutDepotContainerManagerOutInfo.llDepotContainerManagerOutInfo.setVisibility(View.VISIBLE);
            //初始化箱管人员出场信息
            initDepotContainerManagerOutInfo(depotOrderInfo);
        } else {
            dataBinding.layoutDepotContainerManagerOutInfo.llDepotContainerManagerOutInfo.setVisibility(View.GONE);
        }
        //订单备注信息
        initDepotOrderRemark(depotOrderInfo);
        //订单价格信息
        initDepotPriceInfo(depotOrderInfo);
    }

    //初始化订单基础信息
    private void initBaseOrderInfo(DepotOrderInfo depotOrderInfo) {
        //设置订单类型
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderType.setText(TextUtils.isEmpty(depotOrderInfo.getType_title()) ? "" : depotOrderInfo.getType_title());
        //设置订单下单日期
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderCreateTime.setText(!TextUtils.isEmpty(depotOrderInfo.getCreate_time()) ? "下单日期：" + depotOrderInfo.getCreate_time() : "下单日期：");
        //设置订单编号
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getNumber()) ? "订单编号：" + depotOrderInfo.getNumber() : "订单编号：");
        //设置订单客户名称
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderCustomerCompanyName.setText(!TextUtils.isEmpty(depotOrderInfo.getCompany_name()) ? "客户名称：" + depotOrderInfo.getCompany_name() : "客户名称：");
        //设置订单状态
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderState.setText(TextUtils.isEmpty(depotOrderInfo.getState_title()) ? "" : depotOrderInfo.getState_title());

        // The payment state row is shown only from state 11 on; for lower states it is hidden and
        // its text is left untouched.
        if (depotOrderInfo.getState() >= 11) {
            dataBinding.layoutDepotOrderBaseInfo.llDepotOrderPayState.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderPayState.setText(TextUtils.isEmpty(depotOrderInfo.getPay_state()) ? "" : depotOrderInfo.getPay_state());
        } else {
            dataBinding.layoutDepotOrderBaseInfo.llDepotOrderPayState.setVisibility(View.GONE);
        }
    }

    //初始化堆场信息
    private void initDepotInfo(DepotOrderInfo depotOrderInfo) {
        //设置场站地址
        dataBinding.layoutDepotInfo.atvDepotAddress.setText(TextUtils.isEmpty(depotOrderInfo.getCz_address()) ? "" : depotOrderInfo.getCz_address());
    }

    //初始化堆场情况信息
    private void initDepotContainerInfo(DepotOrderInfo depotOrderInfo) {
        //设置箱型
        dataBinding.layoutDepotContainerInfo.atvContainerType.setText(currentType == null ? "" : currentType.getName());
        //设置箱号
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setText(TextUtils.isEmpty(depotOrderInfo.getXianghao()) ? "" : depotOrderInfo.getXianghao());
        //设置重量
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setText(TextUtils.isEmpty(depotOrderInfo.getWeight()) ? "" : depotOrderInfo.getWeight());
        //设置班列号
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setText(TextUtils.isEmpty(depotOrderInfo.getBanliehao()) ? "" : depotOrderInfo.getBanliehao());
        //设置铅封号
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setText(TextUtils.isEmpty(depotOrderInfo.getQianfenghao()) ? "" : depotOrderInfo.getQianfenghao());
        //设置堆存时长
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(currentStockDuration == null ? "" : currentStockDuration.getName());
        //设置入场时间
        dataBinding.layoutDepotContainerInfo.llContainerEntranceTime.setVisibility(depotOrderInfo.getState() < 5 ? View.VISIBLE : View.GONE);
        // The entrance time row is only visible below state 5; this text is still set in every
        // state and is read back by buttonOperate on submit.
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(!TextUtils.isEmpty(depotOrderInfo.getRuchang_time()) ? depotOrderInfo.getRuchang_time() : "");
    }

    //初始化提单信息
    private void initDepotAllocateInfo(boolean isEdit, DepotOrderInfo depotOrderInfo) {
        //设置提单地址
        dataBinding.layoutDepotAllocateInfo.atvAllocateAddress.setText(TextUtils.isEmpty(depotOrderInfo.getTz_address()) ? "" : depotOrderInfo.getTz_address());
        //设置提单时间
        dataBinding.layoutDepotAllocateInfo.atvAllocateTime.setText(TextUtils.isEmpty(depotOrderInfo.getTizhan_time()) ? "" : depotOrderInfo.getTizhan_time());

        // Three images per row; the same grid shape is used by every photo list on this screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutDepotAllocateInfo.rvImageList.setLayoutManager(gridLayoutManager);
        //设置图片
        if (depotOrderInfo.getPhotos() != null) {
            // Both lists are rebuilt together, so the stored entry at index i of
            // uploadImageInfoList is the image shown at position i; deleteImage depends on this
            // pairing to remove the right server entry.
            imageInfoList = new ArrayList<>();
            uploadImageInfoList = new ArrayList<>();
            for (UploadImageInfo uploadImageInfo : depotOrderInfo.getPhotos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());

                imageInfoList.add(imageInfo);
                uploadImageInfoList.add(uploadImageInfo);
            }
            //添加默认图片
            if (isEdit) {
                // Only an editable order gets the trailing add tile, which is what lets the user
                // pick more pictures through addImage.
                addDefaultImage();
            }
            // The fragment itself is the callback here, so add, delete, view and delete-mode taps
            // on this grid reach the overridden methods further down. When the order has no photo
            // list this adapter is never created.
            imageListAdapter = new ImageListAdapter(context, imageInfoList);
            imageListAdapter.setCallBack(this);
            dataBinding.layoutDepotAllocateInfo.rvImageList.setAdapter(imageListAdapter);
        }
        //设置提单提货电话
        dataBinding.layoutDepotAllocateInfo.aetAllocatePhoneNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getTz_lianxidianhua()) ? depotOrderInfo.getTz_lianxidianhua() : "");
    }

    //初始化订单联系人信息
    private void initDepotOrderContact(DepotOrderInfo depotOrderInfo) {
        //订单联系人
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(TextUtils.isEmpty(depotOrderInfo.getContacts()) ? "" : depotOrderInfo.getContacts());
        //订单联系人电话
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getMobile()) ? depotOrderInfo.getMobile() : "");
    }

    //初始化箱管人员联系方式
    private void initDepotContainerManagerContact(DepotOrderInfo depotOrderInfo) {
        //箱管人员
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactName.setText(TextUtils.isEmpty(depotOrderInfo.getManage_name()) ? "" : depotOrderInfo.getManage_name());
        //箱管人员电话
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactPhoneNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getManage_mobile()) ? depotOrderInfo.getManage_mobile() : "");
    }

    //初始化提站信息
    private void initDepotAllocateInfo2(DepotOrderInfo depotOrderInfo) {
        //设置提单地址
        dataBinding.layoutDepotAllocateInfo2.atvAllocateAddress.setText(TextUtils.isEmpty(depotOrderInfo.getTz_address()) ? "" : depotOrderInfo.getTz_address());
        //设置提单图片
        GridLayoutManager billGridLayoutManager = new GridLayoutManager(context, 3);
        // Read-only grid of the same stored bill photos, built into a local list that only this
        // grid's viewer uses.
        dataBinding.layoutDepotAllocateInfo2.rvAllocateBillImageList.setLayoutManager(billGridLayoutManager);
        List<ImageInfo> billImageInfoList = new ArrayList<>();
        if (depotOrderInfo.getPhotos() != null) {
            for (UploadImageInfo uploadImageInfo : depotOrderInfo.getPhotos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());

                billImageInfoList.add(imageInfo);
            }
            // A local adapter that does not replace the imageListAdapter field, so the editable
            // grid's state is not touched.
            ImageListAdapter imageListAdapter = new ImageListAdapter(context, billImageInfoList);
            imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                @Override
                public void addImage() {

                }

                @Override
                public void deleteImage(ImageInfo imageInfo, int position) {

                }

                @Override
                public void viewImage(int position) {
                    // Every entry here is a URL image, so the filtered list has the same order as
                    // the grid and the tapped position points at the same picture in the browser.
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    for (ImageInfo imageInfo : billImageInfoList) {
                        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                            imageUrlList.add(imageInfo.getUrl());
                        }
                    }
                    MNImageBrowser.with(context)
                            .setCurrentPosition(position)
                            .setImageEngine((context, url, imageView, progressView, customImageView) -> Glide.with(context).load(url).into(imageView))
                            .setImageList(imageUrlList)
                            .setFullScreenMode(true)
                            .setOnClickListener((activity, view, clickPosition, clickUrl) -> {
                                // Tapping an image in the full-screen browser closes the browser
                                // activity and returns to this screen.
                                activity.finish();
                            })
                            .show();
                }

                @Override
                public void changeShowDelete() {

                }
            });
            dataBinding.layoutDepotAllocateInfo2.rvAllocateBillImageList.setAdapter(imageListAdapter);
        }
        //设置提单时间
        dataBinding.layoutDepotAllocateInfo2.atvAllocateTime.setText(TextUtils.isEmpty(depotOrderInfo.getTizhan_time()) ? "" : depotOrderInfo.getTizhan_time());
        //设置提单提货电话
        dataBinding.layoutDepotAllocateInfo2.aetAllocatePhoneNumber.setText(TextUtils.isEmpty(depotOrderInfo.getTz_lianxidianhua()) ? "" : depotOrderInfo.getTz_lianxidianhua());
        //设置司机姓名
        dataBinding.layoutDepotAllocateInfo2.aetDriverName.setText(TextUtils.isEmpty(depotOrderInfo.getSiji_name()) ? "" : depotOrderInfo.getSiji_name());
        //设置司机电话
        dataBinding.layoutDepotAllocateInfo2.aetDriverPhoneNumber.setText(TextUtils.isEmpty(depotOrderInfo.getSiji_mobile()) ? "" : depotOrderInfo.getSiji_mobile());
        //设置司机车牌
        dataBinding.layoutDepotAllocateInfo2.aetDriverCarNumber.setText(TextUtils.isEmpty(depotOrderInfo.getJika_chepai()) ? "" : depotOrderInfo.getJika_chepai());

        // Up to state 3 the driver's photo and remark rows are hidden and the method returns, so
        // the driver photo grid and the pickup remark are not filled at all.
        if (depotOrderInfo.getState() <= 3) {
            dataBinding.layoutDepotAllocateInfo2.llAllocateImageList.setVisibility(View.GONE);
            dataBinding.layoutDepotAllocateInfo2.llAllocateRemark.setVisibility(View.GONE);
            return;
        } else {
            dataBinding.layoutDepotAllocateInfo2.llAllocateImageList.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotAllocateInfo2.llAllocateRemark.setVisibility(View.VISIBLE);
        }
        //设置司机提站图片
        GridLayoutManager containerGridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutDepotAllocateInfo2.rvAllocateContainerImageList.setLayoutManager(containerGridLayoutManager);
        List<ImageInfo> containerImageInfoList = new ArrayList<>();
        // A missing photo list leaves this grid without an adapter; the remark below is still
        // filled.
        if (depotOrderInfo.getTizhan_photos() != null) {
            for (UploadImageInfo uploadImageInfo : depotOrderInfo.getTizhan_photos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());

                containerImageInfoList.add(imageInfo);
            }
            // Same read-only pattern as the bill grid: only viewImage does anything, and it opens
            // the browser at the tapped position.
            ImageListAdapter imageListAdapter = new ImageListAdapter(context, containerImageInfoList);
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
                    for (ImageInfo imageInfo : containerImageInfoList) {
                        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                            imageUrlList.add(imageInfo.getUrl());
                        }
                    }
                    MNImageBrowser.with(context)
                            .setCurrentPosition(position)
                            .setImageEngine((context, url, imageView, progressView, customImageView) -> Glide.with(context).load(url).into(imageView))
                            .setImageList(imageUrlList)
                            .setFullScreenMode(true)
                            .setOnClickListener((activity, view, clickPosition, clickUrl) -> {
                                activity.finish();
                            })
                            .show();
                }

                @Override
                public void changeShowDelete() {

                }
            });
            dataBinding.layoutDepotAllocateInfo2.rvAllocateContainerImageList.setAdapter(imageListAdapter);
        }

        //司机提货备注
        dataBinding.layoutDepotAllocateInfo2.aetAllocateRemarkInfo.setText(!TextUtils.isEmpty(depotOrderInfo.getTizhan_remarks()) ? depotOrderInfo.getTizhan_remarks() : "");
    }

    //初始化箱管人员入场信息
    private void initDepotContainerManagerEntranceInfo(DepotOrderInfo depotOrderInfo) {
        //实际入场时间
        dataBinding.layoutDepotContainerManagerEntranceInfo.atvRealEntranceTime.setText(TextUtils.isEmpty(depotOrderInfo.getRuchang_time()) ? "" : depotOrderInfo.getRuchang_time());
        //入场展示图片
        List<ImageInfo> imageInfoList = new ArrayList<>();
        // A missing entrance photo list yields an empty grid rather than none, because the adapter
        // below is created in either case.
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
        // This adapter is stored in the imageListAdapter field, the same field onActivityResult,
        // deleteImage and changeShowDelete act on.
        imageListAdapter = new ImageListAdapter(context, imageInfoList);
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
                // Reads the local list captured from this method, not the field of the same name.
                for (ImageInfo imageInfo : imageInfoList) {
                    if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                        imageUrlList.add(imageInfo.getUrl());
                    }
                }
                MNImageBrowser.with(context)
                        .setCurrentPosition(position)
                        .setImageEngine((context, url, imageView, progressView, customImageView) -> Glide.with(context).load(url).into(imageView))
                        .setImageList(imageUrlList)
                        .setFullScreenMode(true)
                        .setOnClickListener((activity, view, clickPosition, clickUrl) -> {
                            activity.finish();
                        })
                        .show();
            }

            @Override
            public void changeShowDelete() {

            }
        });
        dataBinding.layoutDepotContainerManagerEntranceInfo.rvImageList.setAdapter(imageListAdapter);
        //设置贝位号
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainerPositionNumber.setText(TextUtils.isEmpty(depotOrderInfo.getBeiweihao()) ? "" : depotOrderInfo.getBeiweihao());
        //设置箱体状态
        dataBinding.layoutDepotContainerManagerEntranceInfo.atvContainerStatus.setText(TextUtils.isEmpty(depotOrderInfo.getXiangti_state()) ? "" : depotOrderInfo.getXiangti_state());
        //设置箱管人员入场备注信息
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainnerManagerEntranceRemarkInfo.setText(!TextUtils.isEmpty(depotOrderInfo.getRuchang_desc()) ? depotOrderInfo.getRuchang_desc() : "");
    }

    //箱管人员异常列表
    private void initDepotContainerManagerAbnormalList() {
        //添加异常按钮
        dataBinding.layoutDepotContainerManagerAbnormalList.atvAddAbnormal.setVisibility(isShowAbnnormalButton ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden; onClick opens
        // DepotAbnormalInfoActivity for adding when it is tapped.
        dataBinding.layoutDepotContainerManagerAbnormalList.atvAddAbnormal.setOnClickListener(this);
        //创建列表
        dataBinding.layoutDepotContainerManagerAbnormalList.rvAbnormalList.setLayoutManager(new LinearLayoutManager(context));
        // yichang_list is handed to the adapter as is; a null list is passed through unchanged.
        DepotAbnormalListAdapter depotAbnormalListAdapter = new DepotAbnormalListAdapter(context, yichang_list);
        depotAbnormalListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // Opens an existing abnormal entry: besides the order id and button flag it passes the
            // entry's id and isAdd false, whereas the add button passes neither.
            DepotAbnormalInfo depotAbnormalInfo = yichang_list.get(position);

            Intent intent = new Intent(context, DepotAbnormalInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", depotOrderInfo.getOrder_id());
            bundle.putBoolean("isShowAbnnormalButton", isShowAbnnormalButton);
            bundle.putString("yichang_id", depotAbnormalInfo.getYichang_id());
            bundle.putBoolean("isAdd", false);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        dataBinding.layoutDepotContainerManagerAbnormalList.rvAbnormalList.setAdapter(depotAbnormalListAdapter);
    }

    //初始化箱管人员出场信息
    private void initDepotContainerManagerOutInfo(DepotOrderInfo depotOrderInfo) {
        //实际出场时间
        dataBinding.layoutDepotContainerManagerOutInfo.atvRealOutTime.setText(TextUtils.isEmpty(depotOrderInfo.getChuchang_time()) ? "" : depotOrderInfo.getChuchang_time());

        //运输方式
        dataBinding.layoutDepotContainerManagerOutInfo.aetTransportationWay.setText(TextUtils.isEmpty(depotOrderInfo.getYunshu_type()) ? "" : depotOrderInfo.getYunshu_type());
        //提货司机
        dataBinding.layoutDepotContainerManagerOutInfo.atvDriverName.setText(TextUtils.isEmpty(depotOrderInfo.getZiti_name()) ? "" : depotOrderInfo.getZiti_name());
        //提货电话
        dataBinding.layoutDepotContainerManagerOutInfo.atvDriverPhoneNumber.setText(TextUtils.isEmpty(depotOrderInfo.getZiti_mobile()) ? "" : depotOrderInfo.getZiti_mobile());
        //提货车牌号
        dataBinding.layoutDepotContainerManagerOutInfo.atvDriverCarNumber.setText(TextUtils.isEmpty(depotOrderInfo.getZiti_chepai()) ? "" : depotOrderInfo.getZiti_chepai());

        // Below state 8 the exit images and remark rows are hidden and the method returns, so
        // neither the remark nor the exit photo grid is filled.
        if (depotOrderInfo.getState() < 8) {
            dataBinding.layoutDepotContainerManagerOutInfo.llImageList.setVisibility(View.GONE);
            dataBinding.layoutDepotContainerManagerOutInfo.llOutRemark.setVisibility(View.GONE);
            return;
        } else {
            dataBinding.layoutDepotContainerManagerOutInfo.llImageList.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotContainerManagerOutInfo.llOutRemark.setVisibility(View.VISIBLE);
        }
        //箱管人员出场备注
        dataBinding.layoutDepotContainerManagerOutInfo.aetContainnerManagerOutRemarkInfo.setText(!TextUtils.isEmpty(depotOrderInfo.getChuchang_desc()) ? depotOrderInfo.getChuchang_desc() : "");

        //出场图片
        List<ImageInfo> imageInfoList = new ArrayList<>();
        if (depotOrderInfo.getChuchang_photos() != null) {
            for (UploadImageInfo uploadImageInfo : depotOrderInfo.getChuchang_photos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());

                imageInfoList.add(imageInfo);
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutDepotContainerManagerOutInfo.rvImageList.setLayoutManager(gridLayoutManager);
        // Like the entrance grid, this replaces the imageListAdapter field with a read-only
        // adapter whose callback only opens the image browser.
        imageListAdapter = new ImageListAdapter(context, imageInfoList);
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
                        .setImageEngine((context, url, imageView, progressView, customImageView) -> Glide.with(context).load(url).into(imageView))
                        .setImageList(imageUrlList)
                        .setFullScreenMode(true)
                        .setOnClickListener((activity, view, clickPosition, clickUrl) -> {
                            activity.finish();
                        })
                        .show();
            }

            @Override
            public void changeShowDelete() {
            }
        });
        dataBinding.layoutDepotContainerManagerOutInfo.rvImageList.setAdapter(imageListAdapter);
    }

    //订单备注信息
    private void initDepotOrderRemark(DepotOrderInfo depotOrderInfo) {
        //设置备注信息
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setText(TextUtils.isEmpty(depotOrderInfo.getDesc()) ? "" : depotOrderInfo.getDesc());
    }

    //订单价格信息
    private void initDepotPriceInfo(DepotOrderInfo depotOrderInfo) {
        //设置超时提示信息
        dataBinding.layoutDepotPriceInfo.atvOvertimeTip.setText(TextUtils.isEmpty(depotOrderInfo.getChaoshi_message()) ? "" : depotOrderInfo.getChaoshi_message());
        //设置异常提示信息
        dataBinding.layoutDepotPriceInfo.atvAbnormalTip.setText(TextUtils.isEmpty(depotOrderInfo.getYichang_message()) ? "" : depotOrderInfo.getYichang_message());

        // The fee breakdown appears only after state 2; the totals line below and the two tip
        // texts are filled in every state.
        if (depotOrderInfo.getState() > 2) {
            dataBinding.layoutDepotPriceInfo.llPriceDetail.setVisibility(View.VISIBLE);
            //基础费用
            dataBinding.layoutDepotPriceInfo.atvBasePrice.setText(!TextUtils.isEmpty(depotOrderInfo.getJichufeiyong()) ? "基础费用：" + depotOrderInfo.getJichufeiyong() : "基础费用：");
            //异常费用
            dataBinding.layoutDepotPriceInfo.atvAbnormaPrice.setText(!TextUtils.isEmpty(depotOrderInfo.getYichangfeiyong()) ? "异常费用：" + depotOrderInfo.getYichangfeiyong() : "异常费用：");
            //超时费用
            dataBinding.layoutDepotPriceInfo.atvOvertimePrice.setText(!TextUtils.isEmpty(depotOrderInfo.getChaoshifeiyong()) ? "超时费用：" + depotOrderInfo.getChaoshifeiyong() : "超时费用：");
        } else {
            dataBinding.layoutDepotPriceInfo.llPriceDetail.setVisibility(View.GONE);
        }
        //合计
        dataBinding.layoutDepotPriceInfo.atvPrice.setText(!TextUtils.isEmpty(depotOrderInfo.getAmount()) ? "共计：" + depotOrderInfo.getAmount() : "共计：");

        //订单操作按钮
        if (operation_list == null || operation_list.isEmpty()) {
            // With no operations the whole button bar is hidden and operateButton1 and
            // operateButton2 stay null.
            dataBinding.layoutDepotPriceInfo.llOperateButton.setVisibility(View.GONE);
        } else {
            dataBinding.layoutDepotPriceInfo.atvBtn1.setOnClickListener(this);
            dataBinding.layoutDepotPriceInfo.atvBtn2.setOnClickListener(this);

            dataBinding.layoutDepotPriceInfo.llOperateButton.setVisibility(View.VISIBLE);
            // One entry shows only the first button; two or more show both, and any entries after
            // the second are never shown. With three entries, only the first two become buttons.
            if (operation_list.size() > 0) {
                dataBinding.layoutDepotPriceInfo.atvBtn1.setVisibility(View.VISIBLE);
                dataBinding.layoutDepotPriceInfo.atvBtn2.setVisibility(View.GONE);

                operateButton1 = operation_list.get(0);
                setButtonStyle(operateButton1.getBtn_type(), dataBinding.layoutDepotPriceInfo.atvBtn1);
                dataBinding.layoutDepotPriceInfo.atvBtn1.setText(TextUtils.isEmpty(operateButton1.getBtn_name()) ? "" : operateButton1.getBtn_name());
            }
            // Button 2 is filled only here, so operateButton2 is non-null exactly when atv_btn2 is
            // visible.
            if (operation_list.size() > 1) {
                dataBinding.layoutDepotPriceInfo.atvBtn1.setVisibility(View.VISIBLE);
                dataBinding.layoutDepotPriceInfo.atvBtn2.setVisibility(View.VISIBLE);

                operateButton2 = operation_list.get(1);
                setButtonStyle(operateButton2.getBtn_type(), dataBinding.layoutDepotPriceInfo.atvBtn2);
                dataBinding.layoutDepotPriceInfo.atvBtn2.setText(!TextUtils.isEmpty(operateButton2.getBtn_name()) ? operateButton2.getBtn_name() : "");
            }
        }
    }

    //设置按钮样式
    private void setButtonStyle(int type, AppCompatTextView atvButton) {
        // Types 1, 5 and 6 get white text on the submit background, types 2 and 3 get the
        // order_submit_btn colour on the cancel background; any other type keeps the layout's own
        // styling.
        switch (type) {
            case 1://提交
                atvButton.setTextColor(Color.WHITE);
                atvButton.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            case 2://取消订单
                atvButton.setTextColor(context.getResources().getColor(R.color.order_submit_btn));
                atvButton.setBackgroundResource(R.drawable.bg_btn_cancle1);
                break;
            case 3://删除订单
                atvButton.setTextColor(context.getResources().getColor(R.color.order_submit_btn));
                atvButton.setBackgroundResource(R.drawable.bg_btn_cancle1);
                break;
            case 5://自提出场
                atvButton.setTextColor(Color.WHITE);
                atvButton.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            case 6://评价
                atvButton.setTextColor(Color.WHITE);
                atvButton.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
        }
    }

    //按钮操作
    private void buttonOperate(int type) {
        // The intent and bundle are used only by types 5 and 6; types 1, 2 and 3 call the server,
        // and any other type does nothing.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (type) {
            case 1://提交
                // Collects every form value as text plus the current option values; a missing
                // option turns into an empty string, which the validation then rejects with its
                // own message.
                upLoadImages(dataBinding.layoutDepotInfo.atvDepotAddress.getText().toString(),
                        currentType == null ? "" : currentType.getValue(),
                        dataBinding.layoutDepotContainerInfo.aetContainerNumber.getText().toString(),
                        dataBinding.layoutDepotContainerInfo.aetContainerWeight.getText().toString(),
                        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.getText().toString(),
                        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.getText().toString(),
                        currentStockDuration == null ? "" : currentStockDuration.getValue(),
                        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.getText().toString(),
                        dataBinding.layoutDepotAllocateInfo.atvAllocateAddress.getText().toString(),
                        dataBinding.layoutDepotAllocateInfo.atvAllocateTime.getText().toString(),
                        imageInfoList,
                        dataBinding.layoutDepotAllocateInfo.aetAllocatePhoneNumber.getText().toString(),
                        dataBinding.layoutDepotOrderContact.aetOrderContactName.getText().toString(),
                        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.getText().toString(),
                        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.getText().toString());
                break;
            case 2://取消订单
                // Cancel and delete both work on the order id from the arguments and close the
                // screen on success.
                quxiao_order(depotOrderInfo.getOrder_id());
                break;
            case 3://删除订单
                delete_order(depotOrderInfo.getOrder_id());
                break;
            case 5://自提出场
                intent.setClass(context, DepotOrderOutSelfActivity.class);
                // The whole order object is handed to DepotOrderOutSelfActivity, not just its id.
                bundle.putParcelable("orderInfo", depotOrderInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 6://评价
                intent.setClass(context, OrderEvaluateActivity.class);
                // The evaluation screen receives only the order id, under the key "order_id".
                bundle.putString("order_id", depotOrderInfo.getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    //显示箱型对话框
    private void showTypeDialog() {
        //显示箱型对话框
        Bundle bundle = new Bundle();
        // The dialog receives the same option objects with their checked flags, so the current
        // choice is shown as selected when it opens.
        bundle.putString("title", "请选择箱型");
        // The cast needs model_list to be an ArrayList at runtime, which holds only if the
        // parcelable result hands back that list type.
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) model_list);
        typeDialog = ChooseListFragment.newInstance(bundle);
        // The clicked position is used as an index into model_list, so the dialog must list the
        // options in the order they were given.
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = model_list.get(position);
            if (orderSubmitOption == null) {
                return;
            }
            // All options are unchecked first, so exactly one stays checked after a choice even if
            // initView had checked several matches.
            for (OrderSubmitOption osp : model_list) {
                osp.setChecked(false);
            }
            model_list.get(position).setChecked(true);
            currentType = orderSubmitOption;
            dataBinding.layoutDepotContainerInfo.atvContainerType.setText(orderSubmitOption.getName());

            // A new price is only asked for when both a type and a stock duration are chosen;
            // otherwise only the label changes.
            if (currentStockDuration != null) {
                get_changzhan_price(depotOrderInfo.getType(), currentType.getValue(), currentStockDuration.getValue());
            }
        });
        // The check keeps a dialog that is already attached from being shown a second time.
        if (typeDialog != null && !typeDialog.isAdded()) {
            typeDialog.show(getChildFragmentManager(), "修改箱型");
        }
    }

    //显示堆存时长对话框
    private void showStockDurationDialog() {
        //显示堆存时长对话框
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择堆存时长");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) duicun_time_list);
        stockDurationDialog = ChooseListFragment.newInstance(bundle);
        // Same single-choice handling as the type dialog, applied to duicun_time_list and
        // currentStockDuration.
        stockDurationDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = duicun_time_list.get(position);
            if (orderSubmitOption == null) {
                return;
            }
            for (OrderSubmitOption osp : duicun_time_list) {
                osp.setChecked(false);
            }
            duicun_time_list.get(position).setChecked(true);
            currentStockDuration = orderSubmitOption;
            dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(orderSubmitOption.getName());

            if (currentType != null) {
                get_changzhan_price(depotOrderInfo.getType(), currentType.getValue(), currentStockDuration.getValue());
            }
        });
        // Shown under its own tag so it does not collide with the type dialog in the child
        // fragment manager.
        if (stockDurationDialog != null && !stockDurationDialog.isAdded()) {
            stockDurationDialog.show(getChildFragmentManager(), "修改堆存时长");
        }
    }

    //获取场站价格
    private void get_changzhan_price(int orderType, String model, String day) {
        // Uses the order's own type with the two chosen option values; the result updates the
        // price area only and does not change the stored order.
        depotOrderViewModel.get_changzhan_price(orderType, model, day).observe(this, depotOrderInit -> {
            // A null answer only shows a toast; the previously shown tip and total stay on screen.
            if (depotOrderInit == null) {
                Toast.makeText(context, "获取价格失败，请重新选择！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each field is overwritten only when the answer carries text, so an empty field in
            // the answer keeps the old value.
            if (!TextUtils.isEmpty(depotOrderInit.getChaoshi_message())) {
                dataBinding.layoutDepotPriceInfo.atvOvertimeTip.setText(depotOrderInit.getChaoshi_message());
            }
            if (!TextUtils.isEmpty(depotOrderInit.getPrice())) {
                dataBinding.layoutDepotPriceInfo.atvPrice.setText("共计：" + depotOrderInit.getPrice());
            }
        });
    }

    /**
     * Checks the values in a fixed order and stops at the first failure with its own toast; only a
     * fully valid form shows the spinner, builds the submit object and either uploads picked
     * images or submits at once.
     */
    private void upLoadImages(String cz_address, String model, String xianghao, String weight, String banliehao, String qianfenghao, String day, String ruchang_time, String tz_address, String tizhan_time, List<ImageInfo> imageInfoList, String tz_lianxidianhua, String contacts, String mobile, String desc) {
        // An empty depot or pickup address means the order data did not arrive, which is why the
        // toast asks for a refresh rather than for input.
        if (TextUtils.isEmpty(cz_address) || TextUtils.isEmpty(tz_address)) {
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
        if (TextUtils.isEmpty(tizhan_time)) {
            Toast.makeText(context, "请选择提站时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        // A list holding only the add tile counts as having no bill photo, just like an empty
        // list.
        if (imageInfoList == null || imageInfoList.isEmpty() || (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD)) {
            Toast.makeText(context, "请选择提货单！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tz_lianxidianhua)) {
            Toast.makeText(context, "请输入提货电话！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both phone numbers must be exactly 11 characters; "1234567890" with 10 characters is
        // rejected, and no digit check is made.
        if (tz_lianxidianhua.length() != 11) {
            Toast.makeText(context, "提货电话输入有误！", Toast.LENGTH_SHORT).show();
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
        if (mobile.length() != 11) {
            Toast.makeText(context, "订单联系人电话输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The remark is optional, but above 200 characters it is refused; 200 characters exactly
        // still pass.
        if (!TextUtils.isEmpty(desc) && desc.length() > 200) {
            Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }

        // From here on the spinner stays until update_changzhan or a failing upload answer hides
        // it.
        showProgressBar();
        DepotOrderSubmitInfo depotOrderSubmitInfo = new DepotOrderSubmitInfo();
        depotOrderSubmitInfo.setOrder_id(depotOrderInfo.getOrder_id());
        depotOrderSubmitInfo.setCz_address(cz_address);
        depotOrderSubmitInfo.setModel(model);
        depotOrderSubmitInfo.setXianghao(xianghao);
        depotOrderSubmitInfo.setWeight(weight);
        depotOrderSubmitInfo.setBanliehao(banliehao);
        depotOrderSubmitInfo.setQianfenghao(qianfenghao);
        depotOrderSubmitInfo.setDay(day);
        depotOrderSubmitInfo.setRuchang_time(ruchang_time);
        depotOrderSubmitInfo.setTz_address(tz_address);
        depotOrderSubmitInfo.setTizhan_time(tizhan_time);
        depotOrderSubmitInfo.setTz_lianxidianhua(tz_lianxidianhua);
        depotOrderSubmitInfo.setContacts(contacts);
        depotOrderSubmitInfo.setMobile(mobile);
        depotOrderSubmitInfo.setDesc(desc);

        //移除默认图片
        if (imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
            imageInfoList.remove(imageInfoList.size() - 1);
        }
        // Only images picked on the device (type 8192 with a Uri) are uploaded. Stored photos are
        // already in uploadImageInfoList. Each upload is passed the full list size as the count at
        // which the order should be submitted. For example, 2 stored photos plus 1 picked image
        // give a target of 3, and uploadImageInfoList starts at 2: each submission drops the
        // uploads of an earlier one and keeps only the stored photos.
        int storedCount = 0;
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                storedCount++;
            }
        }
        // This copy also gives the new submission its own list object, which upload_image uses to
        // tell its answers apart from those of earlier submissions.
        uploadImageInfoList = new ArrayList<>(uploadImageInfoList.subList(0, storedCount));
        boolean isHasUpLoad = false;
        for (int i = 0; i < imageInfoList.size(); i++) {
            ImageInfo imageInfo = imageInfoList.get(i);
            // Only picked images with a Uri are uploaded; stored URL images are already
            // represented by the entries kept in uploadImageInfoList.
            if (imageInfo != null && imageInfo.getUri() != null && imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                isHasUpLoad = true;
                // The picked Uri is turned into a file for the upload.
                File file = FileUtil.getFile(context, imageInfo.getUri());
                // Every call for this submission shares the same target size and the same submit
                // object, so whichever upload answers last completes the order.
                upload_image(file, imageInfoList.size(), depotOrderSubmitInfo);
            }
        }
        // The add tile goes back once the uploads are started, so a failed submit keeps it.
        addDefaultImage();
        // Without any picked image the order is sent at once with the stored entries only, and no
        // upload is started.
        if (imageInfoList != null && !imageInfoList.isEmpty() && !isHasUpLoad) {
            depotOrderSubmitInfo.setMore(uploadImageInfoList);
            update_changzhan(depotOrderInfo.getType(), depotOrderSubmitInfo);
        }
    }

    /**
     * Uploads one file and records its answer; size is the number of entries uploadImageInfoList
     * must reach before the order is sent.
     */
    private void upload_image(File file, int size, DepotOrderSubmitInfo depotOrderSubmitInfo) {
        // upLoadImages replaces the field with a new list on every submit, so comparing references
        // is enough to recognise which submission an answer belongs to.
        List<UploadImageInfo> submission = uploadImageInfoList; // each submission collects into its own list
        imageViewModel.upload_image(file).observe(this, uploadImageInfo -> {
            if (submission != uploadImageInfoList) {
                return; // an answer to an earlier submission, which a newer one has replaced
            }
            // A result with no URL is reported as an upload failure, and the order is not submitted.
            if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                hideProgressBar();
                Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            // An answer equal to an entry already collected is not counted again; the spinner is
            // hidden and no order is sent from this answer.
            if (uploadImageInfoList.contains(uploadImageInfo)) {
                hideProgressBar();
                return;
            }
            // With 2 stored photos and 3 picked images the target is 5: the list starts at 2 and
            // the third successful answer brings it to 5, which sends the order.
            uploadImageInfoList.add(uploadImageInfo);
            if (uploadImageInfoList.size() == size) {
                depotOrderSubmitInfo.setMore(uploadImageInfoList);
                update_changzhan(depotOrderInfo.getType(), depotOrderSubmitInfo);
            }
        });
    }

    private void update_changzhan(int orderType, DepotOrderSubmitInfo depotOrderSubmitInfo) {
        // Shared result handling: null means a generic error, a non-empty message is treated as a
        // refusal and shown, and only an answer without a message counts as success.
        depotOrderViewModel.update_changzhan(orderType, depotOrderSubmitInfo).observe(this, orderInfo -> {
            hideProgressBar();
            if (orderInfo == null) {
                Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(orderInfo.getMessage())) {
                Toast.makeText(context, orderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            // The refresh event lets order lists elsewhere reload before this screen's activity
            // closes.
            postEvent(Constants.REFRESH_ORDER_LIST);
            // On success the host activity is finished, which also closes this fragment.
            getActivity().finish();
        });
    }

    //取消订单
    private void quxiao_order(String orderId) {
        showProgressBar();
        // Same answer handling as update_changzhan; a refusal message keeps the user on this
        // screen.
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

    //删除订单
    private void delete_order(String orderId) {
        showProgressBar();
        // Same pattern as cancelling; only an answer without a message closes the screen.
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

    //添加默认图片
    private void addDefaultImage() {
        // At the limit no tile is added, so a full list cannot trigger addImage through the grid.
        if (imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER) {
            return;
        }
        // Prevents a second tile when the list holds only the tile; callers remove a trailing tile
        // before calling, so other lists never already end in one.
        if (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD) {
            return;
        }

        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setType(Constants.TYPE_IMAGE_ADD);
        // The tile is drawn from the ic_add_image resource and carries no URL or Uri, so the
        // viewers and the upload loop skip it.
        imageInfo.setResourceId(R.mipmap.ic_add_image);
        imageInfoList.add(imageInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image chooser's request with an OK result is handled; a cancelled pick changes
        // nothing.
        if (requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> imageList = Matisse.obtainResult(data);
            if (imageList == null || imageList.isEmpty()) {
                return;
            }

            //移除默认图片
            if (!imageInfoList.isEmpty() && imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                imageInfoList.remove(imageInfoList.size() - 1);
            }
            // Picked images are appended after the stored ones, which keeps every stored URL image
            // ahead of them and its position equal to its index in uploadImageInfoList.
            for (Uri uri : imageList) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URI);
                imageInfo.setUri(uri);
                imageInfoList.add(imageInfo);
            }
            //添加默认图片
            addDefaultImage();
            // The adapter is handed the field list again and fully redrawn, since both the tile
            // and several new images changed at once.
            imageListAdapter.setImageInfoList(imageInfoList);
            imageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; both operation buttons, the time fields, the option fields and
        // the add-abnormal button all share this listener.
        int id = v.getId();
        //箱型
        if (id == R.id.atv_container_type) {
            showTypeDialog();
        //堆存时间
        } else if (id == R.id.atv_container_stock_duration) {
            showStockDurationDialog();
        } else if (id == R.id.atv_container_entrance_time) {//入场时间
            //时间选择器
            TimePickerView pvTime = new TimePickerBuilder(context, (date, v1) -> {
                // The picker's setType flags enable year, month, day, hour and minute but not
                // seconds; the formatted text is what buttonOperate later submits as the entrance
                // time.
                dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(DateUtil.formatDate(date, null));
            }).setType(new boolean[] { true, true, true, true, true, false }).build();
            pvTime.setTitleText("请选择入场时间");
            pvTime.show();
        } else if (id == R.id.atv_allocate_time) {//提站时间
            //时间选择器
            TimePickerView pvTime = new TimePickerBuilder(context, (date, v1) -> {
                // Same picker setup for the pickup time; the text written here is read back by
                // buttonOperate on submit.
                dataBinding.layoutDepotAllocateInfo.atvAllocateTime.setText(DateUtil.formatDate(date, null));
            }).setType(new boolean[] { true, true, true, true, true, false }).build();
            pvTime.setTitleText("请选择提站时间");
            pvTime.show();
        //添加异常
        } else if (id == R.id.atv_add_abnormal) {
            // Adding an abnormal entry passes only the order id and the button flag, without an
            // entry id, unlike opening an existing entry from the list.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("orderId", depotOrderInfo.getOrder_id());
            bundle.putBoolean("isShowAbnnormalButton", isShowAbnnormalButton);
            intent.putExtras(bundle);
            intent.setClass(context, DepotAbnormalInfoActivity.class);
            startActivity(intent);
        //操作按钮
        } else if (id == R.id.atv_btn1) {
            // A non-empty button message is first shown as a confirmation dialog and the action
            // runs only on the confirm choice; without a message the action runs at once.
            if (!TextUtils.isEmpty(operateButton1.getBtn_msg())) {
                DialogUtil.initTipDialog(context, operateButton1.getBtn_msg(), "取消", null, "确定", (dialog, which) -> {
                    dialog.dismiss();
                    buttonOperate(operateButton1.getBtn_type());
                }).show();
            } else {
                buttonOperate(operateButton1.getBtn_type());
            }
        } else if (id == R.id.atv_btn2) {
            // Same confirmation rule for the second button, using operateButton2, which is only
            // set when this button is visible.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granting storage access reruns addImage, which now passes its permission check and opens
        // the chooser.
        if (requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            addImage();
        } else {
            // On refusal the user is sent to the app settings and the host activity is closed.
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }

    /**
     * ----------------------图片选择相关-------------------------
     */
    //添加图片
    @Override
    public void addImage() {
        // Without storage permission the request is made and the method returns; the answer comes
        // back through onRequestPermissionsResult.
        PermissionsChecker permissionsChecker = new PermissionsChecker(context);
        if (permissionsChecker.lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
            return;
        }
        // A full list without a trailing tile cannot take more pictures, so nothing is opened.
        if (imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER && imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            return;
        }
        // The +1 accounts for the add tile counted in size; with a limit of 9 and 8 images plus
        // the tile, the size is 9 and one more picture may be chosen.
        int maxSelect = Constants.MAX_IMAGE_SELECTED_NUMBER - imageInfoList.size() + 1;

        // Opens the chooser with camera capture enabled and numbered selection; the chosen items
        // come back in onActivityResult under REQUEST_CODE_IMAGE_CHOOSE.
        Matisse.from(this).choose(MimeType.ofAll(), false).capture(true).captureStrategy(new CaptureStrategy(true, "com.belbelio.xiangdaxia.fileProvider")).countable(true).maxSelectable(maxSelect).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).imageEngine(new GlideImageEngine()).forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
    }

    //删除图片
    @Override
    public void deleteImage(ImageInfo imageInfo, int position) {
        // A grid without an adapter, for example when the order had no photo list, cannot delete
        // anything.
        if (imageListAdapter == null || imageListAdapter.getImageInfoList() == null) {
            return;
        }
        // Stored images are removed from uploadImageInfoList at the same position, which matches
        // because stored images always precede picked ones; picked images have no server entry
        // yet, so only the grid list changes.
        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
            uploadImageInfoList.remove(position);
        }
        // Removes the entry from the adapter's own list; the tile check below then looks at
        // imageInfoList.
        imageListAdapter.getImageInfoList().remove(position);
        // Removing one of nine images brings back the add tile.
        if (imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            addDefaultImage();
        }
        imageListAdapter.notifyDataSetChanged();
    }

    //查看图片
    @Override
    public void viewImage(int position) {
        // The add tile has neither a Uri nor a URL and is skipped; since it is always last, the
        // positions of the real images match those in the browser list.
        ArrayList<String> imageUriList = new ArrayList<>();
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                imageUriList.add(imageInfo.getUri().toString());
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                imageUriList.add(imageInfo.getUrl());
            }
        }
        MNImageBrowser.with(context).setCurrentPosition(position).setImageEngine((context, url, imageView, progressView, customImageView) -> {
            // Text containing "http" is loaded as a web address, anything else is parsed back into
            // a content Uri for a picture picked on the device.
            if (url.contains("http") || url.contains("https")) {
                Glide.with(context).load(url).into(imageView);
            } else {
                Glide.with(context).load(Uri.parse(url)).into(imageView);
            }
        }).setImageList(imageUriList).setFullScreenMode(true).setOnClickListener((activity, view, clickPosition, clickUrl) -> {
            activity.finish();
        }).show();
    }

    //切换图片删除状态
    @Override
    public void changeShowDelete() {
        // Delete mode only applies to an editable order that has an image list and an adapter.
        if (imageInfoList == null || imageListAdapter == null || !isEditable) {
            return;
        }
        // Each call flips the mode, so a second long press turns the delete markers off again.
        isImageEdit = !isImageEdit;
        for (int i = 0; i < imageInfoList.size(); i++) {
            // The add tile never gets a delete marker, so it stays usable for picking more images
            // while delete mode is on.
            if (imageInfoList.get(i).getType() != Constants.TYPE_IMAGE_ADD) {
                imageInfoList.get(i).setEdit(isImageEdit);
            }
        }
        imageListAdapter.notifyDataSetChanged();
    }
}
