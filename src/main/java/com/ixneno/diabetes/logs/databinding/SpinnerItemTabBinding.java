package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

/**
 * Binding class for the spinner_item_tab.xml layout.
 */
public final class SpinnerItemTabBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    /**
     * TextView that represents a tab item in the spinner.
     */
    public final TextView spinnerArrayTab;

    /**
     * Private constructor to initialize the binding.
     *
     * @param rootView The root view of this binding.
     * @param spinnerArrayTab The TextView that represents a tab item in the spinner.
     */
    private SpinnerItemTabBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView spinnerArrayTab) {
        this.rootView = rootView;
        this.spinnerArrayTab = spinnerArrayTab;
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root view.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout associated with this binding.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return An instance of SpinnerItemTabBinding.
     */
    public static @NonNull SpinnerItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout associated with this binding with an optional parent ViewGroup.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The parent ViewGroup to which the inflated layout will be attached.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return An instance of SpinnerItemTabBinding.
     */
    public static @NonNull SpinnerItemTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. With true, inflate() returns the parent instead
        // of the new view, and bind() could not use it. The parent here only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.spinner_item_tab, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to create an instance of SpinnerItemTabBinding.
     *
     * @param rootView The root view of this binding.
     * @return An instance of SpinnerItemTabBinding.
     */
    public static @NonNull SpinnerItemTabBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error below can name the view that was not found.
        int id;
        // This is a labeled block. Breaking out of it skips the return and falls through to the
        // exception for the ID stored in id.
        missingId: {
            id = R.id.spinnerArrayTab;
            TextView spinnerArrayTab = ViewBindings.findChildViewById(rootView, id);
            if (spinnerArrayTab == null) {
                break missingId;
            }

            // Reached only when the tab view was found. Throws ClassCastException if the layout
            // root is not a LinearLayout.
            return new SpinnerItemTabBinding((LinearLayout) rootView, spinnerArrayTab);
        }
        // The missing view is reported by its resource name, of the form package:id/name, rather
        // than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
