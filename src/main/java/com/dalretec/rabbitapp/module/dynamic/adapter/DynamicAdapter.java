/*
 * Binds each DynamicModel to an item_dynamic row, loading its image into the picture view and
 * setting its content as the text.
 */
package com.dalretec.rabbitapp.module.dynamic.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.ImageLoadUtil;

/**
 * A user's dynamics: picture and text.
 */
public class DynamicAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {
    /**
     * The single row layout is passed to BaseQuickAdapter, which inflates it for every item.
     */
    public DynamicAdapter() {
        super(R.layout.item_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        ImageLoadUtil.loadImage(item.getImage(), helper.<ImageView>getView(R.id.iv_dynamic_image));
        helper.setText(R.id.tv_dynamic_content, item.getContent());
    }
}
