/*
 * Binds the cupcoller_listitem_app layout. bind checks for the ImageButton and then the TextView
 * by id, and stores the root CardView both as rootView and as cpucolerfirstCardviewcapp.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class CupcollerListitemAppBinding implements ViewBinding {
    public final CardView cpucolerfirstCardviewcapp;
    public final ImageButton cpucolerfirstItemiconapp;
    public final TextView cpucolerfirstProcessnameapp;
    private final CardView rootView;

    private CupcollerListitemAppBinding(CardView cardView, CardView cardView2, ImageButton imageButton, TextView textView) {
        this.rootView = cardView;
        this.cpucolerfirstCardviewcapp = cardView2;
        this.cpucolerfirstItemiconapp = imageButton;
        this.cpucolerfirstProcessnameapp = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static CupcollerListitemAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed only so the inflater can build layout params for the root. The manual
     * addView, used when attachToParent is true, needs a non-null viewGroup.
     */
    public static CupcollerListitemAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.cupcoller_listitem_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CupcollerListitemAppBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a CardView throws
        // ClassCastException even if both children exist.
        CardView cardView = (CardView) view;
        int i = R.id.cpucolerfirst_itemiconapp;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.cpucolerfirst_itemiconapp);
        if (imageButton != null) {
            i = R.id.cpucolerfirst_processnameapp;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cpucolerfirst_processnameapp);
            if (textView != null) {
                // cardView fills both the private root and the public cpucolerfirstCardviewcapp
                // field.
                return new CupcollerListitemAppBinding(cardView, cardView, imageButton, textView);
            }
        }
        // This line is reached when either lookup returns null, and i names the first missing id.
        // For example, it names cpucolerfirst_processnameapp when the button exists but the text
        // view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
