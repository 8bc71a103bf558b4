package com.pingan.baselibs;

import android.app.Application;

import com.pingan.baselibs.utils.ScreenUtils;

import io.realm.Realm;

/**
 * The application: keeps the context that the utilities use, opens the cache and reads the screen size.
 */
public class BaseApplication extends Application {
    private static Application instance;

    public static Application get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        ScreenUtils.init(this);
    }
}
