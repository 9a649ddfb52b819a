package dev.chrisbanes.insetter

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Called when insets are applied to a view, with the view's state as it was before any insets
 * were applied.
 */
fun interface OnApplyInsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsCompat, initialState: ViewState)
}
