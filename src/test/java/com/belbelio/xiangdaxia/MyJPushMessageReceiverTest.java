/*
 * Calls MyJPushMessageReceiver's callbacks directly, as the push SDK would, against the backend
 * started before each test. One test checks that the registration id given to onRegister outlives
 * the cleared in-memory value and is sent as a query parameter of the next login request, which it
 * finds in the logged request lines. The other test feeds notification extras to
 * onNotifyMessageOpened and checks which order detail activity, if any, it starts.
 */
package com.belbelio.xiangdaxia;

import static com.belbelio.user.Screens.*;
import static com.dalbenix.base.testing.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belbelio.order.depot.DepotOrderDetailActivity;
import com.belbelio.order.transportaion.TransportationOrderDetailActivity;
import com.belbelio.user.HomeActivity;
import com.belbelio.user.LoginActivity;
import com.belbelio.user.R;
import com.dalbenix.base.ui.base.BaseApplication;

import cn.jpush.android.api.NotificationMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The push receiver called as the JPush SDK calls it. */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MyJPushMessageReceiver receiver = new MyJPushMessageReceiver();

    @Before
    public void setUp() {
        startBackend();
    }

    /**
     * Builds a notification whose only set field is the extras JSON and opens it. It returns the
     * activity the receiver started from the application context, or null when none was started.
     */
    private Intent opened(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        receiver.onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theRegistrationIdIsKeptAndSentWithTheNextLoginAfterARestart() {
        receiver.onRegister(app, "1a0018970a8c6d2f");
        assertEquals("1a0018970a8c6d2f", BaseApplication.getInstance().getRegistrationID());
        BaseApplication.getInstance().setRegistrationID(null); // the process restarts: memory is gone, the file stays

        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.aet_phone_number, MASTER_MOBILE);
        type(login, R.id.aet_pass_word, MASTER_PASSWORD);
        click(login, R.id.atv_login);
        started(login, HomeActivity.class);
        // The request URL is read back from the log output, and the match needs both the login
        // path and the exact id, so a login sent without the id fails here.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("/login?")
                && log.msg.contains("registration_id=1a0018970a8c6d2f")));
    }

    @Test
    public void aTappedNotificationOpensTheOrderItNames() {
        loginMaster();
        Intent depot = opened("{\"order_type\":1,\"value_id\":\"1002\"}");
        assertEquals(DepotOrderDetailActivity.class.getName(), depot.getComponent().getClassName());
        assertEquals("1002", depot.getStringExtra("orderId"));
        // A receiver starts activities from a non-activity context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK set on the intent.
        assertTrue((depot.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The intent is also opened, so the detail screen must start with nothing more than these
        // extras.
        open(DepotOrderDetailActivity.class, depot);

        Intent transport = opened("{\"order_type\":2,\"value_id\":\"2002\"}");
        assertEquals(TransportationOrderDetailActivity.class.getName(), transport.getComponent().getClassName());
        assertEquals("2002", transport.getStringExtra("orderId"));
        open(TransportationOrderDetailActivity.class, transport);

        // Empty extras and an order_type other than 1 (depot) or 2 (transportation), here 3, must
        // start nothing.
        assertNull(opened(""));
        assertNull(opened("{\"order_type\":3,\"value_id\":\"1002\"}"));
    }
}
