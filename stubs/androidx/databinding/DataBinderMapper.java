// Stands in for androidx.databinding.DataBinderMapper (androidx.databinding:databinding-runtime),
// which no registry serves here.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its generated binding. Each module with data binding layouts has
 * one subclass; getDataBinder returns null for a layout id the mapper does not know, so the next
 * mapper can be asked.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** For layouts whose file holds several root views (a merge root). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** Maps a root tag such as "layout/name_0" to the layout id, or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on. MergedDataBinderMapper adds them after this
     * one, so layouts of dependencies are found too.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
