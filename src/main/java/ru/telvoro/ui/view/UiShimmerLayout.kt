/*
 * Shimmer container that reads the library's auto-start attribute itself and starts the animation
 * on attach only while visible.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.facebook.shimmer.R

@Deprecated(message = "Используем дизайн-систему")
class UiShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stays null when the view is created without attributes, so such instances never start the
     * shimmer from onAttachedToWindow.
     */
    private var autoStart: Boolean? = null

    init {
        attrs?.let {
            // Reads the library's own styleable, so the same XML attribute configures both the
            // parent and this check.
            context.theme.obtainStyledAttributes(
                it, R.styleable.ShimmerFrameLayout, defStyleAttr, defStyleRes
            ).apply {
                autoStart = getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, false)
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs only when auto-start was true in XML and the view is visible. Returns early if the
        // shimmer is already started.
        if (autoStart == true && isVisible) {
            if (isShimmerStarted) return
            startShimmer()
        }
    }

}
