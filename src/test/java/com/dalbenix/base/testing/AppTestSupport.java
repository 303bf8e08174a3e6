package com.dalbenix.base.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.BuildConfig;
import com.dalbenix.base.Constants;
import com.dalbenix.base.adapter.ImageListAdapter;

import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.net.ApiImpl;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/** Shared test steps: the backend stand-in, waiting for network results, a logged-in user, a picked photo. */
public final class AppTestSupport {
    public static final String MASTER_MOBILE = "13800000001";
    public static final String MASTER_PASSWORD = "123456";

    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in (once per JVM) with fresh starting data. Also drops FileProvider's static
     * roots, which would still point at an earlier test's data folder (camera shots, the update download).
     */
    public static void startBackend() {
        BackendServer.start();
        BackendServer.reset();
        try {
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** Sends one request through ApiImpl as the app does and waits for its answer: the data, or the error message. */
    public static Object answer(Consumer<ApiRequestListener<Object>> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new ApiRequestListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                result.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                result.set(msg);
            }
        });
        idleUntil(() -> result.get() != null);
        return result.get();
    }

    /** Stops the stand-in and answers every request on its port with `json`; the caller stops it and starts the stand-in again. */
    public static HttpServer serveOnly(String json) throws IOException {
        URL base = new URL(BuildConfig.API_BASE_URL);
        BackendServer.stop();
        HttpServer server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Logs in through ApiImpl as the app does and keeps the user in BaseApplication. */
    public static UserInfo login(String mobile, String password) {
        UserInfo request = new UserInfo();
        request.setUser_mobile(mobile);
        request.setLogin_pwd(password);
        Object result = answer(listener -> ApiImpl.get().login(listener, request));
        assertTrue("login failed: " + result, result instanceof UserInfo);
        UserInfo userInfo = (UserInfo) result;
        BaseApplication.getInstance().setUserInfo(userInfo);
        return userInfo;
    }

    public static UserInfo loginMaster() {
        return login(MASTER_MOBILE, MASTER_PASSWORD);
    }

    /** The first group of `regex` in the last request log entry that holds it, or null. */
    public static String lastLogged(String regex) {
        Pattern pattern = Pattern.compile(regex);
        String found = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            Matcher matcher = pattern.matcher(item.msg);
            found = matcher.find() ? matcher.group(1) : found;
        }
        return found;
    }

    /** Taps the grid's add tile and answers the image picker with one photo; returns the picker's intent. */
    public static Intent addPhoto(Activity activity, RecyclerView grid) throws Exception {
        return addPhoto(activity, grid, false);
    }

    /** As above; with `shot` the photo is a camera shot, a FileProvider Uri with no DATA column. */
    public static Intent addPhoto(Activity activity, RecyclerView grid, boolean shot) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE);
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView
                .findViewById(com.dalbenix.base.R.id.aiv_image).performClick();
        Uri picked = shot ? cameraShot() : Uri.parse("content://test.photos" + png(File.createTempFile("pick", ".png")).getAbsolutePath());
        Robolectric.buildContentProvider(Photos.class).create("test.photos");
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity(); // the same picker intent, off the plain queue
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    /** Empties the file of the picked photo at grid position `position`, as a photo gone empty on the device. */
    public static void emptyPhoto(RecyclerView grid, int position) throws Exception {
        Uri picked = ((ImageListAdapter) grid.getAdapter()).getImageInfoList().get(position).getUri();
        new FileOutputStream(picked.getPath()).close();
    }

    /** Long-presses a photo of the grid into delete mode and taps the delete mark of the photo at `position`. */
    public static void deletePhoto(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(com.dalbenix.base.R.id.aiv_image).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(com.dalbenix.base.R.id.aiv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A camera shot as the picker hands it on: the app's FileProvider Uri of a new photo in the cache. */
    public static Uri cameraShot() throws Exception {
        File file = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + System.nanoTime() + ".png"));
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.belbelio.xiangdaxia.fileProvider", file);
    }

    private static File png(File file) throws Exception {
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** A media provider: the picked Uri's path is the file, as MediaStore's DATA column gives it, and opens it for reading. */
    public static class Photos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
