/*
 * The callbacks the presenter calls with loaded data, action results and tip messages.
 */
package lib.app.ui.mvp.view;

import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.List;

/**
 * The limited detail page as LimitFriendPresenter answers it.
 */
public interface LimitFriendView {
    void onTipMsg(String msg);

    void onTipMsg(int msgId);

    void onUserInfoLoaded(UserInfo userInfo);

    void onGiftsLoaded(List<GiftInfo> list);

    /**
     * A successful follow calls onLikeSuccess; a successful unfollow calls unFollowSuccess.
     */
    void onLikeSuccess();

    void unFollowSuccess();

    void onAddBlackSuccess();

    void onRemoveBlackSuccess();
}
