/*
 * Builds an explicit intent for each screen, adds the extras that screen reads, and starts it from
 * the given context. Several methods only forward to another one: openWelcome to openLogin,
 * toUserInfo to startUserDetail and toLimitedUserInfo to startLimitedUserDetail, so each screen's
 * extras are set in one place. The extra keys are the target activity's own constants, so both
 * ends always use the same key.
 */
package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dalretec.rabbitapp.module.EditProfileActivity;
import com.dalretec.rabbitapp.module.LoginActivity;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.home.PersonalDetailsActivity;
import com.dalretec.rabbitapp.module.home.SearchActivity;
import com.dalretec.rabbitapp.web.WebActivity;
import com.galdevan.shan.module.limit.limit_module.LimitFriendDetailActivity;

/**
 * Opens the app's pages.
 */
public class PageNavigator {
    /**
     * The extras bundle is copied into the intent only when one is given; null opens the home page
     * with no extras.
     */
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

    /**
     * WebActivity reads these three extras back: the url it loads, the title bar text, and whether
     * a title bar is built at all. UrlRouter calls this with a null title and showTitle true.
     */
    public static void openWeb(Context context, String url, String title, boolean showTitle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        intent.putExtra(WebActivity.EXTRA_TITLE, title);
        intent.putExtra(WebActivity.EXTRA_SHOW_TITLE, showTitle);
        context.startActivity(intent);
    }

    public static void toSearch(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    /** The user's detail page. */
    public static void startUserDetail(Context context, String userId) {
        Intent intent = new Intent(context, PersonalDetailsActivity.class);
        intent.putExtra(PersonalDetailsActivity.EXTRA_FRIEND_ID, userId);
        context.startActivity(intent);
    }

    public static void toUserInfo(Context context, String userId) {
        startUserDetail(context, userId);
    }

    /** Hands over to the camera to record the verification video. */
    public static void toVideoVerify(Activity activity) {
        // Unlike the other methods, this intent names no activity class, so the system picks an
        // app that handles video capture. It is started with startActivity, so no result comes
        // back to the caller.
        activity.startActivity(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
    }

    /**
     * Follows the same pattern as startUserDetail, but opens the limited user's detail page with
     * that activity's own friend-id key.
     */
    public static void startLimitedUserDetail(Context context, String userId) {
        Intent intent = new Intent(context, LimitFriendDetailActivity.class);
        intent.putExtra(LimitFriendDetailActivity.EXTRA_FRIEND_ID, userId);
        context.startActivity(intent);
    }

    public static void toLimitedUserInfo(Context context, String userId) {
        startLimitedUserDetail(context, userId);
    }

    public static void startEditProfile(Context context) {
        context.startActivity(new Intent(context, EditProfileActivity.class));
    }
}
