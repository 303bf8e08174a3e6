/*
 * Adds, shows, edits and deletes one abnormality record on a depot order. initView reads the
 * extras to choose add mode, which needs orderId, or detail mode, which needs yichang_id, and then
 * loads either the type options or the record. imageInfoList feeds a three-column photo grid:
 * server photos come first, picked local photos after them and an add tile last, while
 * storedImageList mirrors the server photos. submit validates the form, uploads each new photo
 * through its own LiveData and saves once every upload has returned. save and delete both end in
 * onChanged.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ActivityDepotAbormalInfoBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.bumptech.glide.Glide;
import com.dalbenix.base.Constants;
import com.dalbenix.base.GlideImageEngine;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.adapter.ImageListAdapter;
import com.dalbenix.base.fragment.ChooseListFragment;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.DepotAbnormalInfo;
import com.dalbenix.base.model.order.DepotAbnormalInfoResult;
import com.dalbenix.base.model.order.DepotAbnormalSubmitInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.ui.base.ActivityManager;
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
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 场站作业订单异常：添加（orderId），或查看/修改/删除一条已有异常（yichang_id, isAdd=false）
 */
public class DepotAbnormalInfoActivity extends BaseActivity<ActivityDepotAbormalInfoBinding>
        implements View.OnClickListener, ImageListItemViewHolder.CallBack {

    private DepotOrderViewModel depotOrderViewModel;
    private ImageViewModel imageViewModel;
    /**
     * Needed in add mode for add_order_yichang; when present, onChanged also reopens that order's
     * detail.
     */
    private String orderId;
    /**
     * The record's id in detail mode, used by the get, update and delete calls.
     */
    private String yichang_id;
    /** The add entry passes neither yichang_id nor isAdd, so adding is the default. */
    private boolean isAdd;
    /**
     * Written only by setEditable; changeShowDelete does nothing while it is false.
     */
    private boolean isEditable;
    /** The detail page allows abnormalities to be reported and changed in the order's current state. */
    private boolean isShowAbnnormalButton;
    /**
     * Filled by initiali_order_yichang in add mode or from the detail result; while it is null or
     * empty, the type picker does not open.
     */
    private List<OrderSubmitOption> yichang_list;   //异常类型选项
    /**
     * Stays null until a type is picked or the record's type matches an option; submit stops while
     * it is null.
     */
    private OrderSubmitOption currentAbnormalType;
    private ImageListAdapter imageListAdapter;
    /**
     * Backs the adapter directly, so every change here needs notifyDataSetChanged. It holds URL
     * tiles, URI tiles and at most one trailing add tile.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    /** Photos already stored on the server, in the same order as the 8193 tiles at the start of the grid. */
    private List<UploadImageInfo> storedImageList = new ArrayList<>();
    /**
     * Whether the grid's delete marks are showing; changeShowDelete flips it.
     */
    private boolean isImageEdit;

    @Override
    protected int bindLayout() {
        return R.layout.activity_depot_abormal_info;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras the mode cannot be told, so the screen closes.
        if (bundle == null) {
            finish();
            return;
        }
        orderId = bundle.getString("orderId");
        yichang_id = bundle.getString("yichang_id");
        isAdd = bundle.getBoolean("isAdd", TextUtils.isEmpty(yichang_id));
        isShowAbnnormalButton = bundle.getBoolean("isShowAbnnormalButton");
        // Add mode needs orderId and detail mode needs yichang_id; if the needed one is missing,
        // the screen closes before any request is made.
        if (isAdd ? TextUtils.isEmpty(orderId) : TextUtils.isEmpty(yichang_id)) {
            finish();
            return;
        }
        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        getTitleBar().setTitle(isAdd ? "添加异常" : "异常详情");
        getProgressBar();

        dataBinding.rvImageList.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter must exist before setEditable runs below, because setEditable calls
        // notifyDataSetChanged on it.
        imageListAdapter = new ImageListAdapter(context, imageInfoList);
        imageListAdapter.setCallBack(this);
        dataBinding.rvImageList.setAdapter(imageListAdapter);

        dataBinding.atvAbnormalType.setOnClickListener(this);
        dataBinding.atvSubmit.setOnClickListener(this);
        dataBinding.atvDelete.setOnClickListener(this);

        // In add mode the form is editable at once and delete is hidden; in detail mode
        // editability waits for the server's answer in showAbnormalInfo.
        if (isAdd) {
            setEditable(true);
            dataBinding.atvDelete.setVisibility(View.GONE);
            initiali_order_yichang();
        } else {
            get_order_yichang();
        }
    }

    /**
     * 异常类型选项
     */
    private void initiali_order_yichang() {
        showProgressBar();
        // A null list only shows a toast; yichang_list then stays null and the type picker will
        // not open.
        depotOrderViewModel.initiali_order_yichang().observe(this, optionList -> {
            hideProgressBar();
            if (optionList == null) {
                Toast.makeText(context, "初始化信息失败，请刷新重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            yichang_list = optionList;
        });
    }

    /**
     * 异常详情：可操作（未处理）时可修改和删除
     */
    private void get_order_yichang() {
        showProgressBar();
        depotOrderViewModel.get_order_yichang(yichang_id).observe(this, result -> {
            hideProgressBar();
            // A missing result or missing info leaves nothing to show, so the screen closes.
            if (result == null || result.getInfo() == null) {
                Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            showAbnormalInfo(result);
        });
    }

    /**
     * Fills the form from a fetched record and decides whether the record can still be changed.
     */
    private void showAbnormalInfo(DepotAbnormalInfoResult result) {
        DepotAbnormalInfo info = result.getInfo();
        yichang_list = result.getYichang_list();
        if (yichang_list != null) {
            for (OrderSubmitOption option : yichang_list) {
                // Marks the option whose value equals the record's type. Options with a null value
                // never match, and if several match, the last one becomes current.
                option.setChecked(option.getValue() != null && option.getValue().equals(info.getYichang_type()));
                if (option.isChecked()) {
                    currentAbnormalType = option;
                }
            }
        }
        dataBinding.atvAbnormalType.setText(TextUtils.isEmpty(info.getYichang_type_title()) ? "" : info.getYichang_type_title());
        dataBinding.aetAbnormalAmount.setText(TextUtils.isEmpty(info.getAmount()) ? "" : info.getAmount());
        dataBinding.aetRemarkInfo.setText(TextUtils.isEmpty(info.getRemarks()) ? "" : info.getRemarks());
        // Both lists are cleared and refilled in one loop so that each URL tile's grid position
        // matches its index in storedImageList, which deleteImage relies on.
        imageInfoList.clear();
        storedImageList.clear();
        if (info.getPhotos() != null) {
            for (UploadImageInfo uploadImageInfo : info.getPhotos()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(Constants.TYPE_IMAGE_URL);
                imageInfo.setUrl(uploadImageInfo.getUrl());
                imageInfoList.add(imageInfo);
                storedImageList.add(uploadImageInfo);
            }
        }
        // Editable only when the caller allowed changes and the server reports the record as
        // operable. Calling this after the photos are in place appends the add tile behind them.
        setEditable(isShowAbnnormalButton && result.isOperation());
        dataBinding.atvDelete.setVisibility(View.VISIBLE);
        dataBinding.atvSubmit.setText("修改");
    }

    /**
     * Fields, add tile and buttons follow whether this record may still be changed.
     */
    private void setEditable(boolean editable) {
        isEditable = editable;
        dataBinding.atvAbnormalType.setEnabled(editable);
        dataBinding.aetAbnormalAmount.setEnabled(editable);
        dataBinding.aetRemarkInfo.setEnabled(editable);
        dataBinding.llOperateButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Only an editable form gets the add tile; a read-only one shows just the photos.
        if (editable) {
            addDefaultImage();
        }
        imageListAdapter.notifyDataSetChanged();
    }

    private void showAbnormalTypeDialog() {
        // With no options loaded there is no picker and no message.
        if (yichang_list == null || yichang_list.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择异常类型");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) yichang_list);
        ChooseListFragment typeDialog = ChooseListFragment.newInstance(bundle);
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = yichang_list.get(position);
            // Clears every check before setting the chosen one, so only that option stays checked
            // in yichang_list.
            for (OrderSubmitOption option : yichang_list) {
                option.setChecked(false);
            }
            orderSubmitOption.setChecked(true);
            currentAbnormalType = orderSubmitOption;
            dataBinding.atvAbnormalType.setText(orderSubmitOption.getName());
        });
        if (!typeDialog.isAdded()) {
            typeDialog.show(getSupportFragmentManager(), "异常类型");
        }
    }

    /**
     * 校验后先上传新选的图片，全部上传后提交（添加或修改）
     */
    private void submit() {
        String amount = dataBinding.aetAbnormalAmount.getText().toString().trim();
        String remarks = dataBinding.aetRemarkInfo.getText().toString().trim();
        // Checks run in this order and stop at the first failure: a type must be chosen, remarks
        // must be non-empty, and trimmed remarks may be at most 200 characters. The amount is not
        // checked.
        if (currentAbnormalType == null) {
            Toast.makeText(context, "请选择异常类型！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(remarks)) {
            Toast.makeText(context, "请输入异常说明！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (remarks.length() > 200) {
            Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }
        DepotAbnormalSubmitInfo info = new DepotAbnormalSubmitInfo();
        info.setYichang_type(currentAbnormalType.getValue());
        info.setAmount(amount);
        info.setRemarks(remarks);
        // Each submit starts from the stored photos, so a retry never counts an earlier attempt's uploads.
        List<UploadImageInfo> more = new ArrayList<>(storedImageList);
        List<File> files = new ArrayList<>();
        // Only picked local images (URI tiles) need uploading; URL tiles are already in
        // storedImageList, and the add tile is skipped.
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI && imageInfo.getUri() != null) {
                files.add(FileUtil.getFile(context, imageInfo.getUri()));
            }
        }
        showProgressBar();
        // total is the photo count the save must carry; for example, 2 stored photos plus 3 new
        // ones gives 5.
        int total = more.size() + files.size();
        // With nothing to upload, the record is saved right away with only the stored photos.
        if (files.isEmpty()) {
            info.setMore(more);
            save(info);
            return;
        }
        // A one-element array lets the lambdas share a flag they can change.
        boolean[] failed = {false};
        for (File file : files) {
            imageViewModel.upload_image(file).observe(this, uploadImageInfo -> {
                // After the first failure, later upload callbacks are ignored, so no save happens
                // for this attempt.
                if (failed[0]) {
                    return;
                }
                if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                    failed[0] = true;
                    hideProgressBar();
                    Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uploads are appended as they finish, so their order in more follows completion
                // order. In the example, the save fires when the third upload arrives and more
                // holds 5 entries.
                more.add(uploadImageInfo);
                if (more.size() == total) {
                    info.setMore(more);
                    save(info);
                }
            });
        }
    }

    private void save(DepotAbnormalSubmitInfo info) {
        // Add posts to the order by orderId and update targets the record by yichang_id; both
        // answers go to onChanged.
        if (isAdd) {
            depotOrderViewModel.add_order_yichang(orderId, info).observe(this, this::onChanged);
        } else {
            depotOrderViewModel.update_order_yichang(yichang_id, info).observe(this, this::onChanged);
        }
    }

    private void delete_order_yichang() {
        // delete shows its own progress bar, since unlike save it is not reached through submit.
        showProgressBar();
        depotOrderViewModel.delete_order_yichang(yichang_id).observe(this, this::onChanged);
    }

    /**
     * add/update post null on failure, delete posts the server's message: either stops here. On success the
     * depot list refreshes and the order's detail is opened again so it shows the changed abnormal list.
     */
    private void onChanged(DepotAbnormalInfo depotAbnormalInfo) {
        hideProgressBar();
        if (depotAbnormalInfo == null) {
            Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(depotAbnormalInfo.getMessage())) {
            Toast.makeText(context, depotAbnormalInfo.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        postEvent(Constants.REFRESH_ORDER_LIST);
        // In detail mode orderId may be absent; then only the list refresh happens before the
        // screen closes.
        if (!TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(context, DepotOrderDetailActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            ActivityManager.getInstance().popActivity(DepotOrderDetailActivity.class);
        }
        finish();
    }

    private void addDefaultImage() {
        // No add tile is added when the list already holds MAX_IMAGE_SELECTED_NUMBER entries or
        // already ends with one. It is only ever appended at the end, so at most one exists.
        if (imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER || (!imageInfoList.isEmpty() && imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD)) {
            return;
        }
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setType(Constants.TYPE_IMAGE_ADD);
        imageInfo.setResourceId(R.mipmap.ic_add_image);
        imageInfoList.add(imageInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's successful result is handled; a cancelled pick changes nothing.
        if (requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris == null || uris.isEmpty()) {
                return;
            }
            // The add tile is taken off first so new photos land before it; addDefaultImage then
            // puts it back if room remains.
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
            imageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != Constants.REQUEST_CODE_EXTERNAL_STORAGE) {
            return;
        }
        // With every storage permission granted, the picker opens right away; any denial sends the
        // user to the app settings.
        if (PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            addImage();
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
        }
    }

    @Override
    public void addImage() {
        // Missing storage permission triggers the request and stops here;
        // onRequestPermissionsResult calls this method again once permission is granted.
        if (new PermissionsChecker(context).lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermissions(this, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
            return;
        }
        // The add tile takes one slot of the nine.
        int countable = Constants.MAX_IMAGE_SELECTED_NUMBER - imageInfoList.size() + 1;
        // For example, if the grid holds 2 photos and the add tile (size 3), the picker allows
        // MAX_IMAGE_SELECTED_NUMBER minus 2 more. Results come back to onActivityResult under
        // REQUEST_CODE_IMAGE_CHOOSE.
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
        // Stored photos sit at the start of the grid in the order of storedImageList.
        if (imageInfo.getType() == Constants.TYPE_IMAGE_URL && position < storedImageList.size()) {
            storedImageList.remove(position);
        }
        // The tile is removed from the grid whatever its type. If the list was full with no add
        // tile, for example MAX_IMAGE_SELECTED_NUMBER photos, one fewer leaves room and
        // addDefaultImage appends the add tile again.
        imageInfoList.remove(position);
        addDefaultImage();
        imageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void viewImage(int position) {
        // Collects only photo tiles. Because the add tile is last, a photo's grid position equals
        // its index here and can be used as the start position.
        ArrayList<String> imageList = new ArrayList<>();
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                imageList.add(imageInfo.getUri().toString());
            } else if (imageInfo.getType() == Constants.TYPE_IMAGE_URL) {
                imageList.add(imageInfo.getUrl());
            }
        }
        // Remote URLs are loaded as strings and local ones are parsed back into a Uri for Glide;
        // tapping the viewer closes it.
        MNImageBrowser.with(context)
                .setCurrentPosition(position)
                .setImageEngine((context, url, imageView, progressView, customImageView) -> Glide.with(context).load(url.startsWith("http") ? url : Uri.parse(url)).into(imageView))
                .setImageList(imageList)
                .setFullScreenMode(true)
                .setOnClickListener((activity, view, position1, url) -> activity.finish())
                .show();
    }

    @Override
    public void changeShowDelete() {
        // A read-only record never shows delete marks.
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

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_abnormal_type) {
            showAbnormalTypeDialog();
        } else if (id == R.id.atv_submit) {
            submit();
        } else if (id == R.id.atv_delete) {
            // Delete asks for confirmation first; only the confirm button dismisses the dialog and
            // sends the request.
            DialogUtil.initTipDialog(context, "确定要删除该异常吗？", "取消", null, "确定", (dialog, which) -> {
                dialog.dismiss();
                delete_order_yichang();
            }).show();
        }
    }
}
