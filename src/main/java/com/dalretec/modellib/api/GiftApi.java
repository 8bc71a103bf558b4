/*
 * Wraps one GET request for the gifts a user has received. NetClient builds the Retrofit service,
 * and the response envelope is unwrapped to its list before delivery.
 */
package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.result.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Gifts. Answers arrive on the main thread.
 */
public class GiftApi {
    interface Service {
        @GET("gift/received")
        Observable<BaseResponse<List<GiftInfo>>> getReceivedGifts(@Query("userid") String userId);
    }

    /** The gifts that the user has received. */
    public static Observable<List<GiftInfo>> getReceivedGifts(String userId) {
        // NetClient.data throws ApiException when the response code is nonzero, so an error the
        // server answers reaches the subscriber's onError.
        return NetClient.create(Service.class).getReceivedGifts(userId)
                .map(NetClient.<List<GiftInfo>>data())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
