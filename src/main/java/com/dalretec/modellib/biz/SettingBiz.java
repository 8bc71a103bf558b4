/*
 * Reads and updates the signed-in user's video call setting through a GET and a form POST on the
 * same path. Both send the response through NetClient, which turns a nonzero code into
 * ApiException, and both deliver on the main thread.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.VideoSetting;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.callback.BaseResult;
import com.dalretec.modellib.net.result.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class SettingBiz {
    interface Service {
        @GET("setting/video")
        Flowable<BaseResponse<VideoSetting>> getVideoSetting();

        /**
         * Retrofit leaves out a form field whose argument is null, so only the non-null parts are
         * sent.
         */
        @FormUrlEncoded
        @POST("setting/video")
        Flowable<BaseResult> updateVideoSetting(@Field("video_fee") Integer videoFee,
                                                @Field("video_bill_mode") Integer videoBillMode,
                                                @Field("video_status") Integer videoStatus);
    }

    /**
     * The signed-in user's video setting from the server. No copy is cached, so readCache changes
     * nothing.
     */
    public static Flowable<VideoSetting> getVideoSetting(boolean readCache) {
        // Nothing is read from or written to the cache here, whatever readCache holds.
        return NetClient.create(Service.class).getVideoSetting()
                .map(NetClient.<VideoSetting>data())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Saves the given parts of the video setting; null ones stay as they are. */
    public static Flowable<BaseResult> updateVideoSetting(Integer videoFee, Integer videoBillMode, Integer videoStatus) {
        // checked passes the BaseResult envelope itself on to the subscriber, since this request
        // has no data payload. A nonzero code still becomes ApiException.
        return NetClient.create(Service.class).updateVideoSetting(videoFee, videoBillMode, videoStatus)
                .map(NetClient.<BaseResult>checked())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
