/*
 * Lets the user fill in or edit a company's name, credit code, address, contact name and logo, and
 * then submits them. The fields start from the application's cached UserInfo. Tapping the logo row
 * checks storage permission, opens a single-item picker, shows the pick as a circle and uploads
 * it, keeping the returned URL in logo. Save checks all five values in order and sends them
 * through UserInfoViewModel. A successful reply replaces the cached user in memory and in shared
 * preferences. operateType, read from the launch extras, decides whether leaving goes to
 * HomeActivity or simply goes back.
 */
package com.belbelio.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belbelio.user.databinding.ActivityCompanyAccountInfoBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.dalbenix.base.Constants;
import com.dalbenix.base.GlideImageEngine;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.FileUtil;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.PermissionsChecker;
import com.dalbenix.base.utils.PermissionsUtil;
import com.dalbenix.base.utils.SkipUtil;
import com.dalbenix.base.utils.SpUtil;
import com.dalbenix.base.viewmodel.ImageViewModel;

import java.io.File;
import java.util.List;

public class CompanyAccountInfoActivity extends BaseActivity<ActivityCompanyAccountInfoBinding> implements View.OnClickListener {

    /**
     * URL from the latest successful upload; null until then and never filled from the cached
     * UserInfo, so Save needs a logo uploaded on this screen even when one is already shown.
     */
    private String logo;

    private UserInfoViewModel userInfoViewModel;
    private ImageViewModel imageViewModel;

    /**
     * Values of the "operateType" extra; only TYPE_NEW changes behaviour here, and any other value
     * just goes back on leaving.
     */
    private static final int TYPE_NEW = 0;
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_READ = 2;

    private int operateType;//操作类型,0新建;1编辑;2查看

    private UserInfo userInfo;

    @Override
    protected int bindLayout() {
        return R.layout.activity_company_account_info;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);

        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        Bundle bundle = getIntent().getExtras();
        // With no extras at all the field keeps its default 0, which equals TYPE_NEW, the same
        // result as a missing key.
        if (bundle != null) {
            operateType = bundle.getInt("operateType", TYPE_NEW);
        }

        // In new mode the back arrow starts HomeActivity and finishes, so the user lands on home
        // rather than on the screen that launched this one.
        getTitleBar()
                .setTitle(R.string.account_info_edit)
                .setLeftOnClickListener(view -> {
                    if (operateType == TYPE_NEW) {
                        startActivity(new Intent(context, HomeActivity.class));
                        finish();
                    } else {
                        onBackPressed();
                    }
                });
        //logo
        dataBinding.llCompanyLogo.setOnClickListener(this);
        dataBinding.atvSave.setOnClickListener(this);

