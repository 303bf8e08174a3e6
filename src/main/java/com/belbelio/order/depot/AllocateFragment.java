/*
 * Runs a form for submitting a depot order and, when picked photos are attached, uploads them
 * before the order goes out. On start it asks DepotOrderViewModel for the form's initial data,
 * fills the addresses and tips, preselects the first container type and stock duration, and
 * fetches a price whenever both are chosen. The photo grid and imageInfoList are one shared list:
 * picked images come first, followed by an "add" tile while there is room. On submit the inputs
 * are checked in a fixed order, each picked image is uploaded through ImageViewModel, and the
 * order is sent once every upload of that submission has answered. A successful order clears the
 * form, reloads the initial data and opens the order detail screen.
 */
package com.belbelio.order.depot;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.belbelio.order.R;
import com.belbelio.order.databinding.FragmentAllocateBinding;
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
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.DepotOrderInit;
import com.dalbenix.base.model.order.DepotOrderSubmitInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.ui.base.BaseFragment;
import com.dalbenix.base.utils.DateUtil;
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
 * Acts as the click listener for the form's pickers and submit button, and as the callback for the
 * image grid's add, delete, view and edit-toggle actions.
 */
public class AllocateFragment extends BaseFragment<FragmentAllocateBinding> implements View.OnClickListener, ImageListItemViewHolder.CallBack {

    private ChooseListFragment typeDialog;
    private ChooseListFragment stockDurationDialog;
    private ImageViewModel imageViewModel;
    private DepotOrderViewModel depotOrderViewModel;
    /**
     * Container-type options from the init response; each option's checked flag marks the current
     * choice, so a reopened dialog shows it.
     */
    private List<OrderSubmitOption> model_list;
    /**
     * Chosen container type; its value, not its displayed name, is what gets priced and submitted.
     */
    private OrderSubmitOption currentType;
    /**
     * Stock-duration options from the init response, kept checked in the same way as model_list.
     */
    private List<OrderSubmitOption> duicun_time_list;
    /**
     * Chosen stock duration; a price is requested only while both this and currentType are set.
     */
    private OrderSubmitOption currentStockDuration;
    private ImageListAdapter imageListAdapter;
    /**
     * The same list object is passed to the adapter, so changes made here show in the grid after a
     * notify call.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    /**
     * Replaced with a new list on each submission; upload_image compares against it by identity to
     * drop answers that belong to an older submission.
     */
    private List<UploadImageInfo> uploadImageInfoList = new ArrayList<>();
    /**
     * Flips on each changeShowDelete call and is copied to every picked image, but not to the add
     * tile.
     */
    private boolean isImageEdit;
    /**
     * Built once in initView and shared by every add_changzhan call, so each order submission is
     * handled by the same code.
     */
    private Observer<DepotOrderInfo> depotOrderInfoObserver;

    /**
     * The arguments bundle is empty; the fragment needs no launch parameters.
     */
    public static AllocateFragment newInstance() {
        Bundle args = new Bundle();
        AllocateFragment fragment = new AllocateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_allocate;
    }

    @Override
    protected void initView() {
        // Both ViewModels are scoped to this fragment, so they last as long as it does.
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);
        // A null answer shows a generic submit error, and a non-empty message shows that message;
        // either way the form keeps its input. Only an answer with neither counts as success.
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
            // Clears the form and reloads the initial data before opening the detail screen, so
            // returning shows a fresh form.
            refresh();

            Intent intent = new Intent(context, DepotOrderDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen reads the new order's id under the key "orderId".
            bundle.putString("orderId", depotOrderInfo.getOrder_id());
            intent.putExtras(bundle);
            startActivity(intent);
        };
        getProgressBar();
        // Adds the add tile before the adapter is built, so the first grid shows a single add
        // tile.
        addDefaultImage();

        // Shows three image cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutDepotAllocateInfo.rvImageList.setLayoutManager(layoutManager);
        imageListAdapter = new ImageListAdapter(context, imageInfoList);
        imageListAdapter.setCallBack(this);
        dataBinding.layoutDepotAllocateInfo.rvImageList.setAdapter(imageListAdapter);

        dataBinding.layoutDepotContainerInfo.atvContainerType.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setOnClickListener(this);
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setOnClickListener(this);
        dataBinding.layoutDepotAllocateInfo.atvAllocateTime.setOnClickListener(this);
        dataBinding.layoutDepotSubmitPriceInfo.atvSubmit.setOnClickListener(this);

