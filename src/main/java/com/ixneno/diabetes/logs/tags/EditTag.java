package com.ixneno.diabetes.logs.tags;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixneno.diabetes.logs.R;

import java.util.List;

/**
 * Tag editor: tag views (tag_layout, a TextView root) followed by one input (input_layout), laid
 * out in rows that wrap at the view's width. A tag typed into the input is added on the IME action
 * or enter if TagAddCallback allows it. Tapping a tag removes it; backspace in the empty input
 * first marks the last tag with delete_mode_bg, and a second backspace removes it. Removals are
 * reported through TagDeletedCallback.
 */
public class EditTag extends ViewGroup implements TextView.OnEditorActionListener, View.OnKeyListener {

    public interface TagAddCallback {
        /**
         * @return true to show the tag
         */
        boolean onTagAdd(String tag);
    }

    public interface TagDeletedCallback {
        void onTagDelete(String tag);
    }

    private final int tagLayout;
    private final int deleteModeBg;
    private final EditText input;
    private Activity activity;
    private TagAddCallback tagAddCallback;
    private TagDeletedCallback tagDeletedCallback;

    public EditTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditTag);
        tagLayout = array.getResourceId(R.styleable.EditTag_tag_layout, R.layout.view_default_tag);
        deleteModeBg = array.getResourceId(R.styleable.EditTag_delete_mode_bg, R.drawable.bg_delete_tag);
        int inputLayout = array.getResourceId(R.styleable.EditTag_input_layout, R.layout.view_default_input_tag);
        array.recycle();
        // The input is always the last child; tags are inserted in front of it.
        input = (EditText) inflate(context, inputLayout, null);
        input.setOnEditorActionListener(this);
        input.setOnKeyListener(this);
        addView(input);
    }

    public void setContext(Activity activity) {
        this.activity = activity;
    }

    public void setTagAddCallBack(TagAddCallback tagAddCallback) {
        this.tagAddCallback = tagAddCallback;
    }

    public void setTagDeletedCallback(TagDeletedCallback tagDeletedCallback) {
        this.tagDeletedCallback = tagDeletedCallback;
    }

    public void setEditable(boolean editable) {
        input.setVisibility(editable ? VISIBLE : GONE);
    }

    /**
     * Shows the given tags in place of the current ones. TagAddCallback is not called: the caller
     * already holds these tags.
     */
    public void setTagList(List<String> tags) {
        removeViews(0, getChildCount() - 1);
        for (String tag : tags) {
            addTag(tag);
        }
    }

    private void addTag(String tag) {
        TextView view = (TextView) inflate(activity, tagLayout, null);
        view.setText(tag);
        view.setOnClickListener(v -> removeTag(view));
        addView(view, getChildCount() - 1);
    }

    private void removeTag(View view) {
        removeView(view);
        if (tagDeletedCallback != null) {
            tagDeletedCallback.onTagDelete(((TextView) view).getText().toString());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String tag = input.getText().toString().trim();
        if (!tag.isEmpty() && (tagAddCallback == null || tagAddCallback.onTagAdd(tag))) {
            addTag(tag);
            input.setText("");
        }
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN
                || input.length() > 0 || getChildCount() < 2) {
            return false;
        }
        View last = getChildAt(getChildCount() - 2);
        if (last.isActivated()) {
            removeTag(last);
        } else {
            last.setActivated(true);
            last.setBackgroundResource(deleteModeBg);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /**
     * Puts the visible children left to right, starting a new row when one would pass the right
     * padding; lays them out when layout is true. Returns the height the rows take.
     */
    private int place(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight + getPaddingBottom();
    }
}
