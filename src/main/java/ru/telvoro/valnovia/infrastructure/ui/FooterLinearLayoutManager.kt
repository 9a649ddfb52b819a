/*
 * Layout manager that overrides a0 to move a child whose bindingAdapterPosition is not below S() -
 * 1 down to C minus paddingBottom.
 */
package ru.telvoro.valnovia.infrastructure.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class FooterLinearLayoutManager : LinearLayoutManager(null) {

    // Pushes the last item down so that it sits at the bottom of the list.
    override fun a0(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        if ((child.layoutParams as RecyclerView.LayoutParams).o.bindingAdapterPosition < S() - 1) {
            super.a0(child, left, top, right, bottom)
        } else {
            val limit = C - paddingBottom
            // A child whose bottom already reaches or passes the limit keeps its bounds.
            if (bottom < limit) {
                // Example: C 1000, paddingBottom 40 and bottom 700 give limit 960 and dy 260, so
                // the child spans top + 260 to 960.
                val dy = limit - bottom
                super.a0(child, left, top + dy, right, bottom + dy)
            } else {
                super.a0(child, left, top, right, bottom)
            }
        }
    }

}
