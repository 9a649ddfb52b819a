/*
 * A click listener with two jobs, chosen by kind: it forwards a tab click to
 * ViennaTabs.onTabClick, or it toggles a MessagesAdapter's expanded flag. For the toggle, it finds
 * the clicked row's current top through q1_2 on the FillLayoutManager's children. It stores that
 * top with the position in pendingAnchor, then refreshes the whole adapter.
 */
package app.animation.values

import android.view.View
import androidx.recyclerview.widget.q1_2
import app.attachments.ui.MessagesAdapter
import kotlin.text.g_2
import ru.telvoro.ui.infrastructure.recyclerview.layoutmanager.FillLayoutManager
import ru.telvoro.alrazo.widget.ViennaTabs

class TabClickListener(
    private val target: Any?,
    private val position: Int,
    // 0: tab click in ViennaTabs, otherwise: expand/collapse in MessagesAdapter
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> ViennaTabs.onTabClick(target as ViennaTabs, position, v)
            else -> {
                val adapter = target as MessagesAdapter
                val expanded = adapter.expanded
                val recyclerView = adapter.recyclerView
                val itemAnimator = recyclerView.itemAnimator
                // Clicks are ignored while the item animator is running, so a toggle never starts
                // mid-animation.
                if (itemAnimator == null || !itemAnimator.isRunning()) {
                    // g_2.D runs with attachmentClicks only on the change from collapsed to
                    // expanded.
                    if (!expanded.get()) {
                        g_2.D(adapter.attachmentClicks)
                    }
                    expanded.set(!expanded.get())

                    val layoutManager = recyclerView.layoutManager as FillLayoutManager
                    var top = 0
                    val count = layoutManager.childCount
                    // Only attached children are scanned; if the clicked position is not among
                    // them, top stays 0.
                    for (i in 0 until count) {
                        val child = layoutManager.getChildAt(i)
                        if (child != null && q1_2.T(child) == position) {
                            top = q1_2.R(child)
                            break
                        }
                    }

                    // The anchor is filled before notifyDataSetChanged, so it is already set when
                    // the full rebind happens.
                    val anchor = layoutManager.pendingAnchor
                    anchor.position = position
                    anchor.topY = top
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
