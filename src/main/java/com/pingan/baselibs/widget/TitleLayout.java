/*
 * Inflates a fixed layout into this RelativeLayout and keeps five of its child views. The setters
 * fill those views in; the left button, right text and right image setters also attach a listener
 * and make their view visible.
 */
package com.pingan.baselibs.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.baselibs.R;

/**
 * The title bar: back button on the left, title in the middle, a text or an image on the right and a
 * divider below.
 */
public class TitleLayout extends RelativeLayout {
    private final TextView tvBack;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;
    private final View divider;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the children here, so findViewById finds them
        // right after.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
        tvBack = findViewById(R.id.tv_title_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_title_right);
        ivRight = findViewById(R.id.iv_title_right);
        divider = findViewById(R.id.v_title_divider);
    }

    public void setLeftButton(int textRes, int iconRes, OnClickListener listener) {
        // A textRes of 0 leaves the text empty instead of looking up resource 0.
        tvBack.setText(textRes == 0 ? "" : getContext().getString(textRes));
        // The icon is drawn left of the text; an iconRes of 0 shows no icon.
        tvBack.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        tvBack.setOnClickListener(listener);
        tvBack.setVisibility(VISIBLE);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setRightText(int textRes, OnClickListener listener) {
        tvRight.setText(textRes);
        tvRight.setOnClickListener(listener);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightImage(int imageRes, OnClickListener listener) {
        ivRight.setImageResource(imageRes);
        ivRight.setOnClickListener(listener);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * Takes a color value, while setDividerColor takes a color resource id and resolves it.
     */
    public void setTitleBarColor(int color) {
        setBackgroundColor(color);
    }

    public void setDividerColor(int colorRes) {
        divider.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
