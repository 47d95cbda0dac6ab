/*
 * Opens the first change-tab car's details as a signed-in user and checks its fields, that the two
 * tabs swap the web page and the info block, and that the trade-in button opens CarChangeActivity
 * with this car and closes the details.
 */
package com.evvalio.car.app;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.evvalio.car.app.bean.CarInfo;
import com.evvalio.car.app.ui.activity.CarChangeActivity;
import com.evvalio.car.app.ui.activity.CarDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car details. */
public class CarDetailsTest extends CarTestSupport {

    @Test
    public void showsTheCarSwitchesInfoAndDetailsAndOpensTradeIn() {
        signIn();
        CarDetailsActivity details = Robolectric.buildActivity(CarDetailsActivity.class, firstCarIntent()).setup().get();
        assertEquals("吉利帝豪 2023款 1.5L 手动精英型", text(details, R.id.tv_name));
        // These two prices are the ones that the trade-in estimate in CarChangeTest subtracts.
        assertEquals("4.88", text(details, R.id.tv_price));
        assertEquals("6.98", text(details, R.id.tv_old_price));
        assertEquals("吉利", text(details, R.id.tv_brand));
        assertEquals("5挡手动", text(details, R.id.tv_bsx));

        WebView web = details.findViewById(R.id.webview);
        View info = details.findViewById(R.id.ll_info);
        // The details tab is shown first, with the web page already loaded.
        assertEquals("https://carapp.example/car/detail/1", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, info.getVisibility());
        click(details, R.id.tv_info);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, info.getVisibility());
        click(details, R.id.tv_details);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, info.getVisibility());

        click(details, R.id.tv_change);
        Intent change = nextStarted(details);
        assertEquals(CarChangeActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(1, ((CarInfo) change.getSerializableExtra("carInfo")).getId());
        // The details screen finishes as it hands over to the trade-in.
        assertTrue(details.isFinishing());
    }
}
