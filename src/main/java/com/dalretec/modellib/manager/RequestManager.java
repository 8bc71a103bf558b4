package com.dalretec.modellib.manager;

import com.dalretec.modellib.biz.ConfigBiz;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.net.callback.ResultCallback;

/**
 * The requests the app makes when it starts.
 */
public class RequestManager {
    private static final RequestManager instance = new RequestManager();

    public static RequestManager get() {
        return instance;
    }

    /** Loads the app config into the cache and the stored flags, then hands it to the callback. */
    public void request(ResultCallback<AppConfig> callback) {
        ConfigBiz.getAppConfig().subscribe(callback);
    }
}
