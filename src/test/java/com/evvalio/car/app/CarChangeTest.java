/*
 * Drives the trade-in screen end to end against the test server: a user with a valued car gets a
 * price estimate and books it, which then shows as a pending order, while a user missing a car or
 * a valuation is sent to add or value one first.
 */
package com.evvalio.car.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvalio.car.app.ui.activity.CarChangeActivity;
import com.evvalio.car.app.ui.activity.MyCarActivity;
import com.evvalio.car.app.ui.activity.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trade-in, with my cars' pick for it. */
public class CarChangeTest extends CarTestSupport {

    private static CarChangeActivity openTradeIn() {
        // Reuses the extras of the intent that the change tab's first car opens, so the trade-in
        // starts from that car.
        CarChangeActivity change = Robolectric.buildActivity(CarChangeActivity.class,
                new Intent().putExtras(firstCarIntent())).setup().get();
        // Lets the screen's request answers reach its views.
        idle();
        return change;
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsMyValuedCarEstimatesThePriceAndBooks() {
        signIn();
        MyOrderActivity orders = Robolectric.setupActivity(MyOrderActivity.class);
        idle();
        // A new user starts with no orders, so the later order row must come from this booking.
        assertEquals(View.VISIBLE, shown(orders, R.id.tv_empty));
        addCar("雁塔路1号");
        // Values the first car through its row's tv_yjpg; the second test shows that a car needs
        // this before it can be picked.
        click(row(rv(myCars(new Intent())), 0, R.id.tv_yjpg));
        CarChangeActivity change = openTradeIn();
        assertEquals("选择爱车", text(change, R.id.tv_select_love_car));
        assertEquals(MODEL, text(change, R.id.tv_car_name));
        assertEquals(View.VISIBLE, shown(change, R.id.ll_car_price));
        assertFalse(change.findViewById(R.id.ll_yycgj).isShown());

        click(change, R.id.tv_get_price);
        assertTrue(change.findViewById(R.id.ll_yycgj).isShown());
        String valuation = text(change, R.id.tv_car_price).replace("万", "");
        // The expected estimate is old price minus price minus valuation, e.g. 6.98 - 4.88 - 1.00
        // = 1.10; because setScale(2) has no rounding mode, the valuation text must have at most
        // two decimals.
        String expected = new BigDecimal("6.98").subtract(new BigDecimal("4.88"))
                .subtract(new BigDecimal(valuation)).setScale(2).toPlainString();
        assertEquals(expected, text(change, R.id.tv_ygcj_price));

        click(change, R.id.ll_yycgj);
        assertEquals(View.VISIBLE, shown(change, R.id.ll_yuyue_ok));
        orders = Robolectric.setupActivity(MyOrderActivity.class);
        // row idles first, so the reopened list has loaded its orders before tv_empty is checked.
        View order = row(rv(orders), 0, 0);
        assertEquals(View.GONE, shown(orders, R.id.tv_empty));
        assertEquals("吉利帝豪 2023款 1.5L 手动精英型", text(order, R.id.tv_name));
        assertEquals("置换爱车：" + MODEL, text(order, R.id.tv_model));
        assertEquals("待处理", text(order, R.id.tv_status));
    }

    @Test
    public void withoutACarOrItsValuationTheUserIsSentToMyCars() {
        signIn();
        CarChangeActivity change = openTradeIn();
        assertEquals("添加爱车", text(change, R.id.tv_select_love_car));
        assertEquals(View.VISIBLE, shown(change, R.id.tv_empty));
        assertFalse(change.findViewById(R.id.ll_yycgj).isShown());
        click(change, R.id.tv_get_price);
        assertEquals("请先添加爱车", lastToast());
        click(change, R.id.tv_select_love_car);
        Intent add = shadowOf(change).getNextStartedActivityForResult().intent;
        assertTrue(add.getBooleanExtra("jumpAddCar", false));

        addCar("雁塔路1号");
        // Even a cancelled result makes the screen reload, which picks up the car added in the
        // meantime.
        shadowOf(change).receiveResult(add, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(MODEL, text(change, R.id.tv_car_name));
        assertEquals(View.GONE, shown(change, R.id.ll_car_price));
        click(change, R.id.tv_get_price);
        assertEquals("请先为爱车估值", lastToast());
        Intent pick = shadowOf(change).getNextStartedActivityForResult().intent;
        assertEquals("carChange", pick.getStringExtra("type"));

        MyCarActivity my = myCars(pick);
        click(row(rv(my), 0, 0));
        assertEquals("请先对爱车估值", lastToast());
        // A car without a valuation cannot be picked, so the screen stays open.
        assertFalse(my.isFinishing());
        click(row(rv(my), 0, R.id.tv_yjpg));
        click(row(rv(my), 0, 0));
        assertEquals(1000, shadowOf(my).getResultCode());
        assertTrue(my.isFinishing());
        // Result code 1000 with the picked car brings the price block back.
        shadowOf(change).receiveResult(pick, 1000, shadowOf(my).getResultIntent());
        assertEquals(View.VISIBLE, shown(change, R.id.ll_car_price));
    }
}
