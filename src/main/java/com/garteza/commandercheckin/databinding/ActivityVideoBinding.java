/*
 * Wraps the inflated video screen layout and holds typed references to its capture button,
 * photo_video button, camera-rotate button, two guidelines and preview view. inflate() creates the
 * view tree, and bind() resolves the six children by id in a fixed order. bind() stops at the
 * first child that is absent and throws a NullPointerException naming it, so a returned binding
 * has all six fields set.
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

public final class ActivityVideoBinding {
    private final ConstraintLayout rootView;
    public final FloatingActionButton imageCaptureButton;
    public final FloatingActionButton photoVideo;
    public final FloatingActionButton rotateCamera;
    public final Guideline verticalCenter;
    public final Guideline verticalLineaType;
    public final PreviewView viewFinder;

    private ActivityVideoBinding(ConstraintLayout rootView, FloatingActionButton imageCaptureButton,
            FloatingActionButton photoVideo, FloatingActionButton rotateCamera,
            Guideline verticalCenter, Guideline verticalLineaType, PreviewView viewFinder) {
        this.rootView = rootView;
        this.imageCaptureButton = imageCaptureButton;
        this.photoVideo = photoVideo;
        this.rotateCamera = rotateCamera;
        this.verticalCenter = verticalCenter;
        this.verticalLineaType = verticalLineaType;
        this.viewFinder = viewFinder;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so no parent layout params are applied
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false and added by hand below, so bind() receives the
        // layout's own root; true with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoBinding bind(View rootView) {
        int id = ResourceIds.id.image_capture_button;
        // id is updated before every lookup, so it holds the id of whichever lookup failed; e.g.
        // if vertical_linea_type is missing, the nested checks exit with id set to it, the message
        // names that view, and viewFinder is never looked up.
        FloatingActionButton imageCaptureButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (imageCaptureButton != null) {
            id = ResourceIds.id.photo_video;
            FloatingActionButton photoVideo = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (photoVideo != null) {
                id = ResourceIds.id.rotateCamera;
                FloatingActionButton rotateCamera = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                if (rotateCamera != null) {
                    id = ResourceIds.id.vertical_center;
                    Guideline verticalCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (verticalCenter != null) {
                        id = ResourceIds.id.vertical_linea_type;
                        Guideline verticalLineaType = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (verticalLineaType != null) {
                            id = ResourceIds.id.viewFinder;
                            PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
                            if (viewFinder != null) {
                                // The cast throws ClassCastException if the layout root is not a
                                // ConstraintLayout.
                                return new ActivityVideoBinding((ConstraintLayout) rootView, imageCaptureButton,
                                        photoVideo, rotateCamera, verticalCenter, verticalLineaType, viewFinder);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
