/*
 * Shows a nickname and signature form filled in from the current user. Tapping the title bar's
 * save text posts both fields as a form to limit/profile and unwraps the user from the answer
 * through NetClient.data(). On the main thread it then stores that user with UserManager, shows a
 * toast and closes the page. An error shows its message and leaves the page open, so the user can
 * try again.
 */
package com.dalretec.rabbitapp.module;

import android.view.View;
import android.widget.EditText;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.manager.UserManager;
import com.dalretec.modellib.net.NetClient;
import com.dalretec.modellib.net.callback.ResultCallback;
import com.dalretec.modellib.net.result.BaseResponse;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Edits the signed-in user's nickname and signature; the server saves them and the stored user
 * takes its answer.
 */
public class EditProfileActivity extends BaseActivity {
    interface Service {
        @FormUrlEncoded
        @POST("limit/profile")
        Flowable<BaseResponse<UserInfo>> saveProfile(@Field("nickname") String nickname, @Field("signature") String signature);
    }

    private EditText etNickname;
    private EditText etSignature;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void initView() {
        setBack();
        titleBar.setTitle(getString(R.string.edit_profile_title));
        // Passing this as the listener sends the save tap to onClick, which recognises it by the
        // id tv_title_right.
        titleBar.setRightText(R.string.edit_profile_save, this);
        etNickname = findViewById(R.id.et_nickname);
        etSignature = findViewById(R.id.et_signature);
    }

    @Override
    public void init() {
        UserInfo me = UserBiz.getCurrentUser();
        // When there is no stored user, both fields start empty.
        if (me != null) {
            etNickname.setText(me.getNickname());
            etSignature.setText(me.getSignature());
        }
    }

    @Override
    public void onClick(View v) {
        // Other clicks, such as the back button, go to BaseActivity's handling.
        if (v.getId() != R.id.tv_title_right) {
            super.onClick(v);
            return;
        }
        // Both values are trimmed and sent even when empty. observeOn moves the callbacks to the
        // main thread, where the toast and finish run.
        NetClient.create(Service.class)
                .saveProfile(etNickname.getText().toString().trim(), etSignature.getText().toString().trim())
                .map(NetClient.<UserInfo>data())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        UserManager.saveUserInfo(user);
                        ToastUtil.showRes(R.string.edit_profile_saved);
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                });
    }
}
