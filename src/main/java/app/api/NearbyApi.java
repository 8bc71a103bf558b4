/*
 * Declares the HTTP calls behind the nearby, dynamic-post, chat, live, club, security-staff and
 * face-check screens, as Retrofit method signatures with no logic of their own. Retrofit builds
 * each request from the annotations. Form-encoded POSTs send their @Field values as the body,
 * multipart calls send @Part values, and GETs append @Query values to the URL. Every path is an
 * absolute URL, so no base URL is needed to reach it. Each call yields an e0 wrapping an
 * ApiResponse whose payload type is declared per method. No state is held here: values such as
 * timestamps and the s or sign fields are supplied by the caller.
 */
package app.api;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.FaceSignInfo;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;

import app.model.BannerInfo;
import app.model.ChatNotice;
import app.model.ChatRoomList;
import app.model.FanInfo;
import app.model.FollowInfo;
import app.model.FollowUser;
import app.model.FullscreenInfo;
import app.model.NearbySearchResult;
import app.model.OneClickReplyResult;
import app.model.SayHelloInfo;
import app.model.SecurityMenu;
import app.model.blog.BlogDetail;
import app.model.blog.BlogListResult;
import app.model.blog.NewBlogsInfo;
import app.model.blog.NewCommentInfo;
import app.model.chat.ChatResult;
import app.model.club.ClubConnectResult;
import app.model.club.ClubDetail;
import app.model.club.ClubInfo;
import app.model.club.ClubInviteInfo;
import app.model.club.ClubInviteList;
import app.model.club.ClubListItem;
import app.model.club.ClubSendResult;
import app.model.club.ConnectApply;
import app.model.club.CreateClubResult;
import app.model.club.PartyInfo;
import app.model.clubroom.ChooseClubResult;
import app.model.clubroom.ClubNotice;
import app.model.clubroom.ClubSessionData;
import app.model.live.EndBroadcastResult;
import app.model.live.LiveListResult;
import app.model.live.LiveRecommendResult;
import app.model.live.LiveUserList;
import app.model.live.OnlineUsersResult;
import app.net.ApiResponse;
import app.net.EmptyResponse;

