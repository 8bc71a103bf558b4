/*
 * Tests for another user's detail page, opened with the friend id in EXTRA_FRIEND_ID while signed
 * in as 10001. open() only creates the activity, so a test first sees what onCreate binds from the
 * Realm cache and then advances the lifecycle to load server data. The checks cover name, age,
 * signature, tags, gifts, the follow label, a two-item preview of dynamics that opens
 * DynamicDetailActivity, and follow toggling that changes the label only when the server accepts.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.UserModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.rabbitapp.AppTestBase;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.DynamicDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PersonalDetailsActivityTest extends AppTestBase {
    private PersonalDetailsActivity activity;

    @Before
    public void signInFirst() {
        signIn("10001");
    }

    /**
     * Stops at create() and keeps the activity in the field that text() and gifts() read.
     */
    private ActivityController<PersonalDetailsActivity> open(String userId) {
        Intent intent = new Intent().putExtra(PersonalDetailsActivity.EXTRA_FRIEND_ID, userId);
        ActivityController<PersonalDetailsActivity> controller =
                Robolectric.buildActivity(PersonalDetailsActivity.class, intent).create();
        activity = controller.get();
        return controller;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gift count is used as the sign that the server response has been bound.
     */
    private int gifts() {
        return ((RecyclerView) activity.findViewById(R.id.persnoal_recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void showsCachedUserThenServerUserTagsGiftsAndDynamics() {
        // Caches user 10003 with an old name, age 20 and one tag, so the values seen after
        // create() can only come from Realm.
        Realm.getDefaultInstance().copyToRealm(new Gson().fromJson("{\"userid\":\"10003\",\"nickname\":\"旧名\",\"age\":20,"
                + "\"tags\":[{\"icon\":\"\",\"width\":20,\"height\":10}]}", UserModel.class));
        ActivityController<PersonalDetailsActivity> controller = open("10003");
        assertEquals("旧名", text(R.id.personal_name));
        assertEquals("20", text(R.id.personal_age));
        // One cached tag gives one child in the tag layout; the server data later gives two.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.personal_layout)).getChildCount());

        controller.start().resume().visible();
        waitFor(() -> gifts() == 2);
        assertEquals("丽丽", text(R.id.personal_name));
        assertEquals("24", text(R.id.personal_age));
        assertEquals("爱旅行", text(R.id.personal_autograph));
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.personal_layout)).getChildCount());
        // The label reads follow because 10001 does not yet follow 10003.
        assertEquals(activity.getString(R.string.follow), text(R.id.personal_gz));

        // The preview keeps two of the three dynamics; a tap loads the tapped one's whole text.
        RecyclerView dynamics = activity.findViewById(R.id.personal_recly);
        assertEquals(2, dynamics.getAdapter().getItemCount());
        // Waits until both rows are laid out, so the second child is the second dynamic.
        waitFor(() -> dynamics.getChildCount() == 2);
        dynamics.getChildAt(1).performClick();
        Intent intent = waitForStarted(activity, DynamicDetailActivity.class);
        // The intent carries the tapped position and the preview list as JSON. The second item's
        // content is the full text.
        assertEquals(1, intent.getIntExtra("position", -1));
        List<DynamicModel> sent = new Gson().fromJson(intent.getStringExtra("data"),
                new TypeToken<List<DynamicModel>>() {
                }.getType());
        assertEquals(2, sent.size());
        assertEquals("新学的蛋糕做成功了", sent.get(1).getContent());

        // The detail page is built from the same intent and shows the text it received.
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        assertEquals("新学的蛋糕做成功了",
                ((TextView) detail.findViewById(R.id.tv_dynamic_content)).getText().toString());
    }

    @Test
    public void followAndUnfollowChangeLabelOnlyOnSuccess() {
        open("10003").start().resume().visible();
        waitFor(() -> gifts() == 2);
        // Array membership is checked by value, so a fresh primitive with the same id matches the
        // stored entry.
        JsonPrimitive followed = new JsonPrimitive("10003");

        activity.findViewById(R.id.personal_gz).performClick();
        waitForToast(activity.getString(R.string.follow_success));
        assertEquals(activity.getString(R.string.unfollow), text(R.id.personal_gz));
        assertTrue(server.user("10001", "").getAsJsonArray("follows").contains(followed));

        activity.findViewById(R.id.personal_gz).performClick();
        waitForToast(activity.getString(R.string.del_follow_success));
        assertEquals(activity.getString(R.string.follow), text(R.id.personal_gz));
        assertFalse(server.user("10001", "").getAsJsonArray("follows").contains(followed));

        // When the follow request fails, only the error toast appears and the label stays follow.
        server.route("POST", "user/follow", request -> {
            throw new StubServer.ApiError("关注失败");
        });
        activity.findViewById(R.id.personal_gz).performClick();
        waitForToast("关注失败");
        assertEquals(activity.getString(R.string.follow), text(R.id.personal_gz));
    }
}
