package com.dalretec.modellib.data.local;

import io.realm.Realm;

/**
 * The app's local cache.
 */
public class RealmHelper {
    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }
}
