package dev.chrisbanes.insetter

import android.view.View

/**
 * The paddings of a view as they were before insets were applied.
 */
data class ViewState(
    val paddingLeft: Int,
    val paddingTop: Int,
    val paddingRight: Int,
    val paddingBottom: Int,
) {
    constructor(view: View) : this(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
}
