/*
 * Stand-in for Realm (its native store cannot load on the JVM): an in-memory object store with the
 * members the app calls.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static final List<Object> objects = new ArrayList<>();
    private static final Realm instance = new Realm();

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Opens the store empty, as a new install starts. */
    public static void init(Context context) {
        synchronized (objects) {
            objects.clear();
        }
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    /** A query over the stored objects of the class, subclasses included. */
    public <E> RealmQuery<E> where(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        synchronized (objects) {
            for (Object object : objects) {
                if (clazz.isInstance(object)) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return new RealmQuery<>(found);
    }

    /** Stores the object; rows of the same class pile up in insertion order. */
    public void copyToRealm(Object object) {
        synchronized (objects) {
            objects.add(object);
        }
    }

    /** Objects here are plain already. */
    public <E> E copyFromRealm(E object) {
        return object;
    }

    public void delete(Class<?> clazz) {
        synchronized (objects) {
            for (int i = objects.size() - 1; i >= 0; i--) {
                if (clazz.isInstance(objects.get(i))) {
                    objects.remove(i);
                }
            }
        }
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (objects) {
            transaction.execute(this);
        }
    }

    public void close() {
    }

    /** deleteFromRealm() of one stored object. */
    public void deleteFromRealm(Object object) {
        synchronized (objects) {
            for (int i = objects.size() - 1; i >= 0; i--) {
                if (objects.get(i) == object) {
                    objects.remove(i);
                }
            }
        }
    }
}
