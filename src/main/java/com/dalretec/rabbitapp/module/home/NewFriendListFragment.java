package com.dalretec.rabbitapp.module.home;

/**
 * The friend list of a multi-column first tab.
 */
public class NewFriendListFragment extends FriendListFragment {
}
