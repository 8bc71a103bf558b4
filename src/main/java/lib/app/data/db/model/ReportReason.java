package lib.app.data.db.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A reason to report a user. The list comes from the server: LimitFriendPresenter loads it with
 * another user's page and keeps it here.
 */
public class ReportReason {
    private static final List<ReportReason> reasons = new ArrayList<>();

    @SerializedName("id")
    public int id;
    @SerializedName("reason")
    public String reason;

    public static List<ReportReason> getReasons() {
        return reasons;
    }

    public static void setReasons(List<ReportReason> list) {
        reasons.clear();
        reasons.addAll(list);
    }

    /** The text that the report dialog's list shows. */
    @Override
    public String toString() {
        return reason;
    }
}
