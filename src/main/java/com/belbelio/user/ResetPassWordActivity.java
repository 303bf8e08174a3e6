/*
 * Handles passwords in two modes chosen by the "resetType" extra: retrieve (0, the default) for a
 * phone number the user types, and update (1) for the signed-in account's number, which is filled
 * in and locked. The user first requests an SMS code. Its returned value is kept in vCode, and a
 * countdown disables the request button. On submit the fields are checked in order, the typed code
 * is compared with vCode, and retrieve_pwd or update_pwd is called. Both paths end in onReset,
 * which hides the progress bar and closes the screen on success.
 */
package com.belbelio.user;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityResetPassWordBinding;
import com.belbelio.user.viewmodel.LoginViewModel;
import com.belbelio.user.viewmodel.ValidateCodeViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.AnimatorUtil;

/**
 * 找回密码（登录页进入，无参数）；修改密码（设置页进入，resetType=1，验证码发到当前账号的手机号）
 */
public class ResetPassWordActivity extends BaseActivity<ActivityResetPassWordBinding> implements View.OnClickListener {
    /**
     * Retrieve mode, also the default when the extra is missing.
     */
    private static final int TYPE_RETRIEVE = 0;
    /**
     * Update mode, for the signed-in account.
     */
    private static final int TYPE_UPDATE = 1;

    private ValueAnimator valueAnimator;//验证码倒计时动画对象
    private LoginViewModel loginViewModel;
    private ValidateCodeViewModel validateCodeViewModel;
    /**
     * The code returned by the last successful send. It stays null until then, so submitting
     * before any send fails the code check.
     */
    private String vCode;
    private int resetType;

    @Override
    protected int bindLayout() {
        return R.layout.activity_reset_pass_word;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        validateCodeViewModel = ViewModelProviders.of(this).get(ValidateCodeViewModel.class);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        resetType = getIntent().getIntExtra("resetType", TYPE_RETRIEVE);
        getTitleBar().setTitle(resetType == TYPE_UPDATE ? "修改密码" : "找回密码");
        getProgressBar();
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        // Without stored user info, the phone field stays editable even in update mode.
        if (resetType == TYPE_UPDATE && userInfo != null) {
            // 修改密码只能用当前账号的手机号
            dataBinding.aetPhoneNumber.setText(userInfo.getUser_mobile());
            dataBinding.aetPhoneNumber.setEnabled(false);
        }
        dataBinding.atvVerificationCode.setOnClickListener(this);
        dataBinding.atvSubmit.setOnClickListener(this);
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    /**
     * 发送短信验证码
     */
    private void sendValidateCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Hidden again first thing in the observer, for every outcome.
        showProgressBar();
        validateCodeViewModel.sendValidateCode(3, phone).observe(this, validateCodeInfo -> {
            hideProgressBar();
            if (validateCodeInfo == null) {
                Toast.makeText(context, "验证码发送失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            // A non-empty message is shown instead of proceeding. No code is kept and the
            // countdown does not start.
            if (!TextUtils.isEmpty(validateCodeInfo.getMessage())) {
                Toast.makeText(context, validateCodeInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only this assignment sets the value that resetPassWord compares against.
            vCode = validateCodeInfo.getCode();
            Toast.makeText(context, "验证码发送成功，请注意查收验证码！", Toast.LENGTH_SHORT).show();
            //启动验证码倒计时
            dataBinding.atvVerificationCode.setEnabled(false);
            valueAnimator = AnimatorUtil.getCountDownAnimator(60, 0, 60000);
            // Each animated value is shown as seconds left. Reaching 0 restores the label and
            // re-enables the button.
            valueAnimator.addUpdateListener(animation -> {
                Integer value = (Integer) animation.getAnimatedValue();
                dataBinding.atvVerificationCode.setText(value + "秒");
                if (value == 0) {
                    dataBinding.atvVerificationCode.setText(R.string.get_verification_code);
                    dataBinding.atvVerificationCode.setEnabled(true);
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                }
            });
            valueAnimator.start();
        });
    }

    /**
     * Checks stop at the first failure with its own toast. The order is: phone, code present, code
     * equal to vCode, new password, confirmation, and both passwords equal. For example, passwords
     * "abc" and "abd" pass every earlier check and stop at the mismatch.
     */
    private void resetPassWord(String user_mobile, String code, String login_pwd, String login_pwd2) {
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // When no code has been received yet, vCode is null and equals returns false.
        if (!code.equals(vCode)) {
            Toast.makeText(context, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(login_pwd)) {
            Toast.makeText(context, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(login_pwd2)) {
            Toast.makeText(context, "请再次输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!login_pwd.equals(login_pwd2)) {
            Toast.makeText(context, "密码两次输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress bar is hidden again in onReset, whichever request is made.
        showProgressBar();
        if (resetType == TYPE_UPDATE) {
            // Update mode sends only the new password and the code; the phone field's text is not
            // passed.
            loginViewModel.update_pwd(login_pwd, code).observe(this, this::onReset);
        } else {
            // Retrieve mode packs the typed phone and the new password into a new UserInfo.
            UserInfo userInfo = new UserInfo();
            userInfo.setUser_mobile(user_mobile);
            userInfo.setLogin_pwd(login_pwd);
            loginViewModel.retrieve_pwd(userInfo, code).observe(this, this::onReset);
        }
    }

    /**
     * A null result shows the failure toast. A non-empty message is shown and the screen stays
     * open. Otherwise a mode-specific success toast appears and the activity finishes.
     */
    private void onReset(UserInfo userInfo) {
        hideProgressBar();
        if (userInfo == null) {
            Toast.makeText(context, "密码设置失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(userInfo.getMessage())) {
            Toast.makeText(context, userInfo.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, resetType == TYPE_UPDATE ? "修改密码成功!" : "找回密码成功，请重新登录!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.atv_verification_code) {
            // The phone is sent as typed; emptiness is the only check before the request.
            sendValidateCode(dataBinding.aetPhoneNumber.getText().toString());
        } else if (id == R.id.atv_submit) {
            resetPassWord(dataBinding.aetPhoneNumber.getText().toString(),
                    dataBinding.aetVerificationCode.getText().toString(),
                    dataBinding.aetPassWord1.getText().toString(),
                    dataBinding.aetPassWord2.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with the screen, so it does not run on and hold the finished views.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDestroy();
    }
}
