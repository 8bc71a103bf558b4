package com.dalretec.rabbitapp.module.home.adapter;

import com.dalretec.rabbitapp.R;

/**
 * The friend list's adapter: a card per cell in a grid, a row in a single column.
 */
public class FriendListAdapter extends BaseFriendAdapter {
    public FriendListAdapter(int spanCount) {
        super(spanCount > 1 ? R.layout.item_friend_grid : R.layout.item_friend_row);
    }
}
