package ru.telvoro.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout
import md.a_2

@Deprecated(message = "Используем дизайн-систему")
class UiShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stays null when built without attributes, so the auto-start in onAttachedToWindow never
     * runs.
     */
    private var autoStart: Boolean? = null

    init {
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it, a_2.ShimmerFrameLayout, defStyleAttr, defStyleRes
            ).apply {
                autoStart = getBoolean(a_2.ShimmerFrameLayout_shimmer_auto_start, false)
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs only when auto-start was true in XML and the view is visible. Returns early if e is
        // already started.
        if (autoStart == true && isVisible) {
            p.apply {
                if (e != null) {
                    if (e?.isStarted == true) return
                    if (callback != null) e.start()
                }
            }
        }
    }

}
