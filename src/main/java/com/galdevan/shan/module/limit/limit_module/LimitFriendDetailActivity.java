/*
 * Shows a user's profile, either another user's or the viewer's own, chosen by an id passed in the
 * launch intent. When the profile has a video, a swipeable header plays it muted and looping ahead
 * of the avatar. init reads the id, paints any cached summary at once, shows a loading dialog and
 * asks the presenter for the full profile. The presenter answers through the view callbacks, which
 * rebind the page and dismiss the dialog. Follow, dislike, block, unblock and report go through
 * the same presenter-and-dialog cycle, and userInfo keeps the latest follow and block state. The
 * single player view is moved into the first header row and is paused or resumed as that row
 * scrolls and as the activity pauses and resumes.
 */
package com.galdevan.shan.module.limit.limit_module;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.rabbitapp.R;
import com.galdevan.shan.module.home.JudgeNestedScrollView;
import com.galdevan.shan.utils.AppBarStateChangeListener;

import lib.base.common.utils.StatusBarUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.biz.UserBiz;
import lib.app.data.db.cache.UserCacheManager;
import lib.app.data.db.model.ReportReason;
import lib.app.data.db.model.HeadItem;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.GiftInfo;
import lib.app.data.db.model.UserSummary;
import com.dalretec.rabbitapp.PageNavigator;
import com.dalretec.rabbitapp.module.home.adapter.GiftAdapter;
import lib.app.ui.module.user.adapter.HeadAdapter;
import lib.app.ui.module.user.adapter.InfoAdapter;
import lib.app.ui.mvp.view.LimitFriendView;
import lib.app.ui.mvp.presenter.LimitFriendPresenter;

import java.util.ArrayList;
import java.util.List;

public class LimitFriendDetailActivity extends BaseActivity implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener, LimitFriendView {
    /**
     * Intent extra key whose string value is the profile's user id; init closes the page when the
     * value is missing or empty.
     */
    public static final String EXTRA_FRIEND_ID = "friendid";
    /**
     * Read once in init and used for every presenter load, including the reload after editing.
     */
    public String friendId = null;
    /**
     * Cached summary read in init; onDestroy removes its cache entry.
     */
    public UserSummary userSummary;
    /**
     * Copied from the last loaded profile in bindUserInfo.
     */
    public String userId;
    /**
     * True when friendId equals the signed-in user's id; a null current user counts as not self.
     * It hides the bottom option bar and turns the right title action into edit.
     */
    public boolean isSelf;
    /**
     * Set when the edit screen is opened; while this and isSelf are both true, each onResume
     * reloads the profile.
     */
    public boolean needRefresh = false;
    /**
     * One player created in initView and reused; it is attached into the video frame of header row
     * 0, then released and nulled in onDestroy.
     */
    public KSYTextureView player;

    @BindView(R.id.title_bar)
    public TitleLayout mTitleBar;

    @BindView(R.id.rv_head)
    public RecyclerView rvHead;

    @BindView(R.id.tv_nick)
    public TextView tvNick;

    @BindView(R.id.tv_age)
    public TextView tvAge;

    @BindView(R.id.tv_focus_num)
    public TextView tvFocusNum;

    @BindView(R.id.tv_fans_num)
    public TextView tvFansNum;

    @BindView(R.id.tv_sign)
    public TextView tvSign;

    @BindView(R.id.iv_vip)
    public ImageView ivVip;

    @BindView(R.id.ll_tag)
    public LinearLayout llTag;

    @BindView(R.id.rv_info)
    public RecyclerView rvInfo;

    @BindView(R.id.rv_gift)
    public RecyclerView rvGift;

    @BindView(R.id.tv_dislike)
    public TextView tvDislike;

    @BindView(R.id.tv_like)
    public TextView tvLike;

    @BindView(R.id.rl_dislike)
    public RelativeLayout rlDislike;

    @BindView(R.id.scrollView)
    public JudgeNestedScrollView scrollView;

