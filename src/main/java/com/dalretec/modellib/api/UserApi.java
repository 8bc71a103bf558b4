package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.manager.UserManager;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.callback.BaseResult;
import com.dalretec.modellib.net.result.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Users: search, profiles and following. Answers arrive on the main thread.
 */
public class UserApi {
    interface Service {
        @GET("user/search")
        Observable<BaseResponse<UserInfo>> searchUser(@Query("userid") String userId);

        @GET("user/info")
        Observable<BaseResponse<UserInfo>> getUserInfo(@Query("userid") String userId);

        @FormUrlEncoded
        @POST("user/follow")
        Observable<BaseResult> followUser(@Field("userid") String userId);

        @FormUrlEncoded
        @POST("user/unfollow")
        Observable<BaseResult> unfollowUser(@Field("userid") String userId);
    }

    /** The signed-in user as stored, or null. */
    public static UserInfo getCurrentUser() {
        return UserManager.getUserInfo();
    }

    /** The user with this id; an unknown id is an error with the server's message. */
    public static Observable<UserInfo> searchUser(String userId) {
        return user(NetClient.create(Service.class).searchUser(userId));
    }

    /** The signed-in user's own profile; the server answers it as anyone's. */
    public static Observable<UserInfo> getSelfInfo(String userId) {
        return getOtherInfo(userId);
    }

    /** A user's profile, with whether the signed-in user follows them. */
    public static Observable<UserInfo> getOtherInfo(String userId) {
        return user(NetClient.create(Service.class).getUserInfo(userId));
    }

    public static Observable<BaseResult> followUser(String userId) {
        return NetClient.create(Service.class).followUser(userId)
                .map(NetClient.<BaseResult>checked())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult> unfollowUser(String userId) {
        return NetClient.create(Service.class).unfollowUser(userId)
                .map(NetClient.<BaseResult>checked())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Observable<UserInfo> user(Observable<BaseResponse<UserInfo>> request) {
        return request.map(NetClient.<UserInfo>data())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
