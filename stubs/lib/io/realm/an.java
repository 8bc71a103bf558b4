/*
 * Stand-in for the Realm proxy interface of IconInfo (Realm is not served): the accessors the class overrides.
 */
package io.realm;

import com.dalretec.modellib.data.model.live.OurInfo;

public interface an {
    String realmGet$name();

    void realmSet$name(String name);

    String vk();

    void es(String url);

    String yH();

    void fW(String type);

    String yI();

    void fX(String img);

    String yJ();

    void fY(String results);

    String yK();

    void fZ(String resultsColor);

    String yL();

    void ga(String details);

    String yM();

    void gb(String detailsColor);

    String yN();

    void gc(String starttimeTotal);

    String yO();

    void gd(String endtimeTotal);

    String yP();

    void ge(String showtime);

    String yQ();

    void gf(String nameColor);

    int yR();

    void eq(int data);

    String yS();

    void gg(String dataColor);

    String yT();

    void gh(String dataName);

    String yU();

    void gi(String dataNameColor);

    String yV();

    void gj(String rankName);

    String yW();

    void gk(String rankColor);

    String yX();

    void gl(String rankTop);

    String yY();

    void gm(String rankTopColor);

    OurInfo yZ();

    void a(OurInfo our);

    OurInfo za();

    void b(OurInfo enemy);
}
