/*
 * Shows one abnormal record of a transport order: an empty form when reporting a new one, or a
 * record loaded from the server for viewing, editing and deleting. initView reads the extras,
 * picks the mode and requests the type options, then setEditable switches the inputs, the buttons
 * and the trailing add tile. Photos live in imageInfoList for the grid. Saved server photos stay
 * at its front and are mirrored by index in uploadImageInfoList. Submitting checks the form,
 * uploads each newly picked file and sends add or update with the kept and new photos;
 * handleResult posts a refresh event and closes the screen on success.
 */
package com.belbelio.order.transportaion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ActivityTransportationAbormalInfoBinding;
import com.belbelio.order.viewmodel.TransportatiionOrderViewModel;
import com.bumptech.glide.Glide;
import com.dalbenix.base.Constants;
import com.dalbenix.base.GlideImageEngine;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.adapter.ImageListAdapter;
import com.dalbenix.base.fragment.ChooseListFragment;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.DepotAbnormalInfo;
import com.dalbenix.base.model.order.DepotAbnormalSubmitInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.utils.FileUtil;
import com.dalbenix.base.utils.PermissionsChecker;
import com.dalbenix.base.utils.PermissionsUtil;
import com.dalbenix.base.utils.SkipUtil;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;
import com.dalbenix.base.viewmodel.ImageViewModel;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 集卡运输订单的异常：从详情页的"添加异常"打开时（没有"isAdd"）上报新异常，需要"yunshu_id"；
 * 从异常列表打开时（"yichang_id"，"isAdd"=false）查看，服务器允许且"isShowAbnnormalButton"时可修改、删除。
 * 上报、修改、删除成功后发送12290刷新订单详情
 */
public class TransportationAbnormalInfoActivity extends BaseActivity<ActivityTransportationAbormalInfoBinding> implements View.OnClickListener, ImageListItemViewHolder.CallBack {

    private TransportatiionOrderViewModel transportatiionOrderViewModel;

    private ImageViewModel imageViewModel;

    private String yunshu_id;

    private String yichang_id;

    /**
     * True when reporting a new record; it decides which id is required, the title and button
     * text, and whether submit calls add or update.
     */
    private boolean isAdd;

    private boolean isShowAbnnormalButton;

    /**
     * Read by changeShowDelete so delete marks cannot be toggled while the form is read-only.
     */
    private boolean isEditable;

    /**
     * 异常类型选项（initiali_yunshu_yichang），yichang_type为当前选中的value
     */
    private List<OrderSubmitOption> yichang_type_list;

    private String yichang_type;

    private ChooseListFragment typeDialog;

    private ImageListAdapter imageListAdapter;

    /**
     * 异常照片：8193 已保存的照片，8192 新选的照片，8195 末尾的添加按钮
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    /**
     * Current state of the per-photo delete marks, flipped by changeShowDelete.
     */
    private boolean isImageEdit;

    /**
     * 提交时的照片：已保存照片在前，新上传的照片按完成顺序追加
     */
    private List<UploadImageInfo> uploadImageInfoList = new ArrayList<>();

    /**
     * Uploads still pending in the current submit; set to 0 on the first failure so the remaining
     * callbacks are ignored.
     */
    private int uploadCount;

    @Override
    protected int bindLayout() {
        return R.layout.activity_transportation_abormal_info;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Without extras neither id can be read, so the screen closes at once.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        yunshu_id = bundle.getString("yunshu_id");
        yichang_id = bundle.getString("yichang_id");
        isShowAbnnormalButton = bundle.getBoolean("isShowAbnnormalButton");
        // 详情页的"添加异常"不传isAdd，列表行传isAdd=false
        isAdd = bundle.getBoolean("isAdd", true);
        // Report mode needs only the transport id and view mode only the record id; for example,
        // isAdd true with an empty yunshu_id finishes immediately.
        if (isAdd ? TextUtils.isEmpty(yunshu_id) : TextUtils.isEmpty(yichang_id)) {
            finish();
            return;
        }
        transportatiionOrderViewModel = ViewModelProviders.of(this).get(TransportatiionOrderViewModel.class);
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        getTitleBar().setTitle(isAdd ? "上报异常" : "异常详情");
        getProgressBar();

        // Three-column photo grid; the adapter is given imageInfoList itself, so every change to
        // that list needs notifyDataSetChanged.
        dataBinding.rvImageList.setLayoutManager(new GridLayoutManager(context, 3));
        imageListAdapter = new ImageListAdapter(context, imageInfoList);
        imageListAdapter.setCallBack(this);
        dataBinding.rvImageList.setAdapter(imageListAdapter);
        dataBinding.atvAbnormalType.setOnClickListener(this);
        dataBinding.atvSubmit.setOnClickListener(this);
        dataBinding.atvDelete.setOnClickListener(this);
        dataBinding.atvSubmit.setText(isAdd ? "提交" : "修改");

        // Type options are requested in both modes; view mode starts read-only and its final
        // editable state is decided from the loaded record.
        initiali_yunshu_yichang();
        if (isAdd) {
            setEditable(true);
        } else {
            setEditable(false);
            get_yunshu_yichang();
        }
    }

