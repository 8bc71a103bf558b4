/*
 * Stand-in for Realm's query (see Realm): filters the objects that Realm.where() found.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final List<E> found;

    RealmQuery(List<E> found) {
        this.found = found;
    }

    /** Keeps the objects whose field of that name holds the value. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> kept = new ArrayList<>();
        for (E object : found) {
            if (value != null && value.equals(String.valueOf(fieldValue(object, fieldName)))) {
                kept.add(object);
            }
        }
        return new RealmQuery<>(kept);
    }

    public E findFirst() {
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(found);
    }

    private static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // looks in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
