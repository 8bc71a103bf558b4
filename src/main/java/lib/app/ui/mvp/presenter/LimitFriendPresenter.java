/*
 * The user load chains into the gift load. On another user's page the report reasons load at the
 * same time and go into ReportReason's shared list. All five actions share send(), which runs the
 * view callback on success. The black list and report requests come from the local Retrofit
 * service and pass through checked() first; follow and unfollow use UserApi's observables as they
 * are.
 */
package lib.app.ui.mvp.presenter;

import com.dalretec.modellib.api.GiftApi;
import com.dalretec.modellib.api.UserApi;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.callback.BaseResult;
import com.dalretec.modellib.net.result.BaseResponse;
import com.dalretec.modellib.net.result.ResultCallback;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import lib.app.data.db.model.ReportReason;
import lib.app.ui.mvp.view.LimitFriendView;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Loads the limited detail page's user, gifts and report reasons, and sends its follow, black list
 * and report requests; answers go to the view, errors as their message.
 */
public class LimitFriendPresenter {
    /**
     * Retrofit endpoints relative to the configured base URL; the POST requests send their
     * arguments as form fields.
     */
    interface Service {
        @GET("limit/report/reasons")
        Observable<BaseResponse<List<ReportReason>>> getReportReasons();

        @FormUrlEncoded
        @POST("limit/black/add")
        Observable<BaseResult> addBlack(@Field("userid") String userId);

        @FormUrlEncoded
        @POST("limit/black/remove")
        Observable<BaseResult> removeBlack(@Field("userid") String userId);

        @FormUrlEncoded
        @POST("limit/report")
        Observable<BaseResult> report(@Field("userid") String userId, @Field("reason_id") int reasonId);
    }

    private final LimitFriendView view;
    /**
     * Created once for each presenter, when the presenter is constructed.
     */
    private final Service service = NetClient.create(Service.class);

    public LimitFriendPresenter(LimitFriendView view) {
        this.view = view;
    }

    /** The user, then the gifts; another user's page also loads the report reasons. */
    public void loadUserInfo(final String userId, boolean isSelf) {
        (isSelf ? UserApi.getSelfInfo(userId) : UserApi.getOtherInfo(userId))
                .subscribe(new ResultCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        view.onUserInfoLoaded(userInfo);
                        // Gifts are requested only after the user arrives, so a failed user load
                        // shows its message and loads no gifts.
                        loadGifts(userId);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.onTipMsg(errorMsg);
                    }
                });
        // The user's own page skips the reasons. For another user this request runs alongside the
        // user load, so either one may finish first.
        if (!isSelf) {
            // NetClient.data() turns the response envelope into its list, and the result is
            // delivered on the main thread.
            service.getReportReasons()
                    .map(NetClient.<List<ReportReason>>data())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultCallback<List<ReportReason>>() {
                        @Override
                        public void onSuccess(List<ReportReason> reasons) {
                            // Replaces the whole shared list, so the most recent load wins across
                            // pages.
                            ReportReason.setReasons(reasons);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            view.onTipMsg(errorMsg);
                        }
                    });
        }
    }

    private void loadGifts(String userId) {
        GiftApi.getReceivedGifts(userId).subscribe(new ResultCallback<List<GiftInfo>>() {
            @Override
            public void onSuccess(List<GiftInfo> gifts) {
                view.onGiftsLoaded(gifts);
            }

            @Override
            public void onError(String errorMsg) {
                view.onTipMsg(errorMsg);
            }
        });
    }

    public void follow(String userId) {
        send(UserApi.followUser(userId), new Runnable() {
            @Override
            public void run() {
                view.onLikeSuccess();
            }
        });
    }

    public void unFollow(String userId) {
        send(UserApi.unfollowUser(userId), new Runnable() {
            @Override
            public void run() {
                view.unFollowSuccess();
            }
        });
    }

    public void addBlack(String userId) {
        send(checked(service.addBlack(userId)), new Runnable() {
            @Override
            public void run() {
                view.onAddBlackSuccess();
            }
        });
    }

    public void removeBlack(String userId) {
        send(checked(service.removeBlack(userId)), new Runnable() {
            @Override
            public void run() {
                view.onRemoveBlackSuccess();
            }
        });
    }

    public void report(String userId, int reasonId) {
        send(checked(service.report(userId, reasonId)), new Runnable() {
            @Override
            public void run() {
                view.onTipMsg("举报成功，我们会尽快处理");
            }
        });
    }

    /**
     * Maps each result through NetClient.checked() and moves delivery to the main thread before
     * send subscribes.
     */
    private static Observable<BaseResult> checked(Observable<BaseResult> request) {
        return request.map(NetClient.<BaseResult>checked()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any error message goes to onTipMsg. On success the result itself is ignored and only the
     * runnable runs.
     */
    private void send(Observable<BaseResult> request, final Runnable onSuccess) {
        request.subscribe(new ResultCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                onSuccess.run();
            }

            @Override
            public void onError(String errorMsg) {
                view.onTipMsg(errorMsg);
            }
        });
    }
}
