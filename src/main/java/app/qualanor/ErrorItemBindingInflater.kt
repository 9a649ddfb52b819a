/*
 * Inflates the error item layout and uses its root, cast to ViennaStatus, as both fields of a
 * StatusPairBinding. The companion's shared instance is what ErrorDelegate uses.
 */
package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import qualevex.QualaNorLayout
import app.qualanor.views.StatusPairBinding
import ru.telvoro.alrazo.widget.ViennaStatus

// `ErrorItemBindingInflater` inflates the error item layout, whose root is a `ViennaStatus`,
// into a `StatusPairBinding`.
class ErrorItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> StatusPairBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): StatusPairBinding {
        // Inflated detached, then added by hand only when requested; parent!! throws if attaching
        // with a null parent.
        val rootView = layoutInflater.inflate(
            QualaNorLayout.qualanor_item_error,
            parent,
            false
        )

        if (attachToParent) {
            parent!!.addView(rootView)
        }

        if (rootView == null) {
            throw NullPointerException("rootView")
        }

        return rootView.run {
            val status = this as ViennaStatus
            // The same view is passed twice, as root and as status widget.
            StatusPairBinding(status, status)
        }
    }

    companion object {
        // Provides a singleton instance of this inflater.
        val inflater = ErrorItemBindingInflater()
    }
}
