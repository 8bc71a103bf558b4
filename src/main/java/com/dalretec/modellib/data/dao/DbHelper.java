/*
 * Holds one shared instance that runs a given transaction against the default Realm, blocking the
 * caller until the transaction finishes.
 */
package com.dalretec.modellib.data.dao;

import io.realm.Realm;

/**
 * Writes to the app's cache.
 */
public class DbHelper {
    private static final DbHelper instance = new DbHelper();

    public static DbHelper getInstance() {
        return instance;
    }

    public void executeTransaction(Realm.Transaction transaction) {
        Realm.getDefaultInstance().executeTransaction(transaction);
    }
}
