package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dalretec.rabbitapp.module.LoginActivity;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.web.WebActivity;

/**
 * Opens the app's pages.
 */
public class PageNavigator {
    public static void openHome(Context context, Bundle extras) {
        Intent intent = new Intent(context, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static void openLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /** A new install starts at the sign-in page too. */
    public static void openWelcome(Context context) {
        openLogin(context);
    }

    public static void openWeb(Context context, String url, String title, boolean showTitle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        intent.putExtra(WebActivity.EXTRA_TITLE, title);
        intent.putExtra(WebActivity.EXTRA_SHOW_TITLE, showTitle);
        context.startActivity(intent);
    }

    /** Hands over to the camera to record the verification video. */
    public static void toVideoVerify(Activity activity) {
        activity.startActivity(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
    }

    public static void startLimitedUserDetail(Context context, String userId) {
        Intent intent = new Intent(context, com.galdevan.shan.module.limit.limit_module.LimitFriendDetailActivity.class);
        intent.putExtra(com.galdevan.shan.module.limit.limit_module.LimitFriendDetailActivity.EXTRA_FRIEND_ID, userId);
        context.startActivity(intent);
    }

    public static void toLimitedUserInfo(Context context, String userId) {
        startLimitedUserDetail(context, userId);
    }

    public static void startEditProfile(Context context) {
        context.startActivity(new Intent(context, com.dalretec.rabbitapp.module.EditProfileActivity.class));
    }
}
