/*
 * Stand-in for Realm's query results (see Realm).
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(List<E> found) {
        super(found);
    }

    public E last() {
        return get(size() - 1);
    }
}
