/*
 * Makes one page per element of its data list; subclasses supply the fragment and the title for
 * each position and item. The fragment manager asks getItem only when it has no page for a
 * position. instantiateItem therefore records whatever page it returns, new or restored, in a
 * SparseArray keyed by position. RealVisibleOnPageChangeListener reads that cache through
 * getFragment to tell the pages when they are shown.
 */
package com.dalretec.rabbitapp.pagerfragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.List;

/**
 * A pager of one page per item of its data.
 */
public abstract class BaseFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    protected final FragmentActivity context;
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Null until setData is called; until then getCount reports no pages.
     */
    private List<T> data;

    public BaseFragmentPagerAdapter(FragmentActivity context) {
        super(context.getSupportFragmentManager());
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public abstract CharSequence titleOf(int position, T item);

    public abstract Fragment createFragment(int position, T item);

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position that has no existing fragment, so
        // createFragment must return a new instance.
        return createFragment(position, data.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Recording pages here rather than in getItem also catches fragments the manager restored
        // after recreation, for which getItem is never called.
        fragments.put(position, fragment);
        return fragment;
    }

    /** The page at the position, once the pager has made it. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleOf(position, data.get(position));
    }
}
