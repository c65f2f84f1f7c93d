/*
 * Wraps the inflated camera screen layout and holds typed references to its capture button,
 * camera-rotate button, centerline guideline and preview view. inflate() builds the view tree and
 * then calls bind(). bind() looks up each child by id in a fixed order and throws on the first one
 * that is absent, so a returned binding always has every field non-null. getRoot() returns the
 * root, which must be a ConstraintLayout.
 */
package com.garteza.commandercheckin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garteza.commandercheckin.ResourceIds;

import viewbinding.ViewBindings;

public final class ActivityCameraBinding {
    private final ConstraintLayout rootView;
    public final FloatingActionButton imageCaptureButton;
    public final FloatingActionButton rotateCamera;
    public final Guideline verticalCenterline;
    public final PreviewView viewFinder;

    private ActivityCameraBinding(ConstraintLayout rootView, FloatingActionButton imageCaptureButton,
            FloatingActionButton rotateCamera, Guideline verticalCenterline,
            PreviewView viewFinder) {
        this.rootView = rootView;
        this.imageCaptureButton = imageCaptureButton;
        this.rotateCamera = rotateCamera;
        this.verticalCenterline = verticalCenterline;
        this.viewFinder = viewFinder;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so no parent layout params are applied
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToParent false and added by hand below, so bind() always
        // receives the layout's own root rather than the parent; passing true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(ResourceIds.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCameraBinding bind(View rootView) {
        int id = ResourceIds.id.image_capture_button;
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // id and the error names the first missing view; e.g. if rotateCamera is absent the
        // message names rotateCamera, and the guideline and viewFinder are never looked up.
        FloatingActionButton imageCaptureButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (imageCaptureButton != null) {
            id = ResourceIds.id.rotateCamera;
            FloatingActionButton rotateCamera = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (rotateCamera != null) {
                id = ResourceIds.id.vertical_centerline;
                Guideline verticalCenterline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (verticalCenterline != null) {
                    id = ResourceIds.id.viewFinder;
                    PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
                    if (viewFinder != null) {
                        // The cast throws ClassCastException if the layout root is not a
                        // ConstraintLayout.
                        return new ActivityCameraBinding((ConstraintLayout) rootView, imageCaptureButton, rotateCamera,
                                verticalCenterline, viewFinder);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
