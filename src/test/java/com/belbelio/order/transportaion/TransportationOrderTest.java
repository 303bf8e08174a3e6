/*
 * Walks transport orders through the real screens under Robolectric: placing an order from home's
 * transport page, listing orders by state tab and keyword, viewing details and photo records,
 * modifying, cancelling, deleting, reporting abnormalities and evaluating. Each test starts the
 * backend and logs in the master, and activities built here are not torn down afterwards. Helpers
 * take a screen that is either an Activity or a View, and they idle after clicks so queued work
 * runs before assertions. Navigation is checked by taking the next started intent from one
 * activity and building the target from that same intent, so its extras reach the new screen.
 * Tests that stop or replace the backend restart BackendServer in a finally block.
 */
package com.belbelio.order.transportaion;

import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.OrderEvaluateActivity;
import com.belbelio.order.R;
import com.belbelio.user.HomeActivity;
import com.belbelio.user.UserActivity;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.testing.AppTestSupport;
import com.dalbenix.base.ui.dialog.BaseDialog;
import com.dalbenix.base.ui.widget.PagingRecycleView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;

/** Transport orders through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransportationOrderTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.loginMaster();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen's views: an Activity's window or a page's view. */
    private static View root(Object screen) {
        // Any other kind of object fails the cast to View.
        return screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
    }

    private static void click(Object screen, int id) {
        // Idles after the click so that handlers and posted work have run when the caller asserts.
        root(screen).findViewById(id).performClick();
        idle();
    }

    private static void type(Object screen, int id, String text) {
        ((TextView) root(screen).findViewById(id)).setText(text);
    }

    private static String text(Object screen, int id) {
        return ((TextView) root(screen).findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Object screen, int id) {
        // The generic findViewById infers RecyclerView from the return type, so a view of a
        // different type fails the cast.
        return root(screen).findViewById(id);
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Does not wait: the row must already be laid out, otherwise the holder is null and this
        // throws.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Confirms the date (and time) pickers that a picker field opened. */
    private static void confirmPickers() {
        // Confirms dialogs while the latest one is a showing AlertDialog, so a date picker
        // followed by a time picker are both confirmed; the loop ends once the latest dialog is
        // dismissed or is of another kind.
        while (ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    /**
     * Presses the tip dialog's right button, which these tests use to confirm cancel, delete and
     * similar actions.
     */
    private static void confirmTip() {
        ((BaseDialog) ShadowDialog.getLatestDialog()).getRightButton().performClick();
        idle();
    }

    static TransportationOrderDetailActivity detail(String id) {
        TransportationOrderDetailActivity a = Robolectric.buildActivity(TransportationOrderDetailActivity.class,
                new Intent().putExtra("orderId", id)).setup().get();
        // Order numbers in the seed data start with YS, so the detail counts as loaded once the
        // number field shows one.
        idleUntil(() -> text(a, R.id.atv_transportation_order_number).contains("YS"));
        return a;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls, String key, String value) {
        // Takes the queued intent without waiting; if nothing was started, the intent is null and
        // the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // A null key skips the extra check, as when the order list page is opened.
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        // Built from the same intent, so the target sees the extras the source put in.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Home's second page, the placing form. */
    private HomeActivity home;

    private View placingPage() {
        // Kept in the field because AppTestSupport.addPhoto needs the host activity.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_transportation);
        View page = null;
        // Keeps the view of the last TransportationFragment among the top-level fragments; page
        // stays null if there is none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            page = f instanceof TransportationFragment ? f.getView() : page;
        }
        // An effectively final copy for the lambda below.
        View form = page;
        // The container-type field fills once the box types have loaded, which marks the form as
        // ready.
        idleUntil(() -> text(form, R.id.atv_container_type).length() > 0);
        return form;
    }

    /**
     * Fills both addresses, both phones and the container number; the transport time is left to
     * each test.
     */
    private static void fillPlacingForm(View a) {
        type(a, R.id.aet_transportation_address_a, "上海港外高桥码头");
        type(a, R.id.aet_transportation_phone_number_a, "13600000001");
        type(a, R.id.aet_transportation_address_b, "宝山铁路东站");
        type(a, R.id.aet_transportation_phone_number_b, "13600000002");
        type(a, R.id.aet_container_number, "TGHU1234567");
    }

    /**
     * Places an order with a photo after first failing once on a server-refused phone and once on
     * a photo upload, and checks that the form survives both failures.
     */
    @Test
    public void placeOrderWithPhotoOpensItsDetail() throws Exception {
        View page = placingPage();
        fillPlacingForm(page);
        type(page, R.id.aet_transportation_address_c, "太仓港");
        click(page, R.id.atv_container_transportation_time);
        confirmPickers();
        RecyclerView grid = list(page, R.id.rv_image_list);
        // addPhoto returns the intent the grid sent to pick the image, and that intent must be a
        // content chooser.
        Intent pick = AppTestSupport.addPhoto(home, grid, true); // a camera shot
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        type(page, R.id.aet_transportation_phone_number_a, "23600000001"); // 11 digits, refused by the server
        // Cleared so the wait below ends only on a toast from this submit.
        ShadowToast.reset();
        click(page, R.id.atv_submit);
        idleUntil(() -> "联系电话A输入有误！".equals(toast()));
        assertEquals(2, grid.getAdapter().getItemCount()); // the photo and the add tile
        type(page, R.id.aet_transportation_phone_number_a, "13600000001");
        // A second photo whose content is then emptied, so its upload fails as the toast below
        // expects.
        AppTestSupport.addPhoto(home, grid);
        AppTestSupport.emptyPhoto(grid, 1);
        ShadowToast.reset();
        click(page, R.id.atv_submit);
        idleUntil(() -> "上传图片失败，请稍后重试！".equals(toast()));
        // A failed upload must not open the detail page.
        assertNull(shadowOf(home).peekNextStartedActivity());
        // Removing the bad photo leaves the first one, so this submit succeeds.
        AppTestSupport.deletePhoto(grid, 1);
        click(page, R.id.atv_submit);
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        // The new order has id 2008 in the backend data, passed on as orderId.
        TransportationOrderDetailActivity d = next(home, TransportationOrderDetailActivity.class, "orderId", "2008");
        idleUntil(() -> text(d, R.id.aet_container_number).equals("TGHU1234567"));
        assertEquals("太仓港", text(d, R.id.aet_transportation_address_c));
        // One stored photo besides the add tile.
        assertEquals(1, list(d, R.id.rv_image_list).getAdapter().getItemCount() - 1);
        // A successful placement clears the form.
        assertEquals("", text(page, R.id.aet_transportation_address_a));
    }

    /**
     * Each submit shows only the first failing check, so fixing fields one at a time walks the
     * checks in order; the toasts are read right after the click, with no wait, so these checks
     * finish on the click itself.
     */
    @Test
    public void placingChecksRequiredFieldsInOrder() {
        View page = placingPage();
        click(page, R.id.atv_submit);
        assertEquals("请输入位置A！", toast());
        fillPlacingForm(page);
        // Seven digits for phone B are refused.
        type(page, R.id.aet_transportation_phone_number_b, "1360000");
        click(page, R.id.atv_submit);
        assertEquals("联系电话B输入有误！", toast());
        type(page, R.id.aet_transportation_phone_number_b, "13600000002");
        click(page, R.id.atv_submit);
        assertEquals("请选择运输时间！", toast());
        click(page, R.id.atv_container_transportation_time);
        confirmPickers();
        // A typed contact phone that is too short is refused once the time is set.
        type(page, R.id.aet_order_contact_phone_number, "1380000");
        click(page, R.id.atv_submit);
        assertEquals("订单联系人电话输入有误！", toast());

        // opened while the server can't be reached: no box types, and submitting asks for one
        BackendServer.stop();
        TransportationFragment form = null;
        try {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            click(home, R.id.ll_transportation);
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                form = f instanceof TransportationFragment ? (TransportationFragment) f : form;
            }
            TransportationFragment loading = form;
            // The progress bar is hidden once the failed load finishes, which is when the form has
            // settled.
            idleUntil(() -> loading.getProgressBar().getVisibility() == View.GONE);
        } finally {
            // Restarted even if the wait fails, so the rest of this test and later tests have a
            // backend.
            BackendServer.start();
        }
        View offline = form.getView();
        fillPlacingForm(offline);
        click(offline, R.id.atv_submit);
        // With no box types loaded, submitting an otherwise filled form asks for one.
        assertEquals("请选择箱型！", toast());
    }

    /**
     * Tabs are fragments in the activity's fragment manager, and index is their position there, so
     * a tab's fragment must exist before it can be read.
     */
    private static PagingRecycleView tab(TransportationOrderListActivity a, int index) {
        return a.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.paging_recycle_view);
    }

    /**
     * Appends each order number followed by ';', so one row gives "YS202412012003;", which allows
     * both an exact comparison and contains checks.
     */
    private static String rowNumbers(PagingRecycleView paging) {
        StringBuilder sb = new StringBuilder();
        for (Object row : paging.getDataList()) {
            sb.append(((TransportationOrderInfo) row).getNumber()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void listByStateTabAndKeywordAndOpenARow() {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        click(user, R.id.ll_transportation_order_list);
        // No key: the list page is opened without extras to check.
        TransportationOrderListActivity a = next(user, TransportationOrderListActivity.class, null, null);
        idleUntil(() -> tab(a, 0).getDataList().size() > 0);
        String rows = rowNumbers(tab(a, 0));
        // The first tab lists 2001 and 2003 but not 2005, which appears later under the third
        // state tab.
        assertTrue(rows, rows.contains("YS202412162001") && rows.contains("YS202412012003") && !rows.contains("YS202412052005"));

        // Searching by a container number narrows the first tab to the single order carrying it.
        View page = a.getSupportFragmentManager().getFragments().get(0).getView();
        ((TextView) page.findViewById(R.id.aet_search_depot_order)).setText("TEMU6610283");
        page.findViewById(R.id.aiv_search).performClick();
        idleUntil(() -> tab(a, 0).getDataList().size() == 1);
        assertEquals("YS202412012003;", rowNumbers(tab(a, 0)));
        clickRow(tab(a, 0).getPagingRecycleList(), 0);
        // Tapping the row opens its detail with the order's id.
        next(a, TransportationOrderDetailActivity.class, "orderId", "2003");

        click(a, R.id.atv_order_state3);
        // The third tab's fragment appears only after its tab is tapped, so the wait needs three
        // fragments and a laid-out row.
        idleUntil(() -> a.getSupportFragmentManager().getFragments().size() == 3 && tab(a, 2).getPagingRecycleList().getChildCount() > 0);
        View row = tab(a, 2).getPagingRecycleList().getChildAt(0);
        assertEquals("订单编号：YS202412052005", ((TextView) row.findViewById(R.id.atv_order_number)).getText().toString());
        // For this state, the fourth info label shows a cancel time.
        assertTrue(((TextView) row.findViewById(R.id.atv_order_info4_title)).getText().toString().startsWith("取消时间："));
    }

    @Test
    public void emptySearchIsRejected() {
        TransportationOrderListActivity a = Robolectric.buildActivity(TransportationOrderListActivity.class).setup().get();
        idleUntil(() -> tab(a, 0).getDataList().size() > 0);
        // An empty keyword is refused right on the click, so the toast is already there without
        // waiting.
        a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.aiv_search).performClick();
        assertEquals("请输入搜索内容", toast());
    }

    @Test
    public void detailSectionsPhotoRecordsAndButtons() {
        // Order 2003 has a driver assigned, no contact section, one abnormality and no action
        // buttons.
        TransportationOrderDetailActivity d = detail("2003");
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_transportation_manager_driver_info).getVisibility());
        assertEquals("孙师傅", text(d, R.id.aet_transport_driver_name));
        assertEquals(View.GONE, d.findViewById(R.id.layout_depot_order_contact).getVisibility());
        assertEquals(1, list(d, R.id.rv_abnormal_list).getAdapter().getItemCount());
        assertEquals(View.GONE, d.findViewById(R.id.ll_operate_button).getVisibility());
        assertEquals("2024-12-03 13:10", text(d, R.id.atv_out_time));

        // Tapping the out time opens a sheet of drop-off photo records, two of them for this
        // order.
        click(d, R.id.atv_out_time);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView records = sheet.findViewById(R.id.rv_add_image_list);
        assertEquals("请选择查看落箱照片时间", ((TextView) sheet.findViewById(R.id.atv_title)).getText().toString());
        assertEquals(2, records.getAdapter().getItemCount());
        // Picking the second record closes the sheet and shows that record's time, its remark and
        // its two photos.
        clickRow(records, 1);
        assertTrue(!sheet.isShowing());
        assertEquals("2024-12-03 17:20", text(d, R.id.atv_out_time));
        assertEquals("C点落箱完成", text(d, R.id.aet_add_out_image_remark));
        assertEquals(2, list(d, R.id.rv_out_image_list).getAdapter().getItemCount());

        // Order 2001, still open, offers modify and cancel and shows its contact section.
        TransportationOrderDetailActivity open = detail("2001");
        assertEquals("修改订单", text(open, R.id.atv_btn1));
        assertEquals("取消订单", text(open, R.id.atv_btn2));
        assertEquals(View.VISIBLE, open.findViewById(R.id.layout_depot_order_contact).getVisibility());
    }

    @Test
    public void modifyCancelDeleteRefreshTheListAndClose() {
        // Opened first so the test can see it refresh after the detail page cancels an order.
        TransportationOrderListActivity listPage = Robolectric.buildActivity(TransportationOrderListActivity.class).setup().get();
        idleUntil(() -> rowNumbers(tab(listPage, 0)).contains("YS202412162001"));

        TransportationOrderDetailActivity d = detail("2001");
        type(d, R.id.aet_container_number, "NEWU7654321");
        click(d, R.id.atv_btn1);
        // A successful modify closes the detail page, and reopening the order shows the stored
        // container number.
        idleUntil(d::isFinishing);
        assertEquals("NEWU7654321", text(detail("2001"), R.id.aet_container_number));

        d = detail("2001");
        click(d, R.id.atv_btn2);
        // Cancelling goes through a tip dialog first.
        confirmTip();
        idleUntil(d::isFinishing);
        // The list that is still open drops the cancelled order, so a cancel refreshes it.
        idleUntil(() -> !rowNumbers(tab(listPage, 0)).contains("YS202412162001"));

        d = detail("2005");
        // Order 2005 offers delete as its first button.
        assertEquals("删除订单", text(d, R.id.atv_btn1));
        click(d, R.id.atv_btn1);
        confirmTip();
        idleUntil(d::isFinishing);
    }

    @Test
    public void modifyNeedsAPhoto() {
        TransportationOrderDetailActivity d = detail("2001");
        RecyclerView photos = list(d, R.id.rv_image_list);
        // A long press on the stored photo reveals its delete icon.
        photos.getChildAt(0).findViewById(R.id.aiv_image).performLongClick();
        idle();
        photos.getChildAt(0).findViewById(R.id.aiv_delete).performClick();
        idle();
        // With no photo left, modify is refused right on the click.
        click(d, R.id.atv_btn1);
        assertEquals("请选择提货单！", toast());
    }

    @Test
    public void modifyWithPickedPhotosRetriesAndReportsAFailedUpload() throws Exception {
        TransportationOrderDetailActivity d = detail("2001");
        RecyclerView grid = list(d, R.id.rv_image_list);
        AppTestSupport.addPhoto(d, grid);
        // Index 1 is the picked photo, after the stored one at index 0; emptying it makes its
        // upload fail.
        AppTestSupport.emptyPhoto(grid, 1);
        ShadowToast.reset();
        click(d, R.id.atv_btn1);
        idleUntil(() -> "上传图片失败，请稍后重试！".equals(toast()));
        // The detail page stays open after the failed upload.
        assertTrue(!d.isFinishing());
        AppTestSupport.deletePhoto(grid, 1);

        AppTestSupport.addPhoto(d, grid);
        type(d, R.id.aet_transportation_phone_number_a, "23600000001"); // 11 digits, refused by the server
        ShadowToast.reset();
        click(d, R.id.atv_btn1);
        idleUntil(() -> "联系电话A输入有误！".equals(toast()));
        assertEquals(3, grid.getAdapter().getItemCount()); // the stored photo, the picked one and the add tile
        type(d, R.id.aet_transportation_phone_number_a, "13600000001");
        click(d, R.id.atv_btn1);
        idleUntil(d::isFinishing);
        // After reopening there are two photos plus the add tile, so the picked photo was saved.
        assertEquals(3, list(detail("2001"), R.id.rv_image_list).getAdapter().getItemCount());
    }

    @Test
    public void anOrderWithoutBoxTypesOpensAndAsksForOne() throws Exception {
        // The detail body served here has no box-type list, and the test expects the
        // container-type field to stay empty even though the info carries a model value.
        HttpServer server = AppTestSupport.serveOnly("{\"code\":1,\"msg\":\"成功\",\"data\":{\"info\":{\"yunshu_id\":\"2001\",\"number\":\"YS202412162001\","
                + "\"state\":0,\"model\":\"40GP\",\"address1\":\"上海港外高桥码头\",\"lianxidianhua1\":\"13600000001\","
                + "\"address2\":\"宝山铁路东站\",\"lianxidianhua2\":\"13600000002\",\"photos\":[]},\"is_edit\":1,"
                + "\"operation_list\":[{\"btn_type\":1,\"btn_name\":\"修改订单\",\"btn_msg\":\"\"}]}}");
        try {
            TransportationOrderDetailActivity d = detail("2001");
            assertEquals("", text(d, R.id.atv_container_type));
            click(d, R.id.atv_btn1);
            assertEquals("请选择箱型！", toast());
        } finally {
            // Stops this server and brings the usual backend back, even when an assertion failed.
            server.stop(0);
            BackendServer.start();
        }
    }

    @Test
    public void reportViewEditAndDeleteAnAbnormality() {
        TransportationOrderDetailActivity d = detail("2002");
        assertEquals(1, list(d, R.id.rv_abnormal_list).getAdapter().getItemCount());
        click(d, R.id.atv_add_abnormal);
        // The add screen receives the order's id under yunshu_id.
        TransportationAbnormalInfoActivity add = next(d, TransportationAbnormalInfoActivity.class, "yunshu_id", "2002");
        click(add, R.id.atv_submit);
        assertEquals("请选择异常类型！", toast());
        // The type field is tapped again until its option sheet opens, since the types may still
        // be loading.
        idleUntil(() -> {
            click(add, R.id.atv_abnormal_type);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_optionn_list) != null;
        });
        // Row 2 of the options is the type asserted next.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_optionn_list), 2);
        assertEquals("车辆故障", text(add, R.id.atv_abnormal_type));
        click(add, R.id.atv_submit);
        assertEquals("请输入异常说明！", toast());
        type(add, R.id.aet_remark_info, "B点车辆爆胎");
        // An amount with three decimals is refused; the toast is awaited, so this check does not
        // finish on the click alone.
        type(add, R.id.aet_abnormal_amount, "12.345");
        click(add, R.id.atv_submit);
        idleUntil(() -> "异常费用输入有误".equals(toast()));
        type(add, R.id.aet_abnormal_amount, "80");
        click(add, R.id.atv_submit);
        idleUntil(add::isFinishing);
        // Saving closes the add screen and the detail list grows to two, so the detail reloads its
        // abnormalities.
        idleUntil(() -> list(d, R.id.rv_abnormal_list).getAdapter().getItemCount() == 2);

        // Row 0 is the abnormality just added, as the remark checked below shows.
        clickRow(list(d, R.id.rv_abnormal_list), 0);
        // Peeked rather than taken, so next() can still take it, and the same intent is used again
        // further down to reopen the screen.
        Intent row = shadowOf(d).peekNextStartedActivity();
        assertTrue(!row.getBooleanExtra("isAdd", true));
        TransportationAbnormalInfoActivity view = next(d, TransportationAbnormalInfoActivity.class, "yunshu_id", "2002");
        idleUntil(() -> text(view, R.id.aet_remark_info).equals("B点车辆爆胎"));
        // The amount typed as 80 comes back with two decimals.
        assertEquals("80.00", text(view, R.id.aet_abnormal_amount));
        // For an existing abnormality, the submit button reads as modify.
        assertEquals("修改", text(view, R.id.atv_submit));
        type(view, R.id.aet_remark_info, "B点车辆爆胎，已换车");
        click(view, R.id.atv_submit);
        idleUntil(view::isFinishing);

        // Reopened from the same intent to check that the edit was stored before deleting.
        TransportationAbnormalInfoActivity again = Robolectric.buildActivity(TransportationAbnormalInfoActivity.class, row).setup().get();
        idleUntil(() -> text(again, R.id.aet_remark_info).equals("B点车辆爆胎，已换车"));
        click(again, R.id.atv_delete);
        confirmTip();
        idleUntil(again::isFinishing);
        // Deleting brings the detail list back to one.
        idleUntil(() -> list(d, R.id.rv_abnormal_list).getAdapter().getItemCount() == 1);
    }

    @Test
    public void handledAbnormalityIsReadOnly() {
        // Opened directly for a handled abnormality, which shows no action buttons, a disabled
        // remark and a one-item image list.
        TransportationAbnormalInfoActivity a = Robolectric.buildActivity(TransportationAbnormalInfoActivity.class,
                new Intent().putExtra("yunshu_id", "2003").putExtra("yichang_id", "3")
                        .putExtra("isShowAbnnormalButton", true).putExtra("isAdd", false)).setup().get();
        idleUntil(() -> text(a, R.id.atv_abnormal_type).equals("道路拥堵"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_operate_button).getVisibility());
        assertTrue(!a.findViewById(R.id.aet_remark_info).isEnabled());
        assertEquals(1, list(a, R.id.rv_image_list).getAdapter().getItemCount());
    }

    @Test
    public void evaluateAFinishedOrderReloadsTheDetail() {
        // Order 2004 is finished, so its first button evaluates it.
        TransportationOrderDetailActivity d = detail("2004");
        assertEquals("评价订单", text(d, R.id.atv_btn1));
        click(d, R.id.atv_btn1);
        OrderEvaluateActivity e = next(d, OrderEvaluateActivity.class, "yunshu_id", "2004");
        click(e, R.id.atv_submit);
        // Submitting with nothing chosen or typed is refused.
        assertEquals("请选择或者输入评价内容", toast());
        ((android.widget.RatingBar) e.findViewById(R.id.rb_order)).setRating(4);
        // Taps an evaluation option, which together with the rating lets the submit through.
        click(e, R.id.atv_order_evaluate1);
        click(e, R.id.atv_submit);
        idleUntil(e::isFinishing);
        // Once the order is evaluated, the detail reloads and its first button becomes delete.
        idleUntil(() -> "删除订单".equals(text(d, R.id.atv_btn1)));
    }
}
