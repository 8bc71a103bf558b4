/*
 * Stand-in for the Realm proxy interface of OurInfo (Realm is not served): the accessors the class overrides.
 */
package io.realm;

public interface ci {
    String vp();

    void ev(String userid);

    String vR();

    void eI(String nickname);

    int yR();

    void eq(int data);

    String yS();

    void gg(String dataColor);

    String zb();

    void gp(String nicknameColor);
}
