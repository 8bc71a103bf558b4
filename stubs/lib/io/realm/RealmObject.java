/*
 * Stand-in for Realm's base of stored classes (see Realm).
 */
package io.realm;

public abstract class RealmObject {
}
