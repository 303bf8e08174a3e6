/*
 * Shows the app's about screen and runs a manual update check. initView fills the version label
 * and asks UserInfoViewModel for the company details. A tap on the update row first makes sure the
 * external-storage permissions are held, asking for them if not. The check then runs either
 * straight away or from onRequestPermissionsResult once they are granted. The server's version is
 * compared with the installed one by compareVersion, and a newer one offers a dialog that opens
 * UploadActivity with the download URL.
 */
package com.belbelio.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityAboutBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.AboutInfo;
import com.dalbenix.base.model.user.VersionInfo;
import com.dalbenix.base.ui.UploadActivity;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.dialog.BaseDialog;
import com.dalbenix.base.utils.AppInfoUtil;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.utils.PermissionsChecker;
import com.dalbenix.base.utils.PermissionsUtil;
import com.dalbenix.base.utils.SkipUtil;
import java.math.BigInteger;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {

    private UserInfoViewModel userInfoViewModel;

    @Override
    protected int bindLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        getProgressBar();

        getTitleBar().setTitle(R.string.about);

        // The label is the localized title text followed directly by the installed version name,
        // with no separator added here.
        dataBinding.atvVersionnCode.setText(getText(R.string.version_title) + AppInfoUtil.getAppVersionName(context));

        dataBinding.llLicenseInfo.setOnClickListener(this);
        dataBinding.llUpdate.setOnClickListener(this);

        // The details request is sent only after both rows have their listeners, and it runs each
        // time initView does.
        about();
    }

    private void about() {
        showProgressBar();
        // The spinner is hidden first in the observer, so it also goes away when the response is
        // null and nothing else is filled in.
        userInfoViewModel.about().observe(this, new Observer<AboutInfo>() {
            @Override
            public void onChanged(@Nullable AboutInfo aboutInfo) {
                hideProgressBar();
                if(aboutInfo == null) return;

                // Each empty or null field becomes "", so the view never shows stale or null text
                // for a missing value.
                dataBinding.atvCompanyInfo.setText(TextUtils.isEmpty(aboutInfo.getContent())?"":aboutInfo.getContent());

                dataBinding.atvServicePhoneNumber.setText(TextUtils.isEmpty(aboutInfo.getHotline())?"":aboutInfo.getHotline());

                dataBinding.atvCompanyWebSite.setText(TextUtils.isEmpty(aboutInfo.getWebsite())?"":aboutInfo.getWebsite());

                dataBinding.atvCompanyName.setText(TextUtils.isEmpty(aboutInfo.getCompany_name())?"":aboutInfo.getCompany_name());
            }
        });
    }

    /**
     * Created lazily on the first newer-version result and kept for later checks, so repeated taps
     * reuse one dialog.
     */
    private BaseDialog updateDialog;
    private void update_version() {
        showProgressBar();
        // The installed version name is sent with the request. A null result is read as "already
        // up to date" rather than as an error.
        userInfoViewModel.update_version(AppInfoUtil.getAppVersionName(context)).observe(this, new Observer<VersionInfo>() {
            @Override
            public void onChanged(@Nullable VersionInfo versionInfo) {
                hideProgressBar();
                if(versionInfo == null) {
                    Toast.makeText(context, "您当前已经是最新版本！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A non-empty message from the server is shown as is, and no comparison is made
                // for that response.
                if(!TextUtils.isEmpty(versionInfo.getMessage())) {
                    Toast.makeText(context, versionInfo.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                String appVersionName = AppInfoUtil.getAppVersionName(context);
                // Compares the two names part by part, numbers by value: "1.10.0" against "1.9.0"
                // gives a positive value, so the dialog appears. Equal names give 0 and the
                // "latest" toast.
                boolean isHasNew = compareVersion(versionInfo.getVersion(), appVersionName) > 0;
                if(isHasNew) {
                    if(updateDialog == null) {
                        // The cancel button gets a null listener, so it only closes the dialog.
                        // The update button passes the file URL and version to UploadActivity.
                        updateDialog = DialogUtil.initTipDialog(context, "有新版本，是否更新？",
                                "取消", null, "我要更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        updateDialog.dismiss();

                                        Intent intent = new Intent(context, UploadActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("apkFileUrl", versionInfo.getFile_url());
                                        bundle.putString("appVersionName", versionInfo.getVersion());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                    }

                    // This keeps a second tap from calling show on a dialog that is already on
                    // screen.
                    if(updateDialog.isShowing()) return;

                    updateDialog.show();
                } else {
                    Toast.makeText(context, "您当前已经是最新版本！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Dotted versions compared part by part; parts of digits by their value, others as text. */
    private static int compareVersion(String version, String other) {
        // The dot is escaped because split takes a regular expression, and a bare "." would match
        // every character.
        String[] parts = version.split("\\."), others = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, others.length); i++) {
            // A side with fewer parts is padded with "0". For example, "1.2" against "1.2.0"
            // compares 0 with 0 at the third part and returns 0.
            String part = i < parts.length ? parts[i] : "0", otherPart = i < others.length ? others[i] : "0";
            // BigInteger lets digit runs of any length compare without overflow, and "010" equals
            // "10". If either part has a non-digit, as in "1a" against "2", plain String order
            // decides.
            int result = part.matches("\\d+") && otherPart.matches("\\d+")
                    ? new BigInteger(part).compareTo(new BigInteger(otherPart)) : part.compareTo(otherPart);
            if (result != 0) return result;
        }
        return 0;
    }

    /**
     * REQUEST_CODE_EXTERNAL_STORAGE must match the request code passed in onClick. Any other outcome, including a denial,
     * opens settings and closes this screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both the request code and a full grant are needed for the update check to run.
        if(requestCode == Constants.REQUEST_CODE_EXTERNAL_STORAGE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            update_version();
        } else {
            Toast.makeText(context, "当前应用缺少权限，请前往设置界面打开所需权限后方可继续使用", Toast.LENGTH_SHORT).show();
            // The settings screen is opened before this activity finishes, so the user lands there
            // instead of on the previous screen.
            SkipUtil.goToSetting(context);
            ((Activity) context).finish();
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // One empty Intent serves the license branch; the update branch never uses it.
        Intent intent = new Intent();
        if(id == R.id.ll_license_info) {
            intent.setClass(context, LicenseListActivity.class);
            startActivity(intent);
        } else if(id == R.id.ll_update) {
            PermissionsChecker mPermissionsChecker = new PermissionsChecker(context);
            // Missing permissions stop the check here. It resumes only through
            // onRequestPermissionsResult after the user answers the system prompt.
            if (mPermissionsChecker.lacksPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE)) {
                //若缺少权限
                PermissionsUtil.requestPermissions((Activity) context, Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE);
                return;
            }

            update_version();
        }
    }

}
