/*
 * Coil ViewSizeResolver over a view with subtractPadding fixed to true. hashCode and toString fold
 * that constant flag in beside the view.
 */
package app.sizing

import android.view.View
import coil3.size.ViewSizeResolver

data class PaddedViewSizeResolver(
    override val view: View,
) : ViewSizeResolver<View> {
    override val subtractPadding: Boolean
        get() = true

    override fun hashCode(): Int {
        return view.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=true)"
    }
}
