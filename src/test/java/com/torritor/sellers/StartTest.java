/*
 * Boots the app the way a launcher would: a fresh backend store is set up once before the test,
 * the package's launch intent is resolved to its activity class, and that activity is created and
 * resumed. The test checks that the login screen is up and not closing, then draws its window into
 * a PNG and prints the file's path.
 */
package com.torritor.sellers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torritor.sellers.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, as the README's start command runs it: the backend stand-in, then the
 * manifest's launcher intent; the screen that shows is written to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void backend() {
        TestBackend.fresh();
    }

    @Test
    public void launcherIntentShowsLogin() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so changing that entry changes
        // which screen this test starts.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so the decor view is laid out before it
        // is drawn below.
        Activity front = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(LoginActivity.class, front.getClass());
        assertFalse(front.isFinishing());

        View root = front.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this step relies on the layout that
        // setup did.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File("target/screenshots/start.png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screenshot of the start: " + out);
    }
}
