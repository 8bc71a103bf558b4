/*
 * Binds each string of the list, as it is, to one row's text view; no formatting happens here.
 */
package lib.app.ui.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.rabbitapp.R;

/**
 * A user's details, one line each.
 */
public class InfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InfoAdapter() {
        super(R.layout.item_limit_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_info, item);
    }
}
