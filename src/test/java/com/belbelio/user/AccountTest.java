/*
 * Exercises the account screens against the backend started before each test: the welcome screen's
 * timed routing, password and code login, registering and then completing the company profile with
 * a logo, and changing the password or the phone number. What login and registration persist is
 * read back from the SpUtil store under sp_user_info and parsed with GsonUtil, which also lets the
 * tests check that no typed password appears in the saved text. Opening screens, typing, clicking,
 * waiting for toasts and sending codes go through the statically imported Screens and
 * AppTestSupport helpers.
 */
package com.belbelio.user;

import static com.belbelio.user.Screens.*;
import static com.dalbenix.base.testing.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

/** Welcome, logging in, registering with the company profile, passwords and the phone number. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        startBackend();
        // Granted up front for the logo tests, which pick an image file from storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static UserInfo savedUser() {
        // Reads the JSON saved under sp_user_info, with an empty string as the default when
        // nothing is stored, and parses it into a UserInfo.
        return GsonUtil.jsonToObject(SpUtil.get("sp_user_info").getString("sp_user_info", ""), UserInfo.class);
    }

    @Test
    public void welcomeOpensLoginWithoutASavedUserAndHomeWithOne() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        // Nothing may start before the delay: after 2900 ms no activity has started, and after
        // another 200 ms login opens, so the switch falls between 2900 and 3100 ms.
        idleFor(2900);
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        idleFor(200);
        started(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());

        // Saves a user to the store and clears the in-memory one, so the welcome screen must find
        // the user in the store.
        SpUtil.get("sp_user_info").putString("sp_user_info", GsonUtil.objectToJson(loginMaster()));
        BaseApplication.getInstance().setUserInfo(null);
        welcome = open(WelcomeActivity.class);
        idleFor(3100);
        started(welcome, HomeActivity.class);
        // The in-memory user has been restored from the stored copy.
        assertEquals(MASTER_MOBILE, BaseApplication.getInstance().getUserInfo().getUser_mobile());
    }

    @Test
    public void passwordLoginOpensHomeAndSavesTheUser() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.aet_phone_number, MASTER_MOBILE);
        type(login, R.id.aet_pass_word, MASTER_PASSWORD);
        click(login, R.id.atv_login);
        started(login, HomeActivity.class);
        assertEquals("登录成功!", toast());
        assertTrue(login.isFinishing());
        assertEquals("示例物流有限公司", savedUser().getCompany_name());
        // The saved user text must not contain the password.
        assertFalse(SpUtil.get("sp_user_info").getString("sp_user_info", "").contains(MASTER_PASSWORD));
        assertEquals(MASTER_MOBILE, BaseApplication.getInstance().getUserInfo().getUser_mobile());
    }

    @Test
    public void codeLoginSendsTheCodeCountsDownAndOpensHome() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.atv_login_verification_code);
        // Switching to code login starts a fresh LoginActivity and finishes the first one.
        LoginActivity codeLogin = follow(login, LoginActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(View.GONE, codeLogin.findViewById(R.id.ll_pass_word).getVisibility());
        assertEquals(View.VISIBLE, codeLogin.findViewById(R.id.ll_verification_code).getVisibility());

        TextView button = codeLogin.findViewById(R.id.atv_verification_code);
        List<String> shown = new ArrayList<>();
        // Records every text the button shows and marks when it is disabled, since the final text
        // alone can't show the countdown.
        button.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                shown.add(s + (button.isEnabled() ? "" : " (disabled)"));
            }
        });
        long sentAt = SystemClock.uptimeMillis();
        String code = sendCode(codeLogin, MASTER_MOBILE);
        idleFor(1000);
        // The countdown ran from 59 down to 1 second with the button disabled at those ticks.
        assertTrue(shown.toString(), shown.contains("59秒 (disabled)") && shown.contains("1秒 (disabled)"));
        assertEquals(codeLogin.getString(R.string.get_verification_code), button.getText().toString());
        // The button is enabled again, and at least 60000 ms of uptime have passed since the code
        // was sent.
        assertTrue(button.isEnabled() && SystemClock.uptimeMillis() - sentAt >= 60_000);
        type(codeLogin, R.id.aet_verification_code, code);
        click(codeLogin, R.id.atv_login);
        started(codeLogin, HomeActivity.class);
        assertEquals(MASTER_MOBILE, savedUser().getUser_mobile());
    }

    @Test
    public void loginChecksItsInputsInOrderAndShowsTheServersRefusal() {
        LoginActivity login = open(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.atv_register).getVisibility());
        // The arguments pair each expected toast with the field and value typed next, so each
        // refusal is checked before the field that clears it is filled.
        checks(login, R.id.atv_login, "请输入手机号", R.id.aet_phone_number, MASTER_MOBILE, "请输入用户密码",
                R.id.aet_pass_word, "000000");
        // The agreement starts out accepted; this tap turns it off, and the next tap turns it back
        // on.
        click(login, R.id.aiv_select);
        expect(login, R.id.atv_login, "请同意服务协议");
        click(login, R.id.aiv_select);
        click(login, R.id.atv_login);
        // The server refuses the wrong password, so the toast is awaited, and nothing may be
        // started.
        waitToast("密码错误");
        assertNull(shadowOf(login).peekNextStartedActivity());

        // loginType 1 opens the code-login layout directly.
        LoginActivity codeLogin = open(LoginActivity.class,
                new Intent(login, LoginActivity.class).putExtra("loginType", 1));
        type(codeLogin, R.id.aet_phone_number, "13900000009");
        click(codeLogin, R.id.atv_verification_code);
        // An unregistered number is refused when asking for a code.
        waitToast("该手机号未注册");
        checks(codeLogin, R.id.atv_login, R.id.aet_phone_number, MASTER_MOBILE, "请输入验证码",
                R.id.aet_verification_code, "123456", "请输入正确的验证码");
    }

    /** A gallery image: its Uri's DATA column holds the file's path. */
    private static Uri galleryImage(Activity company) throws Exception {
        // A four-byte temporary file that begins like a PNG is the image to pick.
        File image = File.createTempFile("logo", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        RoboCursor cursor = new RoboCursor();
        // A one-row cursor whose DATA column holds the file path; the shadow content resolver
        // returns it for the picked Uri.
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{image.getPath()}});
        Uri picked = Uri.parse("content://gallery/images/1");
        shadowOf(company.getContentResolver()).setCursor(picked, cursor);
        return picked;
    }

    /** Taps the logo row, answers the system picker with the picked image, then saves once the upload is in. */
    private static void pickLogoAndSave(Activity company, Uri picked) {
        click(company, R.id.ll_company_logo);
        // Takes the picker intent that the logo row started.
        Intent pick = shadowOf(company).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the picker with the picked Uri as the result data.
        shadowOf(company).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // Save is tapped again until the toast is no longer the missing-logo refusal, that is,
        // once the logo upload has come back.
        idleUntil(() -> {
            click(company, R.id.atv_save);
            return !"请选择公司logo".equals(toast());
        });
    }

    private static void fillCompany(Activity company, String address) {
        type(company, R.id.aet_company_duty, "91310000MA1X000002");
        type(company, R.id.aet_company_address, address);
        type(company, R.id.aet_account_real_name, "赵总");
    }

    @Test
    public void registerThenCompleteTheCompanyProfileWithALogo() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // The register link starts RegisterActivity.
        click(login, R.id.atv_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.aet_company_name, "新港货运有限公司");
        // sendCode returns the code that was sent, which is typed in next.
        String code = sendCode(register, "13912345678");
        type(register, R.id.aet_verification_code, code);
        type(register, R.id.aet_pass_word, "abc123");
        click(register, R.id.atv_register);
        CompanyAccountInfoActivity company = follow(register, CompanyAccountInfoActivity.class);
        assertEquals("恭喜您，注册成功了!", toast());
        // Registration closes both the register screen and the login screen and opens the profile
        // page.
        assertTrue(register.isFinishing() && login.isFinishing());
        // The saved user must not contain the chosen password.
        assertFalse(SpUtil.get("sp_user_info").getString("sp_user_info", "").contains("abc123"));

        fillCompany(company, "宁波市北仑区港口路8号");
        click(company, R.id.atv_save);
        // Saving a profile without a logo is refused.
        assertEquals("请选择公司logo", toast());
        pickLogoAndSave(company, galleryImage(company));
        started(company, HomeActivity.class);
        assertEquals("完善公司资料成功!", toast());
        UserInfo user = BaseApplication.getInstance().getUserInfo();
        assertEquals("新港货运有限公司", user.getCompany_name());
        assertEquals("赵总", user.getUser_name());
        // The logo is stored as the uploaded file's path from the backend, which contains /files/.
        assertTrue(user.getLogo(), user.getLogo().contains("/files/"));
    }

    @Test
    public void theProfileOpensForEditFromTheUserPageAndFromSettings() throws Exception {
        loginMaster();
        UserActivity userPage = open(UserActivity.class);
        click(userPage, R.id.aiv_company_info_edit);
        // The user page's edit icon opens the profile, prefilled with the saved company name.
        CompanyAccountInfoActivity edit = follow(userPage, CompanyAccountInfoActivity.class);
        assertEquals("示例物流有限公司", ((EditText) edit.findViewById(R.id.aet_company_name)).getText().toString());
        fillCompany(edit, "上海市浦东新区港城路200号");
        pickLogoAndSave(edit, cameraShot()); // a FileProvider Uri has no DATA column
        // In edit mode, saving finishes the page instead of opening home.
        idleUntil(edit::isFinishing);
        assertNull(shadowOf(edit).peekNextStartedActivity());
        assertEquals("上海市浦东新区港城路200号", BaseApplication.getInstance().getUserInfo().getAddress());

        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.ll_account_info);
        // Settings opens the same profile page, which shows the address just saved.
        CompanyAccountInfoActivity read = follow(setting, CompanyAccountInfoActivity.class);
        assertEquals("上海市浦东新区港城路200号", ((EditText) read.findViewById(R.id.aet_company_address)).getText().toString());
        // The back arrow in the title finishes the page without starting anything.
        click(read, R.id.aiv_title_left);
        assertTrue(read.isFinishing());
        assertNull(shadowOf(read).peekNextStartedActivity());
    }

    @Test
    public void registerChecksItsInputsInOrder() {
        RegisterActivity register = open(RegisterActivity.class);
        checks(register, R.id.atv_register, "请输入公司名称", R.id.aet_company_name, "某公司", "请输入手机号",
                R.id.aet_phone_number, "13912345678", "请输入验证码", R.id.aet_verification_code, "000000", "请输入正确的验证码");
        // Continues the checks with a real code; the password is the last field checked.
        checks(register, R.id.atv_register, R.id.aet_verification_code, sendCode(register, "13912345678"), "请输入密码",
                R.id.aet_pass_word, "abc123");
        click(register, R.id.aiv_select);
        expect(register, R.id.atv_register, "请同意服务协议");
        // An already registered number is refused when asking for a code.
        type(register, R.id.aet_phone_number, MASTER_MOBILE);
        click(register, R.id.atv_verification_code);
        waitToast("该手机号已注册，请直接登录");
    }

    /**
     * Types the code and the same password into both password fields, then submits.
     */
    private static void newPassword(ResetPassWordActivity reset, String code, String password) {
        type(reset, R.id.aet_verification_code, code);
        type(reset, R.id.aet_pass_word1, password);
        type(reset, R.id.aet_pass_word2, password);
        click(reset, R.id.atv_submit);
    }

    @Test
    public void aForgottenPasswordIsRetrievedFromLogin() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.atv_reset_pass_word);
        ResetPassWordActivity reset = follow(login, ResetPassWordActivity.class);
        newPassword(reset, sendCode(reset, MASTER_MOBILE), "654321");
        waitToast("找回密码成功，请重新登录!");
        assertTrue(reset.isFinishing());
        // Logging in with the new password shows that the reset took effect.
        login(MASTER_MOBILE, "654321");
    }

    @Test
    public void thePasswordIsChangedFromSettingsWithACodeToTheOwnNumber() {
        loginMaster();
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.ll_reset_pass_word);
        ResetPassWordActivity reset = follow(setting, ResetPassWordActivity.class);
        EditText phone = reset.findViewById(R.id.aet_phone_number);
        // Coming from settings, the phone field holds the user's own number and cannot be edited.
        assertEquals(MASTER_MOBILE, phone.getText().toString());
        assertFalse(phone.isEnabled());
        newPassword(reset, sendCode(reset, MASTER_MOBILE), "112233");
        waitToast("修改密码成功!");
        assertTrue(reset.isFinishing());
        login(MASTER_MOBILE, "112233");
    }

    @Test
    public void thePhoneNumberIsChangedFromSettings() {
        loginMaster();
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.ll_reset_phone_number);
        ResetPhoneNumberActivity resetPhone = follow(setting, ResetPhoneNumberActivity.class);
        type(resetPhone, R.id.aet_verification_code, sendCode(resetPhone, "13911112222"));
        click(resetPhone, R.id.atv_reset_phone_number);
        waitToast("修改手机号成功!");
        assertTrue(resetPhone.isFinishing());
        // Both the in-memory user and the stored copy carry the new number.
        assertEquals("13911112222", BaseApplication.getInstance().getUserInfo().getUser_mobile());
        assertTrue(SpUtil.get("sp_user_info").getString("sp_user_info", "").contains("13911112222"));
    }

    @Test
    public void passwordAndPhoneScreensCheckTheirInputs() {
        ResetPassWordActivity reset = open(ResetPassWordActivity.class);
        checks(reset, R.id.atv_submit, "请输入手机号", R.id.aet_phone_number, MASTER_MOBILE, "请输入验证码",
                R.id.aet_verification_code, "000000", "请输入正确的验证码");
        // After a real code, the new password must be typed twice, and the two entries must match.
        checks(reset, R.id.atv_submit, R.id.aet_verification_code, sendCode(reset, MASTER_MOBILE), "请输入新密码",
                R.id.aet_pass_word1, "a1", "请再次输入新密码", R.id.aet_pass_word2, "a2", "密码两次输入不一致");

        loginMaster();
        ResetPhoneNumberActivity resetPhone = open(ResetPhoneNumberActivity.class);
        // An empty new number is refused first.
        expect(resetPhone, R.id.atv_reset_phone_number, "请输入新手机号");
        type(resetPhone, R.id.aet_phone_number, "13800000002");
        click(resetPhone, R.id.atv_verification_code);
        // A number already used by another account is refused when asking for a code.
        waitToast("该手机号已被其他账号使用");
    }
}
