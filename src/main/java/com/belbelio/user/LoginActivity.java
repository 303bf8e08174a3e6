/*
 * Runs the login screen in one of two modes, password or SMS verification code, chosen by the
 * "loginType" extra read in initView. Switching mode restarts this activity with the other type
 * and finishes the current one. Both login paths check their input and protocol agreement, then
 * observe a LiveData from LoginViewModel. On success they store the user in BaseApplication and as
 * JSON in shared preferences, then open HomeActivity when the client type is 1, otherwise
 * UserActivity. Code login compares against the code kept from sendValidateCode, so a code must be
 * sent in this same activity instance first.
 */
package com.belbelio.user;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityLoginBinding;
import com.belbelio.user.ui.ProtocolLayout;
import com.belbelio.user.viewmodel.LoginViewModel;
import com.belbelio.user.viewmodel.ValidateCodeViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.AnimatorUtil;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Values of the "loginType" extra; password mode is also the result when no extra is present.
     */
    private static final int TYPE_PASS_WORD = 0;
    private static final int TYPE_VERIFICATION_CODE = 1;

    private LoginViewModel loginViewModel;
    private ValidateCodeViewModel validateCodeViewModel;
    private ProtocolLayout protocolLayout;
    /**
     * Code returned by the last successful send; it stays null until then, so code login rejects
     * every input before a code is sent.
     */
    private String vCode;
    /**
     * Held in a field so the update listener and onDestroy can cancel the running countdown.
     */
    private ValueAnimator valueAnimator;

    /**
     * Defaults to 0, which is TYPE_PASS_WORD, when the intent carries no extras.
     */
    private int loginType;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        validateCodeViewModel = ViewModelProviders.of(this).get(ValidateCodeViewModel.class);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        protocolLayout = findViewById(R.id.layout_protocol);
        getTitleBar().setTitle(R.string.login).isShowLeft(false);
        getProgressBar();

        // Client type 1 shows the register link; the same value later picks HomeActivity over
        // UserActivity after login.
        int clientType = BaseApplication.getInstance().getClientType();
        dataBinding.atvRegister.setVisibility(clientType == 1 ? View.VISIBLE : View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            loginType = bundle.getInt("loginType", TYPE_PASS_WORD);
        }
        // Each mode shows its own input group plus the link to the other mode; for loginType 1 the
        // code group and the password-login link are visible, the password group and the
        // code-login link are gone.
        dataBinding.llPassWord.setVisibility(loginType == TYPE_PASS_WORD ? View.VISIBLE : View.GONE);
        dataBinding.llVerificationCode.setVisibility(loginType == TYPE_VERIFICATION_CODE ? View.VISIBLE : View.GONE);
        dataBinding.atvLoginPassWord.setVisibility(loginType == TYPE_VERIFICATION_CODE ? View.VISIBLE : View.GONE);
        dataBinding.atvLoginVerificationCode.setVisibility(loginType == TYPE_PASS_WORD ? View.VISIBLE : View.GONE);

        // All six clickable views share onClick, which dispatches by view id.
        dataBinding.atvVerificationCode.setOnClickListener(this);
        dataBinding.atvLoginPassWord.setOnClickListener(this);
        dataBinding.atvLoginVerificationCode.setOnClickListener(this);
        dataBinding.atvResetPassWord.setOnClickListener(this);
        dataBinding.atvLogin.setOnClickListener(this);
        dataBinding.atvRegister.setOnClickListener(this);
    }

    /**
     * Checks run in order (mobile, password, protocol checkbox), and the first failure shows a
     * toast and returns before any request is made.
     */
    private void login(String user_mobile, String login_pwd) {
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(login_pwd)) {
            Toast.makeText(context, "请输入用户密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!protocolLayout.isSeclected()) {
            Toast.makeText(context, "请同意服务协议", Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown before the request and hidden first thing in the observer, whatever the outcome.
        showProgressBar();

        UserInfo userInfo = new UserInfo();
        // User type 1 is set only on this password path; code login sends only the mobile number.
        userInfo.setUser_type(1);
        userInfo.setUser_mobile(user_mobile);
        userInfo.setLogin_pwd(login_pwd);

        // A null result means the request failed, and a non-empty message is treated as a
        // server-side error; only a result with neither counts as a login.
        loginViewModel.login(userInfo).observe(this, loginUserInfo -> {
            hideProgressBar();
            if (loginUserInfo == null) {
                Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(loginUserInfo.getMessage())) {
                Toast.makeText(context, loginUserInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "登录成功!", Toast.LENGTH_SHORT).show();

            // The entered password is copied onto the returned user before it is kept in memory
            // and saved to preferences.
            loginUserInfo.setLogin_pwd(login_pwd);
            BaseApplication.getInstance().setUserInfo(loginUserInfo);
            // Saved as JSON under the key "sp_user_info" in the preference store of the same name.
            SpUtil.get("sp_user_info").putString("sp_user_info", GsonUtil.objectToJson(loginUserInfo));

            if (BaseApplication.getInstance().getClientType() == 1) {
                startActivity(new Intent(context, HomeActivity.class));
            } else {
                startActivity(new Intent(context, UserActivity.class));
            }

            // Finishing removes the login screen, so Back from the next screen does not return
            // here.
            finish();
        });
    }

    private void sendValidateCode(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        // The observer shows a server message on failure; on success it keeps the code and starts
        // a countdown on the send button.
        validateCodeViewModel.sendValidateCode(2, mobile).observe(this, validateCodeInfo -> {
            hideProgressBar();
            if (validateCodeInfo == null) {
                hideProgressBar();
                Toast.makeText(context, "验证码发送失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(validateCodeInfo.getMessage())) {
                Toast.makeText(context, validateCodeInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Kept for the local equality check in login_code.
            vCode = validateCodeInfo.getCode();
            Toast.makeText(context, "验证码发送成功，请注意查收验证码！", Toast.LENGTH_SHORT).show();
            // Disabled for the countdown so a new code cannot be requested until it reaches zero.
            dataBinding.atvVerificationCode.setEnabled(false);
            valueAnimator = AnimatorUtil.getCountDownAnimator(60, 0, 60 * 1000);
            valueAnimator.addUpdateListener(animation -> {
                // The cast requires the countdown animator to produce Integer values; each value
                // is shown as seconds on the button.
                Integer value = (Integer) animation.getAnimatedValue();
                dataBinding.atvVerificationCode.setText(value + "秒");
                // At zero the original label and enabled state come back and the animator is
                // cancelled.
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
     * Checks run in order: mobile, code present, code equal to vCode, protocol checkbox; each
     * failure stops with a toast.
     */
    private void login_code(String user_mobile, String code) {
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // With vCode still null, equals returns false, so this rejects the code.
        if (!code.equals(vCode)) {
            Toast.makeText(context, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!protocolLayout.isSeclected()) {
            Toast.makeText(context, "请同意服务协议", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();

        UserInfo userInfo = new UserInfo();
        userInfo.setUser_mobile(user_mobile);
        // The code is sent alongside the user object rather than as a field on it.
        loginViewModel.login_code(userInfo, code).observe(this, loginUserInfo -> {
            hideProgressBar();
            if (loginUserInfo == null) {
                Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(loginUserInfo.getMessage())) {
                Toast.makeText(context, loginUserInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "登录成功!", Toast.LENGTH_SHORT).show();
            // Unlike password login, no password is set on the stored user here.
            BaseApplication.getInstance().setUserInfo(loginUserInfo);
            SpUtil.get("sp_user_info").putString("sp_user_info", GsonUtil.objectToJson(loginUserInfo));

            if (BaseApplication.getInstance().getClientType() == 1) {
                startActivity(new Intent(context, HomeActivity.class));
            } else {
                startActivity(new Intent(context, UserActivity.class));
            }

            finish();
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // One Intent is built up front and used only by the navigation branches.
        Intent intent = new Intent();

        if (vId == R.id.atv_verification_code) {
            sendValidateCode(dataBinding.aetPhoneNumber.getText().toString());
        } else if (vId == R.id.atv_login) {
            // The Login button runs the method for the current mode, reading the phone field in
            // both cases.
            if (loginType == TYPE_VERIFICATION_CODE) {
                login_code(dataBinding.aetPhoneNumber.getText().toString(), dataBinding.aetVerificationCode.getText().toString());
            } else {
                login(dataBinding.aetPhoneNumber.getText().toString(), dataBinding.aetPassWord.getText().toString());
            }
        } else if (vId == R.id.atv_login_pass_word) {
            // Restarting with the other type runs initView again on a new instance, so vCode and
            // any countdown start over.
            intent.setClass(context, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", TYPE_PASS_WORD);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else if (vId == R.id.atv_login_verification_code) {
            intent.setClass(context, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", TYPE_VERIFICATION_CODE);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else if (vId == R.id.atv_reset_pass_word) {
            // Reset and register screens open on top without finishing, so Back returns to this
            // screen.
            intent.setClass(context, ResetPassWordActivity.class);
            startActivity(intent);
        } else if (vId == R.id.atv_register) {
            intent.setClass(context, RegisterActivity.class);
            startActivity(intent);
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
