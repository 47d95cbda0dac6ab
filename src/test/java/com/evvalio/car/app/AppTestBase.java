package com.evvalio.car.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvalio.car.app.ui.activity.LoginActivity;
import com.evvalio.car.server.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: one stand-in server for the whole run with the app's base URLs pointed at it.
 * Requests run on the calling thread; their answers reach the views when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    private static int phones;

    @Before
    public void pointAppAtServer() {
        // The server and its base URLs are set once, by the first test of the run. Later tests
        // reuse them, so users pile up across tests.
        if (server == null) {
            server = StubServer.start(0);
            // These properties point the app's base URLs at the stub on its port.
            System.setProperty("carapp.api.url", "http://127.0.0.1:" + server.getPort() + "/api/");
            System.setProperty("carapp.vehicle.url", "http://127.0.0.1:" + server.getPort() + "/vehicle/");
        }
        // This is set before every test so requests run on the calling thread. Main-thread
        // delivery still waits for idle().
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    /** Runs what is due on the main looper (answers, posted clicks). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        // Idling after each click lets answers and posted work land before the next assertion.
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The fragment of this type that the activity holds, or null. */
    protected static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Turns the latest popup's wheel on by i items, then taps 确定. */
    protected static void choose(int i) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        NumberPicker picker = popup.findViewById(R.id.picker_sv);
        // Each item is scrolled by a third of the wheel's height, which assumes three visible
        // rows. For example, a height of 300 with i = 2 scrolls by -200.
        picker.scrollBy(0, -i * picker.getHeight() / 3);
        click(popup.findViewById(R.id.tv_over));
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A phone number no test used before, so each test has its own user. */
    protected static String newPhone() {
        // The counter starts at 0, so the first phone is 13700000001. Numbers are unique only
        // within one run.
        return String.valueOf(13700000000L + ++phones);
    }

    /** Signs a new user in; returns the phone. */
    protected static String signIn() {
        return signIn(newPhone());
    }

    /** Signs in on the sign-in screen with the code that the server made; returns the phone. */
    protected static String signIn(String phone) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_code);
        // The code is read from the server only after the get-code click, since that click is what
        // makes the server create it.
        type(login, R.id.et_code, server.smsCode(phone));
        click(login, R.id.tv_login);
        return phone;
    }
}
