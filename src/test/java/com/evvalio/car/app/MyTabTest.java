/*
 * Robolectric tests of the my tab and the end of a session. Both tests finish through
 * assertLoggedOut: one after the logout label, the other after a token that a later request
 * refuses with a toast. assertLoggedOut checks that the token is empty, that each given activity
 * is finishing, and that the login screen is started.
 */
package com.evvalio.car.app;

import android.app.Activity;
import android.view.View;

import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.ui.activity.LoginActivity;
import com.evvalio.car.app.ui.activity.MainActivity;
import com.evvalio.car.app.ui.activity.MyCarActivity;
import com.evvalio.car.app.ui.activity.MyOpinionActivity;
import com.evvalio.car.app.ui.activity.MyOrderActivity;
import com.evvalio.car.app.ui.fragment.TabMyFragment;
import com.solvanex.zorelib.utils.SPtools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab and the end of a session. */
public class MyTabTest extends CarTestSupport {

    private static void assertLoggedOut(Activity... closed) {
        assertEquals("", UserInfoHelper.getInstance().getUser().getToken());
        for (Activity a : closed) assertTrue(a.isFinishing());
        // The login screen must be the next activity started, as recorded by the application's
        // shadow.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myTabShowsMyDataOpensItsEntriesAndLogsOut() {
        signIn("13900000002");
        // Adding one car makes the car count read 1. The used-car count of 2 and the order count
        // of 0 are what the server returns for this phone.
        addCar("雁塔路1号");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.tv_my);
        View my = fragment(main, TabMyFragment.class).getView();
        assertEquals("13900000002", text(my, R.id.tv_phone));
        assertEquals("爱车 1", text(my, R.id.tv_car_count));
        assertEquals("二手车 2", text(my, R.id.tv_old_car_count));
        assertEquals("订单 0", text(my, R.id.tv_order_count));

        int[] entries = {R.id.tv_my_car, R.id.tv_my_order, R.id.tv_opinion};
        Class<?>[] screens = {MyCarActivity.class, MyOrderActivity.class, MyOpinionActivity.class};
        // entries and screens are parallel: each click must start the matching activity.
        for (int i = 0; i < 3; i++) {
            click(my.findViewById(entries[i]));
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
        }
        click(my.findViewById(R.id.tv_logout));
        assertLoggedOut(main);
    }

    @Test
    public void aStaleSessionOnAnyScreenEndsIt() {
        signIn();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The saved token is overwritten after main is open, so the request MyOrderActivity makes
        // carries a token the server rejects. idle runs the handling of that answer.
        SPtools.put(RuntimeEnvironment.getApplication(), "token", "stale");
        MyOrderActivity orders = Robolectric.setupActivity(MyOrderActivity.class);
        idle();
        assertEquals("登录已失效，请重新登录", lastToast());
        assertLoggedOut(main, orders);
    }
}
