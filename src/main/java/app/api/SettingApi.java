package app.api;

import app.model.FeeRate;
import app.model.SettingInfo;

import g.a.e0;

import java.util.List;

import app.http.ApiResponse;
import app.http.EmptyResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//设置API
public interface SettingApi {

    //获取音频费率列表
    @GET("https://app.example/setting/audiofeerate.php")
    e0<ApiResponse<List<FeeRate>>> getAudioFeeRates();

    //获取视频费率列表
    @GET("https://app.example/setting/videofeerate.php")
    e0<ApiResponse<List<FeeRate>>> getVideoFeeRates();

    //通知设置
    @FormUrlEncoded
    @POST("https://app.example/setting/set.php")
    e0<ApiResponse<EmptyResponse>> setNotifyOptions(@Field("msgaccept") Integer msgaccept,
                                                    @Field("callaccept") Integer callaccept,
                                                    @Field("msgcharge") Integer msgcharge);

    //设置文字聊天费用
    @GET("https://app.example/setting/setchatfee.php")
    e0<ApiResponse<EmptyResponse>> setChatFee(@Query("cid") String id);


    //获取文字聊天费用列表
    @GET("https://app.example/setting/chatfeerate.php")
    e0<ApiResponse<List<FeeRate>>> getChatFeeRates();

    //设置音频聊天费用
    @GET("https://app.example/setting/setaudiofee.php")
    e0<ApiResponse<EmptyResponse>> setAudioFee(@Query("cid") String id);

    //设置视频聊天费用
    @GET("https://app.example/setting/setvideofee.php")
    e0<ApiResponse<EmptyResponse>> setVideoFee(@Query("cid") String id);


    //获取设置
    @GET("https://app.example/setting/get.php")
    e0<ApiResponse<SettingInfo>> get();

    //意见反馈
    @FormUrlEncoded
    @POST("https://app.example/setting/feedback.php")
    e0<ApiResponse<EmptyResponse>> sendFeedback(@Field("contact") String contact, @Field("info") String info);
    

    /**
     * 是否显示打招呼
     */
    @POST("https://app.example/setting/setprivacy/set_say_hello")
    @FormUrlEncoded
    e0<ApiResponse<Object>> setSayHello(@Field("is_say_hello") String isSayHello);
}
