package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.dynamic.DynamicDetail;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.result.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Dynamics (users' posts). Answers arrive on the main thread.
 */
public class DynamicApi {
    interface Service {
        @GET("dynamic/detail")
        Observable<BaseResponse<DynamicDetail>> getDynamicDetail(@Query("dynamic_id") String dynamicId);
    }

    /** The whole dynamic; a profile carries only its preview. */
    public static Observable<DynamicDetail> getDynamicDetail(String dynamicId) {
        return NetClient.create(Service.class).getDynamicDetail(dynamicId)
                .map(NetClient.<DynamicDetail>data())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
