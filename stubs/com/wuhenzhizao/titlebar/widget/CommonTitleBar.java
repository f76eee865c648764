// Stand-in for CommonTitleBar (not served): a back button on the left and a title in the centre.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public class CommonTitleBar extends FrameLayout {
    private final ImageButton leftImageButton;
    private final TextView centerTextView;

    /**
     * The title bar attributes in attrs are not read here, unlike CommonTitleBar, which sets its
     * title and buttons from them.
     */
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(leftImageButton, new LayoutParams(-2, -2, Gravity.START));
        centerTextView = new TextView(context);
        addView(centerTextView, new LayoutParams(-2, -2, Gravity.CENTER));
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }
}
