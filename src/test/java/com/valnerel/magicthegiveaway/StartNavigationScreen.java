/*
 * Builds NavigationScreen with setup(), which runs its create, start and resume steps. It then
 * pumps the main Looper, reads back the title and the window's pixels, and takes the activity down
 * through pause, stop and destroy. Native graphics mode is what lets draw() produce real pixels.
 */
package com.valnerel.magicthegiveaway;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here, with Robolectric as its host: launches NavigationScreen, lets the
 * stand-ins answer, prints the title shown and writes a screenshot to target/navigation-screen.png.
 * Run it with: mvn test -Dtest=StartNavigationScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartNavigationScreen {

    @Test
    public void start() throws Exception {
        ActivityController<NavigationScreen> controller = Robolectric.buildActivity(NavigationScreen.class).setup();
        // Gives work on other threads up to about a second (20 × 50 ms) to post results, with each
        // idle() running whatever is queued on the main Looper so far.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        NavigationScreen screen = controller.get();
        System.out.println("Title shown: " + screen.getTitle());

        View decor = screen.getWindow().getDecorView();
        // createBitmap throws if the decor view has not been laid out to a non-zero width and
        // height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws FileNotFoundException.
        File png = new File("target/navigation-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        controller.pause().stop().destroy();
    }
}