import g.a.e0;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface NearbyApi {

    //搭讪
    @POST("https://service.example/user/accost.php")
    @FormUrlEncoded
    e0<ApiResponse<Object>> accostUser(@Field("userid") String userid,
                                       @Field("timestamp") String timestamp,
                                       @Field("sign") String sign);

    //添加关注
    @POST("https://service.example/nearby/addfollow.php")
    @FormUrlEncoded
    e0<ApiResponse<Map<String, Integer>>> addFollow(@Field("userid") String userid,
                                                    @Field("roomid") String roomid);

    /**
     * Sends offset, tab and limit as form fields in that parameter order. The result is a plain
     * list of FollowUser, with no wrapper object holding paging data.
     */
    @POST("https://service.example/nearby/search/index_top.php")
    @FormUrlEncoded
    e0<ApiResponse<List<FollowUser>>> searchIndexTop(@Field("offset") int offset,
                                                     @Field("tab") String tab,
                                                     @Field("limit") int limit);

    //屏蔽用户
    @POST("https://service.example/nearby/blocked.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> blockUser(@Field("userid") String useid);

    //删除安全员
    @POST("https://service.example/nearby/securitystaff/del.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> deleteSecurityStaff(@Field("userid") String useid);

    /**
     * The form key sent is the annotation's userid, so the Java parameter name has no effect on
     * the request. The payload is EmptyResponse, so callers rely only on the ApiResponse envelope
     * to learn the outcome.
     */
    @POST("https://service.example/nearby/delfollow.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> removeFollow(@Field("userid") String useid);

    /**
     * Posts the target user id under the userid key to remove that user from the fan list,
     * mirroring removeFollow with an EmptyResponse payload.
     */
    @POST("https://service.example/nearby/delfuns.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> removeFun(@Field("userid") String useid);

    /**
     * The report reason goes as an int type field, so it is always present in the body. For
     * example, type 3 is sent as the text 3 next to userid.
     */
    @POST("https://service.example/nearby/report.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> reportUser(@Field("userid") String useid,
                                              @Field("type") int type);

    /**
     * 解除屏蔽
     */
    @POST("https://service.example/nearby/unblock.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> unblockUser(@Field("userid") String useid);


    /**
     * Unlike most list calls here, offset and limit are declared as Strings, so callers must
     * format them. A null offset or limit is dropped from the form instead of being sent.
     */
    @POST("https://service.example/nearby/livelist.php")
    @FormUrlEncoded
    e0<ApiResponse<LiveListResult>> getLiveList(@Field("tab") String tab,
                                                @Field("offset") String offset,
                                                @Field("limit") String limit,
                                                @Field("timestamp") String timestamp);

    /**
     * Longitude and latitude are floats that Retrofit converts to text, so 121.5f is sent as
     * 121.5. Because all the numeric fields are primitives, every one of them, including a zero
     * timestamp, appears in the form.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/search.php")
    e0<ApiResponse<NearbySearchResult>> searchNearby(@Field("tab") String tab,
                                                     @Field("gender") int gender,
                                                     @Field("verified") int verified,
                                                     @Field("longitude") float longitude,
                                                     @Field("latitude") float latitude,
                                                     @Field("offset") int offset,
                                                     @Field("timestamp") int timestamp,
                                                     @Field("limit") int limit);

    //获取粉丝列表
    @POST("https://service.example/nearby/funs.php")
    @FormUrlEncoded
    e0<ApiResponse<List<FanInfo>>> getFuns(@Field("keyword") String keyword,
                                           @Field("offset") int offset,
                                           @Field("limit") int limit,
                                           @Field("lasttime") int lasttime);

    //获取关注列表
    @POST("https://service.example/nearby/followlist.php")
    @FormUrlEncoded
    e0<ApiResponse<List<FollowInfo>>> getFollowList(@Field("offset") int offset,
                                                    @Field("limit") int limit);

    /**
     * Plain GET with no parameters. Any per-user filtering must come from headers or session data
     * added outside this interface.
     */
    @GET("https://service.example/nearby/blogs/new_blogs")
    e0<ApiResponse<NewBlogsInfo>> getNewBlogs();

    /**
     * Shares its endpoint with getUserBlogs. This variant omits userid, so the server sees only
     * tab, offset and limit.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/blogs.php")
    e0<ApiResponse<BlogListResult>> getBlogs(@Field("tab") String tab,
                                             @Field("offset") int offset,
                                             @Field("limit") int limit);

    /**
     * Same endpoint as getBlogs with an extra userid field. Passing a null userid leaves the field
     * out, which makes the request identical to getBlogs with the same tab and paging values.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/blogs.php")
    e0<ApiResponse<BlogListResult>> getUserBlogs(@Field("tab") String tab,
                                                 @Field("userid") String userid,
                                                 @Field("offset") int offset,
                                                 @Field("limit") int limit);

    //删除动态
    @FormUrlEncoded
    @POST("https://service.example/nearby/blogs/delete.php")
    e0<ApiResponse<EmptyResponse>> deleteBlog(@Field("blogid") String blogid);
    //发动态
    @FormUrlEncoded
    @POST("https://service.example/nearby/blogs/add.php")
    e0<ApiResponse<EmptyResponse>> addBlog(@Field("description") String desc,
                                           @Field("pictures") String photos,
                                           @Field("video_url") String attach_url,
                                           @Field("locked") int lock);

    //获取动态详情
    @POST("https://service.example/nearby/blogs/detail.php")
    @FormUrlEncoded
    e0<ApiResponse<BlogDetail>> getBlogDetail(@Field("blogid") String blogid);

    //获取评论列表
    @FormUrlEncoded
    @POST("https://service.example/nearby/blogs/comments.php")
    e0<ApiResponse<List<BlogCommentInfo>>> getBlogComments(@Field("blogid") String blogid,
                                                           @Field("offset") int offset,
                                                           @Field("limit") int limit);

    //添加评论
    @POST("https://service.example/nearby/blogs/add_comments.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> addBlogComment(@Field("blogid") String blogid,
                                                  @Field("replyto_id") String replyto_id,
                                                  @Field("content") String content);

    //动态点赞
    @POST("https://service.example/nearby/blogs/praise.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> praiseBlog(@Field("blogid") String blogid);

    //动态上传图片
    @Multipart
    @POST("https://service.example/nearby/blogs/upload.php")
    e0<ApiResponse<Map<String, String>>> uploadBlogImage(@Part MultipartBody.Part file);

    //动态发送鲜花
    @POST("https://service.example/nearby/blogs/send_flowers")
    @FormUrlEncoded
    e0<ApiResponse<Object>> sendFlowers(@Field("blog_id") String blog_id);

    //解锁动态
    @POST("https://service.example/nearby/blogs/unlock.php")
    @FormUrlEncoded
    e0<ApiResponse<BlogDetail>> unlockBlog(@Field("blogid") String blogid);

    //获取新评论列表
    @FormUrlEncoded
    @POST("https://service.example/nearby/blogs/new_comments.php")
    e0<ApiResponse<List<NewCommentInfo>>> getNewComments(@Field("offset") int offset,
                                                         @Field("limit") int limit);

    //获取动态banner
    @GET("https://service.example/nearby/blogs/blogs_banner")
    e0<ApiResponse<List<BannerInfo>>> getBlogsBanner();


    /**
     * Parameterless GET whose ChatRoomList payload lists the rooms a caller can then open through
     * initChatroom.
     */
    @GET("https://service.example/nearby/chatroom/rooms.php")
    e0<ApiResponse<ChatRoomList>> getChatRooms();

    /**
     * Room id, timestamp and s travel in the query string rather than a form body. Because s is
     * supplied by the caller, it must match the timestamp value sent alongside it.
     */
    @GET("https://service.example/nearby/chatroom/init.php")
    e0<ApiResponse<ChatRequest>> initChatroom(@Query("roomid") String roomid,
                                              @Query("timestamp") String timestamp,
                                              @Query("s") String s);

    //直播 申请直播连麦 取消连麦
    @POST("https://service.example/nearby/live/cancel_video.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> cancelVideo(@Field("live_userid") String live_userid,
                                               @Field("is_video_voice") int is_video_voice,
                                               @Field("userid") String userid,
                                               @Field("cancel") int cancel);

    /**
     * isaudio and isvideo are Strings here, whereas addVoice uses ints for fields of the same
     * name, so callers format these flags themselves.
     */
    @POST("https://service.example/nearby/live/toggle.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> toggleLiveMedia(@Field("voice_id") String voice_id,
                                                   @Field("stream_id") String stream_id,
                                                   @Field("isaudio") String isaudio,
                                                   @Field("isvideo") String isvideo,
                                                   @Field("s") String s);

    /**
     * Posts to the same endpoint as addVoice but without the media flags. Its field order differs
     * from addVoice, with channelid before location. The form body follows parameter order, so the
     * two variants produce differently ordered bodies.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/add_voice.php")
    e0<ApiResponse<EmptyResponse>> addVoiceWithSign(@Field("live_category") String live_category,
                                              @Field("channelid") String channelid,
                                              @Field("location") int location,
                                              @Field("live_userid") String live_userid,
                                              @Field("userid") String userid,
                                              @Field("voice_id") String voice_id,
                                              @Field("sign") String sign);


    /**
     * The fuller add-voice call. It adds is_video_voice, isaudio and isvideo as always-present
     * ints on top of the fields of addVoiceWithSign, with sign last in the body.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/add_voice.php")
    e0<ApiResponse<EmptyResponse>> addVoice(@Field("live_category") String live_category,
                                            @Field("location") int location,
                                            @Field("channelid") String channelid,
                                            @Field("live_userid") String live_userid,
                                            @Field("userid") String userid,
                                            @Field("voice_id") String voice_id,
                                            @Field("is_video_voice") int is_video_voice,
                                            @Field("isaudio") int isaudio,
                                            @Field("isvideo") int isvideo,
                                            @Field("sign") String sign);


    /**
     * Takes the same three fields as joinLiveRoom and returns the same LiveRoomResult type, but it
     * posts to a different endpoint.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/sessiondata.php")
    e0<ApiResponse<LiveRoomResult>> getLiveSessionData(@Field("roomid") String roomid,
                                                       @Field("streams_id") String streams_id,
                                                       @Field("category") String category);

    //获取在线用户
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/onlineusers.php")
    e0<ApiResponse<OnlineUsersResult>> getOnlineUsers(@Field("offset") int offset,
                                                      @Field("limit") int limit,
                                                      @Field("roomid") String roomid,
                                                      @Field("streams_id") String streams_id);

    /**
     * uid is an int while streams_id is a String, so a uid of 0 is still sent rather than omitted.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/upjoinroom.php")
    e0<ApiResponse<EmptyResponse>> updateJoinRoom(@Field("uid") int uid,
                                                  @Field("streams_id") String streams_id);

    //获取房间排行
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/roomrank.php")
    e0<ApiResponse<LiveUserList>> getRoomRank(@Field("type") String type,
                                              @Field("offset") int offset,
                                              @Field("limit") int limit,
                                              @Field("stream_id") String stream_id,
                                              @Field("userid") String userid,
                                              @Field("isroom") int isroom);

    /**
     * Posts category and party_roomid and returns LiveInitResult. startLive takes the same
     * category and party_roomid values together with a room name.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/initcheck.php")
    e0<ApiResponse<LiveInitResult>> checkLiveInit(@Field("category") String category,
                                                  @Field("party_roomid") String party_roomid);

    /**
     * Sends roomid and streams_id together. The EndBroadcastResult payload carries the server's
     * data about the closed broadcast.
     */
    @POST("https://service.example/nearby/live/endbroadcast.php")
    @FormUrlEncoded
    e0<ApiResponse<EndBroadcastResult>> endBroadcast(@Field("roomid") String roomid,
                                                     @Field("streams_id") String streams_id);

    //创建直播间
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/start.php")
    e0<ApiResponse<StartLiveResult>> startLive(@Field("roomname") String roomname,
                                               @Field("party_roomid") String party_roomid,
                                               @Field("category") String category);

    //直播在线连麦列表
    @POST("https://service.example/nearby/live/connect.php")
    @FormUrlEncoded
    e0<ApiResponse<LiveUserList>> getLiveConnectList(@Field("limit") int limit,
                                                     @Field("offset") int offset);

    /**
     * Live-room counterpart of lockClubLocation. It identifies the room by stream_id instead of
     * roomid, and location and is_lock are ints that are always sent.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/location_lock.php")
    e0<ApiResponse<EmptyResponse>> lockLiveLocation(@Field("stream_id") String stream_id,
                                                    @Field("location") int location,
                                                    @Field("is_lock") int is_lock,
                                                    @Field("s") String s);

    //上传图片
    @Multipart
    @POST("https://service.example/user/face_detection/update_img")
    e0<ApiResponse<Map<String, String>>> updateFaceImage(@Part MultipartBody.Part file,
                                                         @Part("type") RequestBody type);

    //创建俱乐部
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/create_club.php")
    e0<ApiResponse<CreateClubResult>> createClub(@Field("room_name") String room_name);

    @Multipart
    @POST("https://service.example/nearby/club/create_club.php")
    e0<ApiResponse<CreateClubResult>> createClubWithImage(@Part("room_name") RequestBody room_name,
                                                          @Part MultipartBody.Part file);

    //获取俱乐部详情
    @FormUrlEncoded
    @POST("https://service.example/nearby/club.php")
    e0<ApiResponse<ClubDetail>> getClubDetail(@Field("roomid") String roomid,
                                              @Field("timestamp") String timestamp,
                                              @Field("s") String s);

    /**
     * Mixes a String streams_id with an int uid and is_video_voice. Only the String fields can be
     * dropped by passing null.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/save_voice.php")
    e0<ApiResponse<EmptyResponse>> saveVoice(@Field("live_category") String live_category,
                                             @Field("channelid") String channelid,
                                             @Field("live_userid") String live_userid,
                                             @Field("userid") String userid,
                                             @Field("streams_id") String streams_id,
                                             @Field("uid") int uid,
                                             @Field("is_video_voice") int is_video_voice,
                                             @Field("sign") String sign);

    //俱乐部 取消连麦申请
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/cancel_ask")
    e0<ApiResponse<EmptyResponse>> cancelClubAsk(@Field("roomid") String roomid,
                                                 @Field("connect_type") String connect_type);


    //俱乐部 申请音视频连麦
    @POST("https://service.example/nearby/club/connect_ask.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> connectAsk(@Field("roomid") String roomid,
                                              @Field("connect_type") String connect_type,
                                              @Field("location") String location);

    //俱乐部 音视频连麦用户处理
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/deal_ask.php")
    e0<ApiResponse<EmptyResponse>> dealClubAsk(@Field("roomid") String roomid,
                                               @Field("connect_type") String connect_type,
                                               @Field("userid") String userid,
                                               @Field("deal") String deal);

    //俱乐部 音视频开关
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/av_on_off.php")
    e0<ApiResponse<EmptyResponse>> toggleAvStatus(@Field("roomid") String roomid,
                                                  @Field("connect_id") String connect_id,
                                                  @Field("audio_status") String audio_status,
                                                  @Field("vedio_status") String vedio_status);

    //俱乐部 执行音视频连麦
    @POST("https://service.example/nearby/club/club_connect.php")
    @FormUrlEncoded
    e0<ApiResponse<ClubConnectResult>> connectClub(@Field("roomid") String roomid,
                                                   @Field("connect_type") String connect_type,
                                                   @Field("location") String location);

    /**
     * Posts only roomid and returns a bare list of MsgUserInfo, the same payload shape as
     * getActiveUsers.
     */
    @POST("https://service.example/nearby/club/get_member_list.php")
    @FormUrlEncoded
    e0<ApiResponse<List<MsgUserInfo>>> getClubMemberList(@Field("roomid") String roomid);

    /**
     * Parameterless GET returning a list of ClubListItem, with no paging fields.
     */
    @GET("https://service.example/nearby/club/club_list.php")
    e0<ApiResponse<List<ClubListItem>>> getClubList();

    /**
     * Parameterless GET whose SayHelloInfo payload is read under the same fullscreen path group as
     * getFullscreen and getAvatarNotice.
     */
    @GET("https://service.example/nearby/fullscreen/say_hello.php")
    e0<ApiResponse<SayHelloInfo>> getSayHello();

    //俱乐部 连麦申请列表
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/connect_applys.php")
    e0<ApiResponse<List<ConnectApply>> > getConnectApplys(@Field("roomid") String roomid);

    //房间禁言/解除禁言
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/ban_speak.php")
    e0<ApiResponse<EmptyResponse>> banSpeak(@Field("voice_id") String voice_id,
                                            @Field("stream_id") String stream_id,
                                            @Field("ban_speak") int ban_speak,
                                            @Field("s") String s);

    /**
     * Posts the voice-room entry with location and is_video_voice as ints. Unlike enterVideoRoom,
     * this call returns only the envelope, with no ChatResult payload.
     */
    @POST("https://service.example/nearby/live/live_voice_room.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> enterVoiceRoom(@Field("live_category") String live_category,
                                                  @Field("live_userid") String live_userid,
                                                  @Field("userid") String userid,
                                                  @Field("location") int location,
                                                  @Field("is_video_voice") int is_video_voice);


    //进入视频房
    @POST("https://service.example/nearby/live/video_room.php")
    @FormUrlEncoded
    e0<ApiResponse<ChatResult>> enterVideoRoom(@Field("live_category") String live_category,
                                               @Field("live_userid") String live_userid,
                                               @Field("userid") String userid);


    //俱乐部 房间锁麦
    @POST("https://service.example/nearby/club/location_lock.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> lockClubLocation(@Field("roomid") String roomid,
                                                    @Field("location") int location,
                                                    @Field("is_lock") int is_lock,
                                                    @Field("s") String s);

    /**
     * Club message send. Besides content and timestamp, it carries danmu as an always-sent int and
     * forcepushlist as a String that is omitted when null.
     */
    @POST("https://service.example/nearby/club/club_send.php")
    @FormUrlEncoded
    e0<ApiResponse<ClubSendResult>> sendClubMessage(@Field("roomid") String roomid,
                                                    @Field("content") String content,
                                                    @Field("timestamp") String timestamp,
                                                    @Field("danmu") int danmu,
                                                    @Field("forcepushlist") String forcepushlist,
                                                    @Field("s") String s);


    /**
     * Same shape as sendChatroomMessage but without forcepushlist, and it posts to the live-send
     * endpoint under the chatroom path.
     */
    @POST("https://service.example/nearby/chatroom/live_send.php")
    @FormUrlEncoded
    e0<ApiResponse<ChatResult>> sendLiveMessage(@Field("roomid") String roomid,
                                                @Field("content") String content,
                                                @Field("timestamp") String timestamp,
                                                @Field("danmu") int danmu,
                                                @Field("s") String s);

    /**
     * Field set matches sendClubMessage, but it returns ChatResult rather than ClubSendResult and
     * posts to the chatroom send endpoint.
     */
    @POST("https://service.example/nearby/chatroom/send.php")
    @FormUrlEncoded
    e0<ApiResponse<ChatResult>> sendChatroomMessage(@Field("roomid") String roomid,
                                                    @Field("content") String content,
                                                    @Field("timestamp") String timestamp,
                                                    @Field("danmu") int danmu,
                                                    @Field("forcepushlist") String forcepushlist,
                                                    @Field("s") String s);

    /**
     * One-to-one send. msgtype is the last field and a String, so a null msgtype is left out of
     * the body.
     */
    @POST("https://service.example/nearby/chatrequest/send.php")
    @FormUrlEncoded
    e0<ApiResponse<ChatResult>> sendChatRequest(@Field("userid") String userid,
                                                @Field("content") String content,
                                                @Field("timestamp") String timestamp,
                                                @Field("sign") String sign,
                                                @Field("msgtype") String msgtype);

    /**
     * GET with userid in the query string. It returns the ChatRequest type that initChatroom also
     * returns.
     */
    @GET("https://service.example/nearby/chatrequest.php")
    e0<ApiResponse<ChatRequest>> getChatRequest(@Query("userid") String userid);

    /**
     * Parameterless GET returning a list of plain strings.
     */
    @GET("https://service.example/nearby/chatrequest/auto_send_msg")
    e0<ApiResponse<List<String>>> getAutoSendMessages();

    /**
     * userids is a single String field, so several recipients must be combined into one value by
     * the caller before this call.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/chatrequest/one_click_reply")
    e0<ApiResponse<OneClickReplyResult>> oneClickReply(
            @Field("userids") String userids,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("scene") String scene
    );

    /**
     * Posts toid and remark_name. The payload is typed Object, so callers cannot rely on a fixed
     * result shape.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/chatrequest/update_remark")
    e0<ApiResponse<Object>> updateRemark(
            @Field("toid") String toid,
            @Field("remark_name") String remark_name
    );

    //更新俱乐部通知
    @Multipart
    @POST("https://service.example/nearby/club/update_notice.php")
    e0<ApiResponse<EmptyResponse>> updateClubNotice(@Part("roomid") RequestBody roomid,
                                                    @Part("title") RequestBody title,
                                                    @Part("descript") RequestBody descript);

    //更新俱乐部通知
    @Multipart
    @POST("https://service.example/nearby/club/update_notice.php")
    e0<ApiResponse<EmptyResponse>> updateClubNoticeWithImage(@Part("roomid") RequestBody roomid,
                                                             @Part("title") RequestBody title,
                                                             @Part("descript") RequestBody descript,
                                                             @Part MultipartBody.Part file);

    //俱乐部 查看俱乐部通知
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/view_notice.php")
    e0<ApiResponse<ClubNotice>> getClubNotice(@Field("roomid") String roomid);

    //更新俱乐部信息
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/update_club.php")
    e0<ApiResponse<EmptyResponse>> updateClub(@Field("roomid") String roomid,
                                              @Field("room_name") String room_name,
                                              @Field("notice") String notice);

    /**
     * Multipart image-only update on the same endpoint as updateClub. It sends roomid and the
     * file, but neither room_name nor notice.
     */
    @Multipart
    @POST("https://service.example/nearby/club/update_club.php")
    e0<ApiResponse<EmptyResponse>> updateClubWithImage(@Part("roomid") RequestBody roomid,
                                                       @Part MultipartBody.Part file);

    //俱乐部 退出俱乐部
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/quit_club.php")
    e0<ApiResponse<EmptyResponse>> quitClub(@Field("roomid") String roomid);

    //俱乐部 退出俱乐部
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/quit_club2.php")
    e0<ApiResponse<EmptyResponse>> quitClubAlt(@Field("roomid") String roomid);

    //俱乐部 解散俱乐部
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/disband_club.php")
    e0<ApiResponse<EmptyResponse>> disbandClub(@Field("roomid") String roomid);

    //俱乐部 断开连麦
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/club_disconnect.php")
    e0<ApiResponse<EmptyResponse>> disconnectClub(@Field("roomid") String roomid,
                                                  @Field("connect_id") String connect_id);

    //俱乐部 俱乐部成员踢出
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/kick_club.php")
    e0<ApiResponse<EmptyResponse>> kickClubMember(@Field("roomid") String roomid,
                                                  @Field("userids") String userids);

    /**
     * Posts roomid and a single userid, unlike kickClubMember, which takes a userids field.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/club_member_ban.php")
    e0<ApiResponse<EmptyResponse>> banClubMember(@Field("roomid") String roomid,
                                                 @Field("userid") String userid);

    //俱乐部 俱乐部成员解绑
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/club_member_unbind.php")
    e0<ApiResponse<EmptyResponse>> unbindClubMember(@Field("roomid") String roomid,
                                                    @Field("userid") String userid);

    //俱乐部 俱乐部成员邀请
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/invite_club.php")
    e0<ApiResponse<EmptyResponse>> inviteClub(@Field("roomid") String roomid,
                                              @Field("userids") String userid);


    //俱乐部 俱乐部邀请查看
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/view_invite.php")
    e0<ApiResponse<ClubInviteInfo>> getClubInvite(@Field("invite_id") String invite_id);

    //俱乐部 俱乐部邀请确认
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/choose_club.php")
    e0<ApiResponse<ChooseClubResult>> chooseClub(@Field("inviteid") String inviteid,
                                               @Field("status") String status);

    //俱乐部 俱乐部榜单
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/club_rank.php")
    e0<ApiResponse<LiveUserList>> getClubRank(@Field("roomid") String roomid,
                                              @Field("rank_type") String rank_type,
                                              @Field("limit") int limit,
                                              @Field("offset") int offset);

    //俱乐部 俱乐部邀请列表
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/invite_list.php")
    e0<ApiResponse<ClubInviteList>> getInviteList(@Field("roomid") String roomid);

    //俱乐部 活跃用户列表
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/active_users.php")
    e0<ApiResponse<List<MsgUserInfo>>> getActiveUsers(@Field("roomid") String roomid);

    /**
     * Posts only roomid and returns ClubSessionData.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/club_session_data.php")
    e0<ApiResponse<ClubSessionData>> getClubSessionData(@Field("roomid") String roomid);

    /**
     * Posts only roomid and returns ClubInfo. getClubDetail additionally sends timestamp and s.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/get_club_info.php")
    e0<ApiResponse<ClubInfo>> getClubInfo(@Field("roomid") String roomid);

    /**
     * Requires both roomid and streams_id and returns LiveRecommendResult.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/liveroomrecommend.php")
    e0<ApiResponse<LiveRecommendResult>> getLiveRoomRecommend(@Field("roomid") String roomid,
                                                              @Field("streams_id") String streams_id);

    /**
     * 获取头像未通过的描述
     */
    @GET("https://service.example/nearby/fullscreen/avatar_not.php")
    e0<ApiResponse<ErrorDialogInfo>> getAvatarNotice();

    /**
     * Parameterless GET in the fullscreen path group, returning FullscreenInfo.
     */
    @GET("https://service.example/nearby/fullscreen.php")
    e0<ApiResponse<FullscreenInfo>> getFullscreen();

    /**
     * Parameterless GET returning a list of ChatNotice. deleteChatNotice targets the same notices.
     */
    @GET("https://service.example/nearby/chatrequest/get_notice.php")
    e0<ApiResponse<List<ChatNotice>>> getChatNotice();



    /**
     * Lives under the user path rather than nearby. It is a parameterless GET returning a list of
     * LeaveRecommendInfo.
     */
    @GET("https://service.example/user/viewinfo/leave_app_recommend")
    e0<ApiResponse<List<LeaveRecommendInfo>>> getLeaveRecommend();

    @POST("https://service.example/nearby/chatrequest/del_notice.php")
    e0<ApiResponse<Object>> deleteChatNotice();

    /**
     * Posts roomid, userid and scene, all Strings, and returns the SecurityMenu payload.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitymenu.php")
    e0<ApiResponse<SecurityMenu>> getSecurityMenu(
            @Field("roomid") String roomid,
            @Field("userid") String userid,
            @Field("scene") String scene
    );

    /**
     * Parameterless GET whose staff list reuses the LiveUserList type used by the room and club
     * rankings.
     */
    @GET("https://service.example/nearby/securitystaff.php")
    e0<ApiResponse<LiveUserList>> getSecurityStaffList();

    /**
     * Posts a single userid. deleteSecurityStaff takes the same key to reverse the change.
     */
    @POST("https://service.example/nearby/securitystaff/add.php")
    @FormUrlEncoded
    e0<ApiResponse<EmptyResponse>> addSecurityStaff(
            @Field("userid") String userid
    );

    /**
     * Same fields and LiveRoomResult payload as getLiveSessionData, but it posts to the join-room
     * endpoint.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/live/joinroom.php")
    e0<ApiResponse<LiveRoomResult>> joinLiveRoom(
            @Field("roomid") String roomid,
            @Field("streams_id") String streams_id,
            @Field("category") String category
    );

    /**
     * Multipart with two text parts and two file parts, with the front photo before the back
     * photo. The file parts get their names from the MultipartBody.Part objects the caller builds.
     */
    @Multipart
    @POST("https://service.example/nearby/live/realnameauth.php")
    e0<ApiResponse<EmptyResponse>> submitRealNameAuth(
            @Part("truename") RequestBody truename,
            @Part("idnumber") RequestBody idnumber,
            @Part MultipartBody.Part front_id_card_photo,
            @Part MultipartBody.Part back_id_card_photo
    );

    /**
     * Posts only roomid and returns PartyInfo.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/club/get_party.php")
    e0<ApiResponse<PartyInfo>> getParty(
            @Field("roomid") String roomid
    );

    /**
     * Carries an s field and an int scene. freezeAction takes the same userid, scene and roomid
     * but no s.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitystaff/freeze_user.php")
    e0<ApiResponse<EmptyResponse>> freezeUser(
            @Field("userid") String userid,
            @Field("scene") int scene,
            @Field("roomid") String roomid,
            @Field("s") String s
    );

    /**
     * Same first three fields as freezeUser, without s, posted to a separate endpoint.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitystaff/freeze_action.php")
    e0<ApiResponse<EmptyResponse>> freezeAction(
            @Field("userid") String userid,
            @Field("scene") int scene,
            @Field("roomid") String roomid
    );

    /**
     * Sends only userid, while unfreezeAction also sends roomid.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitystaff/unfreeze_user.php")
    e0<ApiResponse<EmptyResponse>> unfreezeUser(
            @Field("userid") String userid
    );

    /**
     * Room-scoped counterpart of unfreezeUser, sending userid and roomid.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitystaff/unfreeze_action.php")
    e0<ApiResponse<EmptyResponse>> unfreezeAction(
            @Field("userid") String userid,
            @Field("roomid") String roomid
    );

    /**
     * Sends streams_id before roomid, followed by s. disableLiveRoom uses the identical field
     * order and types.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitystaff/shut_down.php")
    e0<ApiResponse<EmptyResponse>> shutDownLive(
            @Field("streams_id") String streams_id,
            @Field("roomid") String roomid,
            @Field("s") String s
    );

    /**
     * Field-for-field the same as shutDownLive but posted to the disable endpoint.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitystaff/disabled.php")
    e0<ApiResponse<EmptyResponse>> disableLiveRoom(
            @Field("streams_id") String streams_id,
            @Field("roomid") String roomid,
            @Field("s") String s
    );

    /**
     * Voice-seat removal. It sends channelid and voice_id on top of the room and stream ids that
     * kickoutUser also uses.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitystaff/kickout_voice.php")
    e0<ApiResponse<EmptyResponse>> kickoutVoice(
            @Field("roomid") String roomid,
            @Field("voice_id") String voice_id,
            @Field("channelid") String channelid,
            @Field("streams_id") String streams_id,
            @Field("userid") String userid
    );

    /**
     * Sends roomid, streams_id and userid, without the voice and channel fields that kickoutVoice
     * adds.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitystaff/kickout.php")
    e0<ApiResponse<EmptyResponse>> kickoutUser(
            @Field("roomid") String roomid,
            @Field("streams_id") String streams_id,
            @Field("userid") String userid
    );

    /**
     * The warning text goes in message, alongside the stream, room and user ids and a trailing s.
     */
    @FormUrlEncoded
    @POST("https://service.example/nearby/securitystaff/warning.php")
    e0<ApiResponse<EmptyResponse>> warnUser(
            @Field("streams_id") String streams_id,
            @Field("roomid") String roomid,
            @Field("userid") String userid,
            @Field("message") String message,
            @Field("s") String s
    );


    /**
     * Posts two image URLs as form fields. loginFaceVerify instead sends one URL in a GET query.
     */
    @FormUrlEncoded
    @POST("https://service.example/user/face_detection/compare_face")
    e0<ApiResponse<Object>> compareFace(
            @Field("img_url_a") String img_url_a,
            @Field("img_url_b") String img_url_b
    );

    /**
     * GET with a single img_url_a query value, which Retrofit URL-encodes into the query string.
     * The payload is untyped.
     */
    @GET("https://service.example/user/face_detection/login_face_verify")
    e0<ApiResponse<Object>> loginFaceVerify(
            @Query("img_url_a") String img_url_a
    );

    /**
     * Parameterless GET returning FaceSignInfo from the face-detection path group.
     */
    @GET("https://service.example/user/face_detection/sign")
    e0<ApiResponse<FaceSignInfo>>  getFaceSign();

}
