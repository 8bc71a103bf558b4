package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.manager.UserManager;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.result.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UserBiz {
    interface Service {
        @FormUrlEncoded
        @POST("login")
        Flowable<BaseResponse<UserInfo>> login(@Field("userid") String userId, @Field("password") String password);
    }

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
                        UserManager.saveUserInfo(userInfo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
