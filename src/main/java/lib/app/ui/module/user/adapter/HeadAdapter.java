package lib.app.ui.module.user.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.ImageLoadUtil;

import lib.app.data.db.model.HeadItem;

/**
 * The header pages: the avatar over an empty video frame, which the page fills with its player.
 */
public class HeadAdapter extends BaseQuickAdapter<HeadItem, BaseViewHolder> {
    public HeadAdapter() {
        super(R.layout.item_limit_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadItem item) {
        helper.setGone(R.id.fl_video, !TextUtils.isEmpty(item.videoUrl))
                .setGone(R.id.iv_head, true);
        ImageLoadUtil.loadImage(item.avatar, helper.<ImageView>getView(R.id.iv_head));
    }
}
