/*
 * Makes an ImageView square from its height: the height measure spec is used for both dimensions,
 * so the width follows the height.
 */
package com.ixneno.diabetes.logs.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageHeightView extends ImageView {

    public CustomSquareImageHeightView(Context context) {
        super(context);
    }

    public CustomSquareImageHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed in place of the width spec, so the parent's width limit is not
        // used.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
    }
}
