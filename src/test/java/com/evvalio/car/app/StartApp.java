/*
 * A single JUnit method runs under the Robolectric runner with native graphics, so the decor view
 * can really be drawn into a bitmap. The two URL properties are set before the launcher activity
 * is built. The server is stopped only at the end of a run that completes.
 */
package com.evvalio.car.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalio.car.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start, not a test (surefire runs it only when named: mvn test -Dtest=StartApp): starts the
 * stand-in server, points the app's two base URLs at it, opens the manifest's launcher activity
 * under Robolectric, prints what the screen shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port, which getPort then reads back for both URLs.
        StubServer server = StubServer.start(0);
        System.setProperty("carapp.api.url", "http://127.0.0.1:" + server.getPort() + "/api/");
        System.setProperty("carapp.vehicle.url", "http://127.0.0.1:" + server.getPort() + "/vehicle/");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is looked up by the name in the launcher intent, so whichever activity the
        // manifest marks as launcher is the one built.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        // Idling the main looper runs any posted work before the screen is read.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(decor);
        // The bitmap takes the decor's laid-out size. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target directory must exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/start.png");
        server.stop();
    }

    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty TextView prints its hint in brackets instead, so empty inputs still appear
            // in the output.
            System.out.println(tv.getText().length() > 0 ? tv.getText() : "[" + tv.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
