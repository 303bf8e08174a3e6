/*
 * Launches the app the way a device launcher would, under Robolectric with native graphics, and
 * saves a picture of whichever screen ends up in front. start() asks the package manager for the
 * launch intent, then builds and sets up that activity. It advances the main looper's clock so
 * delayed posts run, and if the launcher finished itself and queued another activity, that one is
 * built and set up in its place. After a short further idle it prints the front activity's class
 * and, when visible, its title-bar text, and screenshot() renders the decor view into a PNG.
 */
package com.belbelio.xiangdaxia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalbenix.base.R;
import com.dalbenix.base.testing.AppTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test; surefire skips it by default): `mvn -q test -Dtest=AppStart`.
 * Does the host's part: the backend stand-in, the manifest's MAIN/LAUNCHER activity, the main
 * looper past the 3 s welcome delay, then prints the screen in front and saves it as a PNG under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppTestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Robolectric starts no activity by itself, so the launch intent's component is turned
        // into a class and driven through its lifecycle up to visible by setup().
        Activity front = Robolectric.buildActivity(activityClass(launch.getComponent()), launch).setup().get();
        System.out.println("launcher: " + front.getClass().getName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(front).getNextStartedActivity();
        // The front activity is swapped only when the launcher is finishing and has queued a next
        // activity; otherwise the launcher itself stays in front.
        if (front.isFinishing() && next != null) {
            front = Robolectric.buildActivity(activityClass(next.getComponent()), next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        TextView title = front.findViewById(R.id.atv_title_bar);
        System.out.println("in front: " + front.getClass().getName()
                + (title != null && title.getVisibility() == View.VISIBLE ? " (" + title.getText() + ")" : ""));
        System.out.println("screenshot: " + screenshot(front).getPath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(ComponentName component) throws ClassNotFoundException {
        // Unchecked cast: the class named by the component is taken to be an Activity, and a name
        // missing from the test classpath throws ClassNotFoundException.
        return (Class<? extends Activity>) Class.forName(component.getClassName());
    }

    private static File screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view may report a size of 0 when it has not been laid out, so a 480 by 800
        // fallback is used; measuring and laying out at exactly that size gives draw() a real area
        // to paint.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // There is one file per activity simple name, so a later run overwrites the earlier
        // picture of the same screen; mkdirs creates target/screens on first use.
        File png = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
