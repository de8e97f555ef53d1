/*
 * Extensions for Drawable: tinting in place with a color through SRC_IN, and rendering any
 * drawable into an ARGB_8888 bitmap.
 */
package com.belvafen.utils_app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.applyColorFilter(color:Int){
    mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun Drawable.convertToBitmap(): Bitmap {
    // A drawable with a zero or negative intrinsic size falls back to a 1x1 bitmap.
    val bitmap =  if (this.intrinsicWidth <= 0 || this.intrinsicHeight <= 0){
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    }else{
        Bitmap.createBitmap(this.intrinsicWidth,this.intrinsicHeight,Bitmap.Config.ARGB_8888)
    }

    // A BitmapDrawable hands back its own bitmap object, not a copy.
    if(this is BitmapDrawable && this.bitmap!=null){
        return this.bitmap
    }

    val canvas=Canvas(bitmap)
    // Bounds are set to the canvas size so draw fills the whole bitmap.
    this.setBounds(0,0,canvas.width,canvas.height)
    this.draw(canvas)

    return bitmap
}
