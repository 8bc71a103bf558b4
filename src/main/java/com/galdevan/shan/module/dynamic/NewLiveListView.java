/*
 * Shows a pull-to-refresh, paged list of live rooms for one category and leaves the network work
 * to a LiveListPresenter, which reports back through the LiveListView callbacks. onRefresh and
 * onLoadMoreRequested both ask the presenter for the page at pageOffset. onLiveListLoaded then
 * replaces or appends rows, and getLiveListComplete closes the spinner or the load-more footer and
 * moves pageOffset on by 20. Tapping a row either opens its link in a web page or asks the
 * presenter to join the room, and the reply arrives in onRoomCreated. refreshIfStale lets the host
 * reload once the last request is more than a minute old.
 */
package com.galdevan.shan.module.dynamic;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.galdevan.modellib.data.model.live.LiveRoomResult;
import com.galdevan.shan.R;
import com.galdevan.shan.widget.CommonEmptyView;

import app.base.lib.util.ToastUtil;
import app.client.main.Navigator;
import app.client.main.module.live.LiveListLoadMoreView;
import app.client.main.module.live.adapter.LiveListAdapter;
import app.client.main.module.room.LiveRoomCreator;
import app.client.main.mvp.presenter.LiveListPresenter;
import app.client.main.mvp.view.LiveListView;
import app.client.main.web.WebNavigator;
import app.client.model.data.entity.live.LiveRoomItem;
import app.client.model.data.entity.live.LiveRoomListResult;

/**
 * Serves as the presenter's view and as the refresh, load-more, row-click and row-child-click
 * listener, so every list event is handled in this class.
 */
public class NewLiveListView extends FrameLayout implements LiveListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    public Activity activity;
    public LiveListPresenter presenter;
    public LiveListAdapter adapter;
    public String category;
    /**
     * Offset of the next page to request; refresh resets it to 0 and every completed load raises
     * it by 20.
     */
    public int pageOffset;
    /**
     * Row count of the most recent non-null page, read when a load ends to choose between ending
     * and completing load-more.
     */
    public int lastPageSize;
    /**
     * Title of the last tapped in-app room, kept so onRoomCreated can fill in a room whose own
     * title is empty.
     */
    public String roomTitle;
    /**
     * Time in milliseconds of the last list request, whether refresh or load-more, compared in
     * refreshIfStale.
     */
    public long lastRefreshTime;

    public NewLiveListView(Activity activity, String category, boolean canCreateRoom, String roomCategory) {
        super(activity);
        this.activity = activity;
        this.category = category;
        // Inflating with this view as root attaches the layout directly; binding has to come
        // before setupList because it fills rv_list and refreshLayout.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_live_list, this);
        ButterKnife.bind(this, view);
        setupList(canCreateRoom, roomCategory);
    }

    private void setupList(boolean canCreateRoom, final String roomCategory) {
        presenter = new LiveListPresenter();
        presenter.attachView(this);

        rv_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));


        adapter = new LiveListAdapter();
        // The empty message gets its extra invitation and the button gets its label only when
        // canCreateRoom is true; otherwise the label is an empty string, and a click starts room
        // creation for roomCategory.
        CommonEmptyView emptyView = new CommonEmptyView(activity,
                String.format("还没有人在直播哦%s", canCreateRoom ? ",你创建一个吧" : ""),
                canCreateRoom ? "创建房间" : "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveRoomCreator.getInstance().createRoom(activity, roomCategory);
            }
        });
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new LiveListLoadMoreView());
        adapter.setOnLoadMoreListener(this, rv_list);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        rv_list.setAdapter(adapter);
        // Starts the first load at offset 0 as soon as the list is wired up.
        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Skips load-more while a refresh is running, so a next-page request cannot race the
        // offset-0 request.
        if (refreshLayout.isRefreshing())
            return;
        lastRefreshTime = System.currentTimeMillis();
        presenter.loadLiveList(category, pageOffset);
    }

    @Override
    public void onRefresh() {
        // Resetting pageOffset to 0 makes onLiveListLoaded replace the rows and makes
        // getLiveListComplete stop the spinner instead of the footer.
        lastRefreshTime = System.currentTimeMillis();
        pageOffset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadLiveList(category, pageOffset);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick())
            return;

        LiveRoomItem item = (LiveRoomItem) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_head:
                if (item != null) {
                    Navigator.openUserPage(activity, item.userId);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick())
            return;
        LiveRoomItem item = (LiveRoomItem) adapter.getItem(position);
        if (item == null)
            return;
        //外链给webview
        if (TextUtils.isEmpty(item.linkUrl)) {
            // An empty link means an in-app room; the title is saved before joining so the room
            // reply can use it.
            roomTitle = item.title;
            presenter.joinRoom(item.liveType, item.roomId, roomTitle, item.source);
        } else {
            WebNavigator.open((Activity) getContext(), item.linkUrl);
        }
    }

    /**
     * Refresh loads only stop the spinner. Load-more loads end the footer when the last page was
     * empty and mark it complete otherwise; for example, a second page with 0 rows calls
     * loadMoreEnd.
     */
    private void finishLoading(int lastPageSize, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        } else {
            if (lastPageSize == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onLiveListLoaded(LiveRoomListResult result) {
        // A null result or list leaves the rows and lastPageSize unchanged, so the completion step
        // reuses the previous page size.
        if (result != null && result.list != null) {
            lastPageSize = result.list.size();
            if (pageOffset == 0) {
                adapter.setNewData(result.list);
            } else {
                adapter.addData(result.list);
            }
        }
    }

    @Override
    public void getLiveListComplete() {
        // Runs after every load. For example, a refresh reads pageOffset 0, stops the spinner and
        // moves to 20; the next load-more fetches offset 20, appends, and moves to 40.
        finishLoading(lastPageSize, pageOffset == 0);
        pageOffset += 20;
        rv_list.setVisibility(VISIBLE);
    }

    @Override
    public void onTipMsg(int messageRes) {
        ToastUtil.showTextRes(messageRes);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void onRoomCreated(LiveRoomResult result, String category) {
        if (result == null || result.roomInfo == null)
            return;
        //房间标题为空时用列表项的标题
        if (TextUtils.isEmpty(result.roomInfo.title)) {
            // Fills in the room's title only when the reply's title is empty.
            result.roomInfo.title = roomTitle;
        }
        Navigator.openLiveRoom(activity, result, category);
    }

    @Override
    public void showError(String msg) {
        rv_list.setVisibility(VISIBLE);
        ToastUtil.showText(msg);
    }

    public void refreshIfStale() {
        // Stale means more than 60000 ms, one minute, since the last request; a request 30 s ago
        // leaves the list as it is.
        boolean isStale = System.currentTimeMillis() - lastRefreshTime > 60000L;
        if (isStale) {
            onRefresh();
        }
    }
}
