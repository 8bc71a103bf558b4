/*
 * Shows one tab's friends as a paged grid that can be pulled to refresh, with banner headers above
 * the first page. newInstance packs the tab name, column count and position, and onCreate reads
 * them back. getContentView builds the refresh layout and the recycler view once. The first
 * visible showing, a pull to refresh and a load-more request all go through loadData. loadData
 * merges one page of friends with the banners into a single subscription and moves mOffset forward
 * by the size of each page that arrives.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingan.baselibs.utils.ImageLoadUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.biz.FriendBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.dao.DbHelper;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.BannerItem;
import com.dalretec.modellib.data.model.FriendItem;
import com.dalretec.modellib.data.model.FriendListResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.NetErrorUtil;
import com.dalretec.modellib.net.callback.ErrorCallback;
import com.dalretec.rabbitapp.PageNavigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.decoration.GridSpaceItemDecoration;
import com.dalretec.rabbitapp.module.home.adapter.BaseFriendAdapter;
import com.dalretec.rabbitapp.module.home.adapter.FriendListAdapter;
import com.dalretec.rabbitapp.pagerfragment.BasePagerFragment;
import com.dalretec.rabbitapp.web.BrowserView;
import com.dalretec.rabbitapp.tag.UrlRouter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.realm.Realm;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表
 *
 */

