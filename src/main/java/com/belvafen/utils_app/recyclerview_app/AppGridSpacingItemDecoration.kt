/*
 * Adds spacing to grid items: position modulo span count gives the column, and left/right offsets
 * split the spacing so the columns end up the same width.
 */
package com.belvafen.utils_app.recyclerview_app

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AppGridSpacingItemDecoration(private val spanCountapp:Int, private val spacingapp: Int, private val includeEdgeapp: Boolean):
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRectapp: Rect, viewapp: View, parentapp: RecyclerView, stateapp: RecyclerView.State) {
        val positionapp: Int=parentapp.getChildAdapterPosition(viewapp)
        val columnapp=positionapp%spanCountapp
        if (includeEdgeapp) {
            // With 3 spans and spacing 30, columns get left/right 30/10, 20/20 and 10/30.
            outRectapp.left=spacingapp-columnapp*spacingapp/spanCountapp
            outRectapp.right=(columnapp + 1)*spacingapp/spanCountapp
            // With edges, only the first row gets top spacing and every row gets bottom spacing.
            if (positionapp<spanCountapp) {
                outRectapp.top = spacingapp
            }
            outRectapp.bottom = spacingapp
        } else {
            outRectapp.left = columnapp*spacingapp/spanCountapp
            outRectapp.right = spacingapp-(columnapp + 1)*spacingapp/spanCountapp
            // Without edges, every row except the first gets top spacing.
            if (positionapp>=spanCountapp) {
                outRectapp.top = spacingapp
            }
        }
    }
}
