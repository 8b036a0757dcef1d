/*
 * Builds whatever activity the manifest's launcher intent names, runs setup (create, start,
 * resume) and idles the main looper so posted work settles. It then draws the decor view into a
 * bitmap for the PNG and walks the same view tree recursively for the printed outline.
 */
package com.Jalmenix.anquan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app on this host: Robolectric plays the device, builds the launcher activity the
 * manifest names, lets it draw, writes its screen to target/screen.png and prints what shows.
 * Run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is looked up by the launcher intent's class name, so the test follows any
        // change in the manifest. asSubclass throws if that class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The qualifiers give 360x640dp at xxhdpi (3x), which is 1080x1920 pixels for the bitmap.
        // A zero width or height here would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, under Maven the module root.
        // The target directory must already exist or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + activity.getClass().getName() + ", screen in target/screen.png");
        print(root, "  ");
    }

    private static void print(View view, String indent) {
        // Views that are INVISIBLE or GONE are skipped together with their whole subtree, so the
        // outline lists only what is visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with an id prints its class plus the resource entry name, for example
        // "FrameLayout #fl_big". A view without one prints just its class name.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