        // Called last, after every listener is set, so the init answer can fill views and start a
        // price request.
        initiali_changzhan();
    }

    /**
     * Requests the init data and passes it on only when the answer is non-null and carries no
     * message. It runs from initView and again from refresh after each successful order.
     */
    private void initiali_changzhan() {
        //初始化申请仓站页面接口
        showProgressBar();
        // The constant 4 is passed unchanged here and in the price and submit calls.
        depotOrderViewModel.initiali_changzhan(4).observe(this, depotOrderInit -> {
            hideProgressBar();
            if (depotOrderInit == null) {
                Toast.makeText(context, "初始化信息失败，请刷新重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(depotOrderInit.getMessage())) {
                Toast.makeText(context, depotOrderInit.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            handleInitOrder(depotOrderInit);
        });
    }

    /**
     * Fills the contact fields from the logged-in user, with blanks when there is no user. It also
     * fills the addresses and the overtime and abnormal tips, and picks the first entry of each
     * option list. For example, types [A, B] and durations [D1, D2] select A and D1 and request
     * the price for (A.value, D1.value).
     */
    private void handleInitOrder(DepotOrderInit depotOrderInit) {
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(userInfo == null || TextUtils.isEmpty(userInfo.getUser_name()) ? "" : userInfo.getUser_name());
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(userInfo == null || TextUtils.isEmpty(userInfo.getUser_mobile()) ? "" : userInfo.getUser_mobile());
        dataBinding.layoutDepotInfo.atvDepotAddress.setText(TextUtils.isEmpty(depotOrderInit.getCz_address()) ? "" : depotOrderInit.getCz_address());
        dataBinding.layoutDepotAllocateInfo.atvAllocateAddress.setText(TextUtils.isEmpty(depotOrderInit.getTz_address()) ? "" : depotOrderInit.getTz_address());
        dataBinding.layoutDepotSubmitPriceInfo.atvOvertimeTip.setText(TextUtils.isEmpty(depotOrderInit.getChaoshi_message()) ? "" : depotOrderInit.getChaoshi_message());
        dataBinding.layoutDepotSubmitPriceInfo.atvAbnormalTip.setText(TextUtils.isEmpty(depotOrderInit.getYichang_message()) ? "" : depotOrderInit.getYichang_message());

        // When the response has no type list, model_list and currentType keep their earlier
        // values, for instance those left from before a refresh.
        if (depotOrderInit.getModel_list() != null && !depotOrderInit.getModel_list().isEmpty()) {
            model_list = depotOrderInit.getModel_list();
            currentType = model_list.get(0);
            // A null first entry leaves currentType null, so the price request below is skipped.
            if (currentType != null)
                model_list.get(0).setChecked(true);
        }
        if (depotOrderInit.getDuicun_time_list() != null && !depotOrderInit.getDuicun_time_list().isEmpty()) {
            duicun_time_list = depotOrderInit.getDuicun_time_list();
            currentStockDuration = duicun_time_list.get(0);
            if (currentStockDuration != null)
                duicun_time_list.get(0).setChecked(true);
        }
        // The shown names and the price update only when both choices exist. Otherwise the
        // selector texts stay as they were.
        if (currentType != null && currentStockDuration != null) {
            dataBinding.layoutDepotContainerInfo.atvContainerType.setText(TextUtils.isEmpty(currentType.getName()) ? "" : currentType.getName());
            dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(TextUtils.isEmpty(currentStockDuration.getName()) ? "" : currentStockDuration.getName());
            get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
        }
    }

    /**
     * Builds a new dialog on every click. The cast needs model_list to be an ArrayList of
     * Parcelable options.
     */
    private void showTypeDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择箱型");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) model_list);
        typeDialog = ChooseListFragment.newInstance(bundle);
        // Clears every checked flag and then checks the tapped one, so exactly one option is
        // marked. It requests a new price only if a stock duration is already chosen.
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = model_list.get(position);
            if (orderSubmitOption == null) return;
            for (OrderSubmitOption submitOption : model_list) {
                submitOption.setChecked(false);
            }
            model_list.get(position).setChecked(true);
            currentType = orderSubmitOption;
            dataBinding.layoutDepotContainerInfo.atvContainerType.setText(orderSubmitOption.getName());
            if (currentStockDuration != null) {
                get_changzhan_price(currentType.getValue(), currentStockDuration.getValue());
            }
        });
        if (typeDialog == null || typeDialog.isAdded()) {
            return;
        }
        typeDialog.show(getChildFragmentManager(), "修改箱型");
    }

    /**
     * Mirrors showTypeDialog for stock durations; choosing one requests a price only when a
     * container type is set.
     */
    private void showStockDurationDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择堆存时长");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) duicun_time_list);
        stockDurationDialog = ChooseListFragment.newInstance(bundle);
        stockDurationDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = duicun_time_list.get(position);
            if (orderSubmitOption == null) return;
            for (OrderSubmitOption submitOption : duicun_time_list) {
                submitOption.setChecked(false);
            }
            duicun_time_list.get(position).setChecked(true);
            currentStockDuration = orderSubmitOption;
            dataBinding.layoutDepotContainerInfo.atvContainerStockDuration.setText(orderSubmitOption.getName());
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
     * Only non-empty fields of the answer overwrite the screen. A response with a blank price
     * leaves the previous price showing.
     */
    private void get_changzhan_price(String type, String stockDuration) {
        showProgressBar();
        depotOrderViewModel.get_changzhan_price(4, type, stockDuration).observe(this, depotOrderInit -> {
            hideProgressBar();
            if (depotOrderInit == null) {
                Toast.makeText(context, "获取价格失败，请重新选择！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(depotOrderInit.getMessage())) {
                Toast.makeText(context, depotOrderInit.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(depotOrderInit.getChaoshi_message())) {
                dataBinding.layoutDepotSubmitPriceInfo.atvOvertimeTip.setText(depotOrderInit.getChaoshi_message());
            }
            if (!TextUtils.isEmpty(depotOrderInit.getPrice())) {
                dataBinding.layoutDepotSubmitPriceInfo.atvPrice.setText(depotOrderInit.getPrice());
            }
        });
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a toast. Weight,
     * train number and seal number are not checked and may be empty. Both phone numbers must be
     * exactly 11 characters; only the length is tested, so "1380013800" (10 characters) fails
     * while any 11 characters pass.
     */
    private void upLoadImages(String address, String type, String containerNumber, String containerWeight, String trainNumber, String sealNumber,
                              String stockDuration, String entranceTime, String allocateAddress, String allocateTime, List<ImageInfo> imageInfoList,
                              String receiveContact, String orderContactName, String orderContactPhoneNumber, String remark) {
        // Both addresses come from the init response, so an empty one means the init data never
        // arrived.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(allocateAddress)) {
            Toast.makeText(context, "场站信息获取失败，请刷新后重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(type)) {
            Toast.makeText(context, "请选择箱型！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(containerNumber)) {
            Toast.makeText(context, "请输入箱号！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(stockDuration)) {
            Toast.makeText(context, "请选择堆存时长！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(entranceTime)) {
            Toast.makeText(context, "请选择入场时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(allocateTime)) {
            Toast.makeText(context, "请选择提站时间！", Toast.LENGTH_SHORT).show();
            return;

        }
        if (TextUtils.isEmpty(receiveContact)) {
            Toast.makeText(context, "请输入提货电话！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (receiveContact.length() != 11) {
            Toast.makeText(context, "提货电话输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(orderContactName)) {
            Toast.makeText(context, "请输入订单联系人！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(orderContactPhoneNumber)) {
            Toast.makeText(context, "请输入订单联系人电话！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (orderContactPhoneNumber.length() != 11) {
            Toast.makeText(context, "订单联系人电话输入有误！", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty remark is allowed. A remark of 201 characters stops the submit, and 200
        // characters passes.
        if (!TextUtils.isEmpty(remark)) {
            if (remark.length() > 200) {
                Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The progress bar stays up until the shared order observer or a failed upload hides it.
        showProgressBar();
        DepotOrderSubmitInfo info = new DepotOrderSubmitInfo();
        info.setCz_address(address);
        info.setModel(type);
        info.setXianghao(containerNumber);
        info.setWeight(containerWeight);
        info.setBanliehao(trainNumber);
        info.setQianfenghao(sealNumber);
        info.setDay(stockDuration);
        info.setRuchang_time(entranceTime);
        info.setTz_address(allocateAddress);
        info.setTizhan_time(allocateTime);
        info.setTz_lianxidianhua(receiveContact);
        info.setContacts(orderContactName);
        info.setMobile(orderContactPhoneNumber);
        info.setDesc(remark);

        // 8195: the "add image" button item, 8192: a picked image
        if (imageInfoList == null || imageInfoList.isEmpty() || (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD)) {
            // Sends the order without calling setMore when nothing was picked.
            add_changzhan(info);
            return;
        }
        // Strips the trailing add button, so the size passed below as fileSize counts only the
        // picked images. It is put back once the uploads are started, so a failed submit keeps it.
        if (imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
            imageInfoList.remove(imageInfoList.size() - 1);
        }
        // each submission counts its own uploads
        uploadImageInfoList = new ArrayList<>();
        // Starts one upload per picked image without waiting on the others. Every call gets the
        // same fileSize, so with three picked images the order is sent after the third successful
        // answer.
        for (int i = 0; i < imageInfoList.size(); i++) {
            ImageInfo imageInfo = imageInfoList.get(i);
            // Skips entries that are not picked images, such as an add tile that was not last.
            if (imageInfo == null || imageInfo.getUri() == null || imageInfo.getType() != Constants.TYPE_IMAGE_URI) {
                continue;
            }
            // Resolves the picked content Uri to a file, so the image can be uploaded as a File.
            File file = FileUtil.getFile(context, imageInfo.getUri());
            upload_image(file, imageInfoList.size(), info);
        }
        // Puts the add tile back right away, so the grid keeps offering it while uploads run.
        addDefaultImage();
    }

    /**
     * Keeps the list that was current when the upload started and adds each successful answer to
     * it. When the count reaches fileSize it attaches the list to the order and submits. URLs are
     * stored in the order the answers arrive, which can differ from grid order.
     */
    private void upload_image(File file, int fileSize, DepotOrderSubmitInfo info) {
        List<UploadImageInfo> submission = uploadImageInfoList; // each submission collects into its own list
        imageViewModel.upload_image(file).observe(this, uploadImageInfo -> {
            if (submission != uploadImageInfoList) {
                return; // an answer to an earlier submission, which a newer one has replaced
            }
            // A failed upload is never added to the list. With three images and one failure the
            // count stops at 2 of 3, so the order is not sent.
            if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                hideProgressBar();
                Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(uploadImageInfo.getMessage())) {
                return;
            }
            // An answer equal to one already collected is not counted a second time.
            if (uploadImageInfoList.contains(uploadImageInfo)) {
                hideProgressBar();
                Toast.makeText(context, uploadImageInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            uploadImageInfoList.add(uploadImageInfo);
            // Fires on the answer that completes the set, whichever image it belongs to.
            if (uploadImageInfoList.size() == fileSize) {
                info.setMore(uploadImageInfoList);
                add_changzhan(info);
            }
        });
    }

    /**
     * Each call observes a new request with the shared observer from initView.
     */
    private void add_changzhan(DepotOrderSubmitInfo info) {
        depotOrderViewModel.add_changzhan(4, info).observe(this, depotOrderInfoObserver);
    }

    /**
     * Clears the typed inputs and the picked images. The contact fields and the type and duration
     * selections are filled again when the init data reloads below.
     */
    private void refresh() {
        dataBinding.layoutDepotContainerInfo.aetContainerNumber.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerWeight.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerTrainNumber.setText("");
        dataBinding.layoutDepotContainerInfo.aetContainerSealNumber.setText("");
        dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText("");
        dataBinding.layoutDepotAllocateInfo.atvAllocateTime.setText("");
        dataBinding.layoutDepotAllocateInfo.aetAllocatePhoneNumber.setText("");
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText("");
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText("");
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setText("");
        imageInfoList.clear();
        imageListAdapter.notifyDataSetChanged();
        // Old upload answers can no longer complete a submission, because they are checked against
        // the list identity that upLoadImages sets.
        uploadImageInfoList.clear();

        addDefaultImage();
        initiali_changzhan();
    }


    /**
     * Appends the add tile unless the list is already at the limit or holds only the tile. For
     * example, two picked images become [img, img, tile]. It does not notify the adapter; callers
     * do that when needed.
     */
    private void addDefaultImage() {
        if (imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER) {
            return;
        }
        // Keeps repeated calls, as from initView and refresh, from stacking a second tile onto an
        // otherwise empty grid.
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
        if (requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris == null || uris.isEmpty()) {
                return;
            }
            if (!imageInfoList.isEmpty() && imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
                imageInfoList.remove(imageInfoList.size() - 1);
            }

            for (Uri uri : uris) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URI);
                imageInfo.setUri(uri);
                imageInfoList.add(imageInfo);
            }
            addDefaultImage();
            // Passes the same list object back to the adapter, then redraws the whole grid.
            imageListAdapter.setImageInfoList(imageInfoList);
            imageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo event) {

    }

    @Override
    public void onClick(View v) {
        // Chooses the action by the id of the clicked view.
        int id = v.getId();
        if (id == R.id.atv_container_type) {
            showTypeDialog();
        } else if (id == R.id.atv_container_stock_duration) {
            showStockDurationDialog();
        } else if (id == R.id.atv_container_entrance_time) {
            // The picker offers year, month, day, hour and minute, with no seconds. The chosen
            // date is written to the label, and submit later reads it back from there.
            TimePickerView pvTime = new TimePickerBuilder(context, (date, view) ->
                    dataBinding.layoutDepotContainerInfo.atvContainerEntranceTime.setText(DateUtil.formatDate(date, null)))
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .build();
            pvTime.setTitleText("请选择入场时间");
            pvTime.show();
        } else if (id == R.id.atv_allocate_time) {
            TimePickerView pvTime = new TimePickerBuilder(context, (date, view) ->
                    dataBinding.layoutDepotAllocateInfo.atvAllocateTime.setText(DateUtil.formatDate(date, null)))
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .build();
            pvTime.setTitleText("请选择提站时间");
            pvTime.show();
        } else if (id == R.id.atv_submit) {
            // Collects the current screen texts. For type and stock duration it sends the chosen
            // option's value, with an empty string when nothing is chosen, which the validation
            // then rejects.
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
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            addImage();
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }

    @Override
    public void addImage() {
        PermissionsChecker permissionsChecker = new PermissionsChecker(context);
        if (permissionsChecker.lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
            return;
        }
        // A full grid without a trailing tile has no room left, so the chooser is not opened.
        if ((imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER) && imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            return;
        }
        // The +1 gives back the slot held by the add tile. With a limit of 9 and [img, img, tile]
        // (size 3), 9 - 3 + 1 = 7 more can be picked.
        int countable = Constants.MAX_IMAGE_SELECTED_NUMBER - imageInfoList.size() + 1;
        // Opens the chooser with camera capture through the given file-provider authority. The
        // picks return to onActivityResult under REQUEST_CODE_IMAGE_CHOOSE.
        Matisse.from(this).choose(MimeType.ofAll(), false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.belbelio.xiangdaxia.fileProvider"))
                .countable(true)
                .maxSelectable(countable)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideImageEngine())
                .forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
    }

    @Override
    public void deleteImage(ImageInfo imageInfo, int position) {
        if (imageListAdapter == null || imageListAdapter.getImageInfoList() == null) {
            return;
        }
        // Removes by grid position from the list the adapter holds. Removing one of nine images
        // brings back the add tile.
        imageListAdapter.getImageInfoList().remove(position);
        // Adds the tile only when the last item is not already the tile, so deleting from a grid
        // that still shows the tile adds nothing.
        if (imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            addDefaultImage();
        }
        imageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void viewImage(int position) {
        ArrayList<String> imageList = new ArrayList<>();
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                imageList.add(imageInfo.getUri().toString());
            }
        }
        MNImageBrowser.with(context)
                .setCurrentPosition(position)
                .setImageEngine((context, uri, targetImageView, tragetPlaceholderImageView, customImageView) -> Glide.with(context).load(Uri.parse(uri)).into(targetImageView))
                .setImageList(imageList)
                .setFullScreenMode(true)
                .setOnClickListener((activity, currentView, position1, uri) -> activity.finish())
                .show();
    }

    @Override
    public void changeShowDelete() {
        if (imageInfoList == null || imageListAdapter == null) {
            return;
        }
        isImageEdit = !isImageEdit;
        for (int i = 0; i < imageInfoList.size(); i++) {
            if (imageInfoList.get(i).getType() != Constants.TYPE_IMAGE_ADD) {
                imageInfoList.get(i).setEdit(isImageEdit);
            }
        }
        imageListAdapter.notifyDataSetChanged();
    }
}
