/*
 * ConstraintLayout that, when fitsSystemWindows is set, attaches insetsListener on attach and
 * requests insets. applyInsetsPadding picks a top inset, and setInsetsPadding adds it to the top
 * padding.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import ge5.InsetsListener

@Deprecated(message = "Используем дизайн-систему")
open class UiConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val insetsListener = InsetsListener(this, 0)

    companion object {
        @JvmStatic
        fun applyInsetsPadding(layout: UiConstraintLayout, v: View, insets: WindowInsets) {
            layout.setInsetsPadding(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28 the display cutout's safe top inset is used when a cutout
                    // exists, otherwise the system window top inset.
                    insets.displayCutout?.safeInsetTop ?: insets.systemWindowInsetTop
                } else {
                    insets.systemWindowInsetTop
                }
            )
        }
    }

    private fun setInsetsPadding(topInset: Int) {
        setPadding(
            paddingLeft,
            paddingTop + topInset,
            paddingRight,
            paddingBottom
        )
        // The inset is added to the existing padding, e.g. 16 + 24 = 40 px, so clearing the
        // listener stops later inset dispatches from adding it again.
        setOnApplyWindowInsetsListener(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (fitsSystemWindows) {
            setOnApplyWindowInsetsListener(insetsListener)
            requestApplyInsets()
        }
    }

}
