package app.api;

import com.dalretec.modellib.data.model.gift.Gift;

import app.model.UserGift;

import app.model.gift.GiftItem;

import app.http.ApiResponse;

import g.a.e0;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//礼物
public interface GiftApi {
    //获取礼物商店
    @POST("https://app.example/gift/giftshop.php")
    @FormUrlEncoded
    e0<ApiResponse<List<Gift>>> getGiftShop(@Field("is_all") int isAll, @Field("streams_id") String id);

    //获取用户礼物
    @POST("https://app.example/gift/usergift.php")
    @FormUrlEncoded
    e0<ApiResponse<List<UserGift>>> getUserGifts(@Field("userid") String userid);


    //获取礼物
    @POST("https://app.example/gift/giftshop/getGifts.php")
    @FormUrlEncoded
    e0<ApiResponse<List<GiftItem>>> getGifts(@Field("scene") String scene, @Field("fromid") String fromid);
}
