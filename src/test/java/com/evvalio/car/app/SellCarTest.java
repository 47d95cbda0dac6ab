/*
 * Robolectric tests of the used-car sale form. The main test fills the text fields, the date, the
 * level and city pickers, and the model, which it gets by replaying SelectBrandActivity's result
 * into the form. It then feeds a generated PNG to the photo slots through photo. With seven photos
 * the submit is refused; the eighth lets it through, and the car then shows under my used cars.
 * The second test opens the level guide and checks that it explains levels A to E.
 */
package com.evvalio.car.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalio.car.app.ui.activity.AddOldCarActivity;
import com.evvalio.car.app.ui.activity.CarLevelExplainActivity;
import com.evvalio.car.app.ui.activity.MyCarActivity;
import com.evvalio.car.app.ui.activity.SelectBrandActivity;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Selling a used car. */
public class SellCarTest extends CarTestSupport {

    /** Taps photo slot `id` and answers the system picker with a real PNG. */
    private static void photo(AddOldCarActivity a, int id, File png) {
        click(a, id);
        // The slot starts the picker for a result. The request is taken from the shadow and
        // answered with the file's URI, and idle then runs the form's handling of it.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, req.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.getAction());
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }

    /**
     * Joins the text of every TextView under v, depth first and with no separator. That is why the
     * expected row text further down is run together.
     */
    private static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(allText(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    @Test
    public void aFilledFormWithEightPhotosIsListedUnderMyUsedCars() throws Exception {
        signIn();
        AddOldCarActivity a = Robolectric.setupActivity(AddOldCarActivity.class);
        type(a, R.id.et_name, "宝马X3 一手车");
        type(a, R.id.et_price, "20.5");
        type(a, R.id.et_num, "3.2");

        // The month argument is zero-based: 4 shows as 05 in the text checked next.
        date(a, 2020, 4, 6);
        assertEquals("2020-05-06", text(a, R.id.tv_time));

        click(a, R.id.tv_level);
        // choose(1) takes the wheel's second entry: B级 for the level, 北京 for the city.
        choose(1);
        assertEquals("B级", text(a, R.id.tv_level));
        click(a, R.id.tv_city);
        choose(1);
        assertEquals("北京", text(a, R.id.tv_city));

        click(a, R.id.tv_brand_chexi);
        ShadowActivity.IntentForResult brand = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectBrandActivity.class.getName(), brand.intent.getComponent().getClassName());
        // pick runs the brand screen from the form's own request intent. Its result code and
        // intent are then delivered to the form as a returned result.
        SelectBrandActivity sb = pick(brand.intent, 1, 1, 0);
        shadowOf(a).receiveResult(brand.intent, shadowOf(sb).getResultCode(), shadowOf(sb).getResultIntent());
        assertEquals("2023款 xDrive30i 领先型", text(a, R.id.tv_brand_chexi));

        // An 8 by 8 bitmap is written as a PNG to the cache dir, so the picker can return a real
        // file URI.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int[] slots = {R.id.iv_image1, R.id.iv_image2, R.id.iv_image3, R.id.iv_image4,
                R.id.iv_image5, R.id.iv_image6, R.id.iv_image7, R.id.iv_image8};
        // Only seven of the eight slots are filled, so the submit must be refused and the form
        // must stay open.
        for (int i = 0; i < 7; i++) photo(a, slots[i], png);
        click(a, R.id.tv_add);
        assertEquals("请完善车辆信息", lastToast());
        assertFalse(a.isFinishing());

        photo(a, R.id.iv_image8, png);
        ImageView slot8 = a.findViewById(R.id.iv_image8);
        // The slot's drawable is polled up to 200 times, 10 ms apart, idling the looper each time.
        // The wait is about two seconds at most.
        for (int i = 0; i < 200 && slot8.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull("the picked photo is shown in its slot", slot8.getDrawable());
        click(a, R.id.tv_add);
        assertEquals("添加成功", lastToast());
        assertTrue(a.isFinishing());

        MyCarActivity my = Robolectric.setupActivity(MyCarActivity.class);
        click(my, R.id.tv_old_car);
        assertEquals(1, rv(my).getAdapter().getItemCount());
        // The joined row text is the name, then the price 20.5 shown as 20.50万, then the model,
        // the level letter and the city separated by " / ".
        assertEquals("宝马X3 一手车20.50万2023款 xDrive30i 领先型 / B / 北京", allText(row(rv(my), 0, 0)));
    }

    @Test
    public void theLevelGuideExplainsEachLevel() {
        signIn();
        AddOldCarActivity a = Robolectric.setupActivity(AddOldCarActivity.class);
        click(a, R.id.tv_ckpjzn);
        Intent next = nextStarted(a);
        assertEquals(CarLevelExplainActivity.class.getName(), next.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(CarLevelExplainActivity.class, next).setup().get();
        assertEquals("评级说明", text(guide, R.id.tv_title));
        String all = allText(guide.getWindow().getDecorView());
        // "ABCDE".split("") yields the five single letters. Each must appear followed by 级：.
        for (String level : "ABCDE".split("")) assertTrue(all.contains(level + "级："));
    }
}
