/*
 * Signs a user in from two text fields. Tapping the login button checks that both fields are
 * filled and passes them to UserBiz.login. On an answer, a role 1 user gets the home page and this
 * page closes; any other role gets a refusal toast. A request error arrives as a message and is
 * shown as a toast.
 */
package com.dalretec.rabbitapp.module;

import android.text.TextUtils;
import android.widget.EditText;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ResultCallback;
import com.dalretec.rabbitapp.PageNavigator;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * Signs in with user id and password; a user of role 1 goes home.
 */
public class LoginActivity extends BaseActivity {
    private EditText etUserid;
    private EditText etPassword;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean showTitleBar() {
        // The sign-in page has no title bar, so titleBar stays null here.
        return false;
    }

    @Override
    public void initView() {
        etUserid = findViewById(R.id.et_userid);
        etPassword = findViewById(R.id.et_password);
        // The login button is the only view using this activity as its listener, so onClick needs
        // no id check.
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void onClick(android.view.View v) {
        // The user id is trimmed but the password is not, so spaces typed in the password are sent
        // with it.
        String userId = etUserid.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(password)) {
            ToastUtil.showRes(R.string.input_userid_password);
            return;
        }
        UserBiz.login(userId, password).subscribe(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                // Any other role stays on this page. finish runs only after home has been started.
                if (user.getRole() == 1) {
                    PageNavigator.openHome(LoginActivity.this, null);
                    finish();
                } else {
                    ToastUtil.showRes(R.string.role_not_allowed);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        });
    }
}
