/*
 * Sets a button's text colour, with null checks and a default colour.
 */
package com.lorlerex.dialogs

import android.widget.Button
import androidx.core.content.ContextCompat
import com.lorlerex.R

object TintUtils {

    /**
     * Sets the button's text colour. A null button or colour is left alone, and -1, the builders'
     * "no colour chosen", stands for the default progress colour.
     */
    @JvmStatic
    fun tintButton(button: Button?, color: Int?) {
        if (button == null || color == null) {
            return
        }
        // For example, -1 resolves to defaultProgressColor from the button's own context, while
        // 0xFF2196F3 is used as given.
        val tint = if (color == -1) ContextCompat.getColor(button.context, R.color.defaultProgressColor) else color
        button.setTextColor(tint)
    }
}
