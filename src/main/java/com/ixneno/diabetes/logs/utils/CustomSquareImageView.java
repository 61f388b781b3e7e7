/*
 * Makes an ImageView square from its width: the width measure spec is used for both dimensions, so
 * the height follows the width.
 */
package com.ixneno.diabetes.logs.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageView extends ImageView {

    public CustomSquareImageView(Context context) {
        super(context);
    }

    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions take the width spec, overriding the height that super.onMeasure just
        // measured.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }
}
