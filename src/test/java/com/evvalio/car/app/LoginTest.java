/*
 * Robolectric tests of the login screen. They check that the manifest's launcher is LoginActivity,
 * that the SMS code flow opens MainActivity and stores a token, and that a saved session skips the
 * form. They also check that an empty field or a wrong code keeps the user on the screen. The
 * expected code is read back from the test server by the phone number from newPhone.
 */
package com.evvalio.car.app;

import android.content.Intent;

import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.ui.activity.LoginActivity;
import com.evvalio.car.app.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and the sign-in. */
public class LoginTest extends AppTestBase {

    @Test
    public void signInWithTheSmsCodeSavesTheSessionAndOpensTheTabs() {
        // The launcher intent is resolved from the manifest. This assertion fails if another
        // activity takes the launcher entry.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // A null result shows that, with no saved session, the login screen does not forward to
        // the tabs on start.
        assertNull(nextStarted(login));
        String phone = newPhone();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_code);
        assertEquals("验证码已发送", lastToast());
        // The code comes from the server's record for this phone. That record exists only because
        // the tv_get_code click sent a request.
        type(login, R.id.et_code, server.smsCode(phone));
        click(login, R.id.tv_login);

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A non-empty token in UserInfoHelper shows that the session was stored.
        assertFalse(UserInfoHelper.getInstance().getUser().getToken().isEmpty());
    }

    @Test
    public void aSavedSessionGoesStraightToTheTabs() {
        signIn();
        // With the session from signIn, the login screen starts MainActivity and finishes itself
        // during setup, before any input.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void emptyPhoneOrCodeIsRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_get_code);
        assertEquals("请输入手机号", lastToast());
        String phone = newPhone();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_login);
        assertEquals("请输入验证码", lastToast());
        // The server holds no code for this phone, and no activity was started. Neither click got
        // past the empty-field checks.
        assertNull(server.smsCode(phone));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        String phone = newPhone();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_code);
        // The typed code always differs from the one the server sent: 111111 if the server's is
        // 000000, otherwise 000000.
        type(login, R.id.et_code, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        click(login, R.id.tv_login);
        assertEquals("验证码错误", lastToast());
        assertNull(nextStarted(login));
        // An empty token shows that the refused login stored nothing.
        assertTrue(UserInfoHelper.getInstance().getUser().getToken().isEmpty());
    }
}
