/*
 * Fills a friend cell from a FriendItem: the avatar image goes into iv_avatar, and the nickname,
 * age and signature go into their text views. Subclasses choose the layout, and each layout must
 * contain all four ids.
 */
package com.dalretec.rabbitapp.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.FriendItem;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.ImageLoadUtil;

/**
 * A friend list's cells: avatar, nickname, age and signature.
 */
public abstract class BaseFriendAdapter extends BaseQuickAdapter<FriendItem, BaseViewHolder> {
    public BaseFriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendItem item) {
        ImageLoadUtil.loadImage(item.getAvatar(), helper.<ImageView>getView(R.id.iv_avatar));
        // Age is turned into a string first, because BaseViewHolder.setText with an int treats it
        // as a string resource id.
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_age, String.valueOf(item.getAge()))
                .setText(R.id.tv_signature, item.getSignature());
    }
}
