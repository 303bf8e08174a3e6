/*
 * UI tests of the depot order detail screen, opened with detail(orderId) for orders the backend
 * already holds. They check that the order type chooses the detail fragment and the order state
 * chooses the bottom buttons. They then run modify, cancel, delete and the self pick-up and
 * delivery exits, each ending with the page finishing and a fresh detail or list being checked.
 * placeAllocateOrder and withoutOptions call ApiImpl directly through answer: the first creates an
 * editable pick-up order with one stored photo, and the second builds an order result with its
 * option lists removed, for fragments hosted on their own.
 */
package com.belbelio.order.depot;

import static com.dalbenix.base.testing.AppTestSupport.addPhoto;
import static com.dalbenix.base.testing.AppTestSupport.answer;
import static com.dalbenix.base.testing.AppTestSupport.deletePhoto;
import static com.dalbenix.base.testing.AppTestSupport.emptyPhoto;
import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.DepotOrderInfoResult;
import com.dalbenix.base.model.order.DepotOrderSubmitInfo;
import com.dalbenix.base.net.ApiImpl;
import com.google.gson.Gson;
import com.dalbenix.base.ui.widget.PagingRecycleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The depot order detail page, its server buttons, modify / cancel / delete, and the two exits. */
public class DepotOrderDetailTest extends DepotUi {

