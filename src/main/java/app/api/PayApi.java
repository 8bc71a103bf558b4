package app.api;

import com.dalretec.modellib.data.model.VipBuyNoInfo;

import app.model.MyAccount;
import app.model.OrderResult;
import app.model.PrepayResult;
import app.model.QuickList;
import app.model.ShopAd;
import app.model.OpenGoods;
import app.model.ShopList;

import app.http.ApiResponse;
import app.http.EmptyResponse;

import g.a.e0;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//支付API
public interface PayApi {

    //充值中心列表
    @FormUrlEncoded
    @POST("https://app.example/pay/shop.php")
    e0<ApiResponse<ShopList>> getShopList(@Field("limit") int limit, @Field("offset") int offset, @Field("brand") String functionTag);

    //充值中心广告位
    @GET("https://app.example/pay/shop/shop_ad.php")
    e0<ApiResponse<ShopAd>> getShopAd();

    //支付结束后的充值记录
    @FormUrlEncoded
    @POST("https://app.example/pay/history.php")
    e0<ApiResponse<EmptyResponse>> getPayHistory(@Field("type") String type);

    //快捷充值菜单
    @FormUrlEncoded
    @POST("https://app.example/pay/quicklist.php")
    e0<ApiResponse<QuickList>> getQuickList(@Field("brand") String brand, @Field("action") String action, @Field("scene") String scene);

    //下订单
    @FormUrlEncoded
    @POST("https://app.example/pay/order.php")
    e0<ApiResponse<OrderResult>> placeOrder(@Field("productid") String productId, @Field("paymode") String paymode, @Field("quantity") int quantity, @Field("cardpwd") String cardpwd, @Field("cardno") String cardno);

    //提现
    @FormUrlEncoded
    @POST("https://app.example/pay/withdraw.php")
    e0<ApiResponse<EmptyResponse>> withdraw(@Field("userid") String userid, @Field("type") String type);

    //web应用内支付，请求预支付单
    @FormUrlEncoded
    @POST("https://app.example/pay/web_order/prepay_request.php")
    e0<ApiResponse<PrepayResult>> prepayRequest(@Field("request_headers") String headers, @Field("response_headers") String responseHeaders, @Field("body") String body, @Field("paymode") String paymode);

    //获取web应用内支付地址
    @GET("https://app.example/pay/web_order.php")
    e0<ApiResponse<Object>> getWebOrder(
            @Query("paymode") String paymode,
            @Query("productid") String productId,
            @Query("userid") String userid,
            @Query("ua") String ua,
            @Query("url") String url,
            @Query("_t") String timeStamp
    );

    //获取开通商品
    @GET("https://app.example/pay/shop/open_goods_v2")
    e0<ApiResponse<OpenGoods>> getOpenGoods();

    //账户余额
    @FormUrlEncoded
    @POST("https://app.example/pay/myaccount.php")
    e0<ApiResponse<MyAccount>> getMyAccount(@Field("type") String type);

    //支付完成告知服务器发货
    @FormUrlEncoded
    @POST("https://app.example/pay/notify.php")
    e0<ApiResponse<EmptyResponse>> notifyPayment(@Field("paymode") String paymode, @Field("receiptdata") String receiptData);

    //获取贵族信息
    @GET("https://app.example/pay/nobility/index_v2")
    e0<ApiResponse<VipBuyNoInfo>> getNobilityIndex();
}
