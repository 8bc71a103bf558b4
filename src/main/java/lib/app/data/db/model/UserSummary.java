package lib.app.data.db.model;

/**
 * What the limited page shows of a cached user before the server answers.
 */
public interface UserSummary {
    String getUserId();

    String getNickname();

    String getAvatar();

    int getAge();

    int getGender();

    String getVideoUrl();
}
