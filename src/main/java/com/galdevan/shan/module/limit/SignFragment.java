/*
 * Presents a swipeable deck of hot dynamic posts; the card at adapter position 0 is the current
 * one and plays its video. Pages of 20 are fetched at offset pageIndex, which grows by the number
 * of posts received. Each swipe rebinds the deck, restarts playback on the top card, and fetches
 * more when two or fewer cards remain. Buttons and card children let the user pause, mute, open
 * the poster's page or chat, and report or blacklist the top card's user. An empty deck, or a
 * failed or empty first load, shows a tip that reloads when tapped.
 */
package com.galdevan.shan.module.limit;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.widget.LoadingDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.galdevan.modellib.data.model.dynamic.DynamicModel;
import com.galdevan.shan.R;
import com.galdevan.shan.base.BaseMainFragment;
import com.galdevan.shan.module.limit.card.widget.cardswipelayout.CardLayoutManager;
import com.galdevan.shan.module.limit.mvideoplayer.CardVideoView;

import app.base.lib.util.ToastUtil;
import app.client.main.Navigator;
import app.client.main.module.sign.adapter.SignAdapter;
import app.client.main.module.sign.card.swipe.layout.CardLayoutHelper;
import app.client.main.module.sign.card.swipe.touch.CardItemTouchHelper;
import app.client.main.module.sign.card.swipe.touch.CardSwipeConfig;
import app.client.main.module.sign.card.swipe.touch.CardSwipeListener;
import app.client.main.module.sign.data.SignDataManager;
import app.client.main.video.VideoPlayerManager;
import app.client.model.api.DynamicApi;
import app.client.model.data.entity.ReportReason;
import app.client.model.data.entity.dynamic.DynamicPage;
import app.client.model.net.ErrorMessageParser;
import app.client.model.net.callback.ApiCallback;
import app.client.model.net.callback.ApiResponse;
import app.client.model.net.callback.PageObserver;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class SignFragment extends BaseMainFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.cards)
    public RecyclerView recyclerView;
    @BindView(R.id.like)
    public ImageView like;
    @BindView(R.id.next)
    public ImageView next;
    @BindView(R.id.sgin_fail_tips)
    public TextView sgin_fail_tips;
    public SignAdapter adapter;
    public CardLayoutHelper swipeHelper;
    public CardItemTouchHelper cardTouchHelper;
    /**
     * Flipped by the play button or a tap on the video; when it turns true the video is paused and
     * the play button is shown.
     */
    public boolean isPlaying;

    public CardSwipeConfig cardSwipeConfig;
    /**
     * Offset for the next fetch, counted in posts received rather than in pages.
     */
    public int pageIndex;
    public LoadingDialog loadingDialog;

    /**
     * Handles message 1 by starting the top card's video. The sound box appears only if the card
     * has a video URL, its check state comes from the saved "sound" preference, and the volume is
     * 50 when sound is on and 0 when it is off.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
                final CardVideoView videoView = holder.getView(R.id.sgin_videoView);
                CheckBox sound = holder.getView(R.id.sgin_sound);
                boolean soundOn = PropertiesUtil.getInstance().getBoolean("sound", false);
                if (!TextUtils.isEmpty(adapter.getData().get(0).getVideoUrl())) {
                    sound.setVisibility(View.VISIBLE);
                }
                sound.setChecked(soundOn);
                videoView.play(adapter.getData().get(0).getVideoUrl(), soundOn ? 50 : 0, true);
            }
        }
    };

    private void initCards() {

        //加载更多动态
        sgin_fail_tips.setOnClickListener(e -> {
            // Tapping the tip reloads from the current pageIndex behind the loading dialog.
            loadingDialog.show();
            loadPage(false);
        });
        // The config holds the swipe listener and is shared by the touch helper and the layout
        // manager built below.
        cardSwipeConfig = new CardSwipeConfig();
        cardSwipeConfig.setOnSwipeListener(new CardSwipeListener<DynamicModel>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder holder, float xRatio, float yRatio, int direction) {
                // Only logs the direction while a swipe is in progress; nothing changes until the
                // swipe ends.
                switch (direction) {
                    case ItemTouchHelper.LEFT:
                        Log.e("aaa", "swiping direction=left");
                        break;
                    case ItemTouchHelper.RIGHT:
                        Log.e("aaa", "swiping direction=right");
                        break;
                    case ItemTouchHelper.UP:
                        Log.e("aaa", "swiping direction=up");
                        break;
                    case ItemTouchHelper.DOWN:
                        Log.e("aaa", "swiping direction=down");
                        break;
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, DynamicModel data, int position) {
                // Returns on an empty deck, since every step below reads the card at index 0.
                if (adapter.getData().size() == 0) return;
                final CardVideoView videoView = holder.itemView.findViewById(R.id.sgin_videoView);
                CheckBox sound = holder.itemView.findViewById(R.id.sgin_sound);
                ImageView play = holder.itemView.findViewById(R.id.sgin_play);
                // The new top card starts unpaused, so its play button is hidden.
                if (play.getVisibility() == View.VISIBLE) {
                    play.setVisibility(View.GONE);
                }

                sound.setVisibility(TextUtils.isEmpty(adapter.getData().get(0).getVideoUrl()) ? View.GONE : View.VISIBLE);
                // Setting the same list again rebinds every card from the current data.
                adapter.setNewData(adapter.getData());
                // Releases the shared player before the new top card plays, at volume 50 if the
                // sound box is checked and 0 otherwise.
                VideoPlayerManager.getInstance().release();
                videoView.play(adapter.getData().get(0).getVideoUrl(), sound.isChecked() ? 50 : 0, true);

                //剩余卡片不多时加载更多动态
                if (adapter.getData().size() <= 2) {
                    loadPage(false);
                }

                //向右滑动时点赞
                if (position == 8) {
                    // The like goes to the swiped card's post id, taken from data, not to the new
                    // top card.
                    likeDynamic(data.getDynamicId());
                }
            }

            @Override
            public void onSwipedClear() {
                sgin_fail_tips.setVisibility(View.VISIBLE);
            }
        });
        // Build order follows the constructors: the touch helper needs the config, the layout
        // helper wraps the touch helper, and the layout manager takes both; swipeHelper is also
        // kept for the next button.
        cardTouchHelper = new CardItemTouchHelper<>(recyclerView, cardSwipeConfig);
        swipeHelper = new CardLayoutHelper(cardTouchHelper);

        CardLayoutManager layoutManager = new CardLayoutManager(swipeHelper, cardSwipeConfig);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void init() {
        // Shows the loading dialog that loadPage dismisses on completion.
        loadingDialog.show();
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(getActivity());
        // Change animations are turned off once the adapter is set, so rebinding cards with
        // setNewData does not cross-fade them.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new SignAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The first page loads with pageIndex 0, which makes onNext schedule autoplay of the top
        // card.
        loadPage(false);
        initCards();
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SignDataManager.getInstance().clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // There is nothing to pause before initView has created the adapter; after that, the top
        // video is paused on every visibility change, whether the fragment is hidden or shown.
        if (adapter == null) {
            return;
        }
        resumePlayback();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == null) {
            return;
        }
        // Each child action uses the top card's holder at position 0, while dynamic comes from the
        // clicked position.
        DynamicModel dynamic = (DynamicModel) adapter.getItem(position);
        if (dynamic == null) {
            return;
        }
        int id = view.getId();
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        switch (id) {
            case R.id.sgin_play: //播放暂停监听
                CardVideoView videoView = holder.getView(R.id.sgin_videoView);
                // isPlaying is flipped and passed to setPaused, so the first tap pauses and shows
                // the play button and a second tap resumes and hides it.
                ImageView play = (ImageView) view.findViewById(id);
                isPlaying = !isPlaying;
                videoView.setPaused(isPlaying);
                play.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
                break;
            case R.id.sgin_data: //去个人主页
                Navigator.openUserPage(getActivity(), dynamic.getUserId());
                break;
            case R.id.sgin_videoView://与上述同理
                // Tapping the video toggles pause the same way but does nothing when the top card
                // has no video URL.
                if (TextUtils.isEmpty(this.adapter.getData().get(0).getVideoUrl())) return;
                ImageView play1 = (ImageView) holder.getView(R.id.sgin_play);
                CardVideoView videoView1 = (CardVideoView) view.findViewById(id);
                isPlaying = !isPlaying;
                videoView1.setPaused(isPlaying);
                play1.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
                break;
            case R.id.sgin_sound: //声音监听
                // The click has already toggled the box; its new state sets volume 50 or 0 and is
                // saved as the "sound" preference that the handler reads for later cards.
                CheckBox box = (CheckBox) view.findViewById(id);
                CardVideoView videoView2 = holder.getView(R.id.sgin_videoView);
                if (box.isChecked()) {
                    videoView2.setVolume(50.0F);
                    box.setChecked(true);
                    PropertiesUtil.getInstance().putBoolean("sound", true);
                } else {
                    videoView2.setVolume(0.0F);
                    box.setChecked(false);
                    PropertiesUtil.getInstance().putBoolean("sound", false);
                }
                break;
            case R.id.sgin_nolike://举报、拉黑
                showMoreActions();
                break;

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the top video when the fragment stops.
        resumePlayback();
    }

    @OnClick({R.id.like, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.like: //私聊
                // The chat opens with the top card's user; an empty deck has none.
                if (adapter.getData().isEmpty()) break;
                NimUIKit.startP2PSession(getActivity(), adapter.getData().get(0).getUserId());
                break;
            case R.id.next: //滑到下一个卡片
                // Swipes the top card left in code through the card layout helper.
                swipeHelper.swipe(ItemTouchHelper.LEFT);
                break;
        }
    }

    private void showMoreActions() {
        // Offers report and blacklist; each choice opens its own dialog aimed at the top card's
        // user.
        new ActionSheetDialog(getContext())
                .builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportDialog();
                    }
                })
                .addSheetItem("拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showBlacklistDialog();
                    }
                })
                .show();
    }

    private void showBlacklistDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // Only the confirm button sends the blacklist request; cancel just closes the
                    // dialog.
                    addToBlacklist();
                    dialog.dismiss();
                })
                .show();
    }

    private void showReportDialog() {
        ArrayAdapter<ReportReason> reasonAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(reasonAdapter, (dialog, which) -> {
                    // which is the tapped row's index in the ReportReason list; that reason's type
                    // code is sent with the report.
                    ReportReason reason = reasonAdapter.getItem(which);
                    if (reason != null) {
                        reportUser(reason.type);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * 加载动态卡片
     */

    private void loadPage(boolean isLoadMore) {
        // Example: with pageIndex 0 and a first page of 20 posts, onNext appends them, hands the
        // full list to cardTouchHelper and schedules autoplay, then onComplete raises pageIndex to
        // 20. A first load that returns no posts, or fails, leaves pageIndex at 0 and shows the
        // tip.
        fetchPage(isLoadMore)
                .subscribe(new PageObserver<DynamicPage>() {
                    // Size of the last page received; it stays 0 when the stream completes empty.
                    public int addedCount;

                    @Override
                    public void onNext(DynamicPage model) {
                        if (model != null && model.getList() != null) {
                            adapter.addData(model.getList());
                            addedCount = model.getList().size();
                            cardTouchHelper.setDataList(adapter.getData());
                            // Autoplay is scheduled for the first page or when the tip is visible,
                            // meaning the deck had run empty and nothing is playing.
                            if (pageIndex == 0 || sgin_fail_tips.getVisibility() == View.VISIBLE) {
                                // Waits 100 ms on a separate thread, then sends message 1 so
                                // playback starts from the handler.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(100);
                                            handler.sendEmptyMessage(1);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                            // Any page with a non-null list hides the tip, even an empty one;
                            // onComplete shows it again if the total is still 0.
                            sgin_fail_tips.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadingDialog.dismiss();
                        pageIndex += addedCount;
                        // Only a total of zero posts shows the tip here; later empty pages leave
                        // it as it is.
                        if (pageIndex == 0) {
                            sgin_fail_tips.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Showing the tip lets the user retry from the same pageIndex.
                        sgin_fail_tips.setVisibility(View.VISIBLE);
                    }
                });
    }

    private Flowable<DynamicPage> fetchPage(boolean isLoadMore) {
        // Requests 20 posts of the "hot" list at offset pageIndex. Any error is shown as a toast
        // and replaced by an empty stream, so the observer completes with nothing added.
        return DynamicApi.getDynamicList("hot", pageIndex, 20, isLoadMore).onErrorResumeNext(new Function<Throwable, Publisher<DynamicPage>>() {
            @Override
            public Publisher<DynamicPage> apply(Throwable throwable) throws Exception {
                ToastUtil.showText(ErrorMessageParser.parse(throwable));
                return Flowable.empty();
            }
        });
    }

    private void reportUser(int code) {
        // The report targets the user of the card at index 0, with the chosen reason code.
        DynamicApi.report(adapter.getData().get(0).getUserId(), code)
                .subscribe(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        ToastUtil.showTextRes(R.string.tip_off_success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showTextRes(R.string.tip_off_failed);
                    }
                });
    }

    //点赞
    private void likeDynamic(String dynamicId) {
        if (adapter.getData() == null) return;
        DynamicApi.likeDynamic(dynamicId).subscribe(new ApiCallback<ApiResponse>() {
            @Override
            public void onError(String errorMsg) {
                // Shows the server message, or a default text when that message is empty.
                ToastUtil.showText(TextUtils.isEmpty(errorMsg) ? "点赞失败" : errorMsg);
            }

            @Override
            public void onSuccess(ApiResponse data) {
                super.onSuccess(data);
                ToastUtil.showText("点赞成功");
            }
        });
    }

    //拉黑
    private void addToBlacklist() {
        // Blacklists the user of the card at index 0.
        DynamicApi.addToBlacklist(adapter.getData().get(0).getUserId()).subscribe(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse model) {
                ToastUtil.showText("加入黑名单成功");

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showText("加入黑名单失败");
            }
        });
    }

    /**
     * 暂停当前卡片的视频并显示播放按钮
     */
    private void resumePlayback() {
        // Does nothing on an empty deck or a top card without video. Otherwise it pauses the top
        // video and shows its play button only when that button is hidden, so an already paused
        // card is left as it is.
        if (adapter.getData().size() == 0) return;
        if (!TextUtils.isEmpty(adapter.getData().get(0).getVideoUrl())) {
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
            ImageView play = (ImageView) holder.getView(R.id.sgin_play);
            CardVideoView videoView = (CardVideoView) holder.getView(R.id.sgin_videoView);
            if (play.getVisibility() == View.GONE) {
                isPlaying = true;
                videoView.setPaused(isPlaying);
                play.setVisibility(View.VISIBLE);
            }
        }
    }


}
