/*
 * Builds Retrofit services and checks the server's response envelope for the API classes. create
 * caches one Retrofit whose OkHttp client adds the stored user's id header and whose call adapter
 * runs requests on the io scheduler. It rebuilds that Retrofit when NetConfig.baseUrl changes.
 * data and checked turn a nonzero code into ApiException, so the error reaches onError.
 */
package com.dalretec.modellib.net;

import com.dalretec.modellib.manager.UserManager;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.result.BaseResponse;

import java.io.IOException;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the request services against {@link NetConfig#baseUrl}; every request names the signed-in
 * user in the "userid" header.
 */
public class NetClient {
    private static Retrofit retrofit;

    public static synchronized <S> S create(Class<S> service) {
        // The base URL is compared on each call, so a changed NetConfig.baseUrl takes effect on
        // the next create. Services created earlier keep the old URL.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(NetConfig.baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The user is read from storage on each request, not when the client is built,
                    // so a new login applies to every later call.
                    UserInfo user = UserManager.getUserInfo();
                    Request.Builder request = chain.request().newBuilder();
                    // When no user is stored, the request goes out with no userid header.
                    if (user != null) {
                        request.header("userid", user.getUserId());
                    }
                    return chain.proceed(request.build());
                }
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(NetConfig.baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
        }
        return retrofit.create(service);
    }

    /** The answer's data, or an {@link ApiException} with the server's message. */
    public static <T> Function<BaseResponse<T>, T> data() {
        return new Function<BaseResponse<T>, T>() {
            @Override
            public T apply(BaseResponse<T> response) {
                return checked(response).data;
            }
        };
    }

    /** The answer itself, for requests that answer no data. */
    public static <R extends BaseResponse<?>> Function<R, R> checked() {
        return new Function<R, R>() {
            @Override
            public R apply(R response) {
                return checked(response);
            }
        };
    }

    private static <R extends BaseResponse<?>> R checked(R response) {
        // Any code other than 0 is an error. For example, code 1 with a msg throws ApiException
        // carrying that msg. Inside a map this ends the stream through onError.
        if (response.code != 0) {
            throw new ApiException(response.msg);
        }
        return response;
    }
}
