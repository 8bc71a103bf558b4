/*
 * Tests for the limited-mode friend detail page. On create it binds a cached summary; after start
 * it binds the server user, received gifts and a video header. The page also covers like and
 * dislike, title-bar colour on collapse, and clearing the cached summary on destroy. A more menu
 * offers blacklist and report. The tests also cover a missing id and editing one's own profile.
 * build() only prepares the controller, open() waits until the user and gifts are bound, and
 * list() exposes a user's id list on the stub server.
 */
package com.galdevan.shan.module.limit.limit_module;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.modellib.data.model.UserModel;
import com.dalretec.modellib.manager.UserManager;
import com.dalretec.rabbitapp.AppTestBase;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.EditProfileActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import io.realm.Realm;
import lib.app.data.db.cache.UserCacheManager;
import lib.app.data.db.model.ReportReason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LimitFriendDetailActivityTest extends AppTestBase {

    /**
     * Returns an unstarted controller, so a test can stop at create() to see the cached values.
     */
    private ActivityController<LimitFriendDetailActivity> build(String friendId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitFriendDetailActivity.class);
        intent.putExtra(LimitFriendDetailActivity.EXTRA_FRIEND_ID, friendId);
        return Robolectric.buildActivity(LimitFriendDetailActivity.class, intent);
    }

    /** Opens the page and waits until the user and the gifts are bound. */
    private LimitFriendDetailActivity open(String friendId) {
        LimitFriendDetailActivity activity = build(friendId).setup().get();
        waitFor(() -> activity.userInfo != null && !activity.loadingDialog.isShowing());
        return activity;
    }

    /**
     * Returns the server-side id list for the user. Tests read it and also add to it to preset a
     * follow.
     */
    private JsonArray list(String userId, String key) {
        return server.idList(server.user(userId, ""), key);
    }

    /**
     * Android matches views whose text contains the given text, and the first match in view order
     * is clicked.
     */
    private void tapSheetItem(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void showsCachedSummaryThenUserAndGiftsAndTogglesLike() {
        signIn("10001");
        // Gives 10002 one received gift, a rose with number 3.
        server.data.getAsJsonObject("received_gifts").add("10002",
                new JsonParser().parse("[{\"image\":\"\",\"number\":3,\"gift\":{\"name\":\"玫瑰\"}}]"));
        Realm.getDefaultInstance().copyToRealm(new Gson().fromJson("{\"userid\":\"10002\",\"nickname\":\"缓存阿杰\",\"age\":25,\"gender\":1}", UserModel.class));

        ActivityController<LimitFriendDetailActivity> controller = build("10002").create();
        LimitFriendDetailActivity activity = controller.get();
        // Only create() has run, so the name comes from the Realm row.
        assertEquals("缓存阿杰", activity.tvNick.getText().toString());
        controller.start().postCreate(null).resume().visible();
        // The bound gift marks that the server response has been applied.
        waitFor(() -> activity.giftAdapter.getData().size() == 1);

        assertEquals("主播阿杰", activity.tvNick.getText().toString());
        assertEquals("12", activity.tvFocusNum.getText().toString());
        assertEquals("368", activity.tvFansNum.getText().toString());
        assertEquals(4, activity.infoAdapter.getData().size());
        assertEquals("玫瑰", activity.giftAdapter.getData().get(0).gift.name);
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_option).getVisibility());
        // The header's first page holds the video, which plays once the player is in it.
        assertEquals(2, activity.headAdapter.getData().size());
        // Six hundred milliseconds lets the player move into the video frame of the header's first
        // page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertSame(activity.rvHead.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_video),
                activity.player.getParent());
        assertTrue(activity.player.isPlaying());

        activity.tvLike.performClick();
        waitFor(() -> "取消喜欢".equals(activity.tvLike.getText().toString()));
        // Liking adds 10002 to 10001's follows and hides the dislike control; liking again removes
        // the follow and shows the control.
        assertTrue(list("10001", "follows").contains(new JsonPrimitive("10002")));
        assertEquals(View.GONE, activity.rlDislike.getVisibility());

        activity.tvLike.performClick();
        waitFor(() -> "喜欢".equals(activity.tvLike.getText().toString()));
        assertEquals(0, list("10001", "follows").size());
        assertEquals(View.VISIBLE, activity.rlDislike.getVisibility());

        // Collapsed, the title bar takes the accent colour.
        activity.appbar_layout.setExpanded(false, false);
        // Waits because the colour follows the collapse through the app bar's offset updates.
        waitFor(() -> activity.mTitleBar.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) activity.mTitleBar.getBackground()).getColor() == ContextCompat.getColor(activity, R.color.colorAccent));

        controller.pause().stop().destroy();
        // Destroying the page removes the cached summary for the friend.
        assertNull(UserCacheManager.getInstance().getUserSummary("10002"));
    }

    @Test
    public void moreMenuAddsToBlackListAfterConfirmingAndRemovesAtOnce() {
        signIn("10001");
        LimitFriendDetailActivity activity = open("10003");

        activity.findViewById(R.id.iv_title_right).performClick();
        tapSheetItem("拉黑");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The blacklist stays empty until the confirm dialog is accepted. Removing needs no
        // dialog: the toast follows the sheet tap directly.
        assertEquals(0, list("10001", "blacklist").size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("加入黑名单成功");
        assertTrue(list("10001", "blacklist").contains(new JsonPrimitive("10003")));

        activity.findViewById(R.id.iv_title_right).performClick();
        tapSheetItem("取消拉黑");
        waitForToast("移除黑名单成功");
        assertEquals(0, list("10001", "blacklist").size());
        assertEquals(0, activity.userInfo.getBlackState());
    }

    @Test
    public void reportSendsTheChosenReason() {
        signIn("10001");
        LimitFriendDetailActivity activity = open("10003");
        // The reasons must be loaded before the menu can list them.
        waitFor(() -> ReportReason.getReasons().size() == 4);

        activity.findViewById(R.id.iv_title_right).performClick();
        tapSheetItem("举报");
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("骚扰谩骂", reasons.getListView().getAdapter().getItem(1).toString());
        // Row position and reason id differ: the second row, at position 1, is sent with reason_id
        // 2.
        reasons.getListView().performItemClick(null, 1, 1);
        waitForToast("举报成功，我们会尽快处理");

        JsonObject report = server.data.getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("10001", report.get("from").getAsString());
        assertEquals("10003", report.get("userid").getAsString());
        assertEquals(2, report.get("reason_id").getAsInt());
    }

    @Test
    public void missingIdClosesWithToast() {
        // With no id, the page shows a toast and closes before making any request.
        LimitFriendDetailActivity activity = build(null).setup().get();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void dislikeClosesAndUnfollowsALikedUser() {
        signIn("10001");
        LimitFriendDetailActivity notLiked = open("10003");
        notLiked.tvDislike.performClick();
        assertTrue(notLiked.isFinishing());

        // Presets the follow on the server, so the page opens already liked.
        list("10001", "follows").add("10002");
        LimitFriendDetailActivity liked = open("10002");
        assertEquals("取消喜欢", liked.tvLike.getText().toString());
        liked.tvDislike.performClick();
        assertTrue(liked.isFinishing());
        // The unfollow finishes after the page is already closing, so the check waits for it.
        waitFor(() -> list("10001", "follows").size() == 0);
    }

    @Test
    public void ownProfileEditsNicknameAndSignature() {
        signIn("10001");
        ActivityController<LimitFriendDetailActivity> page = build("10001").setup();
        LimitFriendDetailActivity activity = page.get();
        waitFor(() -> activity.userInfo != null && !activity.loadingDialog.isShowing());
        // On one's own page, the bottom options hide and the title button becomes edit.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_option).getVisibility());
        TextView edit = activity.findViewById(R.id.tv_title_right);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        waitForStarted(activity, EditProfileActivity.class);

        // Robolectric does not run the started activity, so the editor is built directly.
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText nickname = editor.findViewById(R.id.et_nickname);
        assertEquals("小兔", nickname.getText().toString());
        nickname.setText("");
        editor.findViewById(R.id.tv_title_right).performClick();
        // An empty nickname is refused with a toast.
        waitForToast("昵称不能为空");

        nickname.setText("兔兔");
        ((EditText) editor.findViewById(R.id.et_signature)).setText("新签名");
        editor.findViewById(R.id.tv_title_right).performClick();
        waitForToast("保存成功");
        assertTrue(editor.isFinishing());
        assertEquals("兔兔", server.user("10001", "").get("nickname").getAsString());
        // Saving updates both the server user and UserManager's local copy, then closes the
        // editor.
        assertEquals("新签名", UserManager.getUserInfo().getSignature());

        // Back on the page, the profile is loaded again.
        page.pause().resume();
        // Resuming the page loads the profile again and shows the new nickname.
        waitFor(() -> "兔兔".equals(activity.tvNick.getText().toString()));
    }
}
