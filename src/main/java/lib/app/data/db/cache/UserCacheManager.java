package lib.app.data.db.cache;

import com.dalretec.modellib.data.model.UserModel;

import io.realm.Realm;
import io.realm.RealmResults;
import lib.app.data.db.model.UserSummary;

/**
 * The users kept in the cache, as the friend list's tap stored them.
 */
public class UserCacheManager {
    private static final UserCacheManager instance = new UserCacheManager();

    public static UserCacheManager getInstance() {
        return instance;
    }

    /** The latest cached copy of the user, or null. */
    public UserSummary getUserSummary(String userId) {
        RealmResults<UserModel> found = Realm.getDefaultInstance().where(UserModel.class).equalTo("userid", userId).findAll();
        return found.isEmpty() ? null : found.last();
    }

    public void removeUserSummary(final String userId) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (UserModel model : realm.where(UserModel.class).equalTo("userid", userId).findAll()) {
                    realm.deleteFromRealm(model);
                }
            }
        });
    }
}
