/*
 * Stand-in for the youth Banner 1.4 click listener (see Banner): position starts at 1.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
