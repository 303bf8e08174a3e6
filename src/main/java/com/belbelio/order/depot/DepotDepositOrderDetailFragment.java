/*
 * Shows one depot deposit order taken from the fragment arguments, and lets the user edit
 * container details, pick a box type, stock duration and entrance time, and run the operation
 * buttons the result supplies. initView reads a parcelled DepotOrderInfoResult and preselects the
 * matching type and duration options. initOrderInfo then fills each layout section and shows or
 * hides sections by numeric state thresholds, with the edit flag deciding only which widgets
 * accept input. Picker choices update the shared currentType and currentStockDuration fields and
 * request a fresh price through DepotOrderViewModel. The two buttons dispatch by btn_type either
 * to update_changzhan, quxiao_order or delete_order, which on success post a list-refresh event
 * and finish the host activity, or to other screens.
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
import com.belbelio.order.databinding.FragmentDepotDepositOrderDetailBinding;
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

/**
 * Implements View.OnClickListener itself, so one onClick handles the three container pickers, the
 * add-abnormal link and both operation buttons by view id.
 */
public class DepotDepositOrderDetailFragment extends BaseFragment<FragmentDepotDepositOrderDetailBinding> implements View.OnClickListener {
    /**
     * Created in initView only after the arguments bundle is found; every network call goes
     * through it and observes the returned data with this fragment as lifecycle owner.
     */
    private DepotOrderViewModel depotOrderViewModel;
    private DepotOrderInfo depotOrderInfo;				//订单基础信息实体
    /**
     * The same list instance backs DepotAbnormalListAdapter and its row-click handler, so adapter
     * positions index straight into it.
     */
    private List<DepotAbnormalInfo> yichang_list;		//异常信息列表
    private List<OperateButton> operation_list;			//订单操作按钮列表
    /**
     * Handed to the type dialog; the checked flag on its entries marks the current selection, so
     * the dialog opens with it highlighted.
     */
    private List<OrderSubmitOption> model_list;			//箱型选项列表
    /**
     * Handed to the duration dialog, with the same checked-flag convention as model_list.
     */
    private List<OrderSubmitOption>	duicun_time_list;	//堆存时长选项列表
    /**
     * A new instance is built each time the picker opens, replacing the previous one.
     */
    private ChooseListFragment typeDialog;				//箱型选择
    private ChooseListFragment stockDurationDialog;		//堆存时长选择
    private ImageListAdapter imageListAdapter;			//图片列表adapter
    /**
     * Set in initView and by the type picker; its value is sent as model on update and as the type
     * argument in price requests.
     */
    private OrderSubmitOption currentType;				//当前选中的箱型
    /**
     * Set in initView and by the duration picker; its value is sent as day on update and in price
     * requests.
     */
    private OrderSubmitOption currentStockDuration;		//当前选中的堆存时长
    private boolean isShowAbnnormalButton;				//添加异常按钮是否显示
    /**
     * Assigned in initDepotPriceInfo from operation_list index 0; onClick reads its btn_msg and
     * btn_type when button 1 is tapped.
     */
    private OperateButton operateButton1;				//按钮区按钮一
    /**
     * Assigned from operation_list index 1, only when that list has at least two entries.
     */
    private OperateButton operateButton2;				//按钮区按钮二

    /**
     * The bundle must carry a DepotOrderInfoResult under the key depotOrderInfoResult, or initView
     * stops before filling anything.
     */
    public static DepotDepositOrderDetailFragment newInstance(Bundle bundle) {
        DepotDepositOrderDetailFragment depotOrderDetailFragment = new DepotDepositOrderDetailFragment();
        depotOrderDetailFragment.setArguments(bundle);
        return depotOrderDetailFragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_depot_deposit_order_detail;
    }

    @Override
    protected void initView() {
        // Without arguments nothing is set up, not even the view model. The picker listeners below
        // are attached before the result and info checks, so they stay registered even when those
        // checks return early.
        Bundle bundle = getArguments();
        if(bundle==null) return;

        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);

        dataBinding.layoutDepotContainerInfo.atvContainerType.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setOnClickListener(this);

        getProgressBar();

        //获取orderInfoResult实体
        DepotOrderInfoResult depotOrderInfoResult = bundle.getParcelable("depotOrderInfoResult");
        if(depotOrderInfoResult==null) return;
        //获取订单基础信息实体
        depotOrderInfo = depotOrderInfoResult.getInfo();
        if(depotOrderInfo==null) return;

        //添加异常按钮是否展示
        isShowAbnnormalButton = depotOrderInfoResult.isYichang_btn_isshow();
        //异常列表
        yichang_list = depotOrderInfoResult.getYichang_list();
        //按钮列表
        operation_list = depotOrderInfoResult.getOperation_list();
        //箱型选项列表
        model_list = depotOrderInfoResult.getModel_list();
        //堆存时长选项列表
        duicun_time_list = depotOrderInfoResult.getDuicun_time_list();

