/*
 * Robolectric tests that drive the message list, help, agreement and About screens through the
 * shared Screens steps, before each of which a backend is started, the master account is logged in
 * and storage permissions are granted. Each test opens a screen, taps views, idles the main looper
 * until lists fill or a new screen is started, then checks texts, intents, dialogs and log lines.
 * The three private helpers read a message page's fragment view, decide whether a row is unread
 * from its title's typeface, and read the URL a web screen last loaded.
 */
package com.belbelio.user;

import static com.belbelio.user.Screens.*;
import static com.dalbenix.base.testing.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.order.depot.DepotOrderDetailActivity;
import com.belbelio.order.transportaion.TransportationOrderDetailActivity;
import com.dalbenix.base.Constants;
import com.dalbenix.base.ui.UploadActivity;
import com.dalbenix.base.ui.dialog.BaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Messages and announcements, help and the agreement, About with licences and the update. */
@RunWith(RobolectricTestRunner.class)
public class MessageHelpAboutTest {

    @Before
    public void setUp() {
        startBackend();
        loginMaster();
        // Granting both permissions on the application means any runtime check for them passes
        // without a request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Relies on the fragment manager listing the pager's fragments in page order, so 0 is the push
     * page and 1 the announcements page.
     */
    private static View page(MessageListActivity messages, int position) {
        return messages.getSupportFragmentManager().getFragments().get(position).getView();
    }

    /**
     * Unread is judged only by a bold title; a title with no typeface set counts as read.
     */
    private static boolean unread(View row) {
        Typeface title = ((TextView) row.findViewById(R.id.atv_title)).getTypeface();
        return title != null && title.getStyle() == Typeface.BOLD;
    }

    /**
     * The shadow records the last URL handed to the WebView, so this shows what the screen asked
     * to load.
     */
    private static String loadedUrl(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void aTappedPushMessageIsReadAndOpensItsOrderAndAnnouncementsAreListed() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.aiv_message);
        // The controller is kept, not just the activity, so the screen can be destroyed at the end
        // of the test.
        ActivityController<MessageListActivity> screen =
                Robolectric.buildActivity(MessageListActivity.class, started(home, MessageListActivity.class)).setup();
        MessageListActivity messages = screen.get();
        RecyclerView pushes = list(page(messages, 0), 5);
        assertEquals(5, pushes.getAdapter().getItemCount());
        assertEquals("场站已接单", text(row(pushes, 0), R.id.atv_title));
        assertTrue(unread(row(pushes, 0)));
        // Tapping the first push opens its depot order and fires a reading request for that
        // message; the test waits for that request in the log, then for the row to lose its bold
        // title, while the second row stays bold.
        click(row(pushes, 0));
        assertEquals("1007", started(messages, DepotOrderDetailActivity.class).getStringExtra("orderId"));
        idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("jpush_reading?jid=5")));
        idleUntil(() -> !unread(row(pushes, 0)));
        assertTrue(unread(row(pushes, 1)));
        // The list is looked up again before tapping the second row, which opens the
        // transportation detail for its order.
        click(row(list(page(messages, 0), 5), 1));
        assertEquals("2002", started(messages, TransportationOrderDetailActivity.class).getStringExtra("orderId"));

        // The tab tap moves the pager to page 1, whose announcement list is then read.
        click(messages, R.id.atv_system_message);
        assertEquals(1, ((ViewPager) messages.findViewById(R.id.nsv_message_list_container)).getCurrentItem());
        RecyclerView notices = list(page(messages, 1), 3);
        assertEquals("元旦假期场站作业时间调整", text(row(notices, 0), R.id.atv_title));
        assertEquals("2024-12-16 09:00:00", text(row(notices, 0), R.id.atv_time));
        screen.destroy(); // a reading still on its way ends with the screen, not in the next test
    }

    @Test
    public void helpArticlesAndTheAgreementOpenInTheWebScreen() {
        UserActivity userPage = open(UserActivity.class);
        click(userPage, R.id.ll_help);
        HelpListActivity help = follow(userPage, HelpListActivity.class);
        RecyclerView rows = list(help.getWindow().getDecorView(), 4);
        assertEquals("如何下场站作业订单？", text(row(rows, 0), R.id.atv_title));
        click(row(rows, 0));
        WebActivity article = follow(help, WebActivity.class);
        assertEquals("https://service.example/help/1", loadedUrl(article));
        assertEquals("如何下场站作业订单？", article.getTitleBar().getTitle().toString());

        // From and tap are parallel arrays: login and register use the same text id, the user page
        // a menu row, and every one must open the web screen on the agreement address.
        Activity[] from = {open(LoginActivity.class), open(RegisterActivity.class), userPage};
        int[] tap = {R.id.atv_protocol, R.id.atv_protocol, R.id.ll_protocol_policy};
        for (int i = 0; i < from.length; i++) {
            click(from[i], tap[i]);
            assertEquals(Constants.PROTOCOL_POLICY, loadedUrl(follow(from[i], WebActivity.class)));
        }
    }

    @Test
    public void aboutShowsTheCompanyItsLicencesAndDownloadsANewerVersion() {
        AboutActivity about = open(AboutActivity.class);
        View root = about.getWindow().getDecorView();
        // The phone number shows only after the screen has opened, so the test idles until it
        // appears before reading the other fields.
        idleUntil(() -> "400-800-1234".equals(text(root, R.id.atv_service_phone_number)));
        assertEquals("箱大侠物流科技有限公司", text(root, R.id.atv_company_name));
        assertTrue(text(root, R.id.atv_versionn_code).endsWith("1.0.0"));

        click(about, R.id.ll_license_info);
        LicenseListActivity licences = follow(about, LicenseListActivity.class);
        RecyclerView rows = list(licences.getWindow().getDecorView(), 3);
        assertEquals("营业执照", text(row(rows, 0), R.id.atv_title));
        click(row(rows, 1));
        LicenseInfoActivity licence = follow(licences, LicenseInfoActivity.class);
        View licenceRoot = licence.getWindow().getDecorView();
        idleUntil(() -> "道路运输经营许可证".equals(text(licenceRoot, R.id.atv_title)));
        assertEquals("沪交运管许可浦字310115000001号", text(licenceRoot, R.id.atv_content));

        // The update check shows a confirm dialog; its right button starts the upload screen,
        // which in turn starts an ACTION_VIEW intent with the APK MIME type.
        click(about, R.id.ll_update);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals("有新版本，是否更新？", dialog.getMessageView().getText().toString());
        click(dialog.getRightButton());
        UploadActivity upload = follow(about, UploadActivity.class);
        idleUntil(() -> shadowOf(upload).peekNextStartedActivity() != null);
        Intent install = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void theUpdateCheckSaysLatestWhenTheVersionsAreEqualOrTheAppIsNewer() {
        // The second case passes only if the version parts are compared as numbers, since as text
        // 9.9.10 sorts before 9.9.9 and would look older.
        for (String installed : new String[]{"9.9.9", "9.9.10"}) { // the server has 9.9.9
            // Changing versionName in Robolectric's package info is what the screen reads as the
            // installed version.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = installed;
            AboutActivity about = open(AboutActivity.class);
            click(about, R.id.ll_update);
            waitToast("您当前已经是最新版本！");
            ShadowToast.reset();
        }
    }
}
