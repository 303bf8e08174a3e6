/*
 * Checks that ApiImpl hands a request's outcome to the listener: onSuccess with the model parsed
 * from the JSON, or onError with a code and message. listener() writes into the shared fields.
 * await() idles the main looper until either field is set, so callbacks delivered on the main
 * thread are seen. The third test replaces the backend first with a fixed-reply server and then
 * with nothing, to reach the two error paths beyond a plain refusal.
 */
package com.dalbenix.base.net;

import static com.dalbenix.base.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.model.user.ValidateCodeInfo;
import com.dalbenix.base.testing.AppTestSupport;
import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiImplTest {
    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<String> error = new AtomicReference<>();
    /**
     * This is a plain int set together with error, and it is read only after await() has seen
     * error become non-null.
     */
    private int errorCode;

    private <T> ApiRequestListener<T> listener() {
        return new ApiRequestListener<T>() {
            @Override
            public void onSuccess(T data) {
                success.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                errorCode = code;
                // String.valueOf turns a null message into the text "null", so a missing message
                // still ends the wait; the refusal test then rejects that text.
                error.set(String.valueOf(msg));
            }
        };
    }

    private void await() {
        idleUntil(() -> success.get() != null || error.get() != null);
    }

    private UserInfo user(String mobile, String password) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUser_mobile(mobile);
        userInfo.setLogin_pwd(password);
        return userInfo;
    }

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    @Test
    public void successReachesOnSuccessWithTheModelFilledFromTheJson() {
        ApiImpl.get().login(listener(), user(AppTestSupport.MASTER_MOBILE, AppTestSupport.MASTER_PASSWORD));
        await();
        UserInfo userInfo = (UserInfo) success.get();
        assertNotNull(userInfo);
        assertEquals(AppTestSupport.MASTER_MOBILE, userInfo.getUser_mobile());
        assertTrue(userInfo.isIs_master());
        assertFalse(userInfo.getCompany_name().isEmpty());
    }

    @Test
    public void refusalReachesOnErrorWithTheServersCodeAndMessage() {
        ApiImpl.get().login(listener(), user(AppTestSupport.MASTER_MOBILE, "wrong-password"));
        await();
        assertEquals(null, success.get());
        // The fixed reply in the next test shows that 1 is the code for success, so any other code
        // here counts as the server's refusal code.
        assertTrue(errorCode != 1);
        assertFalse(error.get().isEmpty());
        assertFalse("null".equals(error.get()));
    }

    @Test
    public void codeOneWithoutDataAndAnUnreachableServerReachOnError() throws Exception {
        // A reply with code 1 but null data must still end in onError, with code 1 passed through.
        HttpServer server = AppTestSupport.serveOnly("{\"code\":1,\"msg\":\"ok\",\"data\":null}");
        try {
            ApiImpl.get().sendValidateCode(this.<ValidateCodeInfo>listener(), 2, AppTestSupport.MASTER_MOBILE);
            await();
            assertEquals(null, success.get());
            assertEquals(1, errorCode);
        } finally {
            server.stop(0);
        }

        // Only error needs clearing, because success stayed null and errorCode is overwritten.
        // With the fixed server stopped and the backend not yet restarted, nothing listens on the
        // port, so the call fails at the network level.
        error.set(null);
        try {
            ApiImpl.get().sendValidateCode(this.<ValidateCodeInfo>listener(), 2, AppTestSupport.MASTER_MOBILE);
            await();
            assertEquals(null, success.get());
            assertEquals(ApiObserver.CODE_NETWORK_ERROR, errorCode);
        } finally {
            // The backend is restarted in finally, even when an assertion fails, so later tests in
            // this JVM find a server on the port again.
            BackendServer.start();
        }
    }
}
