/*
 * Shrinks list children in a vertical list by how far they sit from the top while it scrolls, then
 * lets the base class do the scrolling itself. If D is not VERTICAL, nothing is scaled and 0 is
 * returned.
 */
package ru.telvoro.torretec.presentation.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ZoomLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun H0(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (D == VERTICAL) {
            for (i in 0 until I()) {
                H(i)?.let {
                    val dist = it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                            ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    // dist is the child's height plus its vertical margins. Example: top 0 gives
                    // 0.2 and a final scale of 1.0, and top -50 with dist 100 gives 0.1 and a
                    // scale of 0.9; once |top| exceeds dist, scale goes negative and the view
                    // shrinks below 0.8.
                    val scale = (1 - Math.abs(it.top.toFloat() / dist)) * 0.19999999f
                    it.scaleX = scale + 0.8f
                    it.scaleY= scale + 0.8f
                }
            }
            return super.H0(dy, recycler, state)
        } else return 0
    }

}
