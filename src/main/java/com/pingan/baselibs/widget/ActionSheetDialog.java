/*
 * Builds the sheet in code, with no layout file. builder() creates the dialog, a vertical
 * container for the choices and the cancel row; addSheetItem appends choices to that container;
 * show displays the dialog. builder() must run before addSheetItem and show, because both use the
 * dialog and the container it creates.
 */
package com.pingan.baselibs.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices at the bottom of the screen with a cancel item below them; a tap on a choice
 * closes the sheet and calls its listener.
 */
public class ActionSheetDialog {
    /**
     * Item text colors are hex strings for Color.parseColor; only Black is defined.
     */
    public enum SheetItemColor {
        Black("#333333");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        content.addView(items);
        // Cancel is added after the items container, so it stays below every choice, however many
        // are added later.
        TextView cancel = item("取消", "#999999");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet and calls no listener.
                dialog.dismiss();
            }
        });
        content.addView(cancel);
        // With no title, bottom gravity and a full-width window, the dialog sits as a sheet along
        // the screen's bottom edge.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Choices are numbered from 1 in the order they are added, so the third choice reports 3.
        // The number is captured here, so later additions don't change it.
        final int which = items.getChildCount() + 1;
        TextView item = item(text, color.color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first, and then the listener gets the choice's number.
                dialog.dismiss();
                listener.onClick(which);
            }
        });
        items.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView item(String text, String color) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.parseColor(color));
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        // 14 dp of vertical padding in pixels; at density 3 this is 42 px. The cast truncates
        // rather than rounds.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        return item;
    }
}
