/*
 * Fetches the app configuration from the server. For each value it receives, it replaces the
 * cached AppConfig in the default Realm and copies the limited and read-cache flags into the
 * stored settings. Subscribers get the config on the main thread, after the cache and the flags
 * are written.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.result.BaseResponse;
import com.pingan.baselibs.utils.PropertiesUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import retrofit2.http.GET;

public class ConfigBiz {
    interface Service {
        @GET("config")
        Flowable<BaseResponse<AppConfig>> getAppConfig();
    }

    /** The server's config; it replaces the cached one and sets the LIMITED and READ_CACHE flags. */
    public static Flowable<AppConfig> getAppConfig() {
        return NetClient.create(Service.class).getAppConfig()
                .map(NetClient.<AppConfig>data())
                .doOnNext(new Consumer<AppConfig>() {
                    @Override
                    public void accept(final AppConfig config) {
                        // The write runs on the io thread that NetClient's call adapter schedules
                        // requests on, because observeOn is applied only after doOnNext.
                        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Clearing every AppConfig row in the same transaction as the copy
                                // leaves only the new config cached, with no older copy beside it.
                                realm.delete(AppConfig.class);
                                realm.copyToRealm(config);
                            }
                        });
                        // These flags are written before main-thread delivery, so code run by the
                        // subscriber already reads the new values.
                        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.LIMITED, config.isLimited());
                        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.READ_CACHE, config.isReadCache());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
