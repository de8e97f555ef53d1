/*
 * Loads a drawable resource, then tints it and sets its alpha (0–255, default 255 is opaque) on a
 * mutated copy, so shared resource state isn't changed.
 */
package com.belvafen.utils_app

import android.content.res.Resources
import android.graphics.drawable.Drawable

fun Resources.getColoredDrawableWithColor(drawableId:Int,color:Int,alpha:Int=255): Drawable {
    val drawable=this.getDrawable(drawableId)
    drawable.mutate().applyColorFilter(color)
    drawable.mutate().alpha=alpha
    return drawable

}
