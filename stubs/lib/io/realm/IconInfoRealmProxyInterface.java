/*
 * Stand-in for the Realm proxy interface of IconInfo (Realm is not served): the accessors the class overrides.
 */
package io.realm;

import com.dalretec.modellib.data.model.live.OurInfo;

public interface IconInfoRealmProxyInterface {
    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$url();

    void realmSet$url(String url);

    String realmGet$type();

    void realmSet$type(String type);

    String realmGet$img();

    void realmSet$img(String img);

    String realmGet$results();

    void realmSet$results(String results);

    String realmGet$resultsColor();

    void realmSet$resultsColor(String resultsColor);

    String realmGet$details();

    void realmSet$details(String details);

    String realmGet$detailsColor();

    void realmSet$detailsColor(String detailsColor);

    String realmGet$starttimeTotal();

    void realmSet$starttimeTotal(String starttimeTotal);

    String realmGet$endtimeTotal();

    void realmSet$endtimeTotal(String endtimeTotal);

    String realmGet$showtime();

    void realmSet$showtime(String showtime);

    String realmGet$nameColor();

    void realmSet$nameColor(String nameColor);

    int realmGet$data();

    void realmSet$data(int data);

    String realmGet$dataColor();

    void realmSet$dataColor(String dataColor);

    String realmGet$dataName();

    void realmSet$dataName(String dataName);

    String realmGet$dataNameColor();

    void realmSet$dataNameColor(String dataNameColor);

    String realmGet$rankName();

    void realmSet$rankName(String rankName);

    String realmGet$rankColor();

    void realmSet$rankColor(String rankColor);

    String realmGet$rankTop();

    void realmSet$rankTop(String rankTop);

    String realmGet$rankTopColor();

    void realmSet$rankTopColor(String rankTopColor);

    OurInfo realmGet$our();

    void realmSet$our(OurInfo our);

    OurInfo realmGet$enemy();

    void realmSet$enemy(OurInfo enemy);
}
