/*
 * Binds each GiftInfo to an item_gift cell, loading its image and showing the gift's name and the
 * received count.
 */
package com.dalretec.rabbitapp.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.ImageLoadUtil;

/**
 * A user's received gifts: picture, name and count.
 */
public class GiftAdapter extends BaseQuickAdapter<GiftInfo, BaseViewHolder> {
    public GiftAdapter() {
        super(R.layout.item_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftInfo item) {
        ImageLoadUtil.loadImage(item.image, helper.<android.widget.ImageView>getView(R.id.iv_gift));
        // A GiftInfo with no nested gift object shows an empty name. The count gets an x prefix,
        // so 3 reads x3.
        helper.setText(R.id.tv_gift_name, item.gift != null ? item.gift.name : "")
                .setText(R.id.tv_gift_number, "x" + item.number);
    }
}
