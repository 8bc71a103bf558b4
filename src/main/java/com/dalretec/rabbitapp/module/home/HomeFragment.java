/*
 * Hosts the home screen's tab pager along with tip bars for video verification and video setting.
 * onCreate takes the tab list from the AppConfig cached in Realm, and initView fetches it from the
 * server only when that list is null or empty. TabPagerAdapter turns each tab into a friend-list
 * fragment. onResume and un-hiding both run updateUI, which refreshes the host activity and both
 * tip bars. Tapping the video-setting bar sends a new mode through saveVideoSetting.
 */
package com.dalretec.rabbitapp.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.ConfigBiz;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.TabInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.VideoSetting;
import com.dalretec.modellib.net.callback.BaseResult;
import com.dalretec.modellib.net.callback.ErrorCallback;
import com.dalretec.modellib.net.callback.ResultCallback;
import com.dalretec.rabbitapp.PageNavigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.base.BaseMainFragment;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.pagerfragment.BaseFragmentPagerAdapter;
import com.dalretec.rabbitapp.pagerfragment.BasePagerFragment;
import com.dalretec.rabbitapp.pagerfragment.RealVisibleOnPageChangeListener;

import io.realm.Realm;

import java.util.List;

public class HomeFragment extends BaseMainFragment {

  /**
   * Bound by ButterKnife from the fragment_live layout; the clickable ones are wired to
   * onViewClicked.
   */
  @BindView(R.id.tabLayout) TabLayout tabLayout;
  @BindView(R.id.viewPager) ViewPager viewPager;
  @BindView(R.id.layout_video_verify_tip) View layoutVideoVerifyTip;
  @BindView(R.id.btn_search) View btnSearch;
  @BindView(R.id.btn_rank) View btnRank;
  @BindView(R.id.tv_fail_tips) View tv_fail_tips;
  @BindView(R.id.rl_video_setting) RelativeLayout rl_video_setting;

  private TabPagerAdapter pagerAdapter;
  /**
   * Tab list; it stays null until a stored or fetched AppConfig supplies one.
   */
  private List<TabInfo> data = null;
  /**
   * Set by onHiddenChanged; while it is true, updateUI skips refreshing the host activity.
   */
  private boolean isHidden;
  private LoadingDialog loadingDialog;
  private VideoSetting videoSetting;

  public HomeFragment() {
  }

  @Override public View getContentView() {
    return null;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Takes the first stored AppConfig and copies it out of Realm, so the tab list can still be
    // read after realm.close(); a managed object cannot be read once its Realm is closed.
    Realm realm = Realm.getDefaultInstance();
    AppConfig appConfig = realm.where(AppConfig.class).findFirst();
    if (appConfig != null) {
      appConfig = realm.copyFromRealm(appConfig);
    }
    if (appConfig != null) {
      data = appConfig.getTabs();
    }
    realm.close();
  }

  @Override
  public int getContentViewId() {
    return R.layout.fragment_live;
  }

  @Override
  protected boolean showTitleBar() {
    return false;
  }

  @Override
  public void init() {

  }

  private void loadHomeData() {
    // A new dialog is created on each call, and both callbacks dismiss it.
    loadingDialog = new LoadingDialog(getContext());
    loadingDialog.show();
    ConfigBiz.getAppConfig().subscribe(new ResultCallback<AppConfig>() {

      @Override
      public void onSuccess(AppConfig data) {
        // A null config keeps the tabs already held. When the tab list is still missing or empty,
        // the retry tip is shown, and tapping it calls loadHomeData again.
        if (data != null) {
          HomeFragment.this.data = data.getTabs();
        }

        if (HomeFragment.this.data == null || HomeFragment.this.data.isEmpty()) {
          tv_fail_tips.setVisibility(View.VISIBLE);
        } else {
          // pagerAdapter is created in initView, so this must not run before initView.
          pagerAdapter.setData(HomeFragment.this.data);
          pagerAdapter.notifyDataSetChanged();
          tv_fail_tips.setVisibility(View.GONE);
        }
        loadingDialog.dismiss();
      }

      @Override
      public void onError(String errorMsg) {
        tv_fail_tips.setVisibility(View.VISIBLE);
        loadingDialog.dismiss();
      }
    });
  }

