package com.belbelio.order.depot;

import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.dalbenix.base.ui.widget.PagingRecycleView;

import org.junit.Test;

/** Jobs 4 to 6: the detail page, its server buttons, modify / cancel / delete, and the two exits. */
public class DepotOrderDetailTest extends DepotUi {

    private static int shown(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /** Order, its fragment class, then the texts of the visible buttons. */
    private static void expect(String orderId, Class<? extends androidx.fragment.app.Fragment> fragment, String... buttons) {
        DepotOrderDetailActivity activity = detail(orderId);
        View root = root(activity);
        assertTrue(find(activity, fragment) != null);
        assertEquals(buttons[0], text(root, R.id.atv_btn1));
        assertEquals(buttons.length > 1 ? View.VISIBLE : View.GONE, shown(root, R.id.atv_btn2));
        if (buttons.length > 1) assertEquals(buttons[1], text(root, R.id.atv_btn2));
    }

    @Test
    public void theDetailFragmentFollowsTheTypeAndTheButtonsTheState() {
        expect("1001", DepotDepositOrderDetailFragment.class, "修改订单", "取消订单");
        expect("1003", DepotDepositOrderDetailFragment.class, "评价订单");
        expect("1004", DepotDepositOrderDetailFragment.class, "删除订单");
        expect("1005", DepotSendOrderDetailFragment.class, "配送出场");
        expect("1007", DepotAllocateOrderDetailFragment.class, "取消订单");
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
        idleUntil(() -> rows.getDataList().size() == 6);

        DepotOrderDetailActivity activity = detail("1001");
        View root = root(activity);
        type(root, R.id.aet_container_number, "MSKU7654321");
        type(root, R.id.aet_container_seal_number, "");
        rejects(root, R.id.atv_btn1, "请输入铅封号！");
        type(root, R.id.aet_container_seal_number, "QF998877");
        tap(root, R.id.atv_btn1);
        idleUntil(activity::isFinishing);
        assertEquals("MSKU7654321", text(root(detail("1001")), R.id.aet_container_number));

        activity = detail("1001");
        tap(root(activity), R.id.atv_btn2);
        confirmTip();
        idleUntil(activity::isFinishing);
        idleUntil(() -> rows.getDataList().size() == 5);
        assertEquals("已取消", text(root(detail("1001")), R.id.atv_depot_order_state));
    }

    @Test
    public void deleteRemovesTheOrder() {
        DepotOrderDetailActivity activity = detail("1004");
        tap(root(activity), R.id.atv_btn1);
        confirmTip();
        idleUntil(activity::isFinishing);
        DepotOrderDetailActivity gone = launch(DepotOrderDetailActivity.class, new Intent().putExtra("orderId", "1004"));
        idleUntil(gone::isFinishing);
    }

    @Test
    public void selfPickUpAndDeliveryExitsReopenTheDetail() {
        DepotOrderDetailActivity activity = detail("1002");
        tap(root(activity), R.id.atv_btn1);
        DepotOrderOutSelfActivity self = launch(DepotOrderOutSelfActivity.class, started(activity, DepotOrderOutSelfActivity.class));
        View form = root(self);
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
        Intent reopened = started(self, DepotOrderDetailActivity.class);
        assertEquals("1002", reopened.getStringExtra("orderId"));
        assertTrue(self.isFinishing() && activity.isFinishing());
        View after = root(detail("1002"));
        assertEquals("出场中", text(after, R.id.atv_depot_order_state));
        assertEquals("赵师傅", text(after, R.id.atv_driver_name));

        activity = detail("1005");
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
