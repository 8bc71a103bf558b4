/*
 * Shows a user profile (another user's or the signed-in user's own): avatar, name, age, signature,
 * tag icons, up to two posts in a two-column grid and received gifts in a four-column grid. init
 * reads the user id from the intent and fills the screen at once from a copy cached in Realm, if
 * there is one. loadUserInfo then requests the profile and, only after it arrives, the gift list.
 * The loaded UserInfo is kept in mUserInfo and drives the chat button and the follow toggle, whose
 * flag and label are flipped locally after each successful request. Tapping a post fetches its
 * full detail and opens it in DynamicDetailActivity.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.SizeUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.api.DynamicApi;
import com.dalretec.modellib.api.GiftApi;
import com.dalretec.modellib.api.UserApi;
import com.dalretec.modellib.data.local.RealmHelper;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserTagInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetail;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.UserModel;
import com.dalretec.modellib.data.model.TagInfo;
import com.dalretec.modellib.net.result.BaseResponse;
import com.dalretec.modellib.net.result.ResultCallback;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.DynamicDetailActivity;
import com.dalretec.rabbitapp.module.dynamic.SpaceItemDecoration;
import com.dalretec.rabbitapp.module.dynamic.adapter.DynamicAdapter;
import com.dalretec.rabbitapp.module.home.adapter.GiftAdapter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailsActivity extends BaseActivity {
    /**
     * Intent extra key read in init for the id of the user whose profile is shown.
     */
    public static final String EXTRA_FRIEND_ID = "friendid";

    @BindView(R.id.personal_head)
    RoundedImageView personal_head;
    @BindView(R.id.personal_name)
    TextView personal_name;
    @BindView(R.id.personal_age)
    TextView personal_age;
    @BindView(R.id.personal_layout)
    LinearLayout personal_layout;
    @BindView(R.id.personal_autograph)
    TextView personal_autograph;
    @BindView(R.id.personal_recly)
    RecyclerView personal_recly;
    @BindView(R.id.persnoal_recycler_view)
    RecyclerView persnoal_recycler_view;
    @BindView(R.id.personal_sl)
    TextView personal_sl;
    @BindView(R.id.personal_gz)
    TextView personal_gz;

    private LoadingDialog loadingDialog;

    /**
     * Profile's user id from the intent; stays null without an intent, and loadUserInfo does
     * nothing while it is empty.
     */
    private String friendId = null;
    /**
     * Unmanaged copy of the last cached Realm record for friendId, used only to fill the screen
     * before the network answer.
     */
    private UserModel friendUserModel;

    /**
     * Reload flag checked in onResume together with isMe; loadUserInfo clears it on each call.
     */
    private boolean refresh = false;

    private GiftAdapter giftAdapter;

    /**
     * Latest profile from the server; null until the first profile request succeeds, which is why
     * the chat and follow handlers return early on null.
     */
    private UserInfo mUserInfo;
    private DynamicAdapter dynamicAdapter;
    private List<DynamicModel> dynamicList;
    /**
     * True when friendId equals the signed-in user's id; picks getSelfInfo over getOtherInfo and
     * gates the reload in onResume.
     */
    private boolean isMe;

    @Override
    public int getContentViewId() {
        return R.layout.activity_personal_details;
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    public void initView() {
        setBack();
        dynamicList=new ArrayList<>();
        giftAdapter=new GiftAdapter();
        dynamicAdapter=new DynamicAdapter();
        // Posts grid uses two columns and the gifts grid below uses four; both get a
        // SpaceItemDecoration built from 4 dp converted to pixels.
        GridLayoutManager manager=new GridLayoutManager(this,2);
        personal_recly.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(4),SizeUtil.dp2px(4)));
        personal_recly.setLayoutManager(manager);
        personal_recly.setFocusable(false);
        personal_recly.setAdapter(dynamicAdapter);
        GridLayoutManager manager1=new GridLayoutManager(this,4);
        persnoal_recycler_view.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(4),SizeUtil.dp2px(4)));
        persnoal_recycler_view.setLayoutManager(manager1);
        persnoal_recycler_view.setAdapter(giftAdapter);
        /**  点击查看详情 */
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicModel detail = (DynamicModel) adapter.getItem(position);
                if (detail == null) { return; }
                List<DynamicModel> data = adapter.getData();
                // Copies the adapter data so the list sent to the detail screen is a separate
                // list; openDynamicDetail updates both lists itself.
                List<DynamicModel> dynamicItems=new ArrayList<>();
                dynamicItems.addAll(data);
                openDynamicDetail(dynamicItems,position);
            }
        });
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            friendId = intent.getStringExtra(EXTRA_FRIEND_ID);
        }
        UserInfo userInfo = UserApi.getCurrentUser();
        // With no signed-in user this is false, so the profile is treated as someone else's.
        isMe=userInfo != null && (friendId.equals(userInfo.getUserId()));
        // Several cached rows may match the id; the last one in the results is used.
        RealmResults<UserModel> realmResults = RealmHelper.getRealm().where(UserModel.class).equalTo("userid", friendId).findAll();
        if (!realmResults.isEmpty()) {
            friendUserModel = realmResults.last();
        }

        if (friendUserModel != null) {
            // copyFromRealm gives a detached in-memory object, so its fields can be read without
            // holding the managed Realm record.
            friendUserModel = RealmHelper.getRealm().copyFromRealm(friendUserModel);
            showUserInfo(friendUserModel);
        }

        // The dialog must exist before loadUserInfo, which shows it.
        loadingDialog = new LoadingDialog(this);
        loadUserInfo();

    }

    private void showUserInfo(UserModel user) {
        ImageLoader.load(user.getAvatar(),personal_head);
        // Concatenating with an empty string turns the age into text, e.g. 23 becomes "23".
        personal_age.setText(user.getAge()+"");
        personal_name.setText(user.getNickname());
        personal_autograph.setText(user.getSignature());
        // Draws icons from the cached TagInfo list; updateUserTags later replaces them with the
        // server's UserTagInfo list.
        showTags(user.getTags());
    }

    private void loadUserInfo() {
        refresh = false;
        // With no id nothing is requested and the loading dialog is not shown.
        if (TextUtils.isEmpty(friendId)){
            return;
        }
        loadingDialog.show();

        // 先获取用户信息，再获取礼物信息
        (isMe ? UserApi.getSelfInfo(friendId) : UserApi.getOtherInfo(friendId)).flatMap(new Function<UserInfo, ObservableSource<List<GiftInfo>>>() {
            @Override
            public ObservableSource<List<GiftInfo>> apply(UserInfo userInfo) throws Exception {
                // The screen is filled from the profile before the gift request is issued.
                updateUserInfo(userInfo);
                return GiftApi.getReceivedGifts(friendId);
            }
        }).subscribe(new ResultCallback<List<GiftInfo>>() {
            @Override
            public void onSuccess(List<GiftInfo> gifts) {
                // The dialog is dismissed before the null check so it closes even when no gift
                // list comes back.
                loadingDialog.dismiss();
                if (gifts == null){
                    return;
                }
                for (GiftInfo giftInfo : gifts) {
                    Log.e("myGift",giftInfo.image);
                }
                // setNewData replaces the whole gift list rather than appending to it.
                giftAdapter.setNewData(gifts);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showText(msg);
                Log.e("msg",msg);
                loadingDialog.dismiss();
            }
        });
    }

    private void showTags(List<TagInfo> tags) {
        // Clearing first means repeated calls replace the icons instead of stacking them; a null
        // or empty list leaves the row blank.
        personal_layout.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++) {
            ImageView imageView = new ImageView(this);
            TagInfo tagInfo = tags.get(i);
            // Tag sizes are in dp and converted to pixels for the screen density, truncated by the
            // cast; e.g. 20 dp at density 2.0 gives 40 px.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tagInfo.getWidth(), metrics);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tagInfo.getHeight(), metrics);
            ImageLoader.loadResized(tagInfo.getIcon(),imageView,width,height);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each icon gets a 5 dp right margin, e.g. 15 px at density 3.0.
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
            personal_layout.addView(imageView, params);
        }
    }

    private void updateUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        // An isFollow of 0 means not yet followed, so the button offers follow; any other value
        // offers unfollow.
        personal_gz.setText(mUserInfo.getIsFollow() == 0 ? R.string.follow : R.string.unfollow);

        ImageLoader.load(userInfo.getAvatar(), personal_head);
        personal_age.setText(userInfo.getAge() + "");
        personal_name.setText(userInfo.getNickname());
        personal_autograph.setText(userInfo.getSignature());

        updateUserTags(userInfo.getTags());
        // Passes the current isMe field, so showDynamicPreview writes back the same value.
        showDynamicPreview(userInfo,isMe);
    }

    @OnClick({R.id.personal_sl, R.id.personal_gz})
    @Override
    public void onClick(View v) {
        // Both bound views land here, and the view id picks chat or follow.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.personal_sl:
                // Before the profile loads there is no user to chat with, so the tap is ignored.
                if (mUserInfo == null) {
                    return;
                }
                NimUIKit.startP2PSession(this, mUserInfo.getUserId());
                break;
            case R.id.personal_gz:
                onFollowClicked();
                break;
        }
    }

    private void onFollowClicked() {
        if (mUserInfo == null) {
            return;
        }
        // Chooses the request from the cached flag; the success handlers below flip that flag so
        // the next tap does the opposite.
        if (mUserInfo.getIsFollow() == 0) {
            follow();
        } else {
            unfollow();
        }
    }

    private void follow() {
        loadingDialog.show();
        UserApi.followUser(mUserInfo.getUserId())
                .subscribe(new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtil.showTextRes(R.string.follow_success);
                        // Flag and label change only after the server confirms; on error both stay
                        // as they were.
                        mUserInfo.setIsFollow(1);
                        personal_gz.setText(R.string.unfollow);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showText(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void unfollow() {
        loadingDialog.show();
        UserApi.unfollowUser(mUserInfo.getUserId())
                .subscribe(new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtil.showTextRes(R.string.del_follow_success);
                        // Mirrors follow: the flag goes back to 0 and the label back to follow.
                        mUserInfo.setIsFollow(0);
                        personal_gz.setText(R.string.follow);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showText(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void updateUserTags(List<UserTagInfo> userTagInfos) {
        // Same layout as showTags, but for the server profile's UserTagInfo list; clearing first
        // removes the icons drawn from the cache.
        personal_layout.removeAllViews();
        if (userTagInfos == null || userTagInfos.isEmpty()) {
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        for (int i = 0; i < userTagInfos.size(); i++) {
            ImageView imageView = new ImageView(this);
            UserTagInfo userTagInfo = userTagInfos.get(i);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, userTagInfo.getWidth(), metrics);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, userTagInfo.getHeight(), metrics);
            ImageLoader.loadResized(userTagInfo.getIcon(),imageView,width,height);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
            personal_layout.addView(imageView, params);
        }
    }
    /**
     * 展示动态
     *
     */
    public void showDynamicPreview(UserInfo userInfo, boolean isMe) {
        // With no post list the method returns and the adapter keeps whatever it showed before.
        if (userInfo==null||userInfo.getDynamic()==null||userInfo.getDynamic().getList()==null){
            return;
        }
        dynamicList=userInfo.getDynamic().getList();
        if (dynamicList == null) {
            dynamicList = new ArrayList<>();
        }
        this.isMe = isMe;
        if (dynamicList==null||dynamicList.isEmpty()){
            return;
        }
        if (dynamicList.size()!=0){
            // Trims the list in place to its first two posts. For four posts, i=2 removes the
            // third, then i-- keeps the index at 2 for the next pass, which removes the former
            // fourth, leaving two. The else branch only runs for a single post, where index 0 is
            // kept and nothing is removed.
            if (dynamicList.size()>=2){
                for (int i = 0; i < dynamicList.size(); i++) {
                    if (i != 0 && i != 1) {
                        dynamicList.remove(i);
                        i--;
                    }
                }
            }else {
                for (int i = 0; i <dynamicList.size(); i++) {
                    if (i != 0) {
                        dynamicList.remove(i);
                    }
                }
            }
        }
        dynamicAdapter.setNewData(dynamicList);
    }
    /**
     * 获取动态详情，打开 DynamicDetailActivity
     */
    private void openDynamicDetail(final  List<DynamicModel> dynamicItems,final int position) {
        // The post id at the tapped position is used to fetch the full detail.
        String momentId=dynamicItems.get(position).getDynamicId();
        DynamicApi.getDynamicDetail(momentId).subscribe(new ResultCallback<DynamicDetail>() {
            @Override
            public void onSuccess(DynamicDetail data) {
                super.onSuccess(data);
                if (data == null || data.dynamic == null) {
                    return;
                }
                if (dynamicAdapter == null) {
                    return;
                }
                DynamicModel dynamic = data.dynamic;
                // The fetched detail replaces the tapped entry in the adapter's list, refreshing
                // only that cell, and in the copy sent on below.
                List<DynamicModel> currentDynamics = dynamicAdapter.getData();
                currentDynamics.set(position, dynamic);
                dynamicAdapter.notifyItemChanged(position);

                dynamicItems.set(position, dynamic);
                Intent intent = new Intent(PersonalDetailsActivity.this, DynamicDetailActivity.class);
                Gson gson = new Gson();
                // The whole list goes to the detail screen as a JSON string under "data", with the
                // tapped index under "position", started for a result with request code 101.
                String detailJson = gson.toJson(dynamicItems);
                intent.putExtra("data", detailJson);
                intent.putExtra("position", position);
                startActivityForResult(intent, 101);
            }

            @Override
            public void onError(String msg) {
                // A fixed fallback text is shown when the error message is empty.
                ToastUtil.showText(TextUtils.isEmpty(msg) ? "查看该详情失败，请刷新列表" : msg);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Only the user's own profile is reloaded on return, and only when refresh is set;
        // loadUserInfo resets it.
        if (refresh && isMe) {
            loadUserInfo();
        }
    }
}
