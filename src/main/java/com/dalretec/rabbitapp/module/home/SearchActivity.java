/*
 * Looks up a user by the id typed into a text field. A tap on the search button hides the
 * keyboard, rejects a blank id with a toast, and otherwise calls UserApi.searchUser behind a
 * loading dialog. A found user opens either the limited or the normal detail screen, depending on
 * a stored LIMITED setting, while an error shows its message. The keyboard helpers share the
 * InputMethodManager fetched in initView.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.api.UserApi;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.result.ResultCallback;
import com.dalretec.rabbitapp.PageNavigator;
import com.dalretec.rabbitapp.R;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_userid)
    EditText etUserid;
    @BindView(R.id.btn_search)
    Button btnSearch;

    private LoadingDialog loadingDialog;
    private InputMethodManager inputMethodManager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        setBack();
        loadingDialog = new LoadingDialog(this);
        // Fetched once here and null-checked by each keyboard helper.
        inputMethodManager = (InputMethodManager) etUserid.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void init() {

    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        final String userId = etUserid.getText().toString().trim();

        // The keyboard is hidden before validation, so it closes even when the id is rejected.
        if (isKeyboardShowing(etUserid)) {
            hideKeyboard(etUserid);
        }
        // The id was trimmed, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showTextRes(R.string.input_correct_userid_please);
            return;
        }

        loadingDialog.show();
        UserApi.searchUser(userId)
                .subscribe(new ResultCallback<UserInfo>() {

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // The LIMITED flag defaults to false, so without a stored value the normal
                        // detail screen opens.
                        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false)) {
                            PageNavigator.startLimitedUserDetail(SearchActivity.this, userInfo.getUserId());
                        } else {
                            PageNavigator.startUserDetail(SearchActivity.this, userInfo.getUserId());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showText(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    public void hideKeyboard(View view) {
        // Hides using the view's application window token, with no flags.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public void showKeyboard(View view) {
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public boolean isKeyboardShowing(EditText editText) {
        // Returns true whenever the input method manager is active; the given field itself is not
        // examined.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            return true;
        }
        return false;
    }
}
