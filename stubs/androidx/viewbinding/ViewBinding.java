// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no
// registry serves here.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding holds the views of one inflated layout; getRoot returns the layout's outermost view.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
