/*
 * Robolectric tests of the start screen and the login screen, run against the stub server and
 * stored preferences that AppTestBase provides. The start screen requests /config and then, after
 * a delay, opens LoginActivity or MainActivity according to what is stored, and finishes itself.
 * It also copies config flags into PropertiesUtil and shows the server's error text when /config
 * fails. Login checks its fields locally, shows server errors, and stores the signed-in user
 * before opening home.
 */
package com.dalretec.rabbitapp.module;

import android.os.Looper;
import android.widget.EditText;

import com.dalretec.rabbitapp.AppTestBase;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndLoginTest extends AppTestBase {

    /**
     * Builds a fresh StartActivity each call and lets /config arrive. It then advances the main
     * looper two seconds so the delayed navigation runs, and checks both the target class and that
     * the start screen finishes. Preferences changed between calls therefore decide each route.
     */
    private void assertStartOpens(Class<?> expected) {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        waitFor(() -> server.requests.contains("/config"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(expected.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void startRoutesByStoredUserOrProfile() {
        // Left during the splash, it opens nothing until it is back.
        ActivityController<StartActivity> left = Robolectric.buildActivity(StartActivity.class).setup().pause();
        // Three paused seconds is longer than the two that are enough after a normal setup. A null
        // result here means the pause held the navigation back, not that the timer had not yet
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        left.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(left.get()).getNextStartedActivity().getComponent().getClassName());

        assertStartOpens(LoginActivity.class);

        // With user 10002 signed in, the start screen still opens login.
        signIn("10002");
        assertStartOpens(LoginActivity.class);

        // With no user info stored, a profile with role 1 is on its own enough to reach
        // MainActivity.
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.USER_INFO, null);
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.PROFILE, "{\"role\":1}");
        assertStartOpens(MainActivity.class);

        signIn("10001");
        assertStartOpens(MainActivity.class);
    }

    @Test
    public void startStoresConfigFlagsAndShowsConfigError() {
        server.data.getAsJsonObject("config").addProperty("limited", true);
        Robolectric.buildActivity(StartActivity.class).setup();
        // The default of false means this condition passes only once the start screen has stored
        // the server's limited flag as true.
        waitFor(() -> PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false));

        // The replaced route makes /config fail, and the expected toast is the server's own error
        // message.
        server.route("GET", "config", request -> {
            throw new StubServer.ApiError("服务维护中");
        });
        Robolectric.buildActivity(StartActivity.class).setup();
        waitForToast("服务维护中");
    }

    @Test
    public void loginStoresUserAndOpensHome() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText userId = activity.findViewById(R.id.et_userid);
        EditText password = activity.findViewById(R.id.et_password);

        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.input_userid_password), ShadowToast.getTextOfLatestToast());
        // An empty form is refused before any request reaches the server.
        assertTrue(server.requests.isEmpty());

        userId.setText("10001");
        password.setText("wrong");
        activity.findViewById(R.id.btn_login).performClick();
        waitForToast("密码错误");

        password.setText("123456");
        activity.findViewById(R.id.btn_login).performClick();
        waitForStarted(activity, MainActivity.class);
        // After a successful login, UserManager holds the signed-in user as well as home being
        // opened.
        assertEquals("10001", com.dalretec.modellib.manager.UserManager.getUserInfo().getUserId());
    }
}
