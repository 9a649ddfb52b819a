/*
 * Vertical linear layout that gates and scales its own scrolling using the pan and zoom state of
 * the ZoomableRecyclerView it is attached to. Until it is attached to such a view, every scroll
 * distance passes through unchanged.
 */
package ru.telvoro.libs.pdfviewer.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ZoomableLinearLayoutManager : LinearLayoutManager {

    private var recyclerView: ZoomableRecyclerView? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    constructor(context: Context?, @RecyclerView.Orientation orientation: Int, reverseLayout: Boolean) : super(
        context, orientation, reverseLayout
    )

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Forward scrolls go through only once translateY has reached -maxTranslateY, and backward
        // scrolls only while translateY is at least zero. The distance is divided by zoomScale, so
        // dy 30 at zoom 2 scrolls 15; every other case scrolls nothing.
        val scrollY = if (recyclerView != null) {
            when {
                dy > 0 -> {
                    when {
                        recyclerView!!.translateY <= -recyclerView!!.maxTranslateY -> (dy / recyclerView!!.zoomScale).toInt()
                        else -> 0
                    }
                }
                dy < 0 -> {
                    when {
                        recyclerView!!.translateY >= 0 -> (dy / recyclerView!!.zoomScale).toInt()
                        else -> 0
                    }
                }
                else -> 0
            }
        } else {
            dy
        }
        return super.scrollVerticallyBy(scrollY, recycler, state)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        if (view is ZoomableRecyclerView) {
            recyclerView = view
        }
    }
}
