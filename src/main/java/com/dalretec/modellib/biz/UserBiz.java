/*
 * Signs the user in and loads banner slots. A successful login is saved through UserManager to the
 * stored settings. NetClient's interceptor reads it there to add the userid header to later
 * requests. Banners follow the friend list's caching path: each answer is tagged with its slot and
 * copied into the default Realm. FriendBiz.cachedFirst may then put a cached copy in front.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.manager.UserManager;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.result.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserBiz {
    interface Service {
        @FormUrlEncoded
        @POST("login")
        Flowable<BaseResponse<UserInfo>> login(@Field("userid") String userId, @Field("password") String password);

        @GET("banner")
        Flowable<BaseResponse<BannerInfo>> getBanner(@Query("pos") int pos);
    }

    /**
     * This parses the stored user on each call, so it returns null when nothing is stored and
     * reflects the last saved login.
     */
    public static UserInfo getCurrentUser() {
        return UserManager.getUserInfo();
    }

    /** Signs in; the user that the server answers is stored as the signed-in one. */
    public static Flowable<UserInfo> login(String userId, String password) {
        return NetClient.create(Service.class).login(userId, password)
                .map(NetClient.<UserInfo>data())
                .doOnNext(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) {
                        // The save runs on the io thread before main-thread delivery, so any
                        // request the subscriber starts already carries the new user's id header.
                        UserManager.saveUserInfo(userInfo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The banner of the slot, cached; with readCache its cached copy comes first, when there is one. */
    public static Flowable<BannerInfo> getBanner(final int pos, boolean readCache) {
        Flowable<BannerInfo> server = NetClient.create(Service.class).getBanner(pos)
                .map(NetClient.<BannerInfo>data())
                .doOnNext(new Consumer<BannerInfo>() {
                    @Override
                    public void accept(BannerInfo banner) {
                        // The slot is set before the copy so the cache lookup below can find this
                        // banner by pos.
                        banner.pos = pos;
                        Realm.getDefaultInstance().copyToRealm(banner);
                    }
                });
        // The lookup runs when getBanner is called, not on subscription, so a banner this same
        // request caches is not among the results.
        return FriendBiz.cachedFirst(server,
                Realm.getDefaultInstance().where(BannerInfo.class).equalTo("pos", String.valueOf(pos)).findAll(), readCache);
    }
}
