/*
 * Drives a form for submitting a transportation order. On view creation it loads init data through
 * the order view model, fills the contact fields and selects the first container type, and sets up
 * a grid of picked images. On submit it checks the fields and uploads every picked image through
 * the image view model; only when all upload replies have arrived does it send the order. A
 * successful reply clears the form, reloads the init data and opens the order detail screen. The
 * grid adapter and the submit path share imageInfoList, which keeps a trailing "add" placeholder
 * while there is room; model_list and currentType carry the container type choice from the init
 * reply through the dialog to submit.
 */
package com.belbelio.order.transportaion;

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
import com.belbelio.order.databinding.FragmentTransportationBinding;
import com.belbelio.order.viewmodel.TransportatiionOrderViewModel;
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
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.order.TransportaionOrderSubmitInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.model.order.TransportationOrderInit;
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

public class TransportationFragment extends BaseFragment<FragmentTransportationBinding> implements View.OnClickListener, ImageListItemViewHolder.CallBack {
    /**
     * Performs the image uploads; created in initView.
     */
    private ImageViewModel imageViewModel;


    /**
     * 图片相关
     */
    private ImageListAdapter imageListAdapter;
    /**
     * Backing list for the image grid. The adapter is built on this same list, so changes here
     * show after notifyDataSetChanged. Real images come first, and a TYPE_IMAGE_ADD placeholder,
     * when present, sits last.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    /**
     * Flipped by changeShowDelete and copied onto the edit flag of each real image.
     */
    private boolean isImageEdit;


    /**
     * 选择箱型弹层
     */
    private ChooseListFragment typeDialog;
    /**
     * Container type options from the init reply; stays null until handleInitOrder receives a
     * non-empty list.
     */
    private List<OrderSubmitOption> model_list;
    /**
     * The option whose value is sent as model. It stays null if the init reply had no options, and
     * then submit stops at the container type check.
     */
    private OrderSubmitOption currentType;
    private TransportatiionOrderViewModel transportatiionOrderViewModel;
    /**
     * One observer for every add_yunshu reply, built once in initView and reused by each
     * submission.
     */
    private Observer<TransportationOrderInfo> transportationOrderInfoObserver;
    /**
     * Upload replies for the current submission. It is replaced on each submit so that replies to
     * an earlier submission can be told apart.
     */
    private List<UploadImageInfo> uploadImageInfoList = new ArrayList<>();

    /**
     * The Bundle is empty and no arguments are read back.
     */
    public static TransportationFragment newInstance() {
        Bundle args = new Bundle();
        TransportationFragment fragment = new TransportationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_transportation;
    }

