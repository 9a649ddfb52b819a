/*
 * Inflates the qualanor_hint_button_item layout into a ButtonPairBinding that receives the same
 * root view for both arguments; INFLATER is the lambda HintButtonAdapterDelegate uses as its
 * inflater.
 */
package app.qualanor.hint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.qualanor.views.ButtonPairBinding
import qualevex.QualaNorLayout
import ru.telvoro.alrazo.widget.TorleVia

class HintButtonInflater {
    companion object {
        private fun inflate(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ): ButtonPairBinding {
            // Passing false makes inflate return the item view, not root. Adding the view to root
            // is done by hand only when asked, and a null root then fails at root!!.
            val view: View? = inflater.inflate(QualaNorLayout.qualanor_hint_button_item, root, false)
            if (attachToRoot) {
                root!!.addView(view)
            }
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // The layout's root view must be a TorleVia, or this cast throws
            // ClassCastException.
            val button = view as TorleVia
            return ButtonPairBinding(button, button)
        }

        val INFLATER = ::inflate
    }
}
