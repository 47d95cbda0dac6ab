/*
 * Checks the ring progress view against a fixed measure spec and a recording canvas, the app's and
 * the library's request signers against fixed MD5 vectors, and the library's video,
 * number-limiting and status bar helpers. Each test runs under Robolectric so the Android classes
 * work on the JVM.
 */
package com.evvalio.car.app.common.util;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.evvalio.car.app.R;
import com.evvalio.car.app.ui.activity.CarLevelExplainActivity;
import com.solvanex.zorelib.utils.StartTools;
import com.solvanex.zorelib.utils.VideoUtils;
import com.solvanex.zorelib.utils.WindowUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ring widget and the library calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void theRingMeasuresItselfAndDrawsArcAndPercentage() {
        // The view is built from the application context alone, with no layout attributes, so the
        // sizes and colours checked below are its defaults.
        CirclePgBar ring = new CirclePgBar(RuntimeEnvironment.getApplication());
        // Width is AT_MOST 500, so the ring picks its own width (68 here), while height is EXACTLY
        // 100 and is kept as given.
        ring.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(68, ring.getMeasuredWidth());
        assertEquals(100, ring.getMeasuredHeight());

        List<String> drawn = new ArrayList<>();
        // A canvas that records each arc and text call as one line instead of drawing it, so the
        // whole output can be compared as a single string.
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF r, float start, float sweep, boolean center, Paint p) {
                drawn.add("arc " + r.toShortString() + " " + start + " " + sweep + " " + Integer.toHexString(p.getColor()));
            }

            @Override
            public void drawText(String text, float x, float y, Paint p) {
                drawn.add("text " + text + " " + x + "," + y);
            }
        };
        // Progress is set before drawing because the sweep and the label both come from it.
        ring.setProgress(45);
        ring.onDraw(canvas);
        // At 45 the sweep is 0.45 × 360 = 162 degrees, starting at -90 (the top). The arc is a
        // 60-pixel square centred in the 100 height and 4 pixels in from each side of the 68
        // width. The label sits at x 34, half the width.
        assertEquals("[arc [4.0,20.0][64.0,80.0] -90.0 162.0 ffffffff, text 45% 34.0,58.0]", drawn.toString());
    }

    @Test
    public void requestSigningMatchesFixedVectors() {
        Map<String, String> p = new HashMap<>();
        p.put("uid", "7");
        p.put("token", "abc");
        p.put("timestamp", "1700000012");
        p.put("phone", null);
        // MD5 of "phone=&timestamp=1700000012&token=abc&uid=7&key=SIGN_KEY_PLACEHOLDER": its leading 0 is kept.
        assertEquals("0C88B68F5B9FC628C58B72834C55B12C", Sign.createSign(p));

        Map<String, Object> q = new HashMap<>();
        q.put("b", 2);
        q.put("a", "x");
        // The null c is hashed as its key alone. Unlike the app's Sign, there are no = or &
        // separators and no secret key, and the hex is lower case.
        q.put("c", null);
        // MD5 of "axb2c".
        assertEquals("afcc5e202bbdc258f2d31f4b4a46cb52", com.solvanex.zorelib.utils.Sign.createSign(q));
    }

    @Test
    public void videoDurationLimitAndImmersiveStatusBar() {
        // Robolectric's shadow answers the duration key for this path only, so no file has to
        // exist.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("/sdcard/v.mp4"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4200");
        assertEquals(4200, VideoUtils.getLocalVideoDuration("/sdcard/v.mp4"));
        // A path with no stored metadata gives 0 rather than an error.
        assertEquals(0, VideoUtils.getLocalVideoDuration("/sdcard/missing.mp4"));
        // 37 takes one division by 5 to reach 7, where 1000 takes three.
        assertEquals(7, StartTools.limited(37));
        assertEquals(8, StartTools.limited(1000)); // 1000 / 5 = 200, 200 / 5 = 40, 40 / 5 = 8

        // A real activity is needed because the helper writes to its window and decor view.
        Activity a = Robolectric.setupActivity(CarLevelExplainActivity.class);
        // main_yellow is a colour resource id, and the status bar gets its resolved value,
        // #FFD200.
        WindowUtils.setImmersion(a, R.color.main_yellow);
        assertEquals(Color.parseColor("#FFD200"), a.getWindow().getStatusBarColor());
        // The light status bar flag asks for dark status bar icons over the yellow.
        assertTrue((a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