    @Override
    protected void initView() {
        // Both view models are scoped to this fragment.
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        transportatiionOrderViewModel = ViewModelProviders.of(this).get(TransportatiionOrderViewModel.class);
        // A null reply shows the generic error and a non-empty message is shown as is; only a
        // reply without a message counts as a placed order.
        transportationOrderInfoObserver = transportationOrderInfo -> {
            hideProgressBar();
            if (transportationOrderInfo == null) {
                Toast.makeText(context, getString(R.string.submit_order_error), Toast.LENGTH_SHORT).show();
                return;
            } else if (!TextUtils.isEmpty(transportationOrderInfo.getMessage())) {
                Toast.makeText(context, transportationOrderInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The form is reset before the detail screen opens, so it is empty when the user comes
            // back.
            refresh();
            Intent intent = new Intent(context, TransportationOrderDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putString("orderId", transportationOrderInfo.getYunshu_id());
            intent.putExtras(extras);
            startActivity(intent);
        };
        getProgressBar();
        // The placeholder is added before the adapter is built, so the grid starts with a single
        // "add" cell.
        addDefaultImage();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.layoutTransportationContainerInfo.rvImageList.setLayoutManager(gridLayoutManager);
        imageListAdapter = new ImageListAdapter(context, imageInfoList);
        imageListAdapter.setCallBack(this);
        dataBinding.layoutTransportationContainerInfo.rvImageList.setAdapter(imageListAdapter);
        dataBinding.layoutTransportationContainerInfo.atvContainerType.setOnClickListener(this);
        dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.setOnClickListener(this);
        dataBinding.layoutDepotSubmitPriceInfo.atvSubmit.setOnClickListener(this);
        // Init data is requested only after the grid and the click listeners are in place.
        initiali_yunshu();
    }

    /**
     * Runs from initView and again from refresh after each successful order. The reply reaches
     * handleInitOrder only when it is non-null and carries no message.
     */
    private void initiali_yunshu() {
        showProgressBar();
        transportatiionOrderViewModel.initiali_yunshu().observe(this, transportationOrderInit -> {
            hideProgressBar();
            if (transportationOrderInit == null) {
                Toast.makeText(context, "初始化信息失败，请刷新重试！", Toast.LENGTH_SHORT).show();
                return;
            } else if (!TextUtils.isEmpty(transportationOrderInit.getMessage())) {
                Toast.makeText(context, transportationOrderInit.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            handleInitOrder(transportationOrderInit);
        });
    }

    /**
     * The contact name and phone come from the application's user info and are blank when it is
     * missing. If the option list is null or empty, or its first entry is null, the container type
     * is left unset. For a list of two options, the first is checked, shown and becomes
     * currentType, while the second keeps the checked flag it arrived with.
     */
    private void handleInitOrder(@NonNull TransportationOrderInit transportationOrderInit) {
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText(userInfo == null || TextUtils.isEmpty(userInfo.getUser_name()) ? "" : userInfo.getUser_name());
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText(userInfo == null || TextUtils.isEmpty(userInfo.getUser_mobile()) ? "" : userInfo.getUser_mobile());
        dataBinding.layoutDepotSubmitPriceInfo.atvOvertimeTip.setVisibility(View.GONE);
        dataBinding.layoutDepotSubmitPriceInfo.atvAbnormalTip.setText(TextUtils.isEmpty(transportationOrderInit.getYichang_message()) ? "" : transportationOrderInit.getYichang_message());
        dataBinding.layoutDepotSubmitPriceInfo.atvPrice.setText("等待管理员报价......");
        if (transportationOrderInit.getModel_list() == null || transportationOrderInit.getModel_list().isEmpty()) {
            return;
        }
        model_list = transportationOrderInit.getModel_list();
        currentType = model_list.get(0);
        if (currentType == null) {
            return;
        }
        model_list.get(0).setChecked(true);
        dataBinding.layoutTransportationContainerInfo.atvContainerType.setText(currentType.getName());
    }


    /**
     * model_list is passed as a parcelable list, so the cast holds only when it is an ArrayList or
     * null. The dialog reports the tapped position as an index into model_list.
     */
    private void showTypeDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择箱型");
        bundle.putParcelableArrayList("orderSubmitOptionList", (ArrayList<? extends Parcelable>) model_list);
        typeDialog = ChooseListFragment.newInstance(bundle);
        typeDialog.setOnRecycleViewItemClickListener((parent, view, position) -> {
            OrderSubmitOption orderSubmitOption = model_list.get(position);
            if (orderSubmitOption == null) {
                return;
            }
            // Every flag is cleared before the tapped one is set, so exactly one option ends up
            // checked.
            for (OrderSubmitOption option : model_list) {
                option.setChecked(false);
            }
            model_list.get(position).setChecked(true);
            currentType = orderSubmitOption;
            dataBinding.layoutTransportationContainerInfo.atvContainerType.setText(currentType.getName());
        });
        if (typeDialog == null || typeDialog.isAdded()) {
            return;
        }
        typeDialog.show(getChildFragmentManager(), "修改箱型");
    }

    /**
     * The checks run in order and stop at the first failure with a toast. Phones A and B and the
     * contact phone must be exactly 11 characters long. Address C, phone C, weight, seal number
     * and remark are optional. A remark of 200 characters passes and one of 201 fails.
     */
    private void upLoadImages(String address1, String lianxidianhua1, String address2, String lianxidianhua2, String address3, String lianxidianhua3, String model, String xianghao, String weight, String qianfenghao, List<ImageInfo> imageInfoList, String start_time, String contacts, String mobile, String desc) {
        if (TextUtils.isEmpty(address1)) {
            Toast.makeText(context, "请输入位置A！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(lianxidianhua1)) {
            Toast.makeText(context, "请输入联系电话A！", Toast.LENGTH_SHORT).show();
            return;
        } else if (lianxidianhua1.length() != 11) {
            Toast.makeText(context, "联系电话A输入有误！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(address2)) {
            Toast.makeText(context, "请输入位置B！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(lianxidianhua2)) {
            Toast.makeText(context, "请输入联系电话B！", Toast.LENGTH_SHORT).show();
            return;
        } else if (lianxidianhua2.length() != 11) {
            Toast.makeText(context, "联系电话B输入有误！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(model)) {
            Toast.makeText(context, "请选择箱型！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(xianghao)) {
            Toast.makeText(context, "请输入箱号！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(start_time)) {
            Toast.makeText(context, "请选择运输时间！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(contacts)) {
            Toast.makeText(context, "请输入订单联系人！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入订单联系人电话！", Toast.LENGTH_SHORT).show();
            return;
        } else if (mobile.length() != 11) {
            Toast.makeText(context, "订单联系人电话输入有误！", Toast.LENGTH_SHORT).show();
            return;
        } else if (!TextUtils.isEmpty(desc) && desc.length() > 200) {
            Toast.makeText(context, "输入文字最大200字符！", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        TransportaionOrderSubmitInfo transportaionOrderSubmitInfo = new TransportaionOrderSubmitInfo();
        transportaionOrderSubmitInfo.setAddress1(address1);
        transportaionOrderSubmitInfo.setLianxidianhua1(lianxidianhua1);
        transportaionOrderSubmitInfo.setAddress2(address2);
        transportaionOrderSubmitInfo.setLianxidianhua2(lianxidianhua2);
        transportaionOrderSubmitInfo.setAddress3(address3);
        transportaionOrderSubmitInfo.setLianxidianhua3(lianxidianhua3);
        transportaionOrderSubmitInfo.setModel(model);
        transportaionOrderSubmitInfo.setXianghao(xianghao);
        transportaionOrderSubmitInfo.setWeight(weight);
        transportaionOrderSubmitInfo.setQianfenghao(qianfenghao);
        transportaionOrderSubmitInfo.setStart_time(start_time);
        transportaionOrderSubmitInfo.setContacts(contacts);
        transportaionOrderSubmitInfo.setMobile(mobile);
        transportaionOrderSubmitInfo.setDesc(desc);
        // With no real images, or only the placeholder, the order is sent at once without uploads.
        if (imageInfoList == null || imageInfoList.isEmpty() || (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD)) {
            //当前没有图片
            add_yunshu(transportaionOrderSubmitInfo);
            return;
        }
        // imageInfoList is the same list the grid shows, so the placeholder is put back once the
        // uploads have started. After the removal, size() counts only real images. For example,
        // 3 images plus the placeholder gives a size of 3.
        if (imageInfoList.get(imageInfoList.size() - 1).getType() == Constants.TYPE_IMAGE_ADD) {
            imageInfoList.remove(imageInfoList.size() - 1);
        }
        // each submission counts its own uploads
        uploadImageInfoList = new ArrayList<>();
        // Only TYPE_IMAGE_URI entries with a uri are uploaded. Each upload gets the full list size
        // as its target, so with 3 images the order goes out when the third reply arrives.
        for (int i = 0; i < imageInfoList.size(); i++) {
            ImageInfo imageInfo = imageInfoList.get(i);
            if (imageInfo == null || imageInfo.getUri() == null || imageInfo.getType() != Constants.TYPE_IMAGE_URI) {
                continue;
            }
            File file = FileUtil.getFile(context, imageInfo.getUri());
            upload_image(file, imageInfoList.size(), transportaionOrderSubmitInfo);
        }
        // If the list already holds MAX_IMAGE_SELECTED_NUMBER real images, no placeholder was
        // removed and none is added.
        addDefaultImage();
    }

    /**
     * Collects upload results into uploadImageInfoList until it holds size entries. The last
     * result then completes the list, which is attached as "more" before the order is submitted.
     * A null or url-less result is reported as an upload failure and never submitted.
     */
    private void upload_image(File file, int size, TransportaionOrderSubmitInfo transportaionOrderSubmitInfo) {
        List<UploadImageInfo> submission = uploadImageInfoList; // each submission collects into its own list
        imageViewModel.upload_image(file).observe(this, uploadImageInfo -> {
            if (submission != uploadImageInfoList) {
                return; // an answer to an earlier submission, which a newer one has replaced
            }
            if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                hideProgressBar();
                Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            } else if (uploadImageInfoList.contains(uploadImageInfo)) {
                hideProgressBar();
                return;
            }
            uploadImageInfoList.add(uploadImageInfo);
            // The count is compared exactly. With a size of 2, the first reply brings the list to
            // 1 and the second brings it to 2 and sends the order. The progress bar stays up until
            // the shared order observer hides it.
            if (uploadImageInfoList.size() == size) {
                transportaionOrderSubmitInfo.setMore(uploadImageInfoList);
                add_yunshu(transportaionOrderSubmitInfo);
            }
        });
    }

    /**
     * The reply goes to the shared observer, which hides the progress bar and either reports an
     * error or resets the form and opens the detail screen.
     */
    private void add_yunshu(TransportaionOrderSubmitInfo transportaionOrderSubmitInfo) {
        transportatiionOrderViewModel.add_yunshu(transportaionOrderSubmitInfo).observe(this, transportationOrderInfoObserver);
    }

    /**
     * Clears every input and the image list, puts the placeholder back, then reloads init data.
     * The reload fills the contact fields again and sets the first container type.
     */
    private void refresh() {
        dataBinding.layoutTransportationInfo.aetTransportationAddressA.setText("");
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberA.setText("");
        dataBinding.layoutTransportationInfo.aetTransportationAddressB.setText("");
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberB.setText("");
        dataBinding.layoutTransportationInfo.aetTransportationAddressC.setText("");
        dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberC.setText("");
        dataBinding.layoutTransportationContainerInfo.aetContainerNumber.setText("");
        dataBinding.layoutTransportationContainerInfo.aetContainerWeight.setText("");
        dataBinding.layoutTransportationContainerInfo.aetContainerSealNumber.setText("");
        dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.setText("");
        dataBinding.layoutDepotOrderContact.aetOrderContactName.setText("");
        dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.setText("");
        dataBinding.layoutDepotOrderRemark.aetRemarkInfo.setText("");
        imageInfoList.clear();
        imageListAdapter.notifyDataSetChanged();
        addDefaultImage();
        initiali_yunshu();
    }

    /**
     * Appends the placeholder unless the list is at the limit or is already just the placeholder.
     * Callers take off a trailing placeholder, or check for one, before calling, so no second one
     * is added. For example, two real images become two images plus the placeholder.
     */
    private void addDefaultImage() {
        if (imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER) {
            return;
        }
        // type 8195 marks the "add image" placeholder, 8192 a picked image
        if (imageInfoList.size() == 1 && imageInfoList.get(0).getType() == Constants.TYPE_IMAGE_ADD) {
            return;
        }
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setType(Constants.TYPE_IMAGE_ADD);
        imageInfo.setResourceId(R.mipmap.ic_add_image);
        imageInfoList.add(imageInfo);
    }

    /**
     * Only image picker results with RESULT_OK change the list. For a list of one image plus the
     * placeholder, picking two more gives three images followed by a new placeholder, if there is
     * still room.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                List<Uri> imageList = Matisse.obtainResult(data);
                if (imageList == null || imageList.isEmpty()) {
                    return;
                }
                // The placeholder is taken off first so the new images land before it.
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
                imageListAdapter.setImageInfoList(imageInfoList);
                imageListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This form does not react to event bus updates.
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_container_type) {
            showTypeDialog();
        } else if (id == R.id.atv_container_transportation_time) {
            // The picker shows year, month, day, hour and minute but not seconds. The chosen date
            // is formatted by DateUtil with a null pattern and shown in the time field, which
            // submit later reads as start_time.
            TimePickerView timePickerView = new TimePickerBuilder(context, (date, view) -> {
                dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.setText(DateUtil.formatDate(date, null));
            }).setType(new boolean[]{true, true, true, true, true, false}).build();
            timePickerView.setTitleText("请选择运输时间");
            timePickerView.show();
        } else if (id == R.id.atv_submit) {
            // Reads every field as entered. model is currentType's value, or an empty string when
            // no type is set, which submit then rejects.
            upLoadImages(dataBinding.layoutTransportationInfo.aetTransportationAddressA.getText().toString(), dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberA.getText().toString(), dataBinding.layoutTransportationInfo.aetTransportationAddressB.getText().toString(), dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberB.getText().toString(), dataBinding.layoutTransportationInfo.aetTransportationAddressC.getText().toString(), dataBinding.layoutTransportationInfo.aetTransportationPhoneNumberC.getText().toString(), currentType == null ? "" : currentType.getValue(), dataBinding.layoutTransportationContainerInfo.aetContainerNumber.getText().toString(), dataBinding.layoutTransportationContainerInfo.aetContainerWeight.getText().toString(), dataBinding.layoutTransportationContainerInfo.aetContainerSealNumber.getText().toString(), imageInfoList, dataBinding.layoutTransportationContainerInfo.atvContainerTransportationTime.getText().toString(), dataBinding.layoutDepotOrderContact.aetOrderContactName.getText().toString(), dataBinding.layoutDepotOrderContact.aetOrderContactPhoneNumber.getText().toString(), dataBinding.layoutDepotOrderRemark.aetRemarkInfo.getText().toString());
        }
    }

    /**
     * Only the storage request with every permission granted reopens the picker. Any other result
     * shows a toast, opens the settings screen and finishes the host activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            addImage();
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            SkipUtil.goToSetting(context);
            //强制结束当前页面
            ((Activity) context).finish();
        }

    }

    /**
     * When permissions are missing, they are requested and the method returns; a full grant comes
     * back through onRequestPermissionsResult, which calls this again.
     */
    @Override
    public void addImage() {
        String[] needPermissions = Constants.PERMISSIONS_EXTERNAL_STORAGE;
        PermissionsChecker checker = new PermissionsChecker(context);
        if (checker.lacksPermissions(needPermissions)) {
            PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, needPermissions);
            return;
        }

        // Nothing opens when the list is at the limit and its last entry is a real image, which
        // means the grid is full.
        if (imageInfoList.size() >= Constants.MAX_IMAGE_SELECTED_NUMBER && imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            return;
        }
        // The +1 makes up for the placeholder slot. For a limit of 9 and a list of 4 images plus
        // the placeholder, 9 - 5 + 1 = 5 more may be picked.
        int maxSelectable = Constants.MAX_IMAGE_SELECTED_NUMBER - imageInfoList.size() + 1;
        Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.belbelio.xiangdaxia.fileProvider"))
                .countable(true)
                .maxSelectable(maxSelectable)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideImageEngine())
                .forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
    }

    /**
     * The position comes from the grid item's callback and indexes the adapter's list directly.
     */
    @Override
    public void deleteImage(ImageInfo imageInfo, int position) {
        if (imageListAdapter == null || imageListAdapter.getImageInfoList() == null) {
            return;
        }
        imageListAdapter.getImageInfoList().remove(position);
        // a full grid has no placeholder: it comes back once a picked image is gone
        if (imageInfoList.get(imageInfoList.size() - 1).getType() != Constants.TYPE_IMAGE_ADD) {
            addDefaultImage();
        }
        imageListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the list of real image uris and passes position through unchanged. Because the
     * placeholder is always last, grid positions of real images match indices in that list.
     */
    @Override
    public void viewImage(int position) {
        ArrayList<String> list = new ArrayList<>();
        for (ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.getType() == Constants.TYPE_IMAGE_URI) {
                list.add(imageInfo.getUri().toString());
            }
        }
        MNImageBrowser.with(context)
                //当前位置
                .setCurrentPosition(position).setImageEngine((context, url, imageView, progressView, customImageView) -> {
            Glide.with(context)
                    .load(Uri.parse(url))
                    .into(imageView);
        })
                //图片数据集合
                .setImageList(list)
                //是否全屏
                .setFullScreenMode(true)
                .setOnClickListener((activity, view, imagePosition, url) -> activity.finish())
                //开启预览
                .show();
    }

    /**
     * Flips edit mode and applies it to every real image. The placeholder never gets the edit
     * flag, so it stays an "add" cell.
     */
    @Override
    public void changeShowDelete() {
        if (imageInfoList == null || imageListAdapter == null) {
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
