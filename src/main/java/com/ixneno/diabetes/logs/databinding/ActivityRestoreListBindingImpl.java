/*
 * Binds a RestoreListModel to the restore-list screen and keeps an included toolbar binding in
 * step with it. The constructor maps nine view slots from the inflated layout, then calls
 * invalidateAll so that the first executeBindings pass writes every view. setModel and change
 * events from the model set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, shows either the list panel or the empty-state panel, fills the
 * empty-state icon and texts, and rebinds the toolbar last. Every read and write of the flags
 * synchronizes on this.
 */
package com.ixneno.diabetes.logs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.BR;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.backuprestore.RestoreListModel;
import com.ixneno.diabetes.logs.utils.CustomBinding;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding {

    /**
     * There are nine slots in total; slot 0, the root, hosts the toolbar_binding layout, whose
     * binding lands in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bit 0x1 marks the model dirty, 0x2 the included toolbar and 0x4 a full refresh; the starting
     * value of -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_binding"}, new int[]{7}, new int[]{R.layout.toolbar_binding});
        // The recycler has an id but no bound expression, so it is found by id alone and placed in
        // slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 8);
    }

    public ActivityRestoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // mapBindings walks the view tree and returns the views indexed by slot; the private
        // constructor then casts and stores them.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    private ActivityRestoreListBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The 2 is the count of observed fields, matching indices 0 (model) and 1 (toolbar)
        // handled in onFieldChange.
        super(
            bindingComponent,
            root,
            2,
            (ToolbarBindingBinding) bindings[7],
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[0],
            (LinearLayout) bindings[3],
            (RecyclerView) bindings[8],
            (TextView) bindings[1]
        );
        setContainedBinding(includedToolbar);
        // The tags served only to let mapBindings locate these views, and they are cleared once
        // the views are stored.
        linData.setTag(null);
        linMain.setTag(null);
        linNoData.setTag(null);
        mboundView4 = (android.widget.ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (android.widget.TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (android.widget.TextView) bindings[6];
        mboundView6.setTag(null);
        txtPath.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass writes every view, including the path
        // text, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, even when this binding's own flags
        // are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough here because bit 0x4 falls inside the 0x5 mask, so the
            // model-dependent views are rewritten too.
            mDirtyFlags = 4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                return onChangeModel((RestoreListModel) object, fieldId);
            }
            case 1: {
                return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(RestoreListModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a change to any single
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedToolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the model variable; any other id changes nothing and returns false.
        if (6 == variableId) {
            setModel((RestoreListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable RestoreListModel Model) {
        // Moves observation from the previous model to the new one, so later change events arrive
        // through onFieldChange index 0; a null model simply ends observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so changes that arrive while views are
            // being written set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNoDataText = null;
        int modelNoDataIcon = 0;
        boolean modelIsListData = false;
        java.lang.String modelNoDataDetail = null;
        int modelIsListDataViewVISIBLEViewGONE = 0;
        boolean modelIsListDataNot = false;
        int modelIsListDataNotViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringBackupPathBloodSugar = null;
        RestoreListModel Model = mModel;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model the defaults stay in place: the texts are null, the icon is 0
                // and isListData is false, so the empty-state panel shows and the list panel is
                // hidden.
                if (Model != null) {
                    // read Model.noDataText
                    modelNoDataText = Model.getNoDataText();
                    // read Model.noDataIcon
                    modelNoDataIcon = Model.getNoDataIcon();
                    // read Model.isListData
                    modelIsListData = Model.isListData();
                    // read Model.noDataDetail
                    modelNoDataDetail = Model.getNoDataDetail();
                }


                // read Model.isListData ? View.VISIBLE : View.GONE
                modelIsListDataViewVISIBLEViewGONE = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !Model.isListData
                modelIsListDataNot = !modelIsListData;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListDataNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // read !Model.isListData ? View.VISIBLE : View.GONE
                modelIsListDataNotViewVISIBLEViewGONE = ((modelIsListDataNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The path text is constant and is written only on a full refresh, never on a plain model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            javaLangStringBackupPathBloodSugar = "Backup Path : /storage/emulated/0/BloodSugar";
        }

        // For example, isListData true gives linData VISIBLE and linNoData GONE, and false gives
        // the reverse, so exactly one panel is visible.
        if ((dirtyFlags & 0x5L) != 0) {
            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelIsListDataNotViewVISIBLEViewGONE);
            CustomBinding.setImage(this.mboundView4, modelNoDataIcon);
            TextViewBindingAdapter.setText(this.mboundView5, modelNoDataText);
            TextViewBindingAdapter.setText(this.mboundView6, modelNoDataDetail);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.txtPath, javaLangStringBackupPathBloodSugar);
        }
        // The toolbar is rebound on every pass, whatever bits were set here.
        executeBindingsOn(includedToolbar);
    }
}
