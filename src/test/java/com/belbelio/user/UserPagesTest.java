/*
 * Robolectric tests of home's order pages, the user page and its menu, settings and staff account
 * management, driven through the shared Screens steps. Only the backend is started before each
 * test; each test logs in itself, because one keeps the login result and another switches to a
 * second account. Tests open screens, tap views, follow the intents they start and idle the main
 * looper until lists, dialogs or toasts show the expected state.
 */
package com.belbelio.user;

import static com.belbelio.user.Screens.*;
import static com.dalbenix.base.testing.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.order.OrderFeeListActivity;
import com.belbelio.order.depot.DepotFragment;
import com.belbelio.order.depot.DepotOrderListActivity;
import com.belbelio.order.transportaion.TransportationFragment;
import com.belbelio.order.transportaion.TransportationOrderListActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.ui.dialog.BaseDialog;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home's order pages, the user page's menu, staff accounts, Settings (cache, log out). */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void homeSwitchesBetweenItsOrderPagesAndOpensTheUserPageAndMessages() {
        loginMaster();
        HomeActivity home = open(HomeActivity.class);
        // The pager holds the depot fragment at 0 and the transportation fragment at 1; a non-null
        // view from getItem(0) shows the adapter hands back the attached fragment, not a new one.
        ViewPager pager = home.findViewById(R.id.nsv_home_container);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(0) instanceof DepotFragment && pages.getItem(1) instanceof TransportationFragment);
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(pages.getItem(0).getView());
        click(home, R.id.ll_transportation);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pages.getItem(1).isResumed());
        click(home, R.id.ll_depot);
        assertEquals(0, pager.getCurrentItem());
        click(home, R.id.aiv_user);
        started(home, UserActivity.class);
        click(home, R.id.aiv_message);
        started(home, MessageListActivity.class);
    }

    @Test
    public void theUserPageShowsTheAccountAndOpensEveryScreenOfItsMenu() {
        loginMaster();
        UserActivity page = open(UserActivity.class);
        View root = page.getWindow().getDecorView();
        assertEquals("示例物流有限公司", text(root, R.id.atv_company_name));
        assertEquals("账号：13800000001", text(root, R.id.atv_user_phone_number));
        // Each row is a menu view id, the screen it must start and the orderType extra expected;
        // the fee list gets 1 from the depot row and 2 from the transportation row.
        Object[][] menu = {
                {R.id.aiv_company_info_edit, CompanyAccountInfoActivity.class, 0},
                {R.id.ll_depot_order_list, DepotOrderListActivity.class, 0},
                {R.id.ll_transportation_order_list, TransportationOrderListActivity.class, 0},
                {R.id.ll_depot_order_price_list, OrderFeeListActivity.class, 1},
                {R.id.ll_transportation_order_price_list, OrderFeeListActivity.class, 2},
                {R.id.ll_manager_child_account, ChildAccountListActivity.class, 0},
                {R.id.ll_help, HelpListActivity.class, 0},
                {R.id.ll_protocol_policy, WebActivity.class, 0},
                {R.id.ll_about, AboutActivity.class, 0},
        };
        for (Object[] item : menu) {
            click(page, (Integer) item[0]);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) item[1];
            Intent intent = started(page, cls);
            // getIntExtra falls back to 0, so rows that send no orderType still match their 0.
            assertEquals(item[2], intent.getIntExtra("orderType", 0));
            // Opening each screen with the intent it was really sent checks that it does not
            // finish itself at once.
            assertTrue(!open(cls, intent).isFinishing());
        }
        // The third child of the title bar is the view that opens settings.
        click(page.getTitleBar().getChildAt(2));
        started(page, SettingActivity.class);

        // The second account's user page hides both company editing and staff management.
        login("13800000002", "123456");
        View staffRoot = open(UserActivity.class).getWindow().getDecorView();
        assertEquals(View.GONE, staffRoot.findViewById(R.id.aiv_company_info_edit).getVisibility());
        assertEquals(View.GONE, staffRoot.findViewById(R.id.ll_manager_child_account).getVisibility());
    }

    @Test
    public void settingsClearTheImageCacheAndLogOutAfterConfirming() {
        // The login result is saved as JSON under sp_user_info so the end of the test can check
        // that logging out empties it.
        SpUtil.get("sp_user_info").putString("sp_user_info", GsonUtil.objectToJson(loginMaster()));
        SettingActivity setting = open(SettingActivity.class);
        expect(setting, R.id.ll_clear_cache, "清空缓存成功！");

        click(setting, R.id.atv_logout);
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认退出登录？", dialog.getMessageView().getText().toString());
        // The left button cancels, so the user info must still be there.
        click(dialog.getLeftButton());
        assertNotNull(BaseApplication.getInstance().getUserInfo());

        click(setting, R.id.atv_logout);
        // The right button confirms: the login screen is started, a toast shown, settings
        // finishes, the user info is dropped and the stored value becomes an empty string.
        click(((BaseDialog) ShadowDialog.getLatestDialog()).getRightButton());
        started(setting, LoginActivity.class);
        assertEquals("退出登录成功！", toast());
        assertTrue(setting.isFinishing());
        assertNull(BaseApplication.getInstance().getUserInfo());
        assertEquals("", SpUtil.get("sp_user_info").getString("sp_user_info", null));
    }

    @Test
    public void staffAreListedAddedEditedAndSearched() {
        loginMaster();
        UserActivity userPage = open(UserActivity.class);
        click(userPage, R.id.ll_manager_child_account);
        ChildAccountListActivity list = follow(userPage, ChildAccountListActivity.class);
        View root = list.getWindow().getDecorView();
        RecyclerView rows = list(root, 2);
        assertEquals(2, rows.getAdapter().getItemCount());

        click(list, R.id.atv_title_right);
        ChildAccoutInfoActivity add = follow(list, ChildAccoutInfoActivity.class);
        // The add form hides the status row; checks with only id and text pairs just fills the
        // four fields, and the submit tap follows.
        assertEquals(View.GONE, add.findViewById(R.id.ll_status).getVisibility());
        checks(add, R.id.atv_submit, R.id.aet_name, "赵六", R.id.aet_phone_number, "13800000066",
                R.id.aet_pass_word1, "666666", R.id.aet_pass_word2, "666666");
        click(add, R.id.atv_submit);
        // After adding, the list grows from 2 to 3 with the new account at position 0.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(0) != null);
        View newRow = row(rows, 0);
        assertEquals("赵六", text(newRow, R.id.atv_name));
        assertEquals("启用中", text(newRow, R.id.atv_status));
        assertEquals("手机号：13800000066", text(newRow, R.id.atv_phone_number));

        click(newRow);
        ChildAccoutInfoActivity edit = follow(list, ChildAccoutInfoActivity.class);
        assertEquals("13800000066", text(edit.getWindow().getDecorView(), R.id.aet_phone_number));
        click(edit, R.id.atv_status);
        // The status picker is a DialogFragment found by its tag; tapping option 1 sets the status
        // text, and submitting closes the edit screen and updates the row.
        DialogFragment sheet = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("修改账号状态");
        RecyclerView options = sheet.getDialog().findViewById(R.id.rv_optionn_list);
        click(options.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("禁用", text(edit.getWindow().getDecorView(), R.id.atv_status));
        click(edit, R.id.atv_submit);
        idleUntil(() -> edit.isFinishing() && "已禁用".equals(text(row(rows, 0), R.id.atv_status)));

        // A name search narrows the list to one row, read again through list() once its first row
        // is bound.
        type(list, R.id.aet_search_depot_order, "李明");
        click(list, R.id.aiv_search);
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("李明", text(list(root, 1).findViewHolderForAdapterPosition(0).itemView, R.id.atv_name));
    }

    @Test
    public void addingChecksItsInputsAndASearchNeedsAWord() {
        loginMaster();
        // The isAdd extra opens the form in add mode straight away.
        ChildAccoutInfoActivity add = open(ChildAccoutInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChildAccoutInfoActivity.class).putExtra("isAdd", true));
        // Each string is the toast submit must show for what is typed so far: no name, then no
        // phone, then a 10-digit phone, then no password, no second password, and the passwords 1
        // and 2 not matching, until the second is set to 1.
        checks(add, R.id.atv_submit, "请输入姓名", R.id.aet_name, "赵六", "请输入手机号",
                R.id.aet_phone_number, "1380000006", "输入的手机号有误", R.id.aet_phone_number, "13800000002",
                "请输入密码", R.id.aet_pass_word1, "1", "请再次输入密码", R.id.aet_pass_word2, "2", "密码两次输入不一致",
                R.id.aet_pass_word2, "1");
        // Every field now passes, so the server answers that the phone, the second login
        // account's, is taken.
        click(add, R.id.atv_submit);
        waitToast("该手机号已被其他账号使用");

        ChildAccountListActivity list = open(ChildAccountListActivity.class);
        // Searching with an empty box shows a toast at once.
        expect(list, R.id.aiv_search, "请输入搜索内容");
    }
}
