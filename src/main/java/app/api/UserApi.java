/*
 * Declares the user, social, red-packet, box, Supei, upload and call-report endpoints as a
 * Retrofit service interface that keeps no state. Retrofit builds the implementation at runtime
 * and turns each method into one HTTP request: @Field values go into a form body, @Query values
 * are appended to the URL, and @Part values become multipart sections. Every fixed path is an
 * absolute URL, which overrides any base URL set on the Retrofit instance, while fetchUrl takes
 * its whole address from the caller. Values such as sign, encrypt and timestamp are produced by
 * callers and passed through as ordinary fields.
 */
package app.api;

import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.FullLanguge;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;

import app.model.MenuExtension;
import app.model.UserInfo;
import app.model.GuardInfo;
import app.model.NoFaceTip;
import app.model.RedPacketDetail;
import app.model.RedPacket;
import app.model.SupeiIndex;
import app.model.SupeiInfo;
import app.model.AlbumSet;
import app.model.FollowUser;
import app.model.Banner;
import app.model.LoginResult;

import app.http.ApiResponse;
import app.http.EmptyResponse;

import g.a.e0;
import g.a.i_2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {
    //登录相关
    //注册
    @POST("https://app.example/user/register.php")
    @FormUrlEncoded
    e0<ApiResponse<LoginResult>> register(@Field("areacode") String mobileCountryCode, @Field("mobile") String mobile, @Field("verifycode") String code, @Field("devicetoken") String pushToken, @Field("password") String password, @Field("sign") String sign, @Field("encrypt") String encrypt);


    //用户名密码登录
    @POST("https://app.example/user/login.php")
    @FormUrlEncoded
    e0<ApiResponse<LoginResult>> loginByPassword(@Field("areacode") String mobileCountryCode, @Field("mobile") String mobile, @Field("userid") String userid, @Field("password") String password, @Field("devicetoken") String deviceToken, @Field("device") String deviceData, @Field("sign") String sign, @Field("encrypt") String encrypt);

    //重置密码
    @POST("https://app.example/user/dating_login/reset_passwd.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> resetPassword(@Field("areacode") String mobileCountryCode, @Field("mobile") String mobile, @Field("verifycode") String verifyCode, @Field("passwd_one") String newPassword, @Field("sign") String sign, @Field("encrypt") String encrypt);

    //重置登录密码
    @POST("https://app.example/user/login/reset_passwd.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> resetLoginPassword(@Field("passwd_one") String newPassword, @Field("passwd_two") String repeatPassword);

    //获取验证码
    @POST("https://app.example/user/verifycode.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> sendVerifyCode(@Field("type") int type, @Field("areacode") String mobileCountryCode, @Field("mobile") String mobile, @Field("udid") String udid, @Field("sign") String sign, @Field("encrypt") String encrypt);

    //验证码登录
    @POST("https://app.example/user/login/codelogin.php")
    @FormUrlEncoded
    e0<ApiResponse<LoginResult>> loginByCode(@Field("areacode") String areaCode, @Field("mobile") String mobile, @Field("verifycode") String verifyCode, @Field("devicetoken") String deviceToken, @Field("device") String deviceData, @Field("sign") String sign, @Field("encrypt") String encrypt);


    //第三方登录
    @POST("https://app.example/user/openid_login.php")
    @FormUrlEncoded
    e0<ApiResponse<LoginResult>> openidLogin(@Field("type") String type, @Field("openid") String openid, @Field("unionid") String unionid, @Field("name") String nickname, @Field("gender") int gender, @Field("iconurl") String iconUrl, @Field("devicetoken") String deviceToken, @Field("device") String deviceData, @Field("sign") String sign);

    //快速登录
    @POST("https://app.example/user/quicklogin.php")
    @FormUrlEncoded
    e0<ApiResponse<LoginResult>> quickLogin(@Field("logintoken") String loginToken, @Field("devicetoken") String deviceToken, @Field("device") String deviceData, @Field("sign") String sign);



    //获取菜单扩展信息
    @GET("https://app.example/user/viewinfo/menu_extension")
    e0<ApiResponse<MenuExtension>> getMenuExtension();

    //添加关注
    @GET("https://app.example/user/addfollow.php")
    e0<ApiResponse<EmptyResponse>> addFollow(@Query("userid") String areaCode);

    //获取拼配信息
    @GET("https://app.example/user/supei/supei.php")
    e0<ApiResponse<SupeiIndex>> getSupei(@Query("supei_id") String supeiId);

    //获取守护信息
    @GET("https://app.example/user/guardquery.php")
    e0<ApiResponse<GuardInfo>> getGuardInfo(@Query("userid") String userId);


    //删除关注
    @GET("https://app.example/user/delfollow.php")
    e0<ApiResponse<EmptyResponse>> deleteFollow(@Query("userid") String areaCode);

    //获取关注列表
    @FormUrlEncoded
    @POST("https://app.example/user/followlist/json.php")
    e0<ApiResponse<List<MsgUserInfo>>> getFollowList(@Field("offset") String offset, @Field("limit") String limit);

    /**
     * 按tab获取关注列表
     *
     * @param tab    列表类型
     * @param offset 偏移
     * @param scene  指定场景
     * @param limit  数量
     */
    @POST("https://app.example/user/followlist/json.php")
    @FormUrlEncoded
    e0<ApiResponse<List<FollowUser>>> getFollowListByTab(@Field("tab") String tab, @Field("offset") String offset, @Field("scene") String scene, @Field("limit") String limit);

    //更新用户信息
    @POST("https://app.example/user/update.php")
    @FormUrlEncoded
    e0<ApiResponse<UserUpdateResp>> updateProfile(@Field("nickname") String nickname, @Field("birthday") String birthday, @Field("gender") Integer gender, @Field("signtext") String signText, @Field("iconurl") String iconUrl, @Field("devicetoken") String deviceToken, @Field("invite") String invite);

    //更新用户信息，附带昵称状态
    @POST("https://app.example/user/update.php")
    @FormUrlEncoded
    e0<ApiResponse<UserUpdateResp>> updateProfileWithNicknameStatus(@Field("nickname") String nickname, @Field("birthday") String birthday, @Field("gender") Integer gender, @Field("signtext") String signText, @Field("iconurl") String iconUrl, @Field("devicetoken") String deviceToken, @Field("invite") String invite, @Field("nickname_status") String nicknameStatus);

    //发送打招呼
    @POST("https://app.example/user/accost/sayhello_add.php")
    @FormUrlEncoded
    e0<ApiResponse<Map<String, String>>> sendSayHello(@Field("content") String content, @Field("mediatype") String mediatype, @Field("filesize") long filesize, @Field("url") String url);

    //删除打招呼信息
    @POST("https://app.example/user/accost/sayhello_delete.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> deleteSayHello(@Field("id") String ids);

    //编辑自己的打招呼列表
    @POST("https://app.example/user/accost/sayhello_list.php")
    @FormUrlEncoded
    e0<ApiResponse<List<FullLanguge>>> getSayHelloList(@Field("mediatype") String mediatype);

    //已读消息(打招呼)
    @POST("https://app.example/user/accost/read_save.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> readSayHello(@Field("id") String ids);

    //更新视频与图片地址
    @POST("https://app.example/user/update.php")
    @FormUrlEncoded
    e0<ApiResponse<UserUpdateResp>> updateVideoPictures(@Field("video_pictures_url") String videoPicturesUrl, @Field("image_video_url") String imageVideoUrl);


    //发送红包
    @POST("https://app.example/user/putpackets.php")
    @FormUrlEncoded
    e0<ApiResponse<RedPacketInfo>> putRedPacket(@Field("roomid") String roomId, @Field("goldnum") String goldnum, @Field("num") String num, @Field("remark") String remark);

    //    抽奖盒子
    /*提交普通抽奖信息，获取礼物*/
    @POST("https://app.example/user/box/openBoxApi")
    @FormUrlEncoded
    e0<ApiResponse<RandomBoxPrizeResult>> openBox(@Field("boxid") String boxId);

    /*判断礼物盒在服务器状态*/
    @POST("https://app.example/user/box/boxIsOpen")
    @FormUrlEncoded
    e0<ApiResponse<RandomBoxCheckInfo>> checkBox(@Field("boxid") String boxId);

    //获取红包详情
    @POST("https://app.example/user/getredpacket/getpacketdetails.php")
    @FormUrlEncoded
    e0<ApiResponse<RedPacketDetail>> getRedPacketDetails(@Field("redpacket_id") String redpacketId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    //获取红包
    @POST("https://app.example/user/getredpacket.php")
    @FormUrlEncoded
    e0<ApiResponse<RedPacket>> getRedPacket(@Field("redpacket_id") String redpacketId, @Field("timestamp") long timestamp, @Field("sign") String sign);

    /*领取红包*/
    @POST("https://app.example/user/getredpacket/openpacket.php")
    @FormUrlEncoded
    e0<ApiResponse<RedPacket>> openRedPacket(@Field("redpacket_id") String redpacketId, @Field("timestamp") long timestamp, @Field("sign") String sign, @Field("scene") String scene);

    //获取横幅
    @GET("https://app.example/user/banner.php")
    e0<ApiResponse<Banner>> getBanner(@Query("pos") int pos);


    //获取用户信息
    @POST("https://app.example/user/viewinfo.php")
    @FormUrlEncoded
    e0<ApiResponse<UserInfo>> getUserInfoBrief(@Field("userid") String userid, @Field("username") String username);

    //获取用户资料详情
    @POST("https://app.example/user/viewinfo.php")
    @FormUrlEncoded
    e0<ApiResponse<UserInfo>> getUserInfoDetail(@Field("userid") String userid, @Field("username") String username, @Field("roomid") String roomid, @Field("club_roomid") String club_roomid, @Field("refer") String refer);

    //开始拼配
    @GET("https://app.example/user/supei/start_supei.php")
    e0<ApiResponse<SupeiInfo>> startSupei(@Query("roomid") String ask, @Query("cmd") String cmd, @Query("supei_id") String shake_id);

    //退出拼配聊天
    @POST("https://app.example/user/supei/quit_supei.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> quitSupei(@Field("roomid") String roomid, @Field("cmd") String cmd, @Field("quit") String quit);

    //处理拼配
    @POST("https://app.example/user/supei/deal_supei")
    @FormUrlEncoded
    e0<ApiResponse<Map<String, String>>> dealSupei(@Field("roomid") String ask, @Field("cmd") String rooid, @Field("deal") String deal);


    //拼配首页
    @GET("https://app.example/user/supei/get_new_index")
    e0<ApiResponse<SupeiIndex>> getNewSupeiIndex();

    /**
     * A GET with no path, query or form arguments, so every call sends an identical request apart
     * from whatever the shared HTTP client adds. The data inside ApiResponse is declared as a bare
     * String rather than a model class, so the converter reads the server's data value as text and
     * callers receive only that string to interpret. If the server ever returned an object there,
     * deserialization into String would not match the declared type.
     */
    @GET("https://app.example/user/viewinfo/fishing_token")
    e0<ApiResponse<String>> getFishingToken();

    /**
     * Has the same shape as getFishingToken: a parameterless GET whose data is typed as a plain
     * String. Its path sits under the video/cdr prefix rather than the user prefix used by most of
     * this interface, so it reaches a different group of server routes even though it is declared
     * here. Repeated calls are identical requests, so any difference in the result depends on
     * server-side state rather than on anything the caller passes.
     */
    @GET("https://app.example/video/cdr/get_touzi")
    e0<ApiResponse<String>> getTouziInfo();

    /**
     * Like getTouziInfo, this is a parameterless GET under the video/cdr prefix. Its data is bound
     * to the NoFaceTip model, so the converter maps the response fields into that type instead of
     * returning raw text, and callers read typed values from the result.
     */
    @GET("https://app.example/video/cdr/call_no_face_tip")
    e0<ApiResponse<NoFaceTip>> getNoFaceTip();

    //设置相册
    @POST("https://app.example/user/dating_album_photo/set.php")
    @FormUrlEncoded
    e0<ApiResponse<AlbumSet>> setAlbum(@Field("all_album") String albums);


    //上传图片
    @Multipart
    @POST("https://app.example/user/upload.php")
    e0<ApiResponse<Map<String, String>>> uploadFile(@Part MultipartBody.Part file);

    //上传打招呼视频
    @Multipart
    @POST("https://app.example/user/accost/update_video.php")
    e0<ApiResponse<Map<String, String>>> updateAccostVideo(@Part MultipartBody.Part part);

    //上传图片或视频
    @Multipart
    @POST("https://app.example/user/upload/image_video.php")
    e0<ApiResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part part);

    //上传错误日志
    @Multipart
    @POST("https://app.example/user/upload/err_log.php")
    e0<ApiResponse<EmptyResponse>> uploadErrLog(@Part MultipartBody.Part... parts);

    //交友动态上传
    @Multipart
    @POST("https://app.example/user/dating_upload.php")
    e0<ApiResponse<Map<String, String>>> uploadDatingFile(@Part MultipartBody.Part parts);


    //调用人脸检测
    @FormUrlEncoded
    @POST("https://app.example/user/face_detection/analyze")
    e0<ApiResponse<EmptyResponse>> analyzeFace(@Field("image") String path);

    //通话无收益上报
    @FormUrlEncoded
    @POST("https://app.example/video/session/call_no_income.php")
    e0<ApiResponse<EmptyResponse>> callNoIncome(@Field("caller_userid") String caller_userid, @Field("called_userid") String called_userid, @Field("channelid") String channelid, @Field("timestamp") String timestamp, @Field("sign") String sign);

    //发送通话通知
    @FormUrlEncoded
    @POST("https://app.example/video/session/send_notice.php")
    e0<ApiResponse<EmptyResponse>> sendNotice(@Field("called_userid") String called_userid, @Field("channelid") String channelid, @Field("timestamp") String timestamp, @Field("sign") String sign);


    /**
     * 随机获取昵称
     */
    @GET("https://app.example/user/register/rand_nickname")
    e0<ApiResponse<Map<String, String>>> getRandomNickname(@Query("gender") String gender);

    /**
     * 获取拼配首页文字
     */
    @GET("https://app.example/user/supei/supei_index_text")
    e0<ApiResponse<FastTextBean>> getSupeiText(@Query("scene") String scene);

    /**
     * 请求指定地址
     *
     * @param url
     */
    @GET
    i_2<EmptyResponse> fetchUrl(@Url String url);


}