        // Listeners are already attached, so with no cached user the form stays empty but picking
        // and saving still work.
        userInfo = BaseApplication.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        // The emptiness checks turn a null value into "", so setText never receives null.
        dataBinding.aetCompanyName.setText(TextUtils.isEmpty(userInfo.getCompany_name()) ? "" : userInfo.getCompany_name());
        dataBinding.aetCompanyDuty.setText(TextUtils.isEmpty(userInfo.getCredit_code()) ? "" : userInfo.getCredit_code());
        dataBinding.aetCompanyAddress.setText(TextUtils.isEmpty(userInfo.getAddress()) ? "" : userInfo.getAddress());
        dataBinding.aetAccountRealName.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "" : userInfo.getUser_name());

        // Only the displayed image changes; the logo field stays null.
        Glide.with(context).load(userInfo.getLogo()).apply(new RequestOptions().circleCrop()).into(dataBinding.aivCompanyLogo);

    }

    /**
     * On a null reply or empty URL only a toast appears and logo keeps any earlier URL, although
     * the preview has already switched to the new pick.
     */
    private void upload_image(File file) {
        imageViewModel.upload_image(file)
                .observe(this, uploadImageInfo -> {
                    if (uploadImageInfo == null || TextUtils.isEmpty(uploadImageInfo.getUrl())) {
                        Toast.makeText(context, "上传图片失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    } else {
                        logo = uploadImageInfo.getUrl();
                    }
                });
    }


    /**
     * Checks stop at the first empty value, so with both name and address empty only the name
     * prompt shows. The logo parameter shadows the field of the same name.
     */
    private void update_company(String company_name, String credit_code, String address, String logo, String user_name) {
        if (TextUtils.isEmpty(company_name)) {
            Toast.makeText(context, "请输入公司名称", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(credit_code)) {
            Toast.makeText(context, "请输入公司税号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(address)) {
            Toast.makeText(context, "请输入公司联系地址", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(logo)) {
            Toast.makeText(context, "请选择公司logo", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(user_name)) {
            Toast.makeText(context, "请输入您的姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        // A fresh object carries only these five values to the view model.
        UserInfo companyInfo = new UserInfo();
        companyInfo.setCompany_name(company_name);
        companyInfo.setCredit_code(credit_code);
        companyInfo.setAddress(address);
        companyInfo.setLogo(logo);
        companyInfo.setUser_name(user_name);

        userInfoViewModel.update_company(companyInfo)
                .observe(this, userInfo -> {
                    if (userInfo == null) {
                        Toast.makeText(context, "完善资料失败！", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A non-empty message counts as a refusal: it is shown and nothing is cached
                    // or closed.
                    if (!TextUtils.isEmpty(userInfo.getMessage())) {
                        Toast.makeText(context, userInfo.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(context, "完善公司资料成功!", Toast.LENGTH_SHORT).show();
                    // The in-memory user and the JSON stored under "sp_user_info" are updated
                    // together, so a later launch sees the same data.
                    BaseApplication.getInstance().setUserInfo(userInfo);
                    SpUtil.get("sp_user_info").putString("sp_user_info", GsonUtil.objectToJson(userInfo));
                    // Only new mode opens home; both modes then finish this screen.
                    if (operateType == TYPE_NEW) {
                        startActivity(new Intent(context, HomeActivity.class));
                    }
                    finish();

                });
    }


    /**
     * No bus events are handled on this screen.
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }


    /**
     * If permission is missing it is requested, and a full grant calls this method again, which
     * then finds the permission present and opens the picker.
     */
    private void chooseLogo() {
        //请求相册权限
        PermissionsChecker permissionsChecker = new PermissionsChecker(context);
        // REQUEST_CODE_EXTERNAL_STORAGE must match the code checked in onRequestPermissionsResult,
        // and REQUEST_CODE_IMAGE_CHOOSE the one in onActivityResult.
        if (permissionsChecker.lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
        } else {
            // At most one item is selectable, and onActivityResult reads only the first Uri of the
            // result.
            Matisse.from(this)
                    .choose(MimeType.ofAll(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .imageEngine(new GlideImageEngine())
                    .forResult(Constants.REQUEST_CODE_IMAGE_CHOOSE);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through with no effect.
        if (requestCode == Constants.REQUEST_CODE_IMAGE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> imageList = Matisse.obtainResult(data);
            // An empty result leaves the preview and logo unchanged.
            if (imageList == null || imageList.isEmpty()) {
            } else {
                Uri imageUri = imageList.get(0);
                // The preview changes at once, before the upload has finished or even succeeded.
                Glide.with(context).load(imageUri).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dataBinding.aivCompanyLogo);
                // The upload needs a File: the content URI's DATA path, or a copy of its content.
                File file = FileUtil.getFile(context, imageUri);
                upload_image(file);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result other than a full grant for REQUEST_CODE_EXTERNAL_STORAGE sends the user to settings and closes this
        // screen.
        if (requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            // The grant sends control back into chooseLogo, which now opens the picker instead of
            // asking again.
            chooseLogo();
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            // This screen finishes right after opening settings, so coming back from settings does
            // not return here.
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }


    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id; both the logo row and the save button use this one
        // listener.
        int id = view.getId();
        if (id == R.id.ll_company_logo) {
            chooseLogo();
        } else if (id == R.id.atv_save) {
            // Text is read when the click happens, while the logo value comes from the upload
            // field and not from any input box.
            update_company(
                    dataBinding.aetCompanyName.getText().toString(),
                    dataBinding.aetCompanyDuty.getText().toString(),
                    dataBinding.aetCompanyAddress.getText().toString(),
                    logo,
                    dataBinding.aetAccountRealName.getText().toString()
            );
        }
    }
}
