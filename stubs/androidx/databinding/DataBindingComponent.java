// Stands in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime),
// which no registry serves here.
package androidx.databinding;

/**
 * Holder of the instance binding adapters. The app declares no instance binding adapters, so the
 * interface has no getters.
 */
public interface DataBindingComponent {
}
