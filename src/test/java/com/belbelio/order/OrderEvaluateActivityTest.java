/*
 * UI tests of evaluating two orders: a depot order reached from its detail page, and a transport
 * order launched directly with orderType 1 and a yunshu_id. Each test first submits a tag and
 * remark with zero stars through refused, which must leave the screen open. It then sets four
 * stars and a new remark and submits. storedText reads the stored evaluation back from the request
 * log, and it must be the chosen tag's text, a semicolon and the remark.
 */
package com.belbelio.order;

import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static com.dalbenix.base.testing.AppTestSupport.lastLogged;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.belbelio.order.depot.DepotOrderDetailActivity;
import com.belbelio.order.depot.DepotUi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Evaluating a finished depot order from its detail page. */
public class OrderEvaluateActivityTest extends DepotUi {

    @Test
    public void starsTagsAndRemarkEvaluateTheOrder() {
        DepotOrderDetailActivity detail = detail("1003");
        tap(root(detail), R.id.atv_btn1);
        OrderEvaluateActivity evaluate = launch(OrderEvaluateActivity.class, started(detail, OrderEvaluateActivity.class));
        View form = root(evaluate);
        // The form with nothing chosen or typed is refused with this message before anything else
        // is set.
        rejects(form, "请选择或者输入评价内容");
        tap(form, R.id.atv_order_evaluate1);
        refused(evaluate);
        // The refused evaluation leaves the detail page behind it open; only the accepted submit
        // below finishes it.
        assertFalse(detail.isFinishing());
        ((RatingBar) form.findViewById(R.id.rb_order)).setRating(4);
        // type replaces the remark left by refused, so the stored text holds only this remark
        // after the tag.
        type(form, R.id.aet_remark_info, "服务很好");
        tap(form, R.id.atv_submit);
        idleUntil(evaluate::isFinishing);
        // Tag text T and remark R are stored as "T;R".
        assertEquals(text(form, R.id.atv_order_evaluate1) + ";服务很好", storedText());
        assertTrue(detail.isFinishing());
        // A fresh detail page for the same order shows the evaluated state, and its first button
        // now deletes the order instead of evaluating it.
        View after = root(detail("1003"));
        assertEquals("已评价", text(after, R.id.atv_depot_order_state));
        assertEquals("删除订单", text(after, R.id.atv_btn1));
    }

    @Test
    public void aRefusedTransportEvaluationKeepsTheScreenOpen() {
        OrderEvaluateActivity evaluate = launch(OrderEvaluateActivity.class, new Intent()
                .putExtra("orderType", 1).putExtra("yunshu_id", "2004"));
        View form = root(evaluate);
        tap(form, R.id.atv_order_evaluate2);
        refused(evaluate);
        ((RatingBar) form.findViewById(R.id.rb_order)).setRating(4);
        type(form, R.id.aet_remark_info, "司机准时");
        tap(form, R.id.atv_submit);
        idleUntil(evaluate::isFinishing);
        assertEquals(text(form, R.id.atv_order_evaluate2) + ";司机准时", storedText());
    }

    /** Zero stars with a tag and a remark: the server refuses, and the screen stays open with its message. */
    private static void refused(OrderEvaluateActivity evaluate) {
        ((RatingBar) root(evaluate).findViewById(R.id.rb_order)).setRating(0);
        type(root(evaluate), R.id.aet_remark_info, "零星测试");
        ShadowToast.reset();
        tap(root(evaluate), R.id.atv_submit);
        // The refusal is waited for rather than read at once, since its toast only appears after
        // the request is answered.
        idleUntil(() -> "请选择评分".equals(toast()));
        assertFalse(evaluate.isFinishing());
    }

    /** The evaluation text the stand-in stored, from its answer to the last evaluation in the request log. */
    private static String storedText() {
        // The group captures the evaluate_desc value for either the order or the transport
        // endpoint, and [\s\S]* lets the match run across line breaks.
        return lastLogged("pingjia_(?:order|yunshu)\\?[\\s\\S]*\"evaluate_desc\":\"([^\"]*)\"");
    }
}
