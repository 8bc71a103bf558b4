package app.api;

import com.dalretec.modellib.data.model.WXUserInfo;

import app.model.AppConfig;
import app.model.InitInfo;
import app.model.WxToken;
import app.model.NewVersionInfo;

import app.http.ApiResponse;
import app.http.EmptyResponse;

import g.a.e0;
import g.a.i_2;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

//系统
public interface SystemApi {

    //初始化接口
    @GET("https://app.example/sys/init.php")
    e0<ApiResponse<InitInfo>> init();

    //设备上报
    @FormUrlEncoded
    @POST("https://app.example/sys/init/abc.php")
    e0<ApiResponse<EmptyResponse>> initDevice(@Field("device") String deviceData, @Field("sign") String sign);

    //获取微信accesstoken
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    e0<WxToken> getWxAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    //检查新版本接口
    @GET("https://app.example/sys/ext/get_new.php")
    e0<ApiResponse<NewVersionInfo>> getNewVersion();

    //刷新微信accesstoken
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    e0<WxToken> refreshWxToken(@Query("appid") String appId, @Query("refresh_token") String refreshToken, @Query("grant_type") String grantType);

    //获取微信用户信息
    @GET("https://api.weixin.qq.com/sns/userinfo")
    e0<WXUserInfo> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);

    //下载文件
    @GET
    @Streaming
    i_2<ResponseBody> downloadFile(@Url String url);

    // 获取配置
    @GET("http://203.0.113.2/bkdm.php")
    e0<ApiResponse<AppConfig>> getBkdmConfig();

}