    private static int shown(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /** Order, its fragment class, then the texts of the visible buttons. */
    private static void expect(String orderId, Class<? extends androidx.fragment.app.Fragment> fragment, String... buttons) {
        // buttons must hold at least one text: the first is always compared with button 1, and a
        // second text requires button 2 to be visible with it, while a single text requires button
        // 2 gone.
        DepotOrderDetailActivity activity = detail(orderId);
        View root = root(activity);
        assertTrue(find(activity, fragment) != null);
        assertEquals(buttons[0], text(root, R.id.atv_btn1));
        assertEquals(buttons.length > 1 ? View.VISIBLE : View.GONE, shown(root, R.id.atv_btn2));
        if (buttons.length > 1) assertEquals(buttons[1], text(root, R.id.atv_btn2));
    }

    @Test
    public void theDetailFragmentFollowsTheTypeAndTheButtonsTheState() {
        // Orders 1001, 1003 and 1004 share the deposit fragment yet show different buttons.
        expect("1001", DepotDepositOrderDetailFragment.class, "修改订单", "取消订单");
        expect("1003", DepotDepositOrderDetailFragment.class, "评价订单");
        expect("1004", DepotDepositOrderDetailFragment.class, "删除订单");
        expect("1005", DepotSendOrderDetailFragment.class, "配送出场");
        expect("1007", DepotAllocateOrderDetailFragment.class, "取消订单");
        // An order still waiting for acceptance hides the entrance info and price detail, while
        // order 1008 shows its entrance and out info and an abnormal list with one row.
        View waiting = root(detail("1001"));
        assertEquals(View.GONE, shown(waiting, R.id.layout_depot_container_manager_entrance_info));
        assertEquals(View.GONE, shown(waiting, R.id.ll_price_detail));
        View out = root(detail("1008"));
        assertEquals(View.VISIBLE, shown(out, R.id.layout_depot_container_manager_entrance_info));
        assertEquals(View.VISIBLE, shown(out, R.id.layout_depot_container_manager_out_info));
        assertEquals(View.VISIBLE, shown(out, R.id.layout_depot_container_manager_abnormal_list));
        assertEquals(1, ((RecyclerView) out.findViewById(R.id.rv_abnormal_list)).getAdapter().getItemCount());
    }

    @Test
    public void modifyThenCancelRefreshTheListAndCloseThePage() {
        DepotOrderListActivity list = launch(DepotOrderListActivity.class, new Intent());
        PagingRecycleView rows = list.findViewById(R.id.paging_recycle_view);
        // The list's six orders are loaded first, so a drop to five below can only come from the
        // cancel.
        idleUntil(() -> rows.getDataList().size() == 6);

        DepotOrderDetailActivity activity = detail("1001");
        View root = root(activity);
        type(root, R.id.aet_container_number, "MSKU7654321");
        // Clearing the seal number makes modify fail with its message before a valid one is
        // entered.
        type(root, R.id.aet_container_seal_number, "");
        rejects(root, R.id.atv_btn1, "请输入铅封号！");
        type(root, R.id.aet_container_seal_number, "QF998877");
        tap(root, R.id.atv_btn1);
        idleUntil(activity::isFinishing);
        // A fresh detail shows the modified container number, so the change was saved.
        assertEquals("MSKU7654321", text(root(detail("1001")), R.id.aet_container_number));

        activity = detail("1001");
        // Button 2 of this order cancels it, after the confirm dialog.
        tap(root(activity), R.id.atv_btn2);
        confirmTip();
        idleUntil(activity::isFinishing);
        // The list opened at the start stays alive behind the detail and shows the cancel without
        // being reopened.
        idleUntil(() -> rows.getDataList().size() == 5);
        assertEquals("已取消", text(root(detail("1001")), R.id.atv_depot_order_state));
    }

    /** Places an editable pick-up order with one stored photo, as the app's pick-up page sends it; returns its id. */
    private static String placeAllocateOrder() {
        // Fills the fields the pick-up form sends, with one photo given as an entry that has only
        // a url.
        DepotOrderSubmitInfo info = new DepotOrderSubmitInfo();
        info.setCz_address("上海外高桥集装箱场站");
        info.setModel("20GP");
        info.setXianghao("TGHU2000001");
        info.setWeight("20");
        info.setBanliehao("X8001");
        info.setQianfenghao("QF100");
        info.setDay("7天");
        info.setRuchang_time("2026-01-05 10:00");
        info.setTz_address("洋山深水港四期堆场");
        info.setTizhan_time("2026-01-04 10:00");
        info.setTz_lianxidianhua("13933334444");
        info.setContacts("张经理");
        info.setMobile("13800000001");
        info.setMore(new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"url\":\"/files/tidan-1007-1.png\"}", UploadImageInfo.class))));
        // answer turns the listener call into a returned value; anything but a DepotOrderInfo
        // fails, with its text as the message.
        Object placed = answer(listener -> ApiImpl.get().add_changzhan(listener, 4, info));
        assertTrue("not placed: " + placed, placed instanceof DepotOrderInfo);
        return ((DepotOrderInfo) placed).getOrder_id();
    }

    @Test
    public void aPickUpOrderIsModifiedWithNewPhotosAfterAFailedUploadAndARefusedSubmit() throws Exception {
        String orderId = placeAllocateOrder();
        DepotOrderDetailActivity activity = detail(orderId);
        View root = root(activity);
        // The freshly placed order can still be edited, so its first button is modify.
        assertEquals("修改订单", text(root, R.id.atv_btn1));
        RecyclerView grid = root.findViewById(R.id.layout_depot_allocate_info).findViewById(R.id.rv_image_list);
        idleUntil(() -> grid.getAdapter().getItemCount() == 2); // the stored photo and the add tile
        addPhoto(activity, grid, true); // a camera shot: its Uri has no DATA column
        addPhoto(activity, grid);
        // The grid now holds the stored photo, the camera shot, the second added photo and the add
        // tile, 4 items; the one at position 2 is emptied so its upload fails.
        emptyPhoto(grid, 2);
        assertEquals(4, grid.getAdapter().getItemCount());

        ShadowToast.reset();
        tap(root, R.id.atv_btn1);
        idleUntil(() -> "上传图片失败，请稍后重试！".equals(toast())); // the emptied photo is refused, nothing is sent
        // The failed upload keeps the page open.
        assertFalse(activity.isFinishing());
        assertEquals(4, grid.getAdapter().getItemCount()); // the add tile is still there
        // Removing the emptied photo leaves the stored photo, the camera shot and the add tile, 3
        // items.
        deletePhoto(grid, 2);
        assertEquals(3, grid.getAdapter().getItemCount());

        View allocate = root.findViewById(R.id.layout_depot_allocate_info);
        type(allocate, R.id.aet_allocate_phone_number, "23933334444"); // 11 digits, refused by the server
        ShadowToast.reset();
        tap(root, R.id.atv_btn1);
        // With all photos valid, the submit now reaches the server, which refuses the phone number
        // with this toast.
        idleUntil(() -> "提货电话输入有误！".equals(toast()));
        type(allocate, R.id.aet_allocate_phone_number, "13933334444");
        tap(root, R.id.atv_btn1);
        // With a valid phone the modify is accepted and the page finishes.
        idleUntil(activity::isFinishing);
        View after = root(detail(orderId));
        RecyclerView photos = after.findViewById(R.id.layout_depot_allocate_info).findViewById(R.id.rv_image_list);
        assertEquals(3, photos.getAdapter().getItemCount()); // the stored photo, the camera shot and the add tile
    }

    /** The order result of {@code orderId} as the server sends it, with its option lists missing or empty. */
    private static DepotOrderInfoResult withoutOptions(String orderId) {
        // Fetches the real order result so only the option lists differ from what the detail page
        // gets.
        Object answer = answer(listener -> ApiImpl.get().get_order(listener, orderId));
        assertTrue(String.valueOf(answer), answer instanceof DepotOrderInfoResult);
        DepotOrderInfoResult result = (DepotOrderInfoResult) answer;
        // A null model list and an empty duration list cover both ways an option list can be
        // missing.
        result.setModel_list(null);
        result.setDuicun_time_list(new ArrayList<>());
        return result;
    }

    @Test
    public void detailPagesWithoutOptionListsShowTheOrder() {
        Fragment[] pages = {
                DepotDepositOrderDetailFragment.newInstance(new Bundle()),
                DepotSendOrderDetailFragment.newInstance(new Bundle()),
                DepotAllocateOrderDetailFragment.newInstance(new Bundle())};
        String[] orders = {"1001", "1005", "1007"};
        for (int i = 0; i < pages.length; i++) {
            // The order goes into the arguments after newInstance but before commitNow attaches
            // the fragment.
            pages[i].getArguments().putParcelable("depotOrderInfoResult", withoutOptions(orders[i]));
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // commitNow attaches the fragment synchronously, so getView is ready on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pages[i]).commitNow();
            View page = pages[i].getView();
            // Without option lists the type and duration fields stay empty, but the container
            // number is still shown.
            assertEquals("", text(page, R.id.atv_container_type));
            assertEquals("", text(page, R.id.atv_container_stock_duration));
            assertFalse(text(page, R.id.aet_container_number).isEmpty());
        }
        // Because the type stayed empty, modifying order 1001 is refused for the missing type.
        rejects(pages[0].getView(), R.id.atv_btn1, "请选择箱型！"); // the editable order 1001
    }

    @Test
    public void deleteRemovesTheOrder() {
        DepotOrderDetailActivity activity = detail("1004");
        // For order 1004 button 1 is delete, which asks for confirmation.
        tap(root(activity), R.id.atv_btn1);
        confirmTip();
        idleUntil(activity::isFinishing);
        DepotOrderDetailActivity gone = launch(DepotOrderDetailActivity.class, new Intent().putExtra("orderId", "1004"));
        // Opening the deleted order's id again makes the new page finish on its own.
        idleUntil(gone::isFinishing);
    }

    @Test
    public void selfPickUpAndDeliveryExitsReopenTheDetail() {
        DepotOrderDetailActivity activity = detail("1002");
        // For order 1002 button 1 leads to the self pick-up exit.
        tap(root(activity), R.id.atv_btn1);
        DepotOrderOutSelfActivity self = launch(DepotOrderOutSelfActivity.class, started(activity, DepotOrderOutSelfActivity.class));
        View form = root(self);
        // Checks run in a fixed order: phone empty, then phone format, then out time, then driver
        // name; the 7-digit phone is refused and the 11-digit one passes.
        rejects(form, "司机电话不能为空");
        type(form, R.id.aet_driver_phone_number, "1390000");
        rejects(form, "司机电话输入有误");
        type(form, R.id.aet_driver_phone_number, "13900001111");
        rejects(form, "请选择出场时间！");
        pickTime(form, R.id.atv_container_out_time);
        rejects(form, "请输入司机姓名！");
        type(form, R.id.aet_driver_name, "赵师傅");
        type(form, R.id.aet_driver_car_number, "沪A12345");
        tap(form, R.id.atv_submit);
        // Submitting starts the detail again with the same order id and finishes both the form and
        // the old detail.
        Intent reopened = started(self, DepotOrderDetailActivity.class);
        assertEquals("1002", reopened.getStringExtra("orderId"));
        assertTrue(self.isFinishing() && activity.isFinishing());
        View after = root(detail("1002"));
        // The fresh detail shows the out-in-progress state and the driver typed on the form.
        assertEquals("出场中", text(after, R.id.atv_depot_order_state));
        assertEquals("赵师傅", text(after, R.id.atv_driver_name));

        activity = detail("1005");
        // Order 1005, a send order, leads instead to the delivery exit, which only requires an out
        // time.
        tap(root(activity), R.id.atv_btn1);
        DepotOrderOutAllocationActivity delivery = launch(DepotOrderOutAllocationActivity.class,
                started(activity, DepotOrderOutAllocationActivity.class));
        rejects(root(delivery), "请选择出场时间！");
        pickTime(root(delivery), R.id.atv_container_out_time);
        tap(root(delivery), R.id.atv_submit);
        started(delivery, DepotOrderDetailActivity.class);
        assertEquals("出场中", text(root(detail("1005")), R.id.atv_depot_order_state));
    }
}