        //对箱型选择列表和堆存时长选择列表默认值的处理
        if(model_list!=null && !model_list.isEmpty()){
            // Checks every option whose value equals the order's model. If several match,
            // currentType ends up as the last one. Example: values ["a", "b"] with model "b"
            // checks index 1 and sets currentType to it.
            for (int i=0;i<model_list.size();i++){
                OrderSubmitOption orderSubmitOption = model_list.get(i);
                if(orderSubmitOption.getValue().equals(depotOrderInfo.getModel())){
                    currentType = orderSubmitOption;
                    model_list.get(i).setChecked(true);
                }
            }
            //如果没有匹配的箱型设置一个默认箱型
            if(currentType==null) {
                // Falls back to the first option, so while the list has entries the type field
                // never starts empty. An order whose model matches nothing therefore shows and
                // later submits option 0.
                currentType = model_list.get(0);
                model_list.get(0).setChecked(true);
            }
        }
        if(duicun_time_list!=null && !duicun_time_list.isEmpty()){
            // Same matching as for model_list, this time against the order's day value.
            for (int i=0;i<duicun_time_list.size();i++){
                OrderSubmitOption orderSubmitOption = duicun_time_list.get(i);
                if(orderSubmitOption.getValue().equals(depotOrderInfo.getDay())){
                    currentStockDuration = orderSubmitOption;
                    duicun_time_list.get(i).setChecked(true);
                }
            }
            //如果没有匹配的堆存时长，设置一个默认堆存时长
            if(currentStockDuration==null) {
                // Default to the first duration so that a price request from the type picker has a
                // duration to send.
                currentStockDuration = duicun_time_list.get(0);
                duicun_time_list.get(0).setChecked(true);
            }
        }

