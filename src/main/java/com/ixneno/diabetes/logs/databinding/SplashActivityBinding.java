package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixneno.diabetes.logs.R;

/**
 * Binding class for the splash_activity.xml layout.
 */
public final class SplashActivityBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private constructor to initialize the binding.
     *
     * @param rootView The root view of this binding.
     */
    private SplashActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout associated with this binding.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return An instance of SplashActivityBinding.
     */
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout associated with this binding with an optional parent ViewGroup.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The parent ViewGroup to which the inflated layout will be attached.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return An instance of SplashActivityBinding.
     */
    @NonNull
    public static SplashActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so the new view itself is returned. The parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to create an instance of SplashActivityBinding.
     *
     * @param rootView The root view of this binding.
     * @return An instance of SplashActivityBinding.
     */
    @NonNull
    public static SplashActivityBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This layout has no child views to look up. The only requirement is that the root is a
        // LinearLayout, otherwise ClassCastException.
        return new SplashActivityBinding((LinearLayout) rootView);
    }
}
