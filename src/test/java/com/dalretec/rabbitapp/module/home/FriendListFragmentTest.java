/*
 * Tests for the first home tab, a friend list inside a SwipeRefreshLayout with a banner header
 * row. The list loads in pages of 20 by offset through load-more, and refresh goes back to the
 * first page. A failed page keeps its offset and retry footer. With read_cache on, a cached first
 * page covers a server failure. Taps route by item and by the stored LIMITED flag. openFirstTab
 * fills the three fields that every test then reads.
 */
package com.dalretec.rabbitapp.module.home;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdevan.shan.module.limit.limit_module.LimitFriendDetailActivity;
import com.dalretec.modellib.data.model.UserModel;
import com.dalretec.rabbitapp.AppTestBase;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.web.WebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FriendListFragmentTest extends AppTestBase {
    /**
     * The home, list and adapter fields are set by openFirstTab and stay pointing at the last
     * opened home screen.
     */
    private MainActivity home;
    private FriendListFragment list;
    private BaseQuickAdapter<?, ?> adapter;

    /**
     * Signs in as 10001 and sets up MainActivity. It searches the fragment manager for the list
     * fragment and reaches the adapter through the SwipeRefreshLayout root's first child. It
     * returns only after refreshing has stopped and at least one item is bound.
     */
    private void openFirstTab() {
        signIn("10001");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NewFriendListFragment) {
                    list = (FriendListFragment) fragment;
                }
            }
            // An earlier fragment left in list would satisfy this at once, which is why a second
            // open clears the field first.
            return list != null && list.getView() != null;
        });
        adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) ((SwipeRefreshLayout) list.getView()).getChildAt(0)).getAdapter();
        waitFor(() -> !((SwipeRefreshLayout) list.getView()).isRefreshing() && adapter.getData().size() > 0);
    }

    /**
     * All entries name the same user 10003, so list sizes count rows served, not distinct users.
     */
    private void seedRecommend(int count) {
        JsonArray entries = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("userid", "10003");
            entries.add(entry);
        }
        server.data.getAsJsonObject("friend_lists").add("recommend", entries);
    }

    @Test
    public void firstPageWithBannersThenPagesByOffset() {
        seedRecommend(25);
        openFirstTab();
        // Of 25 seeded entries, the first page holds 20.
        assertEquals(20, adapter.getData().size());
        assertEquals(1, adapter.getHeaderLayoutCount());
        waitFor(() -> server.requests.stream().filter("/banner"::equals).count() == 2);
        RecyclerView recycler = (RecyclerView) ((SwipeRefreshLayout) list.getView()).getChildAt(0);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        // The header row at adapter position 0 is the one layout that holds every added header,
        // here two children with the Banner first.
        android.view.ViewGroup headers = (android.view.ViewGroup) recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(2, headers.getChildCount());
        assertTrue(headers.getChildAt(0) instanceof Banner);

        // Offset 20 returns the remaining 5, giving 25.
        list.onLoadMoreRequested();
        waitFor(() -> adapter.getData().size() == 25);
        list.onLoadMoreRequested();
        // The next request brings nothing. The count settles at 1 header + 25 items + 0, because
        // the adapter drops the footer once it is told there are no more pages.
        waitFor(() -> adapter.getItemCount() == 26);

        // Refresh reloads from the start, back to one page of 20.
        list.onRefresh();
        waitFor(() -> adapter.getData().size() == 20);
    }

    @Test
    public void failedPageKeepsOffset() {
        seedRecommend(25);
        openFirstTab();
        server.route("GET", "friend/list", request -> {
            throw new StubServer.ApiError("列表加载失败");
        });
        // The count taken before the failure includes the load-more footer; an unchanged count
        // afterwards shows that the footer remains.
        int withFooter = adapter.getItemCount();
        list.onLoadMoreRequested();
        waitForToast("列表加载失败");
        assertEquals(20, adapter.getData().size());
        // The retry footer stays.
        assertEquals(withFooter, adapter.getItemCount());

        // A one-element array lets the route lambda hand the received offset back to the test.
        String[] offset = new String[1];
        server.route("GET", "friend/list", request -> {
            offset[0] = request.param("offset");
            throw new StubServer.ApiError("列表加载失败");
        });
        list.onLoadMoreRequested();
        waitFor(() -> offset[0] != null);
        // The retry asks again for offset 20, so the failed page did not move the offset forward.
        assertEquals("20", offset[0]);
    }

    @Test
    public void cachedFirstPageShowsWhenServerFails() {
        // With read_cache on, the first successful open stores the 20 rows that the second open
        // shows after its request fails.
        server.data.getAsJsonObject("config").addProperty("read_cache", true);
        seedRecommend(20);
        openFirstTab();
        server.route("GET", "friend/list", request -> {
            throw new StubServer.ApiError("列表加载失败");
        });
        // Cleared so that openFirstTab waits for the fragment of the new MainActivity instead of
        // returning with the old one.
        list = null;
        openFirstTab();
        waitForToast("列表加载失败");
        assertEquals(20, adapter.getData().size());
    }

    @Test
    public void tapStoresItemAndRoutes() {
        server.data.getAsJsonObject("config").addProperty("limited", false);
        openFirstTab();
        // In the default stub list, the second item opens WebActivity and the first opens
        // PersonalDetailsActivity.
        list.onItemClick(adapter, null, 1);
        assertEquals(WebActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        list.onItemClick(adapter, null, 0);
        assertEquals(PersonalDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The tap also writes the tapped user into Realm, exactly once.
        assertEquals(1, Realm.getDefaultInstance().where(UserModel.class).equalTo("userid", "10003").findAll().size());

        // The flag is read at tap time, so the same item now routes to the limited detail page.
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.LIMITED, true);
        list.onItemClick(adapter, null, 0);
        assertEquals(LimitFriendDetailActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
