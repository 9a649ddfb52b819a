/*
 * Pull-to-refresh layout that, when fitsSystemWindows is set, pads its top to clear the status bar
 * or display cutout, and applies fixed progress colors after XML inflation.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resource.ids.ColorIds

@Deprecated(message = "Используем дизайн-систему")
open class UiSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    init {
        if (fitsSystemWindows) {
            setOnApplyWindowInsetsListener { _, insets ->
                // Top padding follows the display cutout where it is available
                val topOffset =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // When no cutout is reported, this falls back to the system window inset.
                        insets.displayCutout?.safeInsetTop ?: insets.systemWindowInsetTop
                    } else {
                        insets.systemWindowInsetTop
                    }
                setPadding(topOffset)
                insets
            }
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (fitsSystemWindows) {
            // Insets are requested again on each attach so the listener recomputes the top
            // padding.
            requestApplyInsets()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only after XML inflation, so instances built in code keep the
        // default colors.
        setProgressBackgroundColorSchemeResource(ColorIds.ui_white)
        setColorSchemeResources(ColorIds.ui_yellow)
    }

    private fun setPadding(topPadding: Int) {
        // This only ever raises the top padding: with paddingTop 30 and an inset of 24 nothing
        // changes, while paddingTop 10 becomes 24.
        if (paddingTop < topPadding) {
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }
    }
}
