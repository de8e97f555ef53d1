/*
 * Selection listener whose two callbacks are both empty, so choosing an item or clearing the
 * selection does nothing.
 */
package com.belvafen

import android.view.View
import android.widget.AdapterView

class StackSelectionListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentapp: AdapterView<*>?, viewapp: View?, positionapp: Int, idapp: Long) {
    }

    override fun onNothingSelected(parentapp: AdapterView<*>?) {
    }
}
