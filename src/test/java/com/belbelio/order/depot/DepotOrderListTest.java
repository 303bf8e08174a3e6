/*
 * UI test of the depot order list reached from the user page. It first places five extra orders
 * through ApiImpl with placeElsewhere, so the first tab shows a full page of ten and loads one
 * more on scrolling. A sixth order placed later then shows pull to refresh starting over at one
 * page with the newest first. Last come a keyword search whose single row opens its detail, and a
 * switch to the cancelled tab.
 */
package com.belbelio.order.depot;

import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbelio.order.R;
import com.belbelio.user.UserActivity;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.DepotOrderSubmitInfo;
import com.dalbenix.base.net.ApiImpl;
import com.dalbenix.base.testing.AppTestSupport;
import com.dalbenix.base.ui.widget.PagingRecycleView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;


/** My depot orders by state tab and keyword, paging, pull to refresh, a row opening its detail. */
public class DepotOrderListTest extends DepotUi {

    /** Another order placed meanwhile (from another device), straight through the API. */
    private static void placeElsewhere(String xianghao) {
        DepotOrderSubmitInfo info = new DepotOrderSubmitInfo();
        info.setCz_address("上海外高桥集装箱场站");
        info.setModel("20GP");
        info.setDay("7天");
        info.setXianghao(xianghao);
        info.setRuchang_time("2024-12-30 09:00");
        info.setContacts("张经理");
        info.setMobile(AppTestSupport.MASTER_MOBILE);
        // answer turns the listener call into a returned value; anything but a DepotOrderInfo
        // fails, with its text as the message.
        Object done = AppTestSupport.answer(listener -> ApiImpl.get().add_changzhan(listener, 1, info));
        assertTrue(String.valueOf(done), done instanceof DepotOrderInfo);
    }

    private static PagingRecycleView tab(DepotOrderListActivity list, int index) {
        // Tabs are found by their index among the fragment manager's fragments, so index 2 exists
        // only once the third tab has been opened.
        return list.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.paging_recycle_view);
    }

    private static String firstNumber(PagingRecycleView rows) {
        return ((DepotOrderInfo) rows.getDataList().get(0)).getXianghao();
    }

    @Test
    public void tabsPagesPullSearchWithAKeywordAndOpenARow() {
        // Numbers end in 1 to 5, and the one ending in 5, placed last, is expected at the top.
        for (int n = 1; n <= 5; n++) placeElsewhere("TGHU300000" + n);
        UserActivity user = launch(UserActivity.class, new Intent());
        tap(root(user), R.id.ll_depot_order_list);
        DepotOrderListActivity list = launch(DepotOrderListActivity.class, started(user, DepotOrderListActivity.class));
        View root = root(list);
        assertEquals("进行中", text(root, R.id.atv_order_state1));
        assertEquals("已取消", text(root, R.id.atv_order_state3));
        PagingRecycleView rows = tab(list, 0);
        // The first page holds ten orders.
        idleUntil(() -> rows.getDataList().size() == 10);
        assertEquals("TGHU3000005", firstNumber(rows));
        // Scrolling far past the end loads the next page, which brings the list to 11; the extra
        // idle then checks that nothing more is added.
        rows.getPagingRecycleList().scrollBy(0, 100000);
        idleUntil(() -> rows.getDataList().size() == 11);
        idle();
        assertEquals(11, rows.getDataList().size());

        placeElsewhere("TGHU3000006");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(rows.getPagingRefresh(), "mListener")).onRefresh();
        idleUntil(() -> "TGHU3000006".equals(firstNumber(rows)));
        // After the refresh the list is back to one page of ten, topped by the order just placed.
        assertEquals(10, rows.getDataList().size());

        // An empty keyword is refused with this message.
        rejects(root, R.id.aiv_search, "请输入搜索内容");
        type(root, R.id.aet_search_depot_order, "CSLU2046813");
        tap(root, R.id.aiv_search);
        idleUntil(() -> rows.getDataList().size() == 1);
        tapRow(rows.getPagingRecycleList(), 0);
        // The searched container number belongs to order 1002.
        assertEquals("1002", started(list, DepotOrderDetailActivity.class).getStringExtra("orderId"));

        tap(root, R.id.atv_order_state3);
        // The third tab's fragment is created on first tap, so the wait needs both three fragments
        // and its one cancelled row.
        idleUntil(() -> list.getSupportFragmentManager().getFragments().size() == 3 && tab(list, 2).getDataList().size() == 1);
        View row = tab(list, 2).getPagingRecycleList().getChildAt(0);
        // A cancelled row starts its fourth info line with the cancel label and shows the storage
        // type in its state field.
        assertTrue(text(row, R.id.atv_order_info4).startsWith("取消："));
        assertEquals("空箱堆存", text(row, R.id.atv_order_state));
    }
}