    @BindView(R.id.appbar_layout)
    public AppBarLayout appbar_layout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public HeadAdapter headAdapter;
    public InfoAdapter infoAdapter;
    public GiftAdapter giftAdapter;
    public LoadingDialog loadingDialog;
    public LimitFriendPresenter presenter;
    /**
     * Latest full profile from the presenter, null until it arrives; toggleFollow and showMoreMenu
     * return early while it is null, and success callbacks update its follow and block state in
     * place.
     */
    public UserInfo userInfo;
    /**
     * True when the profile has a non-empty video URL; header position 0 is then the video item
     * and position 1 the avatar.
     */
    public boolean hasVideo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_limit_friend_detail;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            friendId = intent.getStringExtra(EXTRA_FRIEND_ID);
        }
        // Without an id nothing can be loaded, so a toast is shown and the page closes; the return
        // skips all setup below.
        if (TextUtils.isEmpty(friendId)) {
            ToastUtil.showRes(R.string.param_error);
            finish();
            return;
        }

        presenter = new LimitFriendPresenter(this);
        UserInfo me = UserBiz.getCurrentUser();
        isSelf = me != null && (friendId.equals(me.getUserId()));
        if (isSelf) {
            mTitleBar.setRightText(R.string.edit, this);
        } else {
            mTitleBar.setRightImage(R.mipmap.ic_more_option, this);
            // Requests the friend's user info asynchronously from the user info provider, passing
            // no callback.
            NimUIKit.getUserInfoProvider().getUserInfoAsync(friendId, null);
        }
        // A cached summary fills the header, nickname and age at once, before the network load
        // ends; this relies on headAdapter and the views already existing.
        userSummary = UserCacheManager.getInstance().getUserSummary(friendId);
        if (userSummary != null) {
            bindUserSummary(userSummary);
        }
        // The dialog stays up until onGiftsLoaded or onTipMsg dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        presenter.loadUserInfo(friendId, isSelf);
        findViewById(R.id.ll_bottom_option).setVisibility(isSelf ? View.GONE : View.VISIBLE);
    }

    /**
     * Transparent status and title bars, the muted looping player, the app bar listener and the
     * three lists are set up here; init and the bind methods use the player and adapters created
     * here.
     */
    @Override
    public void initView() {
        isStatusBarTextBlack = false;
        StatusBarUtils.setTranslucent(this, 0);
        mTitleBar.setLeftButton(0, R.mipmap.ic_back_white, this);
        mTitleBar.setTitleBarColor(0);
        // The player belongs to no layout yet; it is added to header row 0's video frame later,
        // either by bindUserInfo's delayed task or when the header settles on row 0.
        player = new KSYTextureView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        player.setLayoutParams(params);
        player.setLooping(true);
        // Zero volume on both channels keeps the header video silent, and looping restarts it at
        // its end.
        player.setVolume(0, 0);
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setVideoScalingMode(2);
        setSupportActionBar(toolbar);
        scrollView.setNeedScroll(false);
        // Only the collapsed state gets the accent title bar; the expanded and in-between states
        // both show it transparent.
        appbar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    //展开状态
                    applyTitleStyle(false);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    applyTitleStyle(true);
                } else {
                    //中间状态
                    applyTitleStyle(false);
                }
            }
        });
        // A horizontal list plus PagerSnapHelper makes the header move one page at a time.
        rvHead.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvHead);
        headAdapter = new HeadAdapter();
        rvHead.setAdapter(headAdapter);
        // Info entries are shown in two columns, gifts in four.
        rvInfo.setLayoutManager(new GridLayoutManager(this, 2));
        infoAdapter = new InfoAdapter();
        rvInfo.setAdapter(infoAdapter);
        rvGift.setLayoutManager(new GridLayoutManager(this, 4));
        giftAdapter = new GiftAdapter();
        rvGift.setAdapter(giftAdapter);
        // When a swipe comes to rest and there is a video, row 0 fully visible means the video
        // page is showing, so the player is placed in its frame and started. Any other result,
        // including -1 when no row is fully visible, pauses it. Example: with items [video,
        // avatar], settling on position 1 pauses playback.
        rvHead.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasVideo) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int mCurrentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (mCurrentPosition != 0) {
                        player.runInBackground(true);
                        player.pause();
                    } else {
                        BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
                        FrameLayout video = viewHolder.getView(R.id.fl_video);
                        // Hides the avatar image so the video frame shows.
                        viewHolder.setGone(R.id.iv_head, false);
                        // The player is added only when the frame is empty, because a view can
                        // have just one parent and this branch runs on every settle on row 0.
                        if (video.getChildCount() <= 0) {
                            video.addView(player);
                        }
                        player.runInForeground();
                        player.start();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * The presenter's message path shows the text and ends any loading state.
     */
    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
        loadingDialog.dismiss();
    }

    @Override
    public void onTipMsg(int msgId) {

    }

    /**
     * Rebinds only; the loading dialog is left for onGiftsLoaded or onTipMsg to dismiss.
     */
    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        bindUserInfo(userInfo);
    }

    /**
     * The gift list arriving is what dismisses the dialog shown in init.
     */
    @Override
    public void onGiftsLoaded(List<GiftInfo> list) {
        giftAdapter.setNewData(list);
        loadingDialog.dismiss();
    }

    /**
     * Mirrors a successful follow locally: state 1, the pressed icon and label, and the dislike
     * block hidden, matching what bindUserInfo shows for state 1.
     */
    @Override
    public void onLikeSuccess() {
        userInfo.setFollowState(1);
        tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_like_p, 0, 0);
        tvLike.setText("取消喜欢");
        rlDislike.setVisibility(View.GONE);
        loadingDialog.dismiss();
    }

    /**
     * Reverses onLikeSuccess back to state 0; skipped when tvLike is null, which is the case after
     * the binding's unbind has cleared the views.
     */
    @Override
    public void unFollowSuccess() {
        if (tvLike != null) {
            userInfo.setFollowState(0);
            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_like_n, 0, 0);
            tvLike.setText("喜欢");
            rlDislike.setVisibility(View.VISIBLE);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {

    }

    /**
     * Block state 0 makes the next more-menu offer block again.
     */
    @Override
    public void onRemoveBlackSuccess() {
        ToastUtil.show("移除黑名单成功");
        userInfo.setBlackState(0);
        loadingDialog.dismiss();
    }

    /**
     * Block state 1 makes the next more-menu offer unblock.
     */
    @Override
    public void onAddBlackSuccess() {
        ToastUtil.show("加入黑名单成功");
        userInfo.setBlackState(1);
        loadingDialog.dismiss();
    }

    /**
     * Dispatches the five bound click targets. The right title action is either the more-menu icon
     * or the edit text, depending on isSelf.
     */
    @Override
    @OnClick({R.id.iv_title_right, R.id.tv_title_back, R.id.tv_like, R.id.tv_title_right, R.id.tv_dislike})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_right:
                showMoreMenu();
                break;
            case R.id.tv_dislike:
                // Unfollows only a user currently followed (state 1), with no loading dialog
                // shown.
                if (userInfo != null && userInfo.getFollowState() == 1) {
                    presenter.unFollow(userInfo.getUserId());
                }
                // falls through: disliking also closes the page
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_like:
                toggleFollow();
                break;
            case R.id.tv_title_right:
                // Flags the profile for reload so that onResume fetches the edited data on return.
                needRefresh = true;
                PageNavigator.startEditProfile(this);
                break;
        }
    }

    /**
     * Drops this user's cached summary and releases the player; nulling the player makes the null
     * checks in onPause and onResume skip it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userSummary != null) {
            UserCacheManager.getInstance().removeUserSummary(userSummary.getUserId());
        }
        if (player != null) {
            player.release();
        }
        player = null;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        // Only logs; returning false leaves the error not marked as handled.
        Log.e("live onError", "video reload Exception");
        return false;
    }

    /**
     * Follow state 0 sends follow; any other value sends unfollow. The dialog shown here is
     * dismissed by the matching success callback or by onTipMsg.
     */
    private void toggleFollow() {
        if (userInfo == null) {
            return;
        }
        loadingDialog.show();
        if (userInfo.getFollowState() == 0) {
            presenter.follow(userInfo.getUserId());
        } else {
            presenter.unFollow(userInfo.getUserId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null && player.isPlaying()) {
            player.pause();
            // Below API 24 the player is also given runInBackground(false) after pausing; from API
            // 24 on only pause is called.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                player.runInBackground(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh && isSelf) {
            presenter.loadUserInfo(friendId, true);
        }
        // The player is restarted only when it reports itself playable, so a page without a
        // prepared video does not start it.
        if (player != null && player.isPlayable()) {
            player.runInForeground();
            player.start();
        }
    }

    /**
     * Two-item sheet: report, and either block or unblock. Block state 1 at the moment the sheet
     * opens is captured in isBlocked, so the label and the chosen action always agree.
     */
    private void showMoreMenu() {
        if (userInfo == null) {
            return;
        }
        boolean isBlocked = userInfo.getBlackState() == 1;
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportDialog();
                    }
                })
                .addSheetItem(isBlocked ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        toggleBlackList(isBlocked);
                    }
                })
                .show();
    }

    /**
     * Unblocking is sent at once; blocking goes through a confirmation dialog first.
     */
    private void toggleBlackList(boolean isBlocked) {
        if (isBlocked) {
            removeFromBlack();
        } else {
            showConfirmDialog();
        }
    }

    /**
     * Only the positive button shows the loading dialog and sends the block request; the negative
     * button just closes.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadingDialog.show();
                presenter.addBlack(userInfo.getUserId());
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Lists the report reasons. Tapping one sends its id together with this user's id; a null item
     * sends nothing, but the dialog closes either way.
     */
    private void showReportDialog() {
        final ArrayAdapter<ReportReason> reportAdapter = new ArrayAdapter<ReportReason>(this, android.R.layout.simple_list_item_1, ReportReason.getReasons());
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.tip_off);
        dialog.setNegativeButton(android.R.string.cancel, null);
        dialog.setAdapter(reportAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ReportReason reason = reportAdapter.getItem(which);
                if (reason != null) {
                    loadingDialog.show();
                    presenter.report(userInfo.getUserId(), reason.id);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void removeFromBlack() {
        loadingDialog.show();
        presenter.removeBlack(userInfo.getUserId());
    }

    private void applyTitleStyle(boolean isCollapsed) {
        mTitleBar.setBackgroundResource(isCollapsed ? R.color.colorAccent : R.color.transparent);
        mTitleBar.setDividerColor(isCollapsed ? R.color.common_window_background : R.color.transparent);
    }

    /**
     * Stores the profile and redraws every profile view; a null profile is still stored but leaves
     * the views as they were. Runs for each presenter load, including the reload after editing.
     */
    private void bindUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo == null) {
            return;
        }
        // The video item comes first, then the avatar: with a video URL the list is [video,
        // avatar], without one just [avatar].
        List<HeadItem> headItems = new ArrayList<>();
        hasVideo = !TextUtils.isEmpty(userInfo.getVideoUrl());
        if (hasVideo) {
            headItems.add(new HeadItem(userInfo.getAvatar(), userInfo.getVideoUrl()));
        }
        headItems.add(new HeadItem(userInfo.getAvatar()));
        headAdapter.setNewData(headItems);
        if (hasVideo) {
            try {
                // Sets the source and prepares in the background; any exception is printed and the
                // rest of the binding still runs.
                player.setDataSource(userInfo.getVideoUrl());
                player.prepareAsync();

                // Runs 500 ms later rather than at once, because findViewHolderForAdapterPosition
                // only returns holders for rows already laid out after setNewData.
                rvHead.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseViewHolder viewHolder = (BaseViewHolder) rvHead.findViewHolderForAdapterPosition(0);
                        FrameLayout video = viewHolder.getView(R.id.fl_video);
                        viewHolder.setGone(R.id.iv_head, false);
                        if (video.getChildCount() <= 0) {
                            video.addView(player);
                        }
                    }
                }, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        userId = userInfo.getUserId();
        tvNick.setText(userInfo.getNickname());
        // Counts are updated only when statistics are present; otherwise the previous text stays.
        if (userInfo.getStatistics() != null) {
            tvFocusNum.setText(String.valueOf(userInfo.getStatistics().getFollowCount()));
            tvFansNum.setText(String.valueOf(userInfo.getStatistics().getFansCount()));

        }
        tvSign.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "" : userInfo.getSignature());
        tvAge.setText(String.valueOf(userInfo.getAge()));
        // Gender 1 gets the male background and icon; every other value gets the female ones.
        tvAge.setBackgroundResource(userInfo.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tvAge.setCompoundDrawablesWithIntrinsicBounds(userInfo.getGender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        infoAdapter.setNewData(userInfo.getInfoList());
        // Follow state 1 shows the pressed icon and the other label and hides the dislike block;
        // any other state shows the plain icon and the dislike block.
        tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, userInfo.getFollowState() == 1 ? R.drawable.ic_like_p : R.drawable.ic_like_n, 0, 0);
        tvLike.setText(userInfo.getFollowState() == 1 ? "取消喜欢" : "喜欢");
        rlDislike.setVisibility(userInfo.getFollowState() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Lighter first paint from the cache: header items, nickname and age only. It sets hasVideo
     * but gives the player no source; bindUserInfo does that.
     */
    private void bindUserSummary(UserSummary userInfo) {
        List<HeadItem> headItems = new ArrayList<>();
        hasVideo = !TextUtils.isEmpty(userInfo.getVideoUrl());
        if (hasVideo) {
            headItems.add(new HeadItem(userInfo.getAvatar(), userInfo.getVideoUrl()));
        }
        headItems.add(new HeadItem(userInfo.getAvatar()));
        headAdapter.setNewData(headItems);
        tvNick.setText(userInfo.getNickname());
        tvAge.setText(String.valueOf(userInfo.getAge()));
        tvAge.setBackgroundResource(userInfo.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tvAge.setCompoundDrawablesWithIntrinsicBounds(userInfo.getGender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
    }
}
