/*
 * Robolectric tests of the fee summary screen, opened from the depot or the transport entry of the
 * user page. setUp starts the backend and logs in the master user. Each test opens the screen
 * through open, then compares what it shows with the summary that server fetches directly through
 * ApiImpl for the same dates. The tests also pick dates with pick and press search, click rows to
 * check which detail activity and order id they start, and check the toasts for missing or
 * reversed dates.
 */
package com.belbelio.order;

import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.depot.DepotOrderDetailActivity;
import com.belbelio.order.transportaion.TransportationOrderDetailActivity;
import com.belbelio.user.UserActivity;
import com.dalbenix.base.model.order.OrderFeeInfoResult;
import com.dalbenix.base.net.ApiImpl;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.testing.AppTestSupport;
import com.dalbenix.base.ui.widget.PagingRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Fee summaries: depot (orderType 1) and transport (orderType 2) between two dates. */
@RunWith(RobolectricTestRunner.class)
public class OrderFeeListTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test begins with a running backend and a logged-in
        // master user.
        AppTestSupport.startBackend();
        AppTestSupport.loginMaster();
    }

    /** Opens the summary from the user page's entry for it. */
    private static OrderFeeListActivity open(int orderType) {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // orderType 1 clicks the depot entry; any other value clicks the transport entry.
        user.findViewById(orderType == 1 ? R.id.ll_depot_order_price_list : R.id.ll_transportation_order_price_list).performClick();
        // The intent the user page started is replayed into a new activity, so the screen gets
        // whatever extras the entry put in it.
        OrderFeeListActivity a = Robolectric.buildActivity(OrderFeeListActivity.class,
                shadowOf(user).getNextStartedActivity()).setup().get();
        // Waits until at least one row is laid out, so callers can click row 0 right away.
        idleUntil(() -> rows(a).getChildCount() > 0);
        return a;
    }

    private static RecyclerView rows(OrderFeeListActivity a) {
        // The paging widget wraps the RecyclerView that actually holds the rows.
        return ((PagingRecycleView) a.findViewById(R.id.paging_recycle_view)).getPagingRecycleList();
    }

    private static String text(OrderFeeListActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens a date field's picker and sets the day (month 1-12). */
    private static void pick(OrderFeeListActivity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so a call with month 12 passes 11.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date callback fill the field before the next step reads
        // or clicks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The summary as the server computes it, asked directly. */
    private static OrderFeeInfoResult<?> server(boolean depot, String start, String end) {
        // Stays null until onSuccess stores the answer, which lets the polling lambda below tell
        // when the call is done.
        AtomicReference<OrderFeeInfoResult<?>> result = new AtomicReference<>();
        ApiRequestListener<OrderFeeInfoResult<?>> listener = new ApiRequestListener<OrderFeeInfoResult<?>>() {
            @Override
            public void onSuccess(OrderFeeInfoResult<?> data) {
                result.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                // An error answer becomes an assertion failure carrying the server's message.
                throw new AssertionError(msg);
            }
        };
        if (depot) {
            // Both calls pass the same dates and the same final argument 1; the tests compare the
            // screen's first, unfiltered load with a call using empty dates.
            ApiImpl.get().order_list_huizong(listener, start, end, 1);
        } else {
            ApiImpl.get().yunshu_list_huizong(listener, start, end, 1);
        }
        // Idles the app until onSuccess has stored a value, then returns it.
        idleUntil(() -> result.get() != null);
        return result.get();
    }

    private static void assertSums(OrderFeeListActivity a, OrderFeeInfoResult<?> expected) {
        // The three sums and the settlement type are compared as text, exactly as the server
        // returns them, and the adapter must hold one item per listed order.
        assertEquals(expected.getSum_amount(), text(a, R.id.atv_pay_total));
        assertEquals(expected.getSum_weizhifu_amount(), text(a, R.id.atv_no_pay));
        assertEquals(expected.getSum_yizhifu_amount(), text(a, R.id.atv_payed));
        assertEquals(expected.getJiesuan_type(), text(a, R.id.atv_pay_type));
        assertEquals(expected.getList().size(), rows(a).getAdapter().getItemCount());
    }

    @Test
    public void transportFeesBetweenTwoDatesAndOpenARow() {
        OrderFeeListActivity a = open(2);
        assertSums(a, server(false, "", ""));
        pick(a, R.id.atv_start_time, 2024, 12, 1);
        pick(a, R.id.atv_end_time, 2024, 12, 10);
        a.findViewById(R.id.aiv_search).performClick();
        // The expected summary is fetched after the search, so the screen and the direct call use
        // the same dates.
        OrderFeeInfoResult<?> expected = server(false, "2024-12-01", "2024-12-10");
        // A matching adapter count alone could come before the new rows are laid out, so the wait
        // also needs a visible child.
        idleUntil(() -> rows(a).getAdapter().getItemCount() == expected.getList().size() && rows(a).getChildCount() > 0);
        assertSums(a, expected);
        TextView start = rows(a).getChildAt(0).findViewById(R.id.atv_order_info3);
        // Transport rows label their third info line with the transport start time.
        assertEquals(true, start.getText().toString().startsWith("运输开始："));
        rows(a).getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TransportationOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Transport order ids in the backend data start with 200, and depot ids, in the next test,
        // with 100.
        assertEquals(true, detail.getStringExtra("orderId").startsWith("200"));
    }

    @Test
    public void depotFeesAndOpenARow() {
        OrderFeeListActivity a = open(1);
        assertSums(a, server(true, "", ""));
        rows(a).getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DepotOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(true, detail.getStringExtra("orderId").startsWith("100"));
    }

    @Test
    public void searchNeedsADateAndStartNotAfterEnd() {
        OrderFeeListActivity a = open(2);
        a.findViewById(R.id.aiv_search).performClick();
        // The toast is read right after the click with no idling, so this check happens during the
        // click and sends no request.
        assertEquals("请选择搜索时间段！", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.atv_start_time, 2024, 12, 10);
        // An end day before the start day makes the same search click fail with the second
        // message.
        pick(a, R.id.atv_end_time, 2024, 12, 1);
        a.findViewById(R.id.aiv_search).performClick();
        assertEquals("开始时间不能小于结束时间！", ShadowToast.getTextOfLatestToast());
    }
}