  @Override
  public void initView() {
    // The adapter is attached with the cached tabs first, and the server is asked only when there
    // are none.
    pagerAdapter = new TabPagerAdapter();
    pagerAdapter.setData(data);
    viewPager.setAdapter(pagerAdapter);
    if (data != null && !data.isEmpty()){
      tv_fail_tips.setVisibility(View.GONE);
    }else {
      loadHomeData();
    }

    // setupWithViewPager takes the tab titles from the adapter's titleOf.
    viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter));
    tabLayout.setupWithViewPager(viewPager);
    // A default setting stays in place until getVideoSetting replies in updateUI.
    videoSetting = new VideoSetting();
  }

  /**
   * On success the setting bar is hidden; on failure it stays, so it can be tapped again.
   */
  public void saveVideoSetting(Integer videoFee, Integer videoBillMode) {
    loadingDialog = new LoadingDialog(getContext());
    loadingDialog.show();
    SettingBiz.updateVideoSetting(videoFee, videoBillMode, null)
        .subscribe(new ResultCallback<BaseResult>() {

          @Override
          public void onSuccess(BaseResult data) {
            ToastUtil.showToastRes(R.string.set_success);
            rl_video_setting.setVisibility(View.GONE);
            loadingDialog.dismiss();
          }

          @Override
          public void onError(String errorMsg) {
            ToastUtil.showToastRes(R.string.set_failed);
            loadingDialog.dismiss();
          }
        });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume as well as when the fragment is un-hidden.
    updateUI();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    this.isHidden = hidden;
    if (!hidden) {
      updateUI();
    }
  }

  private void updateUI() {
    if (!isHidden) {
      refreshHostActivity();
    }

    // 更新视频认证提示条
    UserInfo userConfig =
        UserBiz.getCurrentUser();

    if (userConfig != null && layoutVideoVerifyTip != null) {
      // The verify tip is shown only for status 1, and nothing changes while the view is unbound.
      if (userConfig.getVideoVerifyStatus()
          == 1) {
        layoutVideoVerifyTip.setVisibility(View.VISIBLE);
      } else {
        layoutVideoVerifyTip.setVisibility(View.GONE);
      }
    }

    // 更新视频设置提示条
    SettingBiz.getVideoSetting(false)
        .subscribe(new ErrorCallback<VideoSetting>() {
          @Override
          public void onNext(VideoSetting setting) {
            videoSetting = setting;
            if (rl_video_setting != null) {
              // The tip is shown only for video status 2; with no setting it hides, so no tap
              // reads a missing one.
              rl_video_setting.setVisibility(videoSetting != null && videoSetting.getVideoStatus() == 2 ? View.VISIBLE : View.GONE);
            }
          }

          @Override
          public void onError(String errorMsg) {

          }
        });
  }

  public void refreshHostActivity() {
    if (getActivity() != null && getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).refreshStatus();
    }
  }

  @OnClick({
      R.id.btn_search, R.id.btn_rank, R.id.layout_video_verify_tip,
      R.id.tv_fail_tips, R.id.rl_video_setting
  })
  void onViewClicked(View view) {
    // Dispatches by the id of the tapped view among the five ids bound above.
    switch (view.getId()) {
      case R.id.tv_fail_tips:
        loadHomeData();
        break;
      case R.id.btn_search:
        PageNavigator.toSearch(getActivity());
        break;
      case R.id.btn_rank:
        String url = "https://rank.example/topusers.php";
        PageNavigator.openWeb(getActivity(), url, null, true);
        break;
      case R.id.layout_video_verify_tip:
        PageNavigator.toVideoVerify(getActivity());
        break;
      case R.id.rl_video_setting:
        // Sends 2 when the current status is 1 and 1 for any other value, with no fee, for example
        // status 2 sends 1.
        saveVideoSetting(null, videoSetting.getVideoStatus() == 1 ? 2 : 1);
        break;
    }
  }

  /**
   * Pages come from the list passed to setData, one fragment per tab.
   */
  private class TabPagerAdapter extends BaseFragmentPagerAdapter<TabInfo> {

    TabPagerAdapter() {
      super(getActivity());
    }

    @Override
    public CharSequence titleOf(int position, TabInfo item) {
      return item.getTitle();
    }

    @Override
    public Fragment createFragment(int position, TabInfo item) {
      // Only the first tab is marked as selected by default.
      boolean isDefaltSelected = position == 0;
      int spanCount = item != null ? item.getSpanCount() : 1;
      Log.e("1111111111", spanCount + "");
      // The position passed on is 1-based, so the third tab gets pos 3, and its FriendListFragment
      // then asks for banners 30 and 3.
      Bundle arguments = FriendListFragment.newInstance(item.realmGet$name(), spanCount, position + 1);
      // 第一个标签且多列时使用 NewFriendListFragment，否则使用 FriendListFragment
      return BasePagerFragment.create(
          context,
          position == 0 && spanCount > 1
              ? NewFriendListFragment.class
              : FriendListFragment.class,
          arguments,
          isDefaltSelected);
    }
  }
}
