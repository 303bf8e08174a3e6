package com.dalbenix.base.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.net.ApiImpl;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseApplication;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Shared test steps: the backend stand-in, waiting for network results, a logged-in user. */
public final class AppTestSupport {
    public static final String MASTER_MOBILE = "13800000001";
    public static final String MASTER_PASSWORD = "123456";

    private AppTestSupport() {
    }

    /** Starts the backend stand-in (once per JVM) with fresh starting data. */
    public static void startBackend() {
        BackendServer.start();
        BackendServer.reset();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through ApiImpl as the app does and keeps the user in BaseApplication. */
    public static UserInfo login(String mobile, String password) {
        UserInfo request = new UserInfo();
        request.setUser_mobile(mobile);
        request.setLogin_pwd(password);
        AtomicReference<Object> result = new AtomicReference<>();
        ApiImpl.get().login(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                result.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                result.set(msg);
            }
        }, request);
        idleUntil(() -> result.get() != null);
        assertTrue("login failed: " + result.get(), result.get() instanceof UserInfo);
        UserInfo userInfo = (UserInfo) result.get();
        BaseApplication.getInstance().setUserInfo(userInfo);
        return userInfo;
    }

    public static UserInfo loginMaster() {
        return login(MASTER_MOBILE, MASTER_PASSWORD);
    }
}
