/*
 * Shows the welcome layout for three seconds, then opens one of two screens depending on a saved
 * user record. initView reads the stored JSON once and posts a delayed task on the welcome image.
 * The task opens LoginActivity when nothing is saved; otherwise it restores the user and opens
 * HomeActivity, and in both cases it then finishes this screen. onDestroy cancels the task if the
 * screen goes away first.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belbelio.user.databinding.ActivityWelcomeBinding;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    /**
     * Kept so that onDestroy can pass this exact Runnable instance to removeCallbacks.
     */
    private Runnable next;

    @Override
    protected int bindLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        systemBarTintManager.setStatusBarTintEnabled(false);
        // Read only once, here, and captured by the task; a missing key yields the empty default,
        // which leads to login.
        String userInfoStr = SpUtil.get("sp_user_info")
                .getString("sp_user_info", "");
        dataBinding.aivWelcome.postDelayed(next = () -> {
            if(TextUtils.isEmpty(userInfoStr)) {
                goToLogin();
            } else {
                goToHome(userInfoStr);
            }
            finish();
        }, 3000);

    }

    private void goToHome(String useInfoSp) {
        BaseApplication.getInstance().setUserInfo(GsonUtil.jsonToObject(useInfoSp, UserInfo.class));
        startActivity(new Intent(context, HomeActivity.class));
    }

    private void goToLogin() {
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends cancels the decision, so nothing opens after the user left.
        dataBinding.aivWelcome.removeCallbacks(next);
        super.onDestroy();
    }
}
