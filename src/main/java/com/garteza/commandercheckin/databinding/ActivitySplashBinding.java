/*
 * Wraps the inflated splash layout, which exposes no child views, so bind() only checks the root
 * and casts it to ConstraintLayout.
 */
package com.garteza.commandercheckin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteza.commandercheckin.ResourceIds;

import java.util.Objects;

public final class ActivitySplashBinding {
    private final ConstraintLayout rootView;

    private ActivitySplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, the root is inflated unattached and added to parent only when
        // asked; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(ResourceIds.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView instead of passing the
        // cast, since casting null would not fail.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivitySplashBinding((ConstraintLayout) rootView);
    }
}
