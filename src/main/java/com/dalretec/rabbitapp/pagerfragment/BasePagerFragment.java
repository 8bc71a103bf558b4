/*
 * Base for pager pages: it builds and binds the view, calls initView and then init, and reports
 * through onUserVisible when the page really becomes the one shown. realVisible is first set from
 * the isDefaultSelected argument and later by setRealVisible. The callback fires only while the
 * view exists: at once, or from onViewCreated when visibility arrives before the view.
 * isFirstVisible is true only for the first dispatch in the fragment's whole life.
 */
package com.dalretec.rabbitapp.pagerfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page of a pager: builds its view, binds it, then calls {@link #initView()} and {@link #init()};
 * {@link #onUserVisible} tells it when it really becomes the page shown.
 */
public abstract class BasePagerFragment extends Fragment {
    private static final String ARG_DEFAULT_SELECTED = "isDefaultSelected";

    private boolean realVisible;
    private boolean isFirstVisible = true;
    private boolean isViewCreated;
    private Unbinder unbinder;

    /** The page of the given class with these arguments; the default-selected one is visible at once. */
    public static Fragment create(Context context, Class<? extends Fragment> clazz, Bundle arguments,
                                  boolean isDefaultSelected) {
        // When a bundle is passed in, the flag is written into that same bundle, so the caller's
        // bundle gets it too. Fragment.instantiate builds the class by reflection and needs its
        // public no-argument constructor.
        Bundle args = arguments != null ? arguments : new Bundle();
        args.putBoolean(ARG_DEFAULT_SELECTED, isDefaultSelected);
        return Fragment.instantiate(context, clazz.getName(), args);
    }

    public abstract int getContentViewId();

    public View getContentView() {
        return null;
    }

    protected boolean showTitleBar() {
        return false;
    }

    public abstract void init();

    public abstract void initView();

    public void onUserVisible(boolean isFirstVisible, boolean isViewCreated) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page with no arguments, or with arguments that lack the flag, starts as not visible.
        realVisible = getArguments() != null && getArguments().getBoolean(ARG_DEFAULT_SELECTED);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getContentView();
        if (view == null) {
            // The view is inflated against the container but not attached to it; the fragment
            // manager attaches the returned view.
            view = inflater.inflate(getContentViewId(), container, false);
        }
        // Binding happens before initView, so bound fields are already set when subclasses first
        // use them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Visibility that arrived before the view existed is dispatched here.
        isViewCreated = true;
        if (realVisible) {
            dispatchVisible();
        }
    }

    /** Called as the pager shows or leaves this page. */
    public void setRealVisible(boolean visible) {
        realVisible = visible;
        // Hiding only records the state, because the callback is only for becoming visible.
        if (visible && isViewCreated) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        onUserVisible(isFirstVisible, isViewCreated);
        isFirstVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that setRealVisible does not dispatch while there is no view. A recreated
        // view dispatches again from onViewCreated, with isFirstVisible false.
        isViewCreated = false;
        unbinder.unbind();
    }
}
