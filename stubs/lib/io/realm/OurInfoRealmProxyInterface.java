/*
 * Stand-in for the Realm proxy interface of OurInfo (Realm is not served): the accessors the class overrides.
 */
package io.realm;

public interface OurInfoRealmProxyInterface {
    String realmGet$userid();

    void realmSet$userid(String userid);

    String realmGet$nickname();

    void realmSet$nickname(String nickname);

    int realmGet$data();

    void realmSet$data(int data);

    String realmGet$dataColor();

    void realmSet$dataColor(String dataColor);

    String realmGet$nicknameColor();

    void realmSet$nicknameColor(String nicknameColor);
}
