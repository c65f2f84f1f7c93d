/*
 * Wraps the inflated GPS layout and exposes its latitude and longitude text views; inflate()
 * builds the tree, and bind() resolves both views by id and throws if either one is missing.
 */
package com.garteza.commandercheckin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteza.commandercheckin.ResourceIds;

import viewbinding.ViewBindings;

public final class ActivityGpsBinding {
    private final LinearLayout rootView;
    public final TextView tvLatitud;
    public final TextView tvLongitud;

    private ActivityGpsBinding(LinearLayout rootView, TextView tvLatitud, TextView tvLongitud) {
        this.rootView = rootView;
        this.tvLatitud = tvLatitud;
        this.tvLongitud = tvLongitud;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityGpsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGpsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind() gets the layout's own root;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds.layout.activity_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGpsBinding bind(View rootView) {
        int id = ResourceIds.id.tvLatitud;
        // id always holds the last id tried, so a failure names tvLongitud only when tvLatitud was
        // found, and names tvLatitud otherwise.
        TextView tvLatitud = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLatitud != null) {
            id = ResourceIds.id.tvLongitud;
            TextView tvLongitud = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLongitud != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                return new ActivityGpsBinding((LinearLayout) rootView, tvLatitud, tvLongitud);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
