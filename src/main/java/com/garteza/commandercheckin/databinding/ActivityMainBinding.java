/*
 * Wraps the inflated main layout and exposes its guideline, progress bar and web view. inflate()
 * creates the view tree, and bind() looks up the three children in order, throwing a
 * NullPointerException that names the first missing one.
 */
package com.garteza.commandercheckin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garteza.commandercheckin.ResourceIds;

import viewbinding.ViewBindings;

public final class ActivityMainBinding {
    private final ConstraintLayout rootView;
    public final Guideline guideline;
    public final ProgressBar progressBar;
    public final WebView webView;

    private ActivityMainBinding(ConstraintLayout rootView, Guideline guideline, ProgressBar progressBar,
            WebView webView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when asked, so bind() sees the
        // layout root; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(ResourceIds.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = ResourceIds.id.guideline;
        // Lookups run guideline, progressBar, webView with id updated before each, so if
        // progressBar is missing the error names progressBar and webView is never looked up.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = ResourceIds.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = ResourceIds.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The cast throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    return new ActivityMainBinding((ConstraintLayout) rootView, guideline, progressBar, webView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
