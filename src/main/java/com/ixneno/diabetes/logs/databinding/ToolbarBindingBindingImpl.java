/*
 * Keeps the toolbar views in step with a ToolbarModel through a bit set of pending changes.
 * setModel and the model's property callbacks set bits in mDirtyFlags under the instance lock and
 * ask for a rebind. executeBindings later takes and clears those bits in one step, then updates
 * only the views whose bits are set. The back flag switches imgBack and imgDrawer as an exclusive
 * pair, add shows imgAdd, progressMenu shows the progress bar, title fills textTitle and
 * spinnerMenu hides textTitle.
 */
package com.ixneno.diabetes.logs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.diabetes.logs.R;

public class ToolbarBindingBindingImpl extends ToolbarBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 6 to 10 of the 11-slot array built by mapBindings, and the private
        // constructor reads each view by slot index. Changing a slot here means changing the
        // matching index in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMainTool, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.linBack, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.linMenu, 10);
    }
    /**
     * The root LinearLayout from slot 0; only its tag is cleared, and no model value is ever
     * written to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-element array indexed by the
        // slots above and those of the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the views' tags once they are mapped; setRootTag then links the root view to this
        // binding.
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDrawer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with the full-rebind bit, so the first pass runs
        // every branch even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops earlier bits; nothing is lost, because 0x40
                // lies in every mask that executeBindings checks.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers hold, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of "model"
        if (6 == variableId) {
            setModel((com.ixneno.diabetes.logs.models.ToolbarModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixneno.diabetes.logs.models.ToolbarModel Model) {
        // Registers the new model in slot 0, replacing whatever was registered there, so the
        // model's property changes arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners that variable 6 changed, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a change from any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixneno.diabetes.logs.models.ToolbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixneno.diabetes.logs.models.ToolbarModel Model, int fieldId) {
        // fieldId 0 reports the model changed as a whole and sets the model bit, which is in every
        // mask, so all five view groups refresh. The true results ask the base class to rebind; an
        // unknown field id returns false and nothing refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // back
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // spinnerMenu
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // progressMenu
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // add
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixneno.diabetes.logs.models.ToolbarModel model = mModel;
        java.lang.String modelTitle = null;
        // These defaults are 0, the value of View.VISIBLE, but each one is applied only under the
        // same mask that computes it, so no default ever reaches a view.
        int modelBackViewVISIBLEViewGONE = 0;
        int modelBackViewGONEViewVISIBLE = 0;
        int modelAddViewVISIBLEViewGONE = 0;
        int modelProgressMenuViewVISIBLEViewGONE = 0;
        int modelSpinnerMenuViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 combines model, back and full rebind. With a null model, modelBack stays false,
            // giving imgBack GONE and imgDrawer VISIBLE.
            if ((dirtyFlags & 0x43L) != 0) {
                boolean modelBack = false;
                if (model != null) {
                    // read model.isBack()
                    modelBack = model.isBack();
                }
                if (modelBack) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                boolean modelNotBack = !modelBack;
                // read model.isBack() ? View.VISIBLE : View.GONE
                modelBackViewVISIBLEViewGONE = ((modelBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (modelNotBack) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read model.isBack() ? View.GONE : View.VISIBLE
                modelBackViewGONEViewVISIBLE = ((modelNotBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x61 combines model, add and full rebind; with a null model, imgAdd ends up GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                boolean modelAdd = false;
                if (model != null) {
                    // read model.isAdd()
                    modelAdd = model.isAdd();
                }
                if (modelAdd) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read model.isAdd() ? View.VISIBLE : View.GONE
                modelAddViewVISIBLEViewGONE = ((modelAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                boolean modelIsProgressMenu = false;
                if (model != null) {
                    // read model.isProgressMenu()
                    modelIsProgressMenu = model.isProgressMenu();
                }
                if (modelIsProgressMenu) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read model.isProgressMenu() ? View.VISIBLE : View.GONE
                modelProgressMenuViewVISIBLEViewGONE = ((modelIsProgressMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null model, the title stays null and the text adapter receives null.
            if ((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }
            // A true spinnerMenu hides textTitle; false, or a null model, shows it.
            if ((dirtyFlags & 0x49L) != 0) {
                boolean modelSpinnerMenu = false;
                if (model != null) {
                    // read model.isSpinnerMenu
                    modelSpinnerMenu = model.isSpinnerMenu();
                }
                boolean modelNotSpinnerMenu = !modelSpinnerMenu;
                if (modelNotSpinnerMenu) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read model.isSpinnerMenu ? View.GONE : View.VISIBLE
                modelSpinnerMenuViewGONEViewVISIBLE = ((modelNotSpinnerMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, after only the title property changes, dirtyFlags is 0x4. It matches 0x45,
        // while 0x61, 0x43, 0x51 and 0x49 each give 0, so only the title text is rewritten and
        // every visibility is left alone.
        if ((dirtyFlags & 0x61L) != 0) {
            this.imgAdd.setVisibility(modelAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.imgBack.setVisibility(modelBackViewVISIBLEViewGONE);
            // imgDrawer always gets the opposite of imgBack, so exactly one of the two is visible.
            this.imgDrawer.setVisibility(modelBackViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.progressbar.setVisibility(modelProgressMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.textTitle.setVisibility(modelSpinnerMenuViewGONEViewVISIBLE);
        }
    }
    /* dirty flag bits:
        0x1L: model
        0x2L: back
        0x4L: title
        0x8L: spinnerMenu
        0x10L: progressMenu
        0x20L: add
        0x40L: rebind everything
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
