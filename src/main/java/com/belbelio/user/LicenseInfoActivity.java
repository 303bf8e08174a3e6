/*
 * Shows one license's title, text and image, fetched by the "zid" extra from UserInfoViewModel. A
 * progress bar covers the request. When the result arrives the bar is hidden; a null result then
 * shows a toast and leaves the views unfilled.
 */
package com.belbelio.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityLicenseInfoBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;

/**
 * 证照详情：extras "zid"
 */
public class LicenseInfoActivity extends BaseActivity<ActivityLicenseInfoBinding> {

    @Override
    protected int bindLayout() {
        return R.layout.activity_license_info;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        UserInfoViewModel userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        getTitleBar().setTitle("证照详情");
        // Shown before the request. The observer hides it first, whichever way the result turns
        // out.
        showProgressBar();
        userInfoViewModel.zhengzhao_details(getIntent().getStringExtra("zid")).observe(this, licenseInfo -> {
            hideProgressBar();
            if (licenseInfo == null) {
                Toast.makeText(context, "获取证照信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Null or empty title and content show as empty text.
            dataBinding.atvTitle.setText(TextUtils.isEmpty(licenseInfo.getTitle()) ? "" : licenseInfo.getTitle());
            dataBinding.atvContent.setText(TextUtils.isEmpty(licenseInfo.getContent()) ? "" : licenseInfo.getContent());
            // Glide loads the image URL or path into aivLicense, bound to this screen's context.
            Glide.with(context).load(licenseInfo.getImage()).into(dataBinding.aivLicense);
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
