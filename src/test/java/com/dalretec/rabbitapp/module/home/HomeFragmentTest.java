/*
 * Tests for the home screen's top area. Tab titles come from /config and are reused from storage
 * on the next open. The buttons open search, the rank page and the system video recorder. A
 * failure tip appears when loading fails and reloads when tapped. The video tips show or hide by
 * the user's verify and video status. Each test signs in before openHome, which builds a new
 * MainActivity each time.
 */
package com.dalretec.rabbitapp.module.home;

import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.dalretec.rabbitapp.AppTestBase;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestBase {

    private MainActivity openHome() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsComeFromServerThenFromCache() {
        signIn("10001");
        MainActivity home = openHome();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The server config yields two tabs, and the failure tip stays hidden.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals(View.GONE, home.findViewById(R.id.tv_fail_tips).getVisibility());

        // Clearing the recorded requests lets the second open prove that its two tabs were built
        // without asking /config again.
        server.requests.clear();
        TabLayout cachedTabs = openHome().findViewById(R.id.tabLayout);
        waitFor(() -> cachedTabs.getTabCount() == 2);
        assertEquals(false, server.requests.contains("/config"));
    }

    @Test
    public void buttonsOpenSearchRankAndVideoVerify() {
        signIn("10001");
        MainActivity home = openHome();
        home.findViewById(R.id.btn_search).performClick();
        waitForStarted(home, SearchActivity.class);
        home.findViewById(R.id.btn_rank).performClick();
        assertEquals("https://rank.example/topusers.php",
                waitForStarted(home, WebActivity.class).getStringExtra(WebActivity.EXTRA_URL));
        home.findViewById(R.id.layout_video_verify_tip).performClick();
        // The capture request goes to the system, so it is matched by action rather than by
        // component.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void failedLoadShowsRetryTipThatReloads() {
        signIn("10001");
        // The normal config route is kept aside before it is replaced, so it can be put back
        // before the retry.
        StubServer.Route config = request -> server.data.get("config");
        server.route("GET", "config", request -> {
            throw new StubServer.ApiError("down");
        });
        MainActivity home = openHome();
        View tip = home.findViewById(R.id.tv_fail_tips);
        waitFor(() -> tip.getVisibility() == View.VISIBLE);

        server.route("GET", "config", config);
        // Tapping the tip loads again; the restored route gives two tabs, and the tip hides.
        tip.performClick();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void tipsFollowVerifyAndVideoStatus() {
        signIn("10001");
        MainActivity home = openHome();
        View settingTip = home.findViewById(R.id.rl_video_setting);
        // For user 10001, both the video-setting tip and the verify tip are shown.
        waitFor(() -> settingTip.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_video_verify_tip).getVisibility());

        settingTip.performClick();
        waitForToast(home.getString(R.string.set_success));
        assertEquals(View.GONE, settingTip.getVisibility());
        // The tap posted to setting/video, and the stub stored video_status 1 for the user.
        assertEquals(1, server.user("10001", "").get("video_status").getAsInt());

        // With video_status 2 and a failing POST, the setting tip shows again and stays visible
        // after the failure toast.
        server.user("10001", "").addProperty("video_status", 2);
        server.route("POST", "setting/video", request -> {
            throw new StubServer.ApiError("fail");
        });
        MainActivity again = openHome();
        View tipAgain = again.findViewById(R.id.rl_video_setting);
        waitFor(() -> tipAgain.getVisibility() == View.VISIBLE);
        tipAgain.performClick();
        waitForToast(again.getString(R.string.set_failed));
        assertEquals(View.VISIBLE, tipAgain.getVisibility());

        signIn("10003");
        MainActivity other = openHome();
        waitFor(() -> server.requests.contains("/setting/video"));
        // For user 10003 the verify tip stays hidden, checked once the /setting/video request has
        // been made.
        assertEquals(View.GONE, other.findViewById(R.id.layout_video_verify_tip).getVisibility());
    }
}
