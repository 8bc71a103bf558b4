/*
 * Fills a profile section for one user from a UserInfo. bindData stores the user and whether this
 * is the viewer's own profile, fills the guard bar, ID and signature, then hands each part of the
 * record to a setup method that shows, hides or fills its own block (labels, medals, VIP icon,
 * album, posts, tags). The stored info and isSelf fields are read later by the click handlers and
 * item listeners, so taps act on the last bound user. init must run before bindData, because it
 * creates the tag adapter that bindData fills. The view fields are injected by
 * FriendInfoView_ViewBinding.
 */
package com.galdevan.shan.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.galdevan.shan.R;
import com.galdevan.shan.module.mine.ManagePhotoActivity;
import com.galdevan.shan.module.mine.PhotoViewActivity;

import app.base.libs.utils.ImageLoader;
import app.base.libs.utils.JsonUtil;
import app.base.libs.utils.ScreenUtil;
import app.base.libs.utils.ToastUtil;
import app.base.libs.utils.span.TextImageLoader;
import app.client.main.PageRouter;
import app.client.main.link.LinkHandler;
import app.client.main.module.album.adapter.PhotoAdapter;
import app.client.main.module.home.LabelAdapter;
import app.client.main.module.home.adapter.DynamicAdapter;
import app.client.main.module.home.adapter.MedalAdapter;
import app.client.main.module.home.adapter.UserTagAdapter;
import app.model.lib.data.entity.AlbumPhoto;
import app.model.lib.data.entity.Medal;
import app.model.lib.data.entity.MedalWall;
import app.model.lib.data.entity.UserAlbum;
import app.model.lib.data.entity.UserInfo;
import app.model.lib.data.entity.UserLabel;
import app.model.lib.data.entity.dynamic.UserDynamics;
import app.model.lib.manager.IconManager;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoView extends BaseFrameView {

    @BindView(R.id.iv_guard)
    public RoundedImageView ivGuard;
    @BindView(R.id.tv_guard_title)
    public TextView tvGuardTitle;
    @BindView(R.id.tv_guard_subtitle)
    public TextView tvGuardSubtitle;
    @BindView(R.id.tv_guard_score)
    public TextView tvGuardScore;
    @BindView(R.id.iv_guard_icon)
    public ImageView ivGuardIcon;

    @BindView(R.id.tv_vip)
    public TextView tvVip;

    @BindView(R.id.medal_title)
    public TextView medalTitle;
    @BindView(R.id.medal_subtitle)
    public TextView medalSubtitle;

    @BindView(R.id.ll_medal)
    public LinearLayout ll_medal;
    @BindView(R.id.rv_label)
    public RecyclerView rv_label;
    @BindView(R.id.tv_gift_sum)
    public TextView tvGiftSum;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;

    @BindView(R.id.rv_medals)
    public RecyclerView rvMedals;
    @BindView(R.id.rv_blogs)
    public RecyclerView rvBlogs;

    @BindView(R.id.ll_album)
    public LinearLayout ll_album;
    @BindView(R.id.tv_num_photo)
    public TextView tv_num_photo;

    @BindView(R.id.id_bar)
    public LinearLayout idBar;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_signature)
    public TextView tvSignature;

    @BindView(R.id.guard_bar)
    public View guardBar;

    /**
     * True when the bound profile belongs to the viewer. It is set by bindData and read by
     * openBlogPage and the album listeners to choose between owner and visitor behaviour.
     */
    public boolean isSelf;
    /**
     * The user last passed to bindData. Click handlers read it, so they must not fire before a
     * first successful bind.
     */
    public UserInfo info;

    @BindView(R.id.vip_bar)
    public View vipBar;
    @BindView(R.id.vip_bar_divider)
    public View vipBarDivider;
    @BindView(R.id.tv_num_blogs)
    public TextView tvNumBlogs;
    @BindView(R.id.ll_blogs)
    public LinearLayout llBlogs;

    public FriendInfoView(@NonNull Context context) {
        super(context);
    }

    public FriendInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.include_friend_head_bottom;
    }


    /**
     * Shared handler for the posts block and the guard bar, wired by the binding class. For the
     * guard bar a non-empty link wins. Otherwise state 1 opens a web page for this user, and any
     * other state asks for the guard conditions.
     */
    @OnClick({R.id.ll_blogs, R.id.guard_bar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_blogs:
                openBlogPage();
                break;
            case R.id.guard_bar:
                // bindData hides this bar when the guard or its state is null, so a tap here
                // relies on a bound guard.
                if (!TextUtils.isEmpty(info.getGuard().getLink())) {
                    LinkHandler.handle((Activity) getContext(), info.getGuard().getLink());
                } else {
                    if (info.getGuard().getState() == 1) {
                        PageRouter.openWeb(getContext(), "https://dreamimi.com/user/guarddetail.php?userid=" + info.getUserId(), null, true);
                    } else {
                        GuardUtils.requestGuardCondition((Activity) getContext(), info.getUserId());
                    }
                }
                break;
        }
    }

    /**
     * Shows the posts block as a horizontal card strip, or hides it when the list is null or
     * empty. The count label uses the size of the whole list, taken before filtering: 5 posts, 2
     * of them with no text and no pictures, give "5" and 3 cards.
     */
    private void setupBlogs(UserDynamics blogs) {
        if (blogs == null || blogs.getList() == null || blogs.getList().isEmpty()) {
            llBlogs.setVisibility(GONE);
            return;
        }
        tvNumBlogs.setText(String.valueOf(blogs.getList().size()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvBlogs.setLayoutManager(layoutManager);
        BaseQuickAdapter<DynamicModel, BaseViewHolder> adapter = new DynamicAdapter();
        rvBlogs.setAdapter(adapter);
        List<DynamicModel> dynamics = new ArrayList<>();
        // skip entries with neither text nor pictures
        for (DynamicModel b : blogs.getList()) {
            if (TextUtils.isEmpty(b.getContent()) && b.getPictures().size() < 1) continue;
            dynamics.add(b);
        }
        adapter.setNewData(dynamics);
        // Every card opens the same posts page, whatever position was tapped.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openBlogPage();
            }
        });
    }

    /**
     * Owners go to their own posts page. For anyone else, the nickname and the full, unfiltered
     * post list are passed as JSON. It reads info and isSelf, so it needs a prior bindData.
     */
    private void openBlogPage() {
        if (isSelf) {
            PageRouter.openMyDynamics(getContext());
        } else {
            PageRouter.openUserDynamics(getContext(), info.getNickname(), JsonUtil.toJson(info.getDynamics().getList()));
        }
    }

    /**
     * isVip 0 hides the VIP bar and its divider. Any other value selects an icon by key, e.g. 2
     * gives "vip_2_big". If no icon is registered under that key, the method returns and both
     * views keep their current visibility. A found icon is drawn into tvVip at 14 dp.
     */
    private void updateVipBar(int isVip) {
        if (isVip == 0) {
            vipBar.setVisibility(GONE);
            vipBarDivider.setVisibility(GONE);
        } else {
            IconInfo iconInfo = IconManager.getInstance()
                    .getIcon(String.format("vip_%s_big", isVip));
            if (iconInfo == null) return;
            vipBar.setVisibility(VISIBLE);
            vipBarDivider.setVisibility(VISIBLE);
            TextImageLoader.load(iconInfo.getUrl(), tvVip, ScreenUtil.dp2px(14));
        }
    }

    /**
     * These three overrides only call the superclass, so touch dispatch, interception and handling
     * stay as the base class defines them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Configures the lists once. Turning off focus in touch mode keeps a list from taking focus,
     * and turning off nested scrolling stops the lists from passing nested scroll events to a
     * scrolling parent.
     */
    @Override
    public void init() {
        super.init();
        rv_label.setFocusableInTouchMode(false);
        rv_photo.setFocusableInTouchMode(false);
        rvMedals.setFocusableInTouchMode(false);
        rvBlogs.setFocusableInTouchMode(false);
        rv_label.setNestedScrollingEnabled(false);
        rv_photo.setNestedScrollingEnabled(false);
        rvMedals.setNestedScrollingEnabled(false);
        rvBlogs.setNestedScrollingEnabled(false);
        tags_rv.setNestedScrollingEnabled(false);

        // Unlike the other lists, the tag list gets its adapter here, and bindData only swaps that
        // adapter's data, so this must run before bindData.
        tags_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tagsAdapter = new UserTagAdapter();
        tags_rv.setAdapter(tagsAdapter);


    }

    /**
     * Null or empty labels leave the list as it was. Otherwise a new vertical adapter replaces any
     * earlier one.
     */
    private void setupLabels(List<UserLabel> userlabels) {
        if (userlabels == null || userlabels.isEmpty()) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_label.setLayoutManager(layoutManager);
        BaseQuickAdapter<UserLabel, BaseViewHolder> adapter = new LabelAdapter();
        adapter.setNewData(userlabels);
        rv_label.setAdapter(adapter);
    }

    /**
     * Independent of bindData; the text is shown exactly as given.
     */
    public void setGiftSum(String sum) {
        tvGiftSum.setText(sum);
    }

    /**
     * A null info shows an error toast and returns before any field changes, so the views and the
     * stored user keep their earlier values.
     */
    public void bindData(UserInfo info, boolean isSelf) {

        if (info == null) {
            ToastUtil.show("初始化信息出错，请返回重试");
            return;
        }
        // Stored first because setupAlbum, openBlogPage and the click listeners read these fields.
        this.isSelf = isSelf;
        this.info = info;
        // The guard bar is shown only when both the guard and its state are present.
        if (info.getGuard() != null && info.getGuard().getState() != null) {
            ImageLoader.load(info.getGuard().getAvatar(), ivGuard);
            tvGuardTitle.setText(info.getGuard().getTitle());
            tvGuardSubtitle.setText(info.getGuard().getSubtitle());
            if (info.getGuard().getIcon() != null && !TextUtils.isEmpty(info.getGuard().getIcon().getUrl())) {
                ivGuardIcon.setVisibility(VISIBLE);
                // The icon size is given in dp and converted to pixels for this screen, e.g. a
                // width of 20 on a 3.0-density display loads at 60 px.
                DisplayMetrics dm = this.getResources().getDisplayMetrics();
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.getGuard().getIcon().getWidth(), dm);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.getGuard().getIcon().getHeight(), dm);
                ImageLoader.loadWithSize(info.getGuard().getIcon().getUrl(), ivGuardIcon, width, height);
            } else {
                ivGuardIcon.setVisibility(GONE);
            }

            // Only state 1 shows the score.
            if (info.getGuard().getState() == 1) {
                tvGuardScore.setVisibility(VISIBLE);
                tvGuardScore.setText(String.valueOf(info.getGuard().getScore()));
            } else {
                tvGuardScore.setVisibility(GONE);
            }

            guardBar.setVisibility(VISIBLE);
        } else {
            guardBar.setVisibility(GONE);
        }
        tvId.setText(info.getDisplayId());
        tvSignature.setText(info.getSignature());

        //标签
        setupLabels(info.getLabels());
        //勋章墙
        setupMedals(info.getMedalWall());
        //vip信息
        updateVipBar(info.getVip());
        //相册
        setupAlbum(info.getAlbum());
        //个人动态
        setupBlogs(info.getDynamics());
        //标签
        if (info.getTags() != null && !info.getTags().isEmpty()) {
            // The tags row and its divider are shown or hidden together.
            usertags_ll.setVisibility(VISIBLE);
            tagsAdapter.setNewData(info.getTags());
            divider2.setVisibility(VISIBLE);
        }else {
            divider2.setVisibility(GONE);
            usertags_ll.setVisibility(GONE);
        }
    }

    /**
     * The tag row, its container and its divider, bound like the fields above and driven by init
     * and bindData.
     */
    @BindView(R.id.tags_rv)
    public RecyclerView tags_rv;
    public UserTagAdapter tagsAdapter;
    @BindView(R.id.usertags_ll)
    public View usertags_ll;
    @BindView(R.id.divider2)
    public View divider2;

    /**
     * Fills the horizontal photo strip; a null album or photo list returns without changing
     * visibility. For the owner, a placeholder is inserted at index 0 of the album's own list
     * after the count is written. So 3 photos show as "3张" while the strip holds 4 items, with the
     * placeholder first.
     */
    private void setupAlbum(UserAlbum album) {
        if (album == null || album.getPhotos() == null) {
            return;
        }
        tv_num_photo.setText(String.format("%s张", album.getPhotos().size()));

        //添加更多占位图
        if (isSelf) {
            album.getPhotos().add(0, new AlbumPhoto());
        }

        // With no photos, a visitor's block is hidden. The owner's block is not, since the
        // placeholder keeps the list non-empty.
        if (album.getPhotos().isEmpty()) {
            ll_album.setVisibility(GONE);
            return;
        }

        ll_album.setVisibility(VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_photo.setLayoutManager(layoutManager);
        BaseQuickAdapter adapter = new PhotoAdapter();
        adapter.setNewData(album.getPhotos());
        rv_photo.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Built at tap time from the album's current list, keeping only entries with a
                // non-empty url.
                List<AlbumPhoto> list = new ArrayList<>();
                for (int i = 0; i < album.getPhotos().size(); i++) {
                    if (!TextUtils.isEmpty(album.getPhotos().get(i).getUrl())) {
                        list.add(album.getPhotos().get(i));
                    }
                }
                // For the owner, position 0 is the placeholder and opens photo management.
                if (isSelf && position == 0) {
                    PageRouter.startActivity(getContext(), ManagePhotoActivity.class, "album_photo", JsonUtil.toJson(list));
                } else {
                    Intent intent = new Intent(getContext(), PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    // The owner's list sent on has no placeholder, so the photo sits one earlier.
                    intent.putExtra("position", isSelf ? position - 1 : position);
                    intent.putExtra("isMe", isSelf);
                    intent.putExtra("dataList", JsonUtil.toJson(list));
                    // NEW_TASK lets startActivity work even when getContext() is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        });
    }


    /**
     * A null wall leaves the medal block as it was. A wall with no medals still shows the block
     * with its title and subtitle, but no grid. Medals are laid out four per row, so 6 medals fill
     * one row of 4 and one of 2.
     */
    private void setupMedals(final MedalWall medals) {
        if (medals == null) return;
        ll_medal.setVisibility(VISIBLE);
        medalTitle.setText(medals.getTitle());
        medalSubtitle.setText(medals.getSubtitle());
        List<Medal> data = medals.getMedals();
        if (data == null || data.isEmpty()) return;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        rvMedals.setNestedScrollingEnabled(false);
        rvMedals.setLayoutManager(layoutManager);
        BaseQuickAdapter<Medal, BaseViewHolder> adapter = new MedalAdapter();
        adapter.setNewData(data);
        rvMedals.setAdapter(adapter);
        rvMedals.setFocusable(false);
        // Any medal tap opens the same medals page for the bound user, titled with the wall's
        // title.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = "https://dreamimi.com/user/medals.php?userid=" + info.getUserId();
                PageRouter.openWeb(getContext(), url, medals.getTitle(), true);
            }
        });

    }
}