        // Both branches run the same fill and visibility logic; the flag only enables or disables
        // the editable widgets.
        if(depotOrderInfoResult.isEdit()){ //可编辑订单
            initEditableOrder(depotOrderInfo);
        }else{ //不可编辑--信息展示页
            initReadOnlyOrder(depotOrderInfo);
        }
    }

    /**
     * Passes isEdit true; apart from enabled state, the layout is filled exactly as on the
     * read-only path.
     */
    private void initEditableOrder(DepotOrderInfo depotOrderInfo) {
        initOrderInfo(true,depotOrderInfo);
    }

    /**
     * Passes isEdit false, so every input widget is disabled while still showing its value.
     */
    private void initReadOnlyOrder(DepotOrderInfo depotOrderInfo) {
        initOrderInfo(false,depotOrderInfo);
    }

    /**
     * 初始化视图信息---由是否可编辑来确定各区域中组件的初始状态
     */
    private void initOrderInfo(boolean isEdit,DepotOrderInfo depotOrderInfo){
        //基础信息
        //箱型
        dataBinding.layoutDepotContainerInfo.atvContainerType.setEnabled(isEdit);
        //箱号
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setEnabled(isEdit);
        //重量
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setEnabled(isEdit);
        //班列号
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setEnabled(isEdit);
        //铅封号
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setEnabled(isEdit);
        //堆存时长
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setEnabled(isEdit);
        //入场时间
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setEnabled(isEdit);

        //入场信息位置编号
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainerPositionNumber.setEnabled(isEdit);
        //入场信息备注
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainnerManagerEntranceRemarkInfo.setEnabled(isEdit);

        //箱管交付信息运输方式
        dataBinding.layoutDepotContainerManagerOutInfo.aetTransportationWay.setEnabled(isEdit);
        //箱管交付信息备注
        dataBinding.layoutDepotContainerManagerOutInfo.aetContainnerManagerOutRemarkInfo.setEnabled(isEdit);

        //订单联系人姓名
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setEnabled(isEdit);
        //订单联系人电话
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setEnabled(isEdit);

        //订单备注
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setEnabled(isEdit);

        //箱管货代联系人---不可编辑
        //箱管货代联系人姓名
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactName.setEnabled(false);
        //箱管货代联系人电话
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactPhoneNumber.setEnabled(false);

        //基本信息
        initBaseOrderInfo(depotOrderInfo);
        //铁瓷厂信息
        initDepotInfo(depotOrderInfo);
        //铁瓷厂箱信息
        initDepotContainerInfo(depotOrderInfo);
        //订单联系人
        if(depotOrderInfo.getState()==2||depotOrderInfo.getState()==5||depotOrderInfo.getState()==6||depotOrderInfo.getState()==7||depotOrderInfo.getState()==8||depotOrderInfo.getState()==11||depotOrderInfo.getState()==12){
            // States 2, 5, 6, 7, 8, 11 and 12 show the container-manager contact block instead of
            // the order contact block. Any other state, for example 3, shows the order contact
            // fields, which are the ones the update reads back.
            dataBinding.layoutDepotOrderContact.llDepotOrderContact.setVisibility(View.GONE);
            dataBinding.layoutDepotContainerManagerContact.llDepotContainerManagerContact.setVisibility(View.VISIBLE);
            initDepotContainerManagerContact(depotOrderInfo);
        }else{
            dataBinding.layoutDepotOrderContact.llDepotOrderContact.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotContainerManagerContact.llDepotContainerManagerContact.setVisibility(View.GONE);
            initDepotOrderContact(depotOrderInfo);
        }
        // From state 5 upward the entrance info and abnormal list appear and the remark title
        // becomes 客户备注信息. Below 5 both are hidden and the title goes back to the remark_info
        // string. Example: state 4 hides them, state 5 shows them.
        if(depotOrderInfo.getState()>=5){
            dataBinding.layoutDepotContainerManagerEntranceInfo.llDepotContainerManagerEntranceInfo.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotContainerManagerAbnormalList.llDepotContainerManagerAbnormalList.setVisibility(View.VISIBLE);
            initDepotContainerManagerEntranceInfo(depotOrderInfo);
            initDepotContainerManagerAbnormalList();
            dataBinding.layoutDepotOrderRemark.atvRemarkTitle.setText("客户备注信息");
        }else{
            dataBinding.layoutDepotContainerManagerEntranceInfo.llDepotContainerManagerEntranceInfo.setVisibility(View.GONE);
            dataBinding.layoutDepotContainerManagerAbnormalList.llDepotContainerManagerAbnormalList.setVisibility(View.GONE);
            dataBinding.layoutDepotOrderRemark.atvRemarkTitle.setText(getResources().getText(R.string.remark_info));
        }
        // The outbound section appears from state 7; inside it, initDepotContainerManagerOutInfo
        // splits again at state 8 for photos and remark.
        if(depotOrderInfo.getState()>=7){
            dataBinding.layoutDepotContainerManagerOutInfo.llDepotContainerManagerOutInfo.setVisibility(View.VISIBLE);
            initDepotContainerManagerOutInfo(depotOrderInfo);
        }else{
            dataBinding.layoutDepotContainerManagerOutInfo.llDepotContainerManagerOutInfo.setVisibility(View.GONE);
        }
        //订单备注
        initDepotOrderRemark(depotOrderInfo);
        //价格区域
        initDepotPriceInfo(depotOrderInfo);
    }

    /**
     * 初始化基本信息字段
     * @param depotOrderInfo 订单信息实体
     */
    private void initBaseOrderInfo(DepotOrderInfo depotOrderInfo){
        // TextUtils.isEmpty counts null as empty, so a missing value shows an empty string or only
        // the label. Example: with no number the row reads just 订单编号：.
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderType.setText(TextUtils.isEmpty(depotOrderInfo.getType_title())?"":depotOrderInfo.getType_title());
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderCreateTime.setText(TextUtils.isEmpty(depotOrderInfo.getCreate_time())?"下单日期：":"下单日期："+depotOrderInfo.getCreate_time());
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderNumber.setText(TextUtils.isEmpty(depotOrderInfo.getNumber())?"订单编号：":"订单编号："+depotOrderInfo.getNumber());
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderCustomerCompanyName.setText(TextUtils.isEmpty(depotOrderInfo.getCompany_name())?"客户名称：":"客户名称："+depotOrderInfo.getCompany_name());
        dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderState.setText(TextUtils.isEmpty(depotOrderInfo.getState_title())?"":depotOrderInfo.getState_title());
        //订单状态不小于11时，显示支付状态
        if(depotOrderInfo.getState()>=11) {
            // The pay state row shows only from state 11 on; for example, state 8 hides it.
            dataBinding.layoutDepotOrderBaseInfo.llDepotOrderPayState.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotOrderBaseInfo.atvDepotOrderPayState.setText(TextUtils.isEmpty(depotOrderInfo.getPay_state())?"":depotOrderInfo.getPay_state());
        }else{
            dataBinding.layoutDepotOrderBaseInfo.llDepotOrderPayState.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化铁瓷厂厂区字段
     * @param depotOrderInfo 订单信息实体
     */
    private void initDepotInfo(DepotOrderInfo depotOrderInfo){
        // The address text set here is read back as cz_address when button type 1 submits an
        // update, and an empty value blocks that submit.
        dataBinding.layoutDepotInfo.atvDepotAddress.setText(TextUtils.isEmpty(depotOrderInfo.getCz_address())?"":depotOrderInfo.getCz_address());
    }

    /**
     * Fills the container block from the two selected options and the order. These are the widgets
     * buttonOperate reads back for type 1, so what is shown here is what gets submitted unless the
     * user edits it.
     */
    private void initDepotContainerInfo(DepotOrderInfo depotOrderInfo){
        // initView sets currentType and currentStockDuration only when model_list and
        // duicun_time_list are non-empty; without them the two fields stay empty.
        dataBinding.layoutDepotContainerInfo.atvContainerType.setText(currentType==null?"":currentType.getName());
        // Box number, weight, train number and seal number are shown as raw strings from the
        // order; the update later requires all of them except the train number.
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setText(TextUtils.isEmpty(depotOrderInfo.getXianghao())?"":depotOrderInfo.getXianghao());
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setText(TextUtils.isEmpty(depotOrderInfo.getWeight())?"":depotOrderInfo.getWeight());
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setText(TextUtils.isEmpty(depotOrderInfo.getBanliehao())?"":depotOrderInfo.getBanliehao());
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setText(TextUtils.isEmpty(depotOrderInfo.getQianfenghao())?"":depotOrderInfo.getQianfenghao());
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(currentStockDuration==null?"":currentStockDuration.getName());
        // The entrance time picker row shows only below state 5. From state 5 on, the actual
        // entrance time appears in the entrance info section instead.
        dataBinding.layoutDepotContainerInfo.llContainerEntranceTime.setVisibility(depotOrderInfo.getState()<5?View.VISIBLE:View.GONE);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(!TextUtils.isEmpty(depotOrderInfo.getRuchang_time())?depotOrderInfo.getRuchang_time():"");
    }

    private void initDepotOrderContact(DepotOrderInfo depotOrderInfo){
        // The contact name and phone set here are read back on update, where the phone must be
        // exactly 11 characters.
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(TextUtils.isEmpty(depotOrderInfo.getContacts())?"":depotOrderInfo.getContacts());
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getMobile())?depotOrderInfo.getMobile():"");
    }

    private void initDepotContainerManagerContact(DepotOrderInfo depotOrderInfo){
        // The widgets filled here are always disabled in initOrderInfo, so this block only
        // displays data.
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactName.setText(TextUtils.isEmpty(depotOrderInfo.getManage_name())?"":depotOrderInfo.getManage_name());
        dataBinding.layoutDepotContainerManagerContact.aetContainerManagerContactPhoneNumber.setText(!TextUtils.isEmpty(depotOrderInfo.getManage_mobile())?depotOrderInfo.getManage_mobile():"");
    }

    private void initDepotContainerManagerEntranceInfo(DepotOrderInfo depotOrderInfo){
        // Shows the same ruchang_time that the container block uses for its picker field below
        // state 5.
        dataBinding.layoutDepotContainerManagerEntranceInfo.atvRealEntranceTime.setText(TextUtils.isEmpty(depotOrderInfo.getRuchang_time())?"":depotOrderInfo.getRuchang_time());

        // Each entrance photo becomes a URL-type ImageInfo. A null photo list leaves the grid
        // empty rather than failing.
        List<ImageInfo> imageInfoList = new ArrayList<>();
        if(depotOrderInfo.getRuchang_photos()!=null) {
            for (UploadImageInfo uploadImageInfo : depotOrderInfo.getRuchang_photos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());
                imageInfoList.add(imageInfo);
            }
        }
        // Three photos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        dataBinding.layoutDepotContainerManagerEntranceInfo.rvImageList.setLayoutManager(gridLayoutManager);
        // imageListAdapter is assigned here and again in the outbound section from state 8, so the
        // field ends up holding the last adapter built.
        imageListAdapter = new ImageListAdapter(context,imageInfoList);
        imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
            @Override
            public void viewImage(int position) {
                // Every entry in this grid is URL-typed, so the filtered list has the same order
                // as the grid and the tapped position points at the same photo in the browser.
                List<String> imageUrls = new ArrayList<>();
                for (ImageInfo imageInfo : imageInfoList) {
                    if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                        imageUrls.add(imageInfo.getUrl());
                    }
                }
                // Opens a full-screen browser at the tapped photo and lets Glide load each URL
                // into its image view.
                MNImageBrowser.with(context)
                        .setCurrentPosition(position)
                        .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                            Glide.with(context)
                                    .load(url)
                                    .into(imageView);
                        })
                        .setImageList((ArrayList<String>) imageUrls)
                        .setFullScreenMode(true)
                        .setOnClickListener((activity, view, position1, uri) -> {
                            // Tapping an image closes the browser activity and returns to this
                            // screen.
                            activity.finish();
                        })
                        .show();
            }
            // The grid is view-only here, so the delete, add and delete-toggle callbacks do
            // nothing.
            @Override
            public void deleteImage(ImageInfo imageInfo, int position) {

            }
            @Override
            public void addImage() {

            }
            @Override
            public void changeShowDelete() {

            }
        });
        dataBinding.layoutDepotContainerManagerEntranceInfo.rvImageList.setAdapter(imageListAdapter);

        // The position number is editable only in edit mode; the container status stays plain
        // display text.
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainerPositionNumber.setText(TextUtils.isEmpty(depotOrderInfo.getBeiweihao())?"":depotOrderInfo.getBeiweihao());
        dataBinding.layoutDepotContainerManagerEntranceInfo.atvContainerStatus.setText(TextUtils.isEmpty(depotOrderInfo.getXiangti_state())?"":depotOrderInfo.getXiangti_state());
        dataBinding.layoutDepotContainerManagerEntranceInfo.aetContainnerManagerEntranceRemarkInfo.setText(!TextUtils.isEmpty(depotOrderInfo.getRuchang_desc())?depotOrderInfo.getRuchang_desc():"");
    }

    private void initDepotContainerManagerAbnormalList(){
        // The add link shows only when the result's yichang_btn_isshow flag is set. Its click goes
        // through onClick, which opens the abnormal screen without a yichang_id.
        dataBinding.layoutDepotContainerManagerAbnormalList.atvAddAbnormal.setVisibility(isShowAbnnormalButton?View.VISIBLE:View.GONE);
        dataBinding.layoutDepotContainerManagerAbnormalList.atvAddAbnormal.setOnClickListener(this);

        dataBinding.layoutDepotContainerManagerAbnormalList.rvAbnormalList.setLayoutManager(new LinearLayoutManager(context));
        DepotAbnormalListAdapter depotAbnormalListAdapter = new DepotAbnormalListAdapter(context,yichang_list);
        // A row tap opens DepotAbnormalInfoActivity for that entry with isAdd false, and passes
        // the button flag so that screen can apply the same permission.
        depotAbnormalListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            DepotAbnormalInfo depotAbnormalInfo = yichang_list.get(position);
            Intent intent = new Intent(context,DepotAbnormalInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderId",depotOrderInfo.getOrder_id());
            bundle.putBoolean("isShowAbnnormalButton",isShowAbnnormalButton);
            bundle.putString("yichang_id",depotAbnormalInfo.getYichang_id());
            bundle.putBoolean("isAdd",false);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        dataBinding.layoutDepotContainerManagerAbnormalList.rvAbnormalList.setAdapter(depotAbnormalListAdapter);
    }

    private void initDepotContainerManagerOutInfo(DepotOrderInfo depotOrderInfo){
        // Reached only for states 7 and up. The driver name, phone and plate are always display
        // fields, while the transport way follows the edit flag.
        dataBinding.layoutDepotContainerManagerOutInfo.atvRealOutTime.setText(TextUtils.isEmpty(depotOrderInfo.getChuchang_time())?"":depotOrderInfo.getChuchang_time());
        dataBinding.layoutDepotContainerManagerOutInfo.aetTransportationWay.setText(TextUtils.isEmpty(depotOrderInfo.getYunshu_type())?"":depotOrderInfo.getYunshu_type());
        dataBinding.layoutDepotContainerManagerOutInfo.atvDriverName.setText(TextUtils.isEmpty(depotOrderInfo.getZiti_name())?"":depotOrderInfo.getZiti_name());
        dataBinding.layoutDepotContainerManagerOutInfo.atvDriverPhoneNumber.setText(TextUtils.isEmpty(depotOrderInfo.getZiti_mobile())?"":depotOrderInfo.getZiti_mobile());
        dataBinding.layoutDepotContainerManagerOutInfo.atvDriverCarNumber.setText(TextUtils.isEmpty(depotOrderInfo.getZiti_chepai())?"":depotOrderInfo.getZiti_chepai());

        // State 7 hides the photo and remark rows, and 8 and above show them. Example: state 7
        // shows only the driver and transport details.
        if(depotOrderInfo.getState()<8){
            dataBinding.layoutDepotContainerManagerOutInfo.llImageList.setVisibility(View.GONE);
            dataBinding.layoutDepotContainerManagerOutInfo.llOutRemark.setVisibility(View.GONE);
        }else {
            dataBinding.layoutDepotContainerManagerOutInfo.llImageList.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotContainerManagerOutInfo.llOutRemark.setVisibility(View.VISIBLE);

            dataBinding.layoutDepotContainerManagerOutInfo.aetContainnerManagerOutRemarkInfo.setText(!TextUtils.isEmpty(depotOrderInfo.getChuchang_desc())?depotOrderInfo.getChuchang_desc():"");
            // Built the same way as the entrance grid, but from the chuchang photos; a null list
            // gives an empty grid.
            List<ImageInfo> imageInfoList = new ArrayList<>();
            if(depotOrderInfo.getChuchang_photos()!=null) {
                for (UploadImageInfo uploadImageInfo : depotOrderInfo.getChuchang_photos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                }
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
            dataBinding.layoutDepotContainerManagerOutInfo.rvImageList.setLayoutManager(gridLayoutManager);
            imageListAdapter = new ImageListAdapter(context,imageInfoList);
            imageListAdapter.setCallBack(new ImageListItemViewHolder.CallBack() {
                @Override
                public void viewImage(int position) {
                    // As in the entrance grid, every entry is URL-typed, so browser positions
                    // match grid positions.
                    List<String> imageUrls = new ArrayList<>();
                    for (ImageInfo imageInfo : imageInfoList) {
                        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                            imageUrls.add(imageInfo.getUrl());
                        }
                    }
                    // Same full-screen browser setup as the entrance photos, using this section's
                    // list.
                    MNImageBrowser.with(context)
                            .setCurrentPosition(position)
                            .setImageEngine((context, url, imageView, progressView, customImageView) -> {
                                Glide.with(context)
                                        .load(url)
                                        .into(imageView);
                            })
                            .setImageList((ArrayList<String>) imageUrls)
                            .setFullScreenMode(true)
                            .setOnClickListener((activity, view, position1, uri) -> {
                                // A tap closes the browser.
                                activity.finish();
                            })
                            .show();
                }
                // These callbacks are left empty because this grid is also view-only.
                @Override
                public void deleteImage(ImageInfo imageInfo, int position) {

                }
                @Override
                public void addImage() {

                }
                @Override
                public void changeShowDelete() {

                }
            });
            dataBinding.layoutDepotContainerManagerOutInfo.rvImageList.setAdapter(imageListAdapter);
        }
    }

    private void initDepotOrderRemark(DepotOrderInfo depotOrderInfo){
        // The remark set here is read back as desc on update; the update allows it to be empty and
        // rejects it when longer than 200 characters.
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setText(TextUtils.isEmpty(depotOrderInfo.getDesc())?"":depotOrderInfo.getDesc());
    }

    private void initDepotPriceInfo(DepotOrderInfo depotOrderInfo){
        // The two tip lines are always filled. A later price response replaces the overtime tip
        // only when it carries a non-empty message.
        dataBinding.layoutDepotPriceInfo.atvOvertimeTip.setText(TextUtils.isEmpty(depotOrderInfo.getChaoshi_message())?"":depotOrderInfo.getChaoshi_message());
        dataBinding.layoutDepotPriceInfo.atvAbnormalTip.setText(TextUtils.isEmpty(depotOrderInfo.getYichang_message())?"":depotOrderInfo.getYichang_message());
        // The fee breakdown shows only above state 2. Example: state 2 hides it, state 3 shows
        // base, abnormal and overtime fees.
        if(depotOrderInfo.getState()>2){
            dataBinding.layoutDepotPriceInfo.llPriceDetail.setVisibility(View.VISIBLE);
            dataBinding.layoutDepotPriceInfo.atvBasePrice.setText(!TextUtils.isEmpty(depotOrderInfo.getJichufeiyong())?"基础费用："+depotOrderInfo.getJichufeiyong():"基础费用：");
            dataBinding.layoutDepotPriceInfo.atvAbnormaPrice.setText(!TextUtils.isEmpty(depotOrderInfo.getYichangfeiyong())?"异常费用："+depotOrderInfo.getYichangfeiyong():"异常费用：");
            dataBinding.layoutDepotPriceInfo.atvOvertimePrice.setText(!TextUtils.isEmpty(depotOrderInfo.getChaoshifeiyong())?"超时费用："+depotOrderInfo.getChaoshifeiyong():"超时费用：");
        }else{
            dataBinding.layoutDepotPriceInfo.llPriceDetail.setVisibility(View.GONE);
        }
        // The total always shows and falls back to the bare 共计： label. get_changzhan_price
        // rewrites it with the same prefix.
        dataBinding.layoutDepotPriceInfo.atvPrice.setText(!TextUtils.isEmpty(depotOrderInfo.getAmount())?"共计："+depotOrderInfo.getAmount():"共计：");
        // With no operations the whole button row is hidden. operateButton1 and operateButton2
        // then stay unset and no click listener is attached to the buttons.
        if(operation_list==null || operation_list.isEmpty()){
            dataBinding.layoutDepotPriceInfo.llOperateButton.setVisibility(View.GONE);
        }else{
            dataBinding.layoutDepotPriceInfo.atvBtn1.setOnClickListener(this);
            dataBinding.layoutDepotPriceInfo.atvBtn2.setOnClickListener(this);
            dataBinding.layoutDepotPriceInfo.llOperateButton.setVisibility(View.VISIBLE);
            if(operation_list.size()>0){
                //设置按钮显示内容
                dataBinding.layoutDepotPriceInfo.atvBtn1.setVisibility(View.VISIBLE);
                // Button 2 is hidden first, so an order with a single operation shows only button
                // 1.
                dataBinding.layoutDepotPriceInfo.atvBtn2.setVisibility(View.GONE);

                //获取按钮列表0位的button信息
                operateButton1 = operation_list.get(0);
                //设置按钮样式
                setButtonStyle(operateButton1.getBtn_type(),dataBinding.layoutDepotPriceInfo.atvBtn1);
                //设置按钮文字
                dataBinding.layoutDepotPriceInfo.atvBtn1.setText(TextUtils.isEmpty(operateButton1.getBtn_name())?"":operateButton1.getBtn_name());
            }
            // A second entry also shows button 2. Entries beyond index 1 are never shown; for
            // example, a list of three shows only indexes 0 and 1.
            if(operation_list.size()>1){
                //设置按钮显示内容
                dataBinding.layoutDepotPriceInfo.atvBtn1.setVisibility(View.VISIBLE);
                dataBinding.layoutDepotPriceInfo.atvBtn2.setVisibility(View.VISIBLE);

                //获取按钮列表1位的button信息
                operateButton2 = operation_list.get(1);
                //设置按钮样式
                setButtonStyle(operateButton2.getBtn_type(),dataBinding.layoutDepotPriceInfo.atvBtn2);
                //设置按钮文字
                dataBinding.layoutDepotPriceInfo.atvBtn2.setText(TextUtils.isEmpty(operateButton2.getBtn_name())?"":operateButton2.getBtn_name());
            }
        }
    }

    /**
     * 根据操作按钮的type，来设置按钮样式
     * @param btn_type 按钮类型
     * @param atv 按钮组件
     */
    private void setButtonStyle(int btn_type,AppCompatTextView atv){
        // Types 1, 5 and 6 get white text on the submit background, while 2 and 3 get the
        // order_submit_btn colour on the cancel background. Any other type, such as 4, keeps the
        // view's existing style.
        switch (btn_type){
            case 1:
                atv.setTextColor(Color.WHITE);
                atv.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            case 2:
                atv.setTextColor(context.getResources().getColor(R.color.order_submit_btn));
                atv.setBackgroundResource(R.drawable.bg_btn_cancle1);
                break;
            case 3:
                atv.setTextColor(context.getResources().getColor(R.color.order_submit_btn));
                atv.setBackgroundResource(R.drawable.bg_btn_cancle1);
                break;
            case 5:
                atv.setTextColor(Color.WHITE);
                atv.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            case 6:
                atv.setTextColor(Color.WHITE);
                atv.setBackgroundResource(R.drawable.bg_btn_submit1);
                break;
            default:
                break;
        }
    }

    /**
     * 按钮处理
     * @param btn_type 按钮类型
     */
    private void buttonOperate(int btn_type){
        // The intent and bundle are used only by types 5 and 6; the other types call view model
        // methods and ignore them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (btn_type){
            case 1:
                // Type 1 collects the current widget text plus the selected option values. A
                // missing selection is sent as an empty string, which update_changzhan rejects
                // with a toast before any request.
                update_changzhan(depotOrderInfo.getType(),dataBinding.layoutDepotInfo.atvDepotAddress.getText().toString(),
                        currentType==null?"":currentType.getValue(),dataBinding.layoutDepotContainerInfo.aetContainerNumber.getText().toString(),
                        dataBinding.layoutDepotContainerInfo.aetContainerWeight.getText().toString(),
                        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.getText().toString(),
                        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.getText().toString(),
                        currentStockDuration==null?"":currentStockDuration.getValue(),dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.getText().toString(),
                        dataBinding.layoutDepotOrderContact.aetOrderContactName.getText().toString(),
                        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.getText().toString(),
                        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.getText().toString());
                break;
            case 2:
                // Type 2 cancels and type 3 deletes by the loaded order's id. Both use the same
                // result handling as the update.
                quxiao_order(depotOrderInfo.getOrder_id());
                break;
            case 3:
                delete_order(depotOrderInfo.getOrder_id());
                break;
            case 5:
                // Type 5 passes the whole order as a parcel under orderInfo to
                // DepotOrderOutSelfActivity.
                intent.setClass(context, DepotOrderOutSelfActivity.class);
                bundle.putParcelable("orderInfo",depotOrderInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 6:   //评价
                // Type 6 opens OrderEvaluateActivity with only the order id.
                intent.setClass(context,OrderEvaluateActivity.class);
                bundle.putString("order_id",depotOrderInfo.getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Any other type, including 4, does nothing.
            default:
                break;
        }
    }

    /**
     * 显示箱型信息选择
     */
    private void showTypeDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title","请选择箱型");
        // The cast needs model_list to be an ArrayList at runtime, since the dialog receives the
        // list itself through the bundle.
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) model_list);

        typeDialog = ChooseListFragment.newInstance(bundle);
        // On a pick, every checked flag is cleared, the chosen index is checked and currentType
        // and the field are updated, so the next dialog opens with that selection marked.
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = model_list.get(position);
            if(orderSubmitOption==null) return;

            for(OrderSubmitOption info:model_list){
                info.setChecked(false);
            }
            model_list.get(position).setChecked(true);
            currentType = orderSubmitOption;
            dataBinding.layoutDepotContainerInfo.atvContainerType.setText(orderSubmitOption.getName());

            // A price request needs both values. initView has already set a duration whenever
            // duicun_time_list had entries, so normally the first type pick triggers a request.
            if(currentStockDuration!=null){
                get_changzhan_price(depotOrderInfo.getType(),currentType.getValue(),currentStockDuration.getValue());
            }
        });

        if (typeDialog != null && !typeDialog.isAdded()) {
            typeDialog.show(getChildFragmentManager(), "修改箱型");
        }
    }

    /**
     * 显示堆存时长选择
     */
    private void showStockDurationDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title","请选择堆存时长");
        // The same ArrayList requirement applies to duicun_time_list.
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) duicun_time_list);

        stockDurationDialog = ChooseListFragment.newInstance(bundle);
        // Mirrors the type picker for durations: clear all flags, check the chosen one, store it
        // and show its name.
        stockDurationDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = duicun_time_list.get(position);
            if(orderSubmitOption==null) return;

            for(OrderSubmitOption info:duicun_time_list){
                info.setChecked(false);
            }
            duicun_time_list.get(position).setChecked(true);
            currentStockDuration = orderSubmitOption;
            dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(orderSubmitOption.getName());

            // Requests a new price only when a type is also selected.
            if(currentType!=null){
                get_changzhan_price(depotOrderInfo.getType(),currentType.getValue(),currentStockDuration.getValue());
            }
        });

        if (stockDurationDialog != null && !stockDurationDialog.isAdded()) {
            stockDurationDialog.show(getChildFragmentManager(), "修改堆存时长");
        }
    }

    /**
     * 获取价格
     */
    private void get_changzhan_price(int order_type,String type,String day){
        // The progress bar stays until the view model emits. A null result keeps the old price and
        // shows a retry toast, and a non-null result with empty fields also leaves the existing
        // text.
        showProgressBar();
        depotOrderViewModel.get_changzhan_price(order_type,type,day).observe(this, result->{
            hideProgressBar();
            if(result==null){
                Toast.makeText(context, "获取价格失败，请重新选择！", Toast.LENGTH_SHORT).show();
                return;
            }
            if(!TextUtils.isEmpty(result.getChaoshi_message())){
                dataBinding.layoutDepotPriceInfo.atvOvertimeTip.setText(result.getChaoshi_message());
            }
            if(!TextUtils.isEmpty(result.getPrice())){
                // The 共计： prefix set during init stays in front of the new price.
                dataBinding.layoutDepotPriceInfo.atvPrice.setText("共计："+result.getPrice());
            }
        });
    }

    /**
     * 修改订单
     */
    private void update_changzhan(int order_type,String cz_address,String model,String xianghao,String weight,String banliehao,String qianfenghao,String day,String ruchang_time,String contacts,String mobile,String desc){
        // Checks run in this order and stop at the first failure with a toast: address, model, box
        // number, weight, seal number, day, entrance time, contact, phone, phone length, then
        // remark length. banliehao is the only value that may be empty.
        if(TextUtils.isEmpty(cz_address)){
            Toast.makeText(context,"场站信息获取失败，请刷新后重试！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(model)){
            Toast.makeText(context,"请选择箱型！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(xianghao)){
            Toast.makeText(context,"请输入箱号！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(weight)){
            Toast.makeText(context,"请输入重量！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(qianfenghao)){
            Toast.makeText(context,"请输入铅封号！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(day)){
            Toast.makeText(context,"请选择堆存时长！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(ruchang_time)){
            Toast.makeText(context,"请选择入场时间！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(contacts)){
            Toast.makeText(context,"请输入订单联系人！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(mobile)){
            Toast.makeText(context,"请输入订单联系人电话！",Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the length is checked, not the characters. Example: "12345678901" passes and a
        // 10-character number fails.
        if(mobile.length()!=11){
            Toast.makeText(context,"订单联系人电话输入有误！",Toast.LENGTH_SHORT).show();
            return;
        }
        // The remark is optional, but when present it may hold at most 200 characters, so 201
        // fails.
        if(!TextUtils.isEmpty(desc)){
            if(desc.length()>200){
                Toast.makeText(context,"输入文字最大200字符！",Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The progress bar appears only after validation passes, so a rejected form never shows
        // it.
        showProgressBar();

        DepotOrderSubmitInfo depotOrderSubmitInfo = new DepotOrderSubmitInfo();
        // The order id comes from the loaded order rather than from any widget, so the update
        // always targets the order this screen opened with.
        depotOrderSubmitInfo.setOrder_id(depotOrderInfo.getOrder_id());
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
        // A null result shows the common error. A non-empty message is shown and the screen stays
        // open. Only a result with an empty message posts REFRESH_ORDER_LIST and finishes the host
        // activity.
        depotOrderViewModel.update_changzhan(order_type,depotOrderSubmitInfo).observe(this, result->{
            hideProgressBar();
            if(result==null){
                Toast.makeText(context,getString(R.string.common_error),Toast.LENGTH_SHORT).show();
                return;
            }
            if(!TextUtils.isEmpty(result.getMessage())){
                Toast.makeText(context,result.getMessage(),Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_ORDER_LIST);
            getActivity().finish();
        });
    }

    /**
     * 取消订单
     * @param order_id 订单编号
     */
    private void quxiao_order(String order_id){
        showProgressBar();
        // A null result shows the common error and a returned message is shown. Otherwise the
        // order list is told to refresh and the host activity closes.
        depotOrderViewModel.quxiao_order(order_id).observe(this, orderInfo->{
            hideProgressBar();
            if(orderInfo==null){
                Toast.makeText(context,getString(R.string.common_error),Toast.LENGTH_SHORT).show();
                return;
            }
            if(!TextUtils.isEmpty(orderInfo.getMessage())){
                Toast.makeText(context,orderInfo.getMessage(),Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_ORDER_LIST);
            getActivity().finish();
        });
    }

    /**
     * 删除订单
     * @param order_id 订单编号
     */
    private void delete_order(String order_id){
        showProgressBar();
        // Same flow as quxiao_order, using the view model's delete_order call.
        depotOrderViewModel.delete_order(order_id).observe(this, orderInfo->{
            hideProgressBar();
            if(orderInfo==null){
                Toast.makeText(context,getString(R.string.common_error),Toast.LENGTH_SHORT).show();
                return;
            }
            if(!TextUtils.isEmpty(orderInfo.getMessage())){
                Toast.makeText(context,orderInfo.getMessage(),Toast.LENGTH_SHORT).show();
                return;
            }
            postEvent(Constants.REFRESH_ORDER_LIST);
            getActivity().finish();
        });
    }

    /**
     * No event bus messages are handled by this screen.
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        // Ids come from the included layouts, so each listener set in initView and
        // initDepotPriceInfo lands in one branch here.
        int id = v.getId();
        if(id==R.id.atv_container_type){
            showTypeDialog();
        }else if(id==R.id.atv_container_stock_duration){
            showStockDurationDialog();
        }else if(id==R.id.atv_container_entrance_time){
            // The picker shows year, month, day, hour and minute, with seconds turned off. The
            // chosen date is formatted by DateUtil.formatDate with a null pattern and written to
            // the entrance field, whose text update_changzhan then sends as ruchang_time.
            TimePickerView timePickerView = new TimePickerBuilder(context, (date, v1) -> dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(DateUtil.formatDate(date,null))).setType(new boolean[]{true, true, true, true, true, false}).build();
            timePickerView.setTitleText("请选择入场时间");
            timePickerView.show();
        }else if(id==R.id.atv_add_abnormal){   //添加异常信息
            // Unlike a row tap, this omits yichang_id and isAdd, so the abnormal screen gets only
            // the order id and the button flag.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("orderId",depotOrderInfo.getOrder_id());
            bundle.putBoolean("isShowAbnnormalButton",isShowAbnnormalButton);
            intent.putExtras(bundle);
            intent.setClass(context,DepotAbnormalInfoActivity.class);
            startActivity(intent);
        }else if(id==R.id.atv_btn1){
            // A non-empty btn_msg asks for confirmation first, and the action runs only on 确定. An
            // empty message runs the action at once.
            if(!TextUtils.isEmpty(operateButton1.getBtn_msg())){
                DialogUtil.initTipDialog(context, operateButton1.getBtn_msg(), "取消", null, "确定", (dialog, which) -> {
                    dialog.dismiss();
                    buttonOperate(operateButton1.getBtn_type());
                }).show();
            }else {
                buttonOperate(operateButton1.getBtn_type());
            }
        }else if(id==R.id.atv_btn2){
            // Same confirmation rule for the second button, using operateButton2.
            if(!TextUtils.isEmpty(operateButton2.getBtn_msg())){
                DialogUtil.initTipDialog(context, operateButton2.getBtn_msg(), "取消", null, "确定", (dialog, which) -> {
                    dialog.dismiss();
                    buttonOperate(operateButton2.getBtn_type());
                }).show();
            }else {
                buttonOperate(operateButton2.getBtn_type());
            }
        }
    }
}
