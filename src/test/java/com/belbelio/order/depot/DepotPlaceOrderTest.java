/*
 * UI tests of placing depot orders from the four tabs of the home activity's depot page: heavy and
 * empty storage, sending to the depot, and allocation pick-up. page taps a tab and waits until its
 * fragment has a view and a quoted price. submitAndOpen fills the container number and entrance
 * time, submits, and opens the detail the home activity started, so its fields can be checked. The
 * tests cover quotes after each choice, a photo that fails to upload, a phone number the server
 * refuses, and the order of field checks on each form.
 */
package com.belbelio.order.depot;

import static com.dalbenix.base.testing.AppTestSupport.addPhoto;
import static com.dalbenix.base.testing.AppTestSupport.deletePhoto;
import static com.dalbenix.base.testing.AppTestSupport.emptyPhoto;
import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.user.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Placing depot orders on the four tabs of Home's depot page. */
public class DepotPlaceOrderTest extends DepotUi {
    /**
     * Set anew before each test; submitAndOpen reads the detail intent this activity started.
     */
    private HomeActivity host;

    @Before
    public void openDepotTabs() {
        host = home();
    }

    private View page(int tab, Class<? extends androidx.fragment.app.Fragment> cls) {
        tap(root(host), tab);
        // The fragment and its view appear first and the price fills in later, so two waits are
        // needed.
        idleUntil(() -> find(host, cls) != null && find(host, cls).getView() != null);
        View page = find(host, cls).getView();
        idleUntil(() -> !text(page, R.id.atv_price).isEmpty());
        return page;
    }

    /** Fills what every order needs beyond the prefilled contact and options, submits, opens the detail. */
    private View submitAndOpen(View page, String number) {
        type(page, R.id.aet_container_number, number);
        pickTime(page, R.id.atv_container_entrance_time);
        tap(page, R.id.atv_submit);
        // The detail is opened with the orderId extra of the intent the home activity started.
        View detail = root(detail(started(host, DepotOrderDetailActivity.class).getStringExtra("orderId")));
        assertEquals(number, text(detail, R.id.aet_container_number));
        return detail;
    }

    @Test
    public void storageOrdersAreQuotedOnEachChoiceThenPlacedAndOpened() {
        View heavy = page(R.id.atv_heavy_deposit, HeavyDepositFragment.class);
        assertEquals("162.00", text(heavy, R.id.atv_price)); // 20GP, 7天
        assertEquals("张经理", text(heavy, R.id.aet_order_contact_name));
        tap(heavy, R.id.atv_container_type);
        choose(2); // 40HQ
        // The price changes asynchronously after each choice, so it is waited for.
        idleUntil(() -> text(heavy, R.id.atv_price).equals("259.20"));
        tap(heavy, R.id.atv_container_stock_duration);
        choose(1); // 15天
        idleUntil(() -> text(heavy, R.id.atv_price).equals("336.00"));
        View detail = submitAndOpen(heavy, "TGHU1000001");
        assertEquals("重箱堆存", text(detail, R.id.atv_depot_order_type));
        // The detail shows the last quote as the order total.
        assertEquals("共计：336.00", text(detail, R.id.atv_price));

        View empty = page(R.id.atv_empty_deposit, EmptyDepositFragment.class);
        assertEquals("108.00", text(empty, R.id.atv_price));
        detail = submitAndOpen(empty, "TGHU1000002");
        assertEquals("空箱堆存", text(detail, R.id.atv_depot_order_type));
        // A newly placed order starts in the waiting-for-acceptance state.
        assertEquals("待接单", text(detail, R.id.atv_depot_order_state));
    }

