/*
 * Plays full-screen SVGA gift animations one at a time, in arrival order, over a strip showing the
 * sender's avatar and name and a line naming the receiver and the gift. enqueueGift appends to
 * giftQueue and calls playNext. playNext fills the info strip from the head gift and loads its
 * animation from the gift's special_zip through SvgaUtils. When the one-loop animation finishes,
 * or the load fails, onAnimFinished removes the head, hides both views and calls playNext again,
 * so the queue drains one gift after another. The playing flag and the head entry stay set until
 * that point, and clear() ends the cycle by nulling the queue and player.
 */
package com.dalretec.apppublicmodule.gift;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.utils.ScreenUtils;
import com.pingan.baselibs.utils.SvgaUtils;
import com.pingan.baselibs.utils.image.ImageLoader;
import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.GiftInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * SVGA礼物动画播放控件
 */
public class SvgaGiftAnimView extends FrameLayout {
    /**
     * Pending gifts, oldest first. Index 0 is the gift on screen, and it stays in the list until
     * its animation ends or fails to load.
     */
    private List<GiftInfo> giftQueue;
    /**
     * Set in playNext when a gift starts and cleared in onAnimFinished. While it is true, a new
     * enqueueGift only adds to the queue.
     */
    private boolean playing = false;
    private SVGAImageView svgaImage;
    private RelativeLayout rlGiftInfo;
    private ImageView ivHead;
    private TextView tvNickName;
    private TextView tvDesc;
    /**
     * Loads each gift's animation from its URL. It is nulled together with svgaImage in clear().
     */
    private SVGAParser svgaParser;
    private Context context;

    public SvgaGiftAnimView(@NonNull Context context) {
        super(context);
        // Must be assigned before initView, which uses it to inflate the layout and build the
        // parser.
        this.context = context;
        initView();
    }

    public SvgaGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SvgaGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * 加入礼物动画，准备播放
     */
    public void enqueueGift(GiftInfo giftInfo) {
        // setGiftUserInfo reads the sender's nickname and avatar and the receiver's nickname, so
        // gifts missing either side are dropped here, and so is every gift after clear().
        if (giftQueue == null || giftInfo == null || giftInfo.msgUserInfo == null || giftInfo.toUserInfo == null) {
            return;
        }

        giftQueue.add(giftInfo);

        playNext();
    }

    private void initView() {
        // Passing this as the root attaches the inflated views directly to this FrameLayout, so
        // the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_svga_gift, this);

        svgaImage = view.findViewById(R.id.iv_svga);
        rlGiftInfo = view.findViewById(R.id.rl_gift_info);
        ivHead = view.findViewById(R.id.iv_head);
        tvNickName = view.findViewById(R.id.tv_nick_name);
        tvDesc = view.findViewById(R.id.tv_desc);

        giftQueue = new ArrayList<>();

        // One pass per gift, so onFinished fires after a single play and the queue moves on.
        svgaImage.setLoops(1);
        // 动画播放结束时
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {

            }

            @Override
            public void onFinished() {
                onAnimFinished();
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onPause() {

            }
        });

        // Sized to the whole screen from ScreenUtils. It stays hidden until onLoaded has a video
        // item to show.
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ScreenUtils.screenWidth, ScreenUtils.screenHeight);
        svgaImage.setLayoutParams(lp1);
        svgaImage.setVisibility(GONE);
        svgaParser = new SVGAParser(context);
        giftQueue = new ArrayList<>();
    }

    private void onAnimFinished() {
        // Nothing is left to move on to after clear().
        if (svgaImage == null) {
            return;
        }
        // The flag is cleared and the head removed before playNext, so the next call starts the
        // following gift. Example: with [A, B] and A finishing, A is removed, leaving [B], and
        // playNext shows B.
        playing = false;
        if (giftQueue != null && !giftQueue.isEmpty()) {
            giftQueue.remove(0);
        }

        svgaImage.setVisibility(GONE);
        rlGiftInfo.setVisibility(GONE);
        playNext();
    }

    private void playNext() {
        if (giftQueue == null || giftQueue.isEmpty()) {
            return;
        }

        // Example: A and B are enqueued back to back. A sets playing and starts loading, while B
        // only waits in the queue until A's onFinished or onFailed.
        if (!playing) {
            playing = true;
            // The head is read but not removed, so onAnimFinished can drop it once it is done.
            GiftInfo giftInfo = giftQueue.get(0);
            if (giftInfo == null) {
                return;
            }
            // The sender strip appears at once, before the asynchronous load below returns.
            setGiftUserInfo(giftInfo);
            SvgaUtils.loadUrl(svgaParser, giftInfo.gift.special_zip, new SvgaUtils.LoadCallback() {
                @Override
                public void onLoaded(SVGAVideoEntity videoItem) {
                    // A load that ends after clear() plays nothing.
                    if (svgaImage == null) {
                        return;
                    }
                    svgaImage.setVideoItem(videoItem);
                    svgaImage.setVisibility(VISIBLE);
                    svgaImage.startAnimation();
                }

                @Override
                public void onFailed() {
                    // A failed load counts as a finished animation, so the gift is dropped and the
                    // queue keeps moving instead of waiting with playing still true.
                    onAnimFinished();
                }
            });
        }
    }

    private void setGiftUserInfo(GiftInfo giftInfo) {
        tvNickName.setText(giftInfo.msgUserInfo.nickname);
        ImageLoader.loadImage(giftInfo.msgUserInfo.avatar, ivHead);
        rlGiftInfo.setVisibility(VISIBLE);
        // Fills the receiver's nickname and then the gift's name into the format string, in that
        // order.
        tvDesc.setText(String.format("送给%s一个%s", giftInfo.toUserInfo.nickname, giftInfo.gift.name));
    }

    /**
     * 清除所有队列动画，并停止播放
     */
    public void clear() {
        // Afterwards the queue and player are null: enqueueGift drops new gifts, and a load or
        // animation that ends later does nothing.
        if (giftQueue != null) {
            giftQueue.clear();
            giftQueue = null;
        }
        if (svgaImage != null) {
            // Stops any running animation before the reference is dropped. The null checks in
            // onAnimFinished and onLoaded rely on svgaImage being null afterwards.
            svgaImage.stopAnimation();
            svgaImage = null;
            svgaParser = null;
        }
    }
}
