/*
 * Settings menu for the signed-in user. onClick sends each row to its screen, clears the image
 * cache, or logs out after the user confirms. Navigation rows pass their mode to the target screen
 * as int extras in a Bundle.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.belbelio.user.databinding.ActivitySettingBinding;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.ActivityManager;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.utils.GlideCacheUtil;
import com.dalbenix.base.utils.SpUtil;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {
    @Override
    protected int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.setting);
        dataBinding.llAccountInfo.setOnClickListener(this);
        dataBinding.llResetPhoneNumber.setOnClickListener(this);
        dataBinding.llResetPassWord.setOnClickListener(this);
        dataBinding.llClearCache.setOnClickListener(this);
        dataBinding.atvLogout.setOnClickListener(this);
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A fresh Intent and Bundle are built on each click; only some branches attach the bundle.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (id == R.id.ll_account_info) {
            // Account info opens with TYPE_READ here, whereas the edit icon in UserActivity passes
            // TYPE_EDIT to the same screen.
            bundle.putInt("operateType", CompanyAccountInfoActivity.TYPE_READ);
            intent.putExtras(bundle);
            intent.setClass(context, CompanyAccountInfoActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_reset_phone_number) {
            intent.setClass(context, ResetPhoneNumberActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_reset_pass_word) {
            bundle.putInt("resetType", 1);
            intent.putExtras(bundle);
            intent.setClass(context, ResetPassWordActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_clear_cache) {
            GlideCacheUtil.getInstance().clearImageAllCache(context);
            Toast.makeText(context, "清空缓存成功！", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.atv_logout) {
            // Only the confirm button of the tip dialog logs out; the cancel button has no
            // listener.
            DialogUtil.initTipDialog(context, "是否确认退出登录？", "取消", null, "退出登录", (dialog, which) -> {
                dialog.dismiss();
                // Logout clears both copies of the user: the application object, and the JSON
                // string under sp_user_info, which is set to empty rather than removed.
                BaseApplication.getInstance().setUserInfo(null);
                SpUtil.get("sp_user_info").putString("sp_user_info", "");
                Toast.makeText(context, "退出登录成功！", Toast.LENGTH_SHORT).show();
                // Tracked screens are closed before the login screen is started, so the login
                // screen is not among those closed.
                ActivityManager.getInstance().popAllActivity();
                startActivity(new Intent(context, LoginActivity.class));
            }).show();
        }
    }
}
