/*
 * Concrete binding for row_post_ads_layout. mapBindings collects four views into an array; the
 * constructor hands the placeholder and a nested shimmer binding to the superclass and keeps the
 * root and the card as private fields. The only binding state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.ixneno.diabetes.logs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneno.diabetes.logs.R;

public class RowPostAdsLayoutBindingImpl extends RowPostAdsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids are listed here; slots 0 and 1, the root LinearLayout and
        // the CardView, are filled without an entry in this map.
        sViewsWithIds.put(R.id.relShimmer, 2);
        sViewsWithIds.put(R.id.fl_adplaceholder, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView1;

    public RowPostAdsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, card, shimmer and placeholder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowPostAdsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , bindings[2] != null ? AdNativeShimmerMediumBinding.bind((View) bindings[2]) : null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on both the root and the card are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting bit 0 and calling requestRebind schedules executeBindings, which only
                // clears the flag again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
