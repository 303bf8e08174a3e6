/*
 * UI tests of the abnormality screen for depot order 1002, opened from the detail page's add
 * button or, through openRow, by tapping a row of its abnormal list. One test reports a new
 * abnormality with two photos, then edits it and deletes it. After each submit the detail page is
 * started again, and a fresh detail is checked. The other test checks that a handled abnormality
 * has no operation buttons, and that a new report needs a type and then a remark.
 */
package com.belbelio.order.depot;

import static com.dalbenix.base.testing.AppTestSupport.addPhoto;
import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;

import org.junit.Test;

/** Report, view, edit and delete an abnormality on an order in the depot. */
public class DepotAbnormalInfoTest extends DepotUi {

    private static RecyclerView abnormalRows(View detail) {
        return detail.findViewById(R.id.rv_abnormal_list);
    }

    /** Opens row {@code position} of order 1002's abnormal list. */
    private static DepotAbnormalInfoActivity openRow(int position) {
        DepotOrderDetailActivity detail = detail("1002");
        tapRow(abnormalRows(root(detail)), position);
        DepotAbnormalInfoActivity info = launch(DepotAbnormalInfoActivity.class, started(detail, DepotAbnormalInfoActivity.class));
        // The abnormality loads after the screen opens, so this waits until its type label is
        // filled.
        idleUntil(() -> !text(root(info), R.id.atv_abnormal_type).isEmpty());
        return info;
    }

    @Test
    public void reportViewEditAndDeleteAnAbnormality() throws Exception {
        DepotOrderDetailActivity detail = detail("1002");
        tap(root(detail), R.id.atv_add_abnormal);
        DepotAbnormalInfoActivity add = launch(DepotAbnormalInfoActivity.class, started(detail, DepotAbnormalInfoActivity.class));
        View form = root(add);
        // A new report hides the delete button; an existing one opened below shows it.
        assertEquals(View.GONE, form.findViewById(R.id.atv_delete).getVisibility());
        openSheet(form, R.id.atv_abnormal_type);
        // Option 0 is the type read back later as "箱体破损".
        choose(0);
        type(form, R.id.aet_abnormal_amount, "30");
        type(form, R.id.aet_remark_info, "箱门凹陷");
        addPhoto(add, form.findViewById(R.id.rv_image_list));
        addPhoto(add, form.findViewById(R.id.rv_image_list), true); // a camera shot: its Uri has no DATA column
        tap(form, R.id.atv_submit);
        // Submitting starts the detail page again with the order id, and both the form and the old
        // detail page finish.
        assertEquals("1002", started(add, DepotOrderDetailActivity.class).getStringExtra("orderId"));
        assertTrue(add.isFinishing() && detail.isFinishing());
        View after = root(detail("1002"));
        // The order began with one handled row, and the new report is listed first, which is why
        // openRow(0) now opens it.
        assertEquals(2, abnormalRows(after).getAdapter().getItemCount());
        // The fee label reads 80.00 after this 30 has been added.
        assertEquals("异常费用：80.00", text(after, R.id.atv_abnorma_price));

        DepotAbnormalInfoActivity view = openRow(0);
        form = root(view);
        assertEquals("箱体破损", text(form, R.id.atv_abnormal_type));
        assertEquals("30.00", text(form, R.id.aet_abnormal_amount));
        assertEquals(3, ((RecyclerView) form.findViewById(R.id.rv_image_list)).getAdapter().getItemCount()); // both photos, the add tile
        assertEquals(View.VISIBLE, form.findViewById(R.id.atv_delete).getVisibility());
        type(form, R.id.aet_remark_info, "箱门凹陷，已修复");
        tap(form, R.id.atv_submit);
        started(view, DepotOrderDetailActivity.class);
        // The edited remark is read from a fresh open of row 0.
        assertEquals("箱门凹陷，已修复", text(root(openRow(0)), R.id.aet_remark_info));

        view = openRow(0);
        tap(root(view), R.id.atv_delete);
        // Deleting asks for confirmation first; only after confirmTip does the detail restart, now
        // with one row.
        confirmTip();
        started(view, DepotOrderDetailActivity.class);
        assertEquals(1, abnormalRows(root(detail("1002"))).getAdapter().getItemCount());
    }

    @Test
    public void aHandledAbnormalityIsReadOnlyAndAReportNeedsTypeAndRemark() {
        View handled = root(openRow(0));
        assertEquals("铅封异常", text(handled, R.id.atv_abnormal_type));
        // A handled abnormality hides its whole button bar, so it can be neither edited nor
        // deleted here.
        assertEquals(View.GONE, handled.findViewById(R.id.ll_operate_button).getVisibility());

        DepotOrderDetailActivity detail = detail("1002");
        tap(root(detail), R.id.atv_add_abnormal);
        View form = root(launch(DepotAbnormalInfoActivity.class, started(detail, DepotAbnormalInfoActivity.class)));
        // The type is checked before the remark: with neither set the type message comes first,
        // and picking a type moves the refusal on to the remark.
        rejects(form, "请选择异常类型！");
        openSheet(form, R.id.atv_abnormal_type);
        choose(4);
        rejects(form, "请输入异常说明！");
        // The chosen type stays shown after the refused submit.
        assertEquals("其他", text(form, R.id.atv_abnormal_type));
    }
}
