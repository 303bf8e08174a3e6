/*
 * Changes the signed-in user's phone number through an SMS code. The code button sends a code to
 * the number in the phone field, keeps the server's code in vCode and starts a countdown on the
 * button. The confirm button checks the typed code against vCode and then asks UserInfoViewModel
 * to update the number. On success only the mobile field of the user held by the application
 * object is replaced, and the whole object is saved again as JSON in shared preferences before the
 * screen closes.
 */
package com.belbelio.user;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityResetPhoneNumberBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.belbelio.user.viewmodel.ValidateCodeViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.AnimatorUtil;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

public class ResetPhoneNumberActivity extends BaseActivity<ActivityResetPhoneNumberBinding> implements View.OnClickListener {
    private ValueAnimator valueAnimator;//验证码倒计时动画对象
    private UserInfoViewModel userInfoViewModel;
    private ValidateCodeViewModel validateCodeViewModel;
    /**
     * Code from the last successful send. It is null until one arrives, so confirmation fails
     * until then.
     */
    private String vCode;

    @Override
    protected int bindLayout() {
        return R.layout.activity_reset_phone_number;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        validateCodeViewModel = ViewModelProviders.of(this).get(ValidateCodeViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        getTitleBar().setTitle(R.string.reset_phone_number);
        dataBinding.atvVerificationCode.setOnClickListener(this);
        dataBinding.atvResetPhoneNumber.setOnClickListener(this);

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
        // Type argument 4 is used here. A null result or a non-empty message counts as failure and
        // leaves vCode unchanged. No progress bar is shown during this request, unlike on the
        // registration screen.
        validateCodeViewModel.sendValidateCode(4, phone).observe(this, validateCodeInfo -> {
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
                // Each value is shown as "<n>秒". At 0 the original label and the enabled state
                // come back.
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
     * The new number is read from the same phone field used to send the code, so the code went to
     * the number being set, unless the field was edited after sending.
     */
    private void update_mobile(String user_mobile, String code) {
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(context, "请输入新手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // A typed code is accepted only if it equals the last code received. With no successful
        // send, vCode is null and this check fails.
        if (!code.equals(vCode)) {
            Toast.makeText(context, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        userInfoViewModel.update_mobile(user_mobile, code).observe(this, userInfo -> {
            if (userInfo == null) {
                Toast.makeText(context, "修改手机号失败", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(userInfo.getMessage())) {
                Toast.makeText(context, userInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "修改手机号成功!", Toast.LENGTH_SHORT).show();
            // Starts from the stored user and copies in only the mobile number from the response,
            // so the other fields, such as the password, stay as they were.
            UserInfo userinfo = BaseApplication.getInstance().getUserInfo();
            userinfo.setUser_mobile(userInfo.getUser_mobile());
            BaseApplication.getInstance().setUserInfo(userinfo);
            // Rewrites the same preference entry used at registration, so the saved copy matches
            // the in-memory one.
            SpUtil.get("sp_user_info").putString("sp_user_info", GsonUtil.objectToJson(userinfo));
            finish();
        });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.atv_verification_code) {
            sendValidateCode(dataBinding.aetPhoneNumber.getText().toString());
        } else if (id == R.id.atv_reset_phone_number) {
            update_mobile(dataBinding.aetPhoneNumber.getText().toString(), dataBinding.aetVerificationCode.getText().toString());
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