    /**
     * 按钮和输入框随是否可编辑显示；添加按钮只在可编辑时出现
     */
    private void setEditable(boolean editable) {
        isEditable = editable;
        dataBinding.atvAbnormalType.setEnabled(editable);
        dataBinding.aetAbnormalAmount.setEnabled(editable);
        dataBinding.aetRemarkInfo.setEnabled(editable);
        dataBinding.llOperateButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Delete only applies to an existing record, so it stays hidden in report mode even while
        // editable.
        dataBinding.atvDelete.setVisibility(editable && !isAdd ? View.VISIBLE : View.GONE);
        // Only the editable state gets the add tile; addDefaultImage itself refuses a second tile
        // or a full grid.
        if (editable) {
            addDefaultImage();
        }
        imageListAdapter.notifyDataSetChanged();
    }

    /**
     * 共用的LiveData只观察一次，避免重复提交时新观察者先收到上一次的结果
     */
    private <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        if (!liveData.hasObservers()) {
            liveData.observe(this, observer);
        }
    }

    private void initiali_yunshu_yichang() {
        // Only stores the options; a null result leaves the list null, and showTypeDialog then
        // asks again.
        observeOnce(transportatiionOrderViewModel.initiali_yunshu_yichang(), orderSubmitOptionList -> yichang_type_list = orderSubmitOptionList);
    }

    private void get_yunshu_yichang() {
        showProgressBar();
        observeOnce(transportatiionOrderViewModel.get_yunshu_yichang(yichang_id), depotAbnormalInfoResult -> {
            hideProgressBar();
            // A missing response or body closes the screen, since there is nothing to show or
            // edit.
            if (depotAbnormalInfoResult == null || depotAbnormalInfoResult.getInfo() == null) {
                Toast.makeText(context, "获取异常信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            DepotAbnormalInfo depotAbnormalInfo = depotAbnormalInfoResult.getInfo();
            yichang_type = depotAbnormalInfo.getYichang_type();
            dataBinding.atvAbnormalType.setText(TextUtils.isEmpty(depotAbnormalInfo.getYichang_type_title()) ? "" : depotAbnormalInfo.getYichang_type_title());
            dataBinding.aetAbnormalAmount.setText(TextUtils.isEmpty(depotAbnormalInfo.getAmount()) ? "" : depotAbnormalInfo.getAmount());
            dataBinding.aetRemarkInfo.setText(TextUtils.isEmpty(depotAbnormalInfo.getRemarks()) ? "" : depotAbnormalInfo.getRemarks());
            // Both lists are cleared and refilled together, one entry each per saved photo, so
            // their indexes line up; submit and deleteImage rely on this.
            imageInfoList.clear();
            uploadImageInfoList.clear();
            if (depotAbnormalInfo.getPhotos() != null) {
                for (UploadImageInfo uploadImageInfo : depotAbnormalInfo.getPhotos()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(Constants.TYPE_IMAGE_URL);
                    imageInfo.setUrl(uploadImageInfo.getUrl());
                    imageInfoList.add(imageInfo);
                    uploadImageInfoList.add(uploadImageInfo);
                }
            }
            // 服务器允许操作且详情页显示异常按钮时才能修改、删除
            setEditable(isShowAbnnormalButton && depotAbnormalInfoResult.isOperation());
        });
    }

    private void showTypeDialog() {
        // With no options yet the request is repeated and the user has to tap again once it
        // arrives.
        if (yichang_type_list == null || yichang_type_list.isEmpty()) {
            Toast.makeText(context, "获取异常类型失败，请稍后重试！", Toast.LENGTH_SHORT).show();
            initiali_yunshu_yichang();
            return;
        }
        // Marks the current value so the dialog opens with it checked; while yichang_type is null
        // nothing is checked.
        for (OrderSubmitOption orderSubmitOption : yichang_type_list) {
            orderSubmitOption.setChecked(TextUtils.equals(orderSubmitOption.getValue(), yichang_type));
        }
        Bundle args = new Bundle();
        args.putString("title", "请选择异常类型");
        // The options are copied into a Parcelable list because the bundle only takes that type.
        args.putParcelableArrayList("orderSubmitOptionList", new ArrayList<Parcelable>(yichang_type_list));
        typeDialog = ChooseListFragment.newInstance(args);
        // The clicked position indexes yichang_type_list directly, so this relies on the dialog
        // listing the options in the same order.
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            yichang_type = yichang_type_list.get(position).getValue();
            dataBinding.atvAbnormalType.setText(yichang_type_list.get(position).getName());
        });
        if (typeDialog.isAdded()) {
            return;
        }
        typeDialog.show(getSupportFragmentManager(), "异常类型");
    }

    /**
     * 校验后先上传新选的照片，全部上传完再提交
     */
    private void submit() {
        // Amount is optional and sent as typed; only the type and the remark are required.
        String amount = dataBinding.aetAbnormalAmount.getText().toString().trim();
        String remarks = dataBinding.aetRemarkInfo.getText().toString().trim();
        if (TextUtils.isEmpty(yichang_type)) {
            Toast.makeText(context, "请选择异常类型！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(remarks)) {
            Toast.makeText(context, "请输入异常说明！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed remark may have at most 200 Java chars; 201 is rejected.
        if (remarks.length() > 200) {
            Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }
        DepotAbnormalSubmitInfo depotAbnormalSubmitInfo = new DepotAbnormalSubmitInfo();
        depotAbnormalSubmitInfo.setYichang_type(yichang_type);
        depotAbnormalSubmitInfo.setAmount(amount);
        depotAbnormalSubmitInfo.setRemarks(remarks);

        List<UploadImageInfo> more = new ArrayList<>();
        List<File> files = new ArrayList<>();
        // URL entries sit at the front, so index i also finds the matching saved photo in
        // uploadImageInfoList, and the add tile matches neither branch. For example, two saved
        // photos, one new URI and the tile give more = [saved0, saved1] and one file.
        for (int i = 0; i < imageInfoList.size(); i++) {
            ImageInfo imageInfo = imageInfoList.get(i);
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                more.add(uploadImageInfoList.get(i));
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                files.add(FileUtil.getFile(context, imageInfo.getUri()));
            }
        }
        showProgressBar();
        depotAbnormalSubmitInfo.setMore(more);
        // With no new photos the request goes out at once with only the kept saved photos.
        if (files.isEmpty()) {
            submitAbnormal(depotAbnormalSubmitInfo);
            return;
        }
        // Each upload callback counts down, and the last success sends the form, so new photo URLs
        // follow the saved ones in completion order.
        uploadCount = files.size();
        for (File file : files) {
            imageViewModel.upload_image(file).observe(this, uploadImageInfo -> {
                // 已有一张失败时，其余结果不再处理
                if (uploadCount <= 0) {
                    return;
                }
                // A null result or an empty URL stops the whole submit; nothing is sent and the
                // user can tap submit again.
                if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                    uploadCount = 0;
                    hideProgressBar();
                    Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                more.add(uploadImageInfo);
                if (--uploadCount == 0) {
                    submitAbnormal(depotAbnormalSubmitInfo);
                }
            });
        }
    }

    private void submitAbnormal(DepotAbnormalSubmitInfo depotAbnormalSubmitInfo) {
        // Add posts against the transport id and update against the record id; both results go to
        // handleResult.
        if (isAdd) {
            observeOnce(transportatiionOrderViewModel.add_yunshu_yichang(yunshu_id, depotAbnormalSubmitInfo), this::handleResult);
        } else {
            observeOnce(transportatiionOrderViewModel.update_yunshu_yichang(yichang_id, depotAbnormalSubmitInfo), this::handleResult);
        }
    }

    private void delete_yunshu_yichang() {
        showProgressBar();
        // Runs only from the confirm button of the dialog in onClick and shares handleResult with
        // submit.
        observeOnce(transportatiionOrderViewModel.delete_yunshu_yichang(yichang_id), this::handleResult);
    }

    /**
     * 上报、修改、删除的结果：带message为失败，成功后刷新订单详情并关闭
     */
    private void handleResult(DepotAbnormalInfo depotAbnormalInfo) {
        hideProgressBar();
        // A null result counts as a failed call, and the screen stays open so the user can retry.
        if (depotAbnormalInfo == null) {
            Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(depotAbnormalInfo.getMessage())) {
            Toast.makeText(context, depotAbnormalInfo.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Sent only after both failure checks pass, right before closing.
        postEvent(Constants.REFRESH_TRANSPORTATION_ORDER_DETAIL);
        finish();
    }

    private void addDefaultImage() {
        // Skips when the grid is at the photo limit or already ends with the tile, so repeated
        // calls add at most one tile; with the limit filled by photos, no tile appears.
        if (imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER || (!imageInfoList.isEmpty() && imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD)) {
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
        // Ignores other request codes and cancelled picks.
        if (requestCode != Constants.REQUEST_CODE_IMAGE_CHOOSE || resultCode != RESULT_OK) {
            return;
        }
        List<Uri> imageList = Matisse.obtainResult(data);
        // The trailing tile is taken off first so new photos follow the existing ones, then
        // addDefaultImage puts it back at the end if there is room.
        if (!imageInfoList.isEmpty() && imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
            imageInfoList.remove(imageInfoList.size() - 1);
        }
        for (Uri uri : imageList) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setType(Constants.TYPE_IMAGE_URI);
            imageInfo.setUri(uri);
            imageInfoList.add(imageInfo);
        }
        addDefaultImage();
        imageListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.atv_abnormal_type) {
            showTypeDialog();
        } else if (id == R.id.atv_submit) {
            submit();
        } else if (id == R.id.atv_delete) {
            // Deletion starts only from the confirm button; the cancel button has no listener.
            DialogUtil.initTipDialog(context, "确定删除该异常吗？", "取消", null, "确定", (dialogInterface, i) -> delete_yunshu_yichang()).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant, the picker is opened again through addImage.
        if (requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            addImage();
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
        }
    }

    /**
     * Opens the picker for the remaining slots; since size counts the add tile, three photos plus
     * the tile give size 4 and the picker allows the limit minus three.
     */
    @Override
    public void addImage() {
        // Without storage permission only the request is made, and the picker opens later from
        // onRequestPermissionsResult.
        if (new PermissionsChecker(context).lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
            return;
        }
        // 末尾的添加按钮不算照片
        Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .maxSelectable(Constants.MAX_IMAGE_SELECTED_NUMBER - imageInfoList.size() + 1)
                .imageEngine(new GlideImageEngine())
                .forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
    }

    @Override
    public void deleteImage(ImageInfo imageInfo, int position) {
        // Saved photos are removed from both lists at the same index, which holds because they
        // stay at the front of the grid; new photos exist only in imageInfoList.
        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
            uploadImageInfoList.remove(position);
        }
        imageInfoList.remove(position);
        // Puts the add tile back when deleting drops the grid below the limit.
        addDefaultImage();
        imageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void viewImage(int position) {
        // The browser list leaves out the add tile, so a tapped position matches it while the tile
        // is last. URIs are passed as strings and the engine below parses them back; any string
        // starting with http loads as a URL.
        ArrayList<String> imageUrlList = new ArrayList<>();
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                imageUrlList.add(imageInfo.getUri().toString());
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                imageUrlList.add(imageInfo.getUrl());
            }
        }
        MNImageBrowser.with(context)
                .setCurrentPosition(position)
                .setImageEngine((context, url, imageView, progressView, customImageView) -> Glide.with(context).load(url.startsWith("http") ? url : Uri.parse(url)).into(imageView))
                .setImageList(imageUrlList)
                .setFullScreenMode(true)
                .setOnClickListener((activity, view, imagePosition, url) -> activity.finish())
                .show();
    }

    @Override
    public void changeShowDelete() {
        // Delete marks stay off while the form is read-only.
        if (!isEditable) {
            return;
        }
        isImageEdit = !isImageEdit;
        for (ImageInfo imageInfo : imageInfoList) {
            // The add tile never gets a delete mark.
            if (imageInfo.getType() != Constants.TYPE_IMAGE_ADD) {
                imageInfo.setEdit(isImageEdit);
            }
        }
        imageListAdapter.notifyDataSetChanged();
    }
}
