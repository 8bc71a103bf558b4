package lib.app.data.db.model;

/**
 * One page of a profile's header: the avatar, or the video with the avatar shown until it plays.
 */
public class HeadItem {
    public String avatar;
    public String videoUrl;

    public HeadItem(String avatar) {
        this.avatar = avatar;
    }

    public HeadItem(String avatar, String videoUrl) {
        this.avatar = avatar;
        this.videoUrl = videoUrl;
    }
}
