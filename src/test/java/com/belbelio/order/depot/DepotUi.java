/*
 * Shared Robolectric base for the depot UI tests: each test starts with the backend up and the
 * master logged in, and ends with every activity opened through launch destroyed and the main
 * looper drained. The static helpers act on views by id, assert toasts, confirm picker and tip
 * dialogs, open choice sheets and tap their rows, and wait for the next started activity. Helpers
 * that trigger work call idle afterwards, so queued main-looper tasks run before the caller
 * asserts. Activities built without launch are not tracked and so are not torn down here.
 */
package com.belbelio.order.depot;

import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.user.HomeActivity;
import com.dalbenix.base.testing.AppTestSupport;
import com.dalbenix.base.ui.dialog.BaseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the depot tests share: fresh seed data and a logged-in master, typing, tapping, pickers, sheets. */
@RunWith(RobolectricTestRunner.class)
public abstract class DepotUi {
    /**
     * Static, so it outlives each test instance; closeAll empties it after destroying every
     * controller, so the next test starts with none.
     */
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    @Before
    public void startBackendAndLogIn() {
        AppTestSupport.startBackend();
        AppTestSupport.loginMaster();
    }

    @After
    public void closeAll() {
        for (ActivityController<?> controller : LAUNCHED) {
            // Controllers come from setup(), which leaves them resumed, so this walks them down
            // through pause, stop and destroy in lifecycle order.
            controller.pause().stop().destroy();
        }
        LAUNCHED.clear();
        // Runs tasks posted during teardown before the next test begins.
        idle();
    }

    public static void idle() {
        // Runs the main-looper tasks queued so far under Robolectric's paused looper; helpers call
        // it after each click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View root(Activity activity) {
        // The decor view is the window's top view, so lookups from it also reach views inside
        // fragments.
        return activity.getWindow().getDecorView();
    }

    public static String text(View root, int id) {
        // Also works for EditText and buttons, which are TextViews; an id absent from the screen
        // ends in a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the button and expects the toast. */
    public static void rejects(View root, int button, String message) {
        // Clearing first means a toast left by an earlier step can't satisfy the assertion; if the
        // tap shows no toast, toast() is null and the assertion fails.
        ShadowToast.reset();
        tap(root, button);
        assertEquals(message, toast());
    }

    public static void rejects(View root, String message) {
        rejects(root, R.id.atv_submit, message);
    }

    /** Taps the time field and confirms the date dialog, then the time dialog (the picker's own values: now). */
    public static void pickTime(View root, int id) {
        tap(root, id);
        // The date dialog opens first, and its positive button is pressed with whatever values the
        // picker already holds.
        Dialog date = ShadowDialog.getLatestDialog();
        ((AlertDialog) date).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Dialog time = ShadowDialog.getLatestDialog();
        // When no time dialog followed, the latest dialog is still the date dialog, so this check
        // keeps it from being confirmed twice.
        if (time != date && time.isShowing()) {
            ((AlertDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    /** Taps the field until its choice sheet opens (the options may still be loading). */
    public static void openSheet(View root, int id) {
        // The condition taps the field on every evaluation, so a tap that came while the options
        // were still loading is simply repeated; the sheet counts as open only once it shows and
        // contains the option list.
        idleUntil(() -> {
            tap(root, id);
            Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing() && sheet.findViewById(com.dalbenix.base.R.id.rv_optionn_list) != null;
        });
    }

    /** Taps row {@code position} of the choice sheet that is showing. */
    public static void choose(int position) {
        // Uses the latest dialog, so openSheet must have run just before.
        tapRow(ShadowDialog.getLatestDialog().findViewById(com.dalbenix.base.R.id.rv_optionn_list), position);
    }

    public static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is bound and laid out, so
        // this waits for that before clicking.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Confirms the tip dialog that is showing. */
    public static void confirmTip() {
        ((BaseDialog) ShadowDialog.getLatestDialog()).getRightButton().performClick();
        idle();
    }

    /** Waits for the screen to start {@code target} and returns the intent. */
    public static Intent started(Activity activity, Class<?> target) {
        // A one-element array, because the lambda may only capture an effectively final local but
        // must hand the intent out.
        Intent[] next = new Intent[1];
        try {
            // getNextStartedActivity removes the intent from the queue, so the one it finds is
            // kept in next[0].
            idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            // Replaces the timeout error with one naming the latest toast, such as a validation
            // message that kept the screen from navigating.
            throw new AssertionError("nothing started, last toast: " + toast());
        }
        // The started intent must name a component; an implicit intent would throw here.
        assertEquals(target.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Recorded so that closeAll destroys it after the test.
        LAUNCHED.add(controller);
        return controller.get();
    }

    /** The detail page of an order, once its type's fragment shows the order. */
    public static DepotOrderDetailActivity detail(String orderId) {
        // The type field lives in a fragment chosen by order type, so it may be absent at first;
        // the page counts as loaded once the field exists and shows text.
        DepotOrderDetailActivity activity = launch(DepotOrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        idleUntil(() -> activity.findViewById(R.id.atv_depot_order_type) != null
                && !text(root(activity), R.id.atv_depot_order_type).isEmpty());
        return activity;
    }

    /** Home, whose first page is DepotFragment. */
    public static HomeActivity home() {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        // Ready once find locates a HeavyDepositFragment.
        idleUntil(() -> find(home, HeavyDepositFragment.class) != null);
        return home;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentActivity host, Class<T> cls) {
        // Searches the top-level fragments and one level of their children, returning the first
        // instance of cls; deeper fragments are not reached, and null means none matched.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(child)) return (T) child;
            }
        }
        return null;
    }
}