public class FriendListFragment extends BasePagerFragment
    implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
  /**
   * Argument keys written by newInstance and read back by onCreate.
   */
  private static final String ARG_TAB_NAME = "tabName";
  private static final String ARG_SPAN_COUNT = "spanCount";
  private static final String ARG_POS = "pos";

  /**
   * 默认两列
   */
  private static final int DEFAULT_SPAN_COUNT = 2;
  /**
   * 默认位置
   */
  private static final int DEFAULT_POS = 1;

  /**
   * Returns only the argument Bundle, not a fragment; HomeFragment hands it to
   * BasePagerFragment.create. Each value is also logged at error level.
   */
  public static Bundle newInstance(String tabName, int spanCount, int pos) {
    Bundle args = new Bundle();
    args.putString(ARG_TAB_NAME, tabName);
    args.putInt(ARG_SPAN_COUNT, spanCount);
    args.putInt(ARG_POS, pos);
    Log.e("tabName", tabName);
    Log.e("spanCount111111", spanCount + "");
    Log.e("pos", pos + "");
    return args;
  }

  /**
   * These defaults stay in place when the fragment has no arguments.
   */
  private int mSpanCount = DEFAULT_SPAN_COUNT;
  private int mPos = DEFAULT_POS;

  private SwipeRefreshLayout mRefreshLayout;
  private RecyclerView mFriendRecycleView;
  private BaseFriendAdapter adapter;
  /**
   * Number of friends loaded so far, sent as the request offset; 0 means the next load is a first
   * page.
   */
  private int mOffset;
  /**
   * The running merged load, kept so that a new load can dispose it.
   */
  private Disposable mLoading;
  /**
   * Set once the views are built, so later getContentView calls return the same refresh layout.
   */
  private boolean contentInited;
  private GridSpaceItemDecoration itemDecoration;
  private String tabName;

  @Override
  public int getContentViewId() {
    return 0;
  }

  @Override
  public void init() {
  }

  @Override
  public void initView() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      tabName = arguments.getString(ARG_TAB_NAME);
      mSpanCount = arguments.getInt(ARG_SPAN_COUNT, DEFAULT_SPAN_COUNT);
      mPos = arguments.getInt(ARG_POS, DEFAULT_POS);
    }
    // Treats an explicit 0 as unset, so newInstance(name, 0, 1) still gives 2 columns;
    // GridLayoutManager rejects a span count below 1.
    mSpanCount = mSpanCount == 0 ? DEFAULT_SPAN_COUNT : mSpanCount;
  }

  @Override
  public View getContentView() {
    FragmentActivity activity = getActivity();
    // Returns null while the fragment is detached, and builds nothing.
    if (activity == null) {
      return null;
    }
    if (!contentInited) {
      mFriendRecycleView = new RecyclerView(activity);
      mFriendRecycleView.setBackgroundColor(Color.WHITE);
      // The decoration, the layout manager and the adapter all get mSpanCount, so the spacing
      // matches the columns; addBannerHeaders sets the header count on the decoration later.
      itemDecoration =
          new GridSpaceItemDecoration(mSpanCount,
              getResources().getDimensionPixelSize(R.dimen.space_friend_list_item),
              true);
      mFriendRecycleView.addItemDecoration(itemDecoration);
      mFriendRecycleView.setClipToPadding(false);
      mFriendRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      mFriendRecycleView.setLayoutManager(new GridLayoutManager(activity, mSpanCount));
      adapter = new FriendListAdapter(mSpanCount);
      Log.e("mSpanCount", mSpanCount + "");
      adapter.setOnLoadMoreListener(this, mFriendRecycleView);
      mFriendRecycleView.setAdapter(adapter);
      adapter.setOnItemChildClickListener(this);
      adapter.setOnItemClickListener(this);
      mRefreshLayout = new SwipeRefreshLayout(activity);
      mRefreshLayout.setColorSchemeColors(
          ContextCompat.getColor(activity, R.color.blue_57aef5));
      mRefreshLayout.setOnRefreshListener(this);
      mRefreshLayout.addView(mFriendRecycleView);
      contentInited = true;
    }
    return mRefreshLayout;
  }

  @Override
  public void onUserVisible(boolean isFirstVisible, boolean isViewCreated) {
    // Loads only on the first showing after the view exists. The spinner is turned on first, and
    // the READ_CACHE preference decides whether cached data may be used.
    if (isViewCreated && isFirstVisible && mRefreshLayout != null) {
      mRefreshLayout.setRefreshing(true);
      loadData(PropertiesUtil.getInstance()
          .getBoolean(PropertiesUtil.SpKey.READ_CACHE, false));
    }
  }

  private void loadData(boolean readCache) {
    // With no current user, no request is made.
    UserInfo userConfig = UserBiz.getCurrentUser();

    if (userConfig == null) {
      return;
    }

    // Captured when the request starts, so the callbacks handle the page that was actually asked
    // for even if mOffset changes later.
    final boolean isFirstPage = mOffset == 0;

    Flowable<FriendListResult> friendsData =
        loadFriends(
            readCache,
            userConfig,
            isFirstPage);

    // Banners load only with a first page. Later pages merge with an empty stream, so completion
    // depends on the page alone.
    Flowable<?> bannerObservable =
        isFirstPage
            ? loadBanners(readCache)
            : Flowable.empty();

    // A refresh drops the later page still in flight, so its reply neither lands in the new list
    // nor moves mOffset.
    if (mLoading != null) {
      mLoading.dispose();
    }
    // merge passes the page and the banner list to the same onNext in whatever order they arrive;
    // onComplete runs only after both sources finish.
    mLoading = Flowable.merge(friendsData, bannerObservable).subscribeWith(
        new ErrorCallback<Object>() {

          // Size of the page that arrived; it stays 0 if none did, so mOffset does not move.
          private int loadedCount;
          // Stays false when the page request failed; loadFriends has then marked load-more
          // failed, and the retry footer stays.
          private boolean pageArrived;

          @Override
          public void onNext(Object bean) {
            // Results that arrive after the activity has gone or is finishing are dropped.
            if (getActivity() == null || getActivity().isFinishing()) return;

            // The banner stream is the only source here that emits a List, so anything else is a
            // FriendListResult page.
            if (bean instanceof List) {
              addBannerHeaders((List<BannerInfo>) bean);
            } else {
              pageArrived = true;
              FriendListResult friendList = (FriendListResult) bean;
              if (friendList == null || friendList.getList() == null) return;

              // For example, a load at offset 20 that returns 20 friends leaves mOffset at 40
              // after onComplete.
              loadedCount = friendList.getList().size();

              // A first page replaces the adapter's data, and a later page is appended to it.
              if (isFirstPage) {
                adapter.setNewData(friendList.getList());
              } else {
                adapter.addData(friendList.getList());
              }
            }
          }

          @Override
          public void onError(String errorMsg) {
            if (getActivity() == null || getActivity().isFinishing()) return;
            ToastUtil.showToast(errorMsg);
            // A first-page error stops the spinner; a later-page error switches the footer to
            // load-more failure.
            if (isFirstPage) {
              mRefreshLayout.setRefreshing(false);
            } else {
              adapter.loadMoreFail();
            }
          }

          @Override
          public void onComplete() {
            // A first page stops the spinner. For a later page, an empty result ends load-more and
            // a non-empty one allows the next request. mOffset then grows by loadedCount, so a
            // refreshed first page of 20 sets it to 20.
            super.onComplete();
            if (getActivity() == null || getActivity().isFinishing()) return;
            if (isFirstPage) {
              mRefreshLayout.setRefreshing(false);
            } else if (pageArrived) {
              if (loadedCount == 0) {
                adapter.loadMoreEnd();
              } else {
                adapter.loadMoreComplete();
              }
            }
            mOffset += loadedCount;
          }
        });
  }

  private Flowable<FriendListResult> loadFriends(boolean readCache, UserInfo userConfig, final boolean isFirstPage) {
    // Requests 20 friends starting at mOffset. On failure it shows a toast, marks load-more failed
    // for later pages and completes empty, so the merged stream ends through onComplete with
    // pageArrived false.
    return FriendBiz.getFriendList(tabName, userConfig.getGender(), userConfig.getUserId(), 0.0F, 0.0F,
        mOffset, 0, 20, readCache, false)
        .onErrorResumeNext(new Function<Throwable, Publisher<FriendListResult>>() {
      @Override
      public Publisher<FriendListResult> apply(Throwable throwable) throws Exception {
        ToastUtil.showToast(NetErrorUtil.getErrorMessage(throwable));
        if (!isFirstPage) {
          adapter.loadMoreFail();
        }
        return Flowable.empty();
      }
    });
  }

  @SuppressWarnings("RedundantCast")
  private Flowable<List<BannerInfo>> loadBanners(boolean readCache) {
    // zip pairs the two banner requests, for ids mPos*10 and mPos (10 and 1 when mPos is 1). Each
    // failure becomes BannerInfo.EMPTY, so one failed request does not drop the other banner.
    return Flowable.zip(
        UserBiz.getBanner(mPos * 10, readCache)
            .onErrorResumeNext(Flowable.just(BannerInfo.EMPTY)),
        UserBiz.getBanner(mPos, readCache)
            .onErrorResumeNext(Flowable.just(BannerInfo.EMPTY)),
        new BiFunction<BannerInfo, BannerInfo, List<BannerInfo>>() {
          @Override
          public List<BannerInfo> apply(
              BannerInfo banner, BannerInfo banner2)
              throws Exception {
            List<BannerInfo> banners = new ArrayList<>();
            // EMPTY is matched by reference. The list keeps the mPos*10 banner first, and it is
            // empty when both requests failed.
            if (banner != BannerInfo.EMPTY) {
              banners.add(banner);
            }
            if (banner2 != BannerInfo.EMPTY) {
              banners.add(banner2);
            }
            return banners;
          }
        });
  }

  @SuppressWarnings("ConstantConditions")
  private void addBannerHeaders(List<BannerInfo> banners) {
    // Old headers are removed first, so a refresh replaces the banners instead of stacking them.
    if (adapter != null) {
      adapter.removeAllHeaderView();
    }

    // With no banners, the header count on the decoration goes back to 0.
    if (banners.isEmpty()) {
      itemDecoration.setHeaderCount(0);
      return;
    }

    for (final BannerInfo banner : banners) {
      View bannerView = null;
      // An image banner is built only when it has items. It is inflated against the recycler view
      // without being attached to it, so it gets the recycler's layout params.
      if ("image".equals(banner.getType())
          && banner.getItems() != null
          && !banner.getItems().isEmpty()) {
        bannerView =
            LayoutInflater.from(getContext())
                .inflate(R.layout.header_friend_list_banner_image, mFriendRecycleView, false);
        ((Banner) bannerView)
            .setIndicatorGravity(6)
            .setBannerStyle(1)
            .setImages(banner.getItems())
            .setImageLoader(new ImageLoader() {
              // Each path is one of the BannerItem objects passed to setImages, and its image is
              // loaded into the slide.
              @Override public void displayImage(Context context, Object path, ImageView imageView) {
                ImageLoadUtil
                    .loadImage(((BannerItem) path).getImage(), imageView);
              }
            })
            .start()
            .setOnBannerClickListener(new OnBannerClickListener() {
              @Override
              public void OnBannerClick(int position) {
                // 轮播图回调的位置从 1 开始
                position--;
                // After the shift, callback position 1 maps to item 0; anything out of range is
                // ignored.
                if (position >= banner.getItems().size() || position < 0) return;
                BannerItem bannerItem = banner.getItems().get(position);
                if (bannerItem == null) return;
                String url = bannerItem.getLink();
                UrlRouter.route(getActivity(), url);
              }
            });
      } else if ("webview".equals(banner.getType())) {
        // A webview banner loads the banner's URL. Any other type, or an image banner without
        // items, adds no header.
        bannerView =
            LayoutInflater.from(getContext())
                .inflate(R.layout.header_friend_list_banner_webview, null);
        ((BrowserView) bannerView).load(banner.getUrl());
      }

      if (bannerView != null) {
        adapter.addHeaderView(bannerView);
        adapter.notifyDataSetChanged();
      }
    }

    // The header count reflects only the headers actually added, for example 2 when both banners
    // could be shown.
    itemDecoration.setHeaderCount(adapter.getHeaderLayoutCount());
  }

  @Override
  public void onRefresh() {
    // Resetting the offset makes loadData treat the request as a first page: the list is replaced,
    // banners reload and any load still running is disposed.
    mOffset = 0;
    loadData(false);
  }

  /**
   * Stores the clicked item in Realm before navigating. A non-empty target link is routed first,
   * then the LIMITED preference picks the limited profile page, and otherwise the regular profile
   * opens.
   */
  @Override public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
    final FragmentActivity activity = getActivity();
    if (activity == null) return;
    final FriendItem userInfo =
        (FriendItem) adapter.getItem(position);
    if (userInfo != null) {
      // 记录点击记录
      DbHelper.getInstance().executeTransaction(new Realm.Transaction() {
        @Override public void execute(Realm realm) {
          realm.copyToRealm(userInfo);
        }
      });

      // 点击跳转链接
      if (!TextUtils.isEmpty(userInfo.getTarget())) {
        UrlRouter.route(activity, userInfo.getTarget());
      } else if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false)) {
        PageNavigator.toLimitedUserInfo(getActivity(), userInfo.getUserId());
      } else {
        PageNavigator.toUserInfo(activity, userInfo.getUserId());
      }
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
  }

  @Override
  public void onLoadMoreRequested() {
    // Skipped while a refresh is running, because a next-page loadData would dispose the
    // first-page load in progress.
    if (!mRefreshLayout.isRefreshing()) {
      loadData(false);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the view and adapter references once the fragment is destroyed.
    mFriendRecycleView = null;
    adapter = null;
    mRefreshLayout = null;
  }
}
