/*
 * Tests for search by user id. A found user opens PersonalDetailsActivity, or
 * LimitFriendDetailActivity with a friendid extra when the LIMITED flag is stored as true. Blank
 * input is refused without a request, and an unknown id shows the server's error and opens
 * nothing.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.widget.EditText;

import com.galdevan.shan.module.limit.limit_module.LimitFriendDetailActivity;
import com.dalretec.rabbitapp.AppTestBase;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTestBase {
    private SearchActivity activity;

    /**
     * Each test starts signed in as 10001 with the search screen already set up.
     */
    @Before
    public void openSearch() {
        signIn("10001");
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private void search(String userId) {
        ((EditText) activity.findViewById(R.id.et_userid)).setText(userId);
        activity.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void foundUserOpensNormalOrLimitedDetail() {
        search("10003");
        Intent intent = waitForStarted(activity, PersonalDetailsActivity.class);
        assertEquals("10003", intent.getStringExtra(PersonalDetailsActivity.EXTRA_FRIEND_ID));

        // The flag is read when the search result arrives, not when the screen was built.
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.LIMITED, true);
        search("10002");
        Intent[] started = new Intent[1];
        // Robolectric removes the intent from its queue when it is read, so the array keeps the
        // intent that ended the wait.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LimitFriendDetailActivity.class.getName(),
                started[0].getComponent().getClassName());
        assertEquals("10002", started[0].getStringExtra("friendid"));
    }

    @Test
    public void emptyIdRefusedAndUnknownIdShowsError() {
        // Blank spaces count as no input: a toast appears and nothing is sent.
        search("  ");
        waitForToast(activity.getString(R.string.input_correct_userid_please));
        assertTrue(server.requests.isEmpty());

        search("99999");
        waitForToast("用户不存在");
        // The first and only request recorded is the search for the unknown id.
        assertEquals("/user/search", server.requests.get(0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
