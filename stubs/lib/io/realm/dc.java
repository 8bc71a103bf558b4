/*
 * Stand-in for Realm's query results (see Realm).
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class dc<E> extends ArrayList<E> {
    dc(List<E> found) {
        super(found);
    }

    public E last() {
        return get(size() - 1);
    }
}
