/*
 * The start command (see README): starts the server stand-in, points the app's URL setting at it,
 * launches the manifest's LAUNCHER activity under Robolectric, lets the 2 s splash run and prints the
 * screen that opened, with its visible texts. -Dapp.user=ID stores that seeded user as signed in first.
 */
package stubserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.manager.UserManager;
import com.dalretec.rabbitapp.module.StartActivity;
import com.google.gson.Gson;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start();
        try {
            PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.URL_DM, server.url());
            String userId = System.getProperty("app.user", "");
            if (!userId.isEmpty()) {
                UserManager.saveUserInfo(new Gson().fromJson(server.publicUser(server.user(userId, "")), UserInfo.class));
            }
            Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(start).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
            settle();
            System.out.println("Screen: " + screenClass.getName());
            print(screen.getWindow().getDecorView());
            System.out.println("Server requests: " + server.requests);
        } finally {
            server.stop();
        }
    }

    /** Runs the main thread for a second while the requests come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
