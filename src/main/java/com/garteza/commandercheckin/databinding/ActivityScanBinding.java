/*
 * Wraps the inflated scan layout and exposes its single scanner button; inflate() builds the view,
 * and bind() requires that button to be present.
 */
package com.garteza.commandercheckin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteza.commandercheckin.ResourceIds;

import viewbinding.ViewBindings;

public final class ActivityScanBinding {
    private final ConstraintLayout rootView;
    public final Button btnScanner;

    private ActivityScanBinding(ConstraintLayout rootView, Button btnScanner) {
        this.rootView = rootView;
        this.btnScanner = btnScanner;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand only when asked; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(ResourceIds.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScanBinding bind(View rootView) {
        int btnScannerId = ResourceIds.id.btnScanner;
        Button btnScanner = (Button) ViewBindings.findChildViewById(rootView, btnScannerId);
        // With only one view to find, the missing-view error is raised here directly and names
        // btnScanner through its resource name.
        if (btnScanner == null) {
            String missingId = rootView.getResources().getResourceName(btnScannerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ActivityScanBinding((ConstraintLayout) rootView, btnScanner);
    }
}
