package com.belbelio.user;

import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static com.dalbenix.base.testing.AppTestSupport.lastLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.ui.widget.PagingRecycleView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the screen tests. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until `from` starts a screen and checks that it is `cls`. */
    public static Intent started(Activity from, Class<?> cls) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** started(), then opens that screen as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return open(cls, started(from, cls));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        ShadowToast.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps and checks the toast shown at once (a check made on the screen). */
    public static void expect(Activity activity, int id, String text) {
        click(activity, id);
        assertEquals(text, toast());
    }

    /** A form's checks in order: an id and the text to type into it, or the toast the submit tap must show. */
    public static void checks(Activity activity, int submit, Object... steps) {
        for (int i = 0; i < steps.length; i++) {
            if (steps[i] instanceof Integer) {
                type(activity, (Integer) steps[i], (String) steps[++i]);
            } else {
                expect(activity, submit, (String) steps[i]);
            }
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast that a server answer brings. */
    public static void waitToast(String text) {
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(text, toast());
    }

    /** Sends an SMS code from the screen and returns the code the stand-in answered with (read from the request log). */
    public static String sendCode(Activity activity, String mobile) {
        type(activity, R.id.aet_phone_number, mobile);
        click(activity, R.id.atv_verification_code);
        waitToast("验证码发送成功，请注意查收验证码！");
        String code = lastLogged("sendcode[\\s\\S]*\"data\":\\{\"code\":\"(\\d+)\"");
        assertNotNull(code);
        return code;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The paging list under `root` once it holds `rows` rows and shows the first. */
    public static RecyclerView list(View root, int rows) {
        RecyclerView list = ((PagingRecycleView) root.findViewById(R.id.paging_recycle_view)).getPagingRecycleList();
        idleUntil(() -> list.getAdapter().getItemCount() >= rows && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
