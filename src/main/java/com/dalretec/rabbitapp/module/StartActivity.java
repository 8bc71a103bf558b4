/*
 * Shows a full-screen splash screen and, on each resume, sets the network base URL, opens a socket
 * connection, requests the app config and starts a two-second timer. When the timer finishes, it
 * picks the next screen from the stored user info or profile and closes itself. An instance that
 * isn't the root of its task closes at once.
 */
package com.dalretec.rabbitapp.module;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.manager.RequestManager;
import com.dalretec.modellib.manager.UserManager;
import com.dalretec.modellib.socket.SocketClient;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.ProfileInfo;
import com.dalretec.modellib.net.NetConfig;
import com.dalretec.modellib.net.callback.ResultCallback;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.PageNavigator;

public class StartActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity isn't its task's root, it finishes immediately, so a second splash
        // isn't stacked over screens already open.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NetConfig.setDebug(false);
        // A URL saved under URL_DM overrides the default, and the current baseUrl is the fallback
        // when none is saved.
        NetConfig.baseUrl = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.URL_DM, NetConfig.baseUrl);

        SocketClient socketClient = new SocketClient();
        socketClient.connect();
        // Only failures are handled here: the message is shown as a toast, and the timer starts
        // either way.
        RequestManager.get().request(new ResultCallback<AppConfig>() {

            @Override
            public void onError(String message) {
                ToastUtil.show(message);
            }
        });
        splashTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Left during the splash, it opens nothing; onResume starts the 2 s again.
        splashTimer.cancel();
    }

    /**
     * The timer runs 2000 ms with a tick each 1000 ms, but onTick does nothing, so only onFinish
     * acts.
     */
    CountDownTimer splashTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Stored user info wins: with it, role 1 opens home and any other role opens login.
            // Without it, a profile with role 1 opens home, and anything else opens welcome.
            ProfileInfo profile = UserManager.getProfile();
            UserInfo userInfo = UserManager.getUserInfo();
            if (userInfo != null){
                if (userInfo.getRole() == 1){
                    PageNavigator.openHome(StartActivity.this, null);
                }else {
                    PageNavigator.openLogin(StartActivity.this);
                }
            }else if (profile != null && profile.getRole() == 1){
                PageNavigator.openHome(StartActivity.this, null);
            }else {
                PageNavigator.openWelcome(StartActivity.this);
            }
            // Finishing drops the splash, so going back from the next screen doesn't return here.
            finish();
        }
    };
}