    @Test
    public void sendAndAllocateOrdersCarryTheirStationsAndPhotos() throws Exception {
        View send = page(R.id.atv_send_depot, SendDepotFragment.class);
        // The send form also needs its send time and a receiver phone before the common fields.
        pickTime(send, R.id.atv_send_depot_time);
        type(send, R.id.aet_receiver_phone_number, "13911112222");
        View detail = submitAndOpen(send, "TGHU1000003");
        assertEquals("送箱入场", text(detail, R.id.atv_depot_order_type));
        assertEquals("13911112222", text(detail, R.id.aet_receiver_phone_number));

        View allocate = page(R.id.atv_allocate, AllocateFragment.class);
        pickTime(allocate, R.id.atv_allocate_time);
        RecyclerView grid = allocate.findViewById(R.id.rv_image_list);
        addPhoto(host, grid, true); // a camera shot: its Uri has no DATA column
        assertEquals(2, grid.getAdapter().getItemCount()); // the photo and the add tile
        ImageView tile = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dalbenix.base.R.id.aiv_image);
        idleUntil(() -> tile.getDrawable() != null); // Glide has loaded the picked photo
        addPhoto(host, grid);
        // The grid holds the camera shot, the second photo and the add tile; the photo at position
        // 1 is emptied so its upload fails.
        emptyPhoto(grid, 1);
        type(allocate, R.id.aet_allocate_phone_number, "23933334444"); // 11 digits, refused by the server
        type(allocate, R.id.aet_container_number, "TGHU1000004");
        pickTime(allocate, R.id.atv_container_entrance_time);
        ShadowToast.reset();
        tap(allocate, R.id.atv_submit);
        idleUntil(() -> "上传图片失败，请稍后重试！".equals(toast())); // the emptied photo is refused
        // The failed upload starts no detail.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(3, grid.getAdapter().getItemCount()); // the add tile is still there
        // Removing the emptied photo leaves the camera shot and the add tile.
        deletePhoto(grid, 1);
        assertEquals(2, grid.getAdapter().getItemCount());
        ShadowToast.reset();
        tap(allocate, R.id.atv_submit);
        // With the photos accepted, the submit reaches the server, which refuses the phone number.
        idleUntil(() -> "提货电话输入有误！".equals(toast()));
        type(allocate, R.id.aet_allocate_phone_number, "13933334444");
        detail = submitAndOpen(allocate, "TGHU1000004");
        assertEquals("调拨提站", text(detail, R.id.atv_depot_order_type));
        RecyclerView photos = detail.findViewById(R.id.layout_depot_allocate_info).findViewById(R.id.rv_image_list);
        assertEquals(2, photos.getAdapter().getItemCount()); // the uploaded photo, and the add tile of an editable order
    }

    @Test
    public void aMissingOrWrongFieldStopsTheSubmitWithItsMessage() {
        View heavy = page(R.id.atv_heavy_deposit, HeavyDepositFragment.class);
        rejects(heavy, "请输入箱号！");
        type(heavy, R.id.aet_container_number, "TGHU1000005");
        rejects(heavy, "请选择入场时间！");
        pickTime(heavy, R.id.atv_container_entrance_time);
        // A 10-digit contact phone fails the format check.
        type(heavy, R.id.aet_order_contact_phone_number, "1380000000");
        rejects(heavy, "订单联系人电话输入有误！");
        type(heavy, R.id.aet_order_contact_name, "");
        // The name is checked before the phone format: the phone is still the 10-digit one, yet
        // emptying the name changes the refusal to the name message.
        rejects(heavy, "请输入订单联系人！");

        View send = page(R.id.atv_send_depot, SendDepotFragment.class);
        type(send, R.id.aet_container_number, "TGHU1000006");
        pickTime(send, R.id.atv_container_entrance_time);
        // The send form checks the send time, then whether the receiver phone is empty, then its
        // format, where 7 digits are refused.
        rejects(send, "请选择送站时间！");
        pickTime(send, R.id.atv_send_depot_time);
        rejects(send, "收货电话不能为空！");
        type(send, R.id.aet_receiver_phone_number, "1391111");
        rejects(send, "收货电话输入有误！");

        View allocate = page(R.id.atv_allocate, AllocateFragment.class);
        type(allocate, R.id.aet_container_number, "TGHU1000007");
        pickTime(allocate, R.id.atv_container_entrance_time);
        pickTime(allocate, R.id.atv_allocate_time);
        // The allocation form requires a pick-up phone before checking its format, where 7 digits
        // are refused.
        rejects(allocate, "请输入提货电话！");
        type(allocate, R.id.aet_allocate_phone_number, "1393333");
        rejects(allocate, "提货电话输入有误！");
        // None of the refused submits started a detail.
        assertTrue(shadowOf(host).getNextStartedActivity() == null);
    }
}
