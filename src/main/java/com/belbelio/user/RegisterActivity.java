/*
 * Registers a company account in two steps: the user first requests an SMS code, then submits
 * company name, phone number, password and that code. initView wires the code and register buttons
 * to onClick, which reads the form fields and calls either sendValidateCode or register.
 * sendValidateCode keeps the code returned by the server in vCode and starts a countdown on the
 * code button. register checks the typed code against vCode before calling the view model. On
 * success the new user is held in the application object, written to shared preferences as JSON,
 * and the flow moves on to the company account screen.
 */
package com.belbelio.user;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityRegisterBinding;
import com.belbelio.user.ui.ProtocolLayout;
import com.belbelio.user.viewmodel.RegisterViewModel;
import com.belbelio.user.viewmodel.ValidateCodeViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.ActivityManager;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.AnimatorUtil;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {
    private ValueAnimator valueAnimator;//验证码倒计时动画对象
    private RegisterViewModel registerViewModel;
    private ValidateCodeViewModel validateCodeViewModel;
    /**
     * Code returned by the last successful send. It stays null until one arrives, so any typed
     * code is rejected before a send succeeds.
     */
    private String vCode;
    private ProtocolLayout protocolLayout;

    @Override
    protected int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        systemBarTintManager.setStatusBarTintEnabled(false);
        validateCodeViewModel = ViewModelProviders.of(this).get(ValidateCodeViewModel.class);
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        protocolLayout = findViewById(R.id.layout_protocol);
        getTitleBar().setTheme(1).setBackgroundColor(Color.TRANSPARENT);
        // Status bar tinting is off and the title bar is transparent, so the title bar is
        // stretched by the status bar height to reach up behind it.
        getTitleBar().getLayoutParams().height += systemBarTintManager.getConfig().getStatusBarHeight();
        getProgressBar();
        dataBinding.atvVerificationCode.setOnClickListener(this);
        dataBinding.atvRegister.setOnClickListener(this);
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    /**
     * 发送验证码
     */
    private void sendValidateCode(String user_mobile) {
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        // The first argument is 1 on this screen and 4 on the phone-number reset screen. A null
        // result and a non-empty message both count as failure; the code is kept only when the
        // message is empty.
        validateCodeViewModel.sendValidateCode(1, user_mobile).observe(this, validateCodeInfo -> {
            hideProgressBar();
            if (validateCodeInfo == null) {
                Toast.makeText(context, "验证码发送失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(validateCodeInfo.getMessage())) {
                Toast.makeText(context, validateCodeInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            vCode = validateCodeInfo.getCode();
            Toast.makeText(context, "验证码发送成功，请注意查收验证码！", Toast.LENGTH_SHORT).show();
            //启动验证码倒计时
            dataBinding.atvVerificationCode.setEnabled(false);
            valueAnimator = AnimatorUtil.getCountDownAnimator(60, 0, 60000);
            valueAnimator.addUpdateListener(animation -> {
                // Each animated value is shown as seconds, for example 42 becomes "42秒". At 0 the
                // label goes back to the normal text.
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
     * Checks run in a fixed order and stop at the first failure with a toast, so a wrong code is
     * reported before an empty password, for example. Only the company name, phone and password go
     * into the UserInfo; the code is passed alongside it.
     */
    private void register(String company_name, String user_mobile, String login_pwd, String code) {
        if (TextUtils.isEmpty(company_name)) {
            Toast.makeText(context, "请输入公司名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compared locally with the code from sendValidateCode. vCode is null if no send
        // succeeded, so equals returns false here.
        if (!code.equals(vCode)) {
            Toast.makeText(context, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(login_pwd)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The service agreement must be ticked in the ProtocolLayout before anything is sent.
        if(!protocolLayout.isSeclected()){
            Toast.makeText(context, "请同意服务协议", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        UserInfo userInfo = new UserInfo();
        userInfo.setCompany_name(company_name);
        userInfo.setUser_mobile(user_mobile);
        userInfo.setLogin_pwd(login_pwd);

        registerViewModel.register(userInfo, code).observe(this, userinfo -> {
            hideProgressBar();
            if (userinfo == null) {
                Toast.makeText(context, "注册失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(userinfo.getMessage())) {
                Toast.makeText(context, userinfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "恭喜您，注册成功了!", Toast.LENGTH_SHORT).show();
            // The password typed here is set on the returned object before it is stored, so the
            // in-memory and saved copies both carry it.
            userinfo.setLogin_pwd(login_pwd);
            BaseApplication.getInstance().setUserInfo(userinfo);
            // This is the same preference file and key that SettingActivity empties on logout and
            // ResetPhoneNumberActivity rewrites.
            SpUtil.get("sp_user_info").putString("sp_user_info", GsonUtil.objectToJson(userinfo));
            startActivity(new Intent(context, CompanyAccountInfoActivity.class));
            // The login screen is removed from the tracked screens and this screen finishes,
            // leaving the account info screen on top.
            ActivityManager.getInstance().popActivity(LoginActivity.class);
            finish();
        });
    }

    @Override
    public void onClick(View view) {
        // Both branches read the field text at click time. An empty field arrives as an empty
        // string and is caught by the called method's checks.
        int id = view.getId();
        if (id == R.id.atv_verification_code) {
            sendValidateCode(dataBinding.aetPhoneNumber.getText().toString());
        } else if (id == R.id.atv_register) {
            register(dataBinding.aetCompanyName.getText().toString(), dataBinding.aetPhoneNumber.getText().toString(), dataBinding.aetPassWord.getText().toString(), dataBinding.aetVerificationCode.getText().toString());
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
