/*
 * Hands a container's window insets to each of its children and reports them consumed if any child
 * consumed them.
 */
package ru.telvoro.uiext

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

internal class WindowInsetsConsumingListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsets,
    ): WindowInsets {
        // A view that is not a ViewGroup has no children, so its insets come back unchanged.
        val groupView = view as? ViewGroup
        var consumed =
            groupView?.run {
                var consumed = false
                // Every child gets the same original insets, even after an earlier child consumed
                // them.
                repeat(childCount) { index ->
                    val child = getChildAt(index)
                    if (child.dispatchApplyWindowInsets(insets).isConsumed) {
                        consumed = true
                    }
                }
                consumed
            } ?: false
        return if (consumed) insets.consumeSystemWindowInsets() else insets
    }
}
