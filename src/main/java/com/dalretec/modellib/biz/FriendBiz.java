/*
 * Loads pages of a tab's friend list and caches each first page in the default Realm under its
 * tab. It also holds the cachedFirst helper that UserBiz uses for banners. A request unwraps its
 * envelope through NetClient.data, stores the page when the offset is 0, then passes through
 * cachedFirst. cachedFirst may put the newest cached copy first and moves delivery to the main
 * thread.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.FriendListResult;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.result.BaseResponse;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class FriendBiz {
    interface Service {
        @GET("friend/list")
        Flowable<BaseResponse<FriendListResult>> getFriendList(@Query("tab") String tab, @Query("gender") int gender,
                                                               @Query("userid") String userId,
                                                               @Query("longitude") float longitude,
                                                               @Query("latitude") float latitude,
                                                               @Query("offset") int offset,
                                                               @Query("timestamp") long timestamp,
                                                               @Query("limit") int limit);
    }

    /**
     * A page of the tab's friends from offset. The first page is cached; with readCache its cached
     * copy comes first, when there is one. The flag is not used by this server.
     */
    public static Flowable<FriendListResult> getFriendList(final String tab, int gender, String userId,
                                                           float longitude, float latitude, final int offset,
                                                           long timestamp, int limit, boolean readCache,
                                                           boolean flag) {
        Flowable<FriendListResult> server = NetClient.create(Service.class)
                .getFriendList(tab, gender, userId, longitude, latitude, offset, timestamp, limit)
                .map(NetClient.<FriendListResult>data())
                .doOnNext(new Consumer<FriendListResult>() {
                    @Override
                    public void accept(FriendListResult result) {
                        // Only offset 0 is stored, so later pages never enter the cache under this
                        // tab.
                        if (offset == 0) {
                            // The tab is set before the copy because the cache lookup in
                            // getFriendList finds first pages by this field.
                            result.tab = tab;
                            Realm.getDefaultInstance().copyToRealm(result);
                        }
                    }
                });
        // The cache query runs now, when getFriendList is called, before the request is
        // subscribed. For any offset other than 0 it passes null, so only the server's page is
        // emitted.
        return cachedFirst(server,
                offset == 0 ? Realm.getDefaultInstance().where(FriendListResult.class).equalTo("tab", tab).findAll() : null,
                readCache);
    }

    /** The server's answer on the main thread, after the newest cached copy when readCache is set. */
    static <T> Flowable<T> cachedFirst(Flowable<T> server, List<T> cached, boolean readCache) {
        // Example: with readCache true and three cached rows for the tab, the last row in the
        // results is emitted first, then the server's page. With readCache false, a null list or
        // no rows, only the server's page arrives.
        if (readCache && cached != null && !cached.isEmpty()) {
            server = server.startWith(cached.get(cached.size() - 1));
        }
        // With delayError set to true, an item already queued, such as the cached copy, is still
        // delivered before a failed request's onError.
        return server.observeOn(AndroidSchedulers.mainThread(), true);
    }
}
