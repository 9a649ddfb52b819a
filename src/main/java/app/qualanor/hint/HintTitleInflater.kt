/*
 * Inflates the qualanor_hint_title_item layout into a TextPairSecondaryBinding that holds the root
 * ViennaTextView for both arguments. HintTitleAdapterDelegate uses INFLATER as its inflater.
 */
package app.qualanor.hint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.qualanor.views.TextPairSecondaryBinding
import qualevex.QualaNorLayout
import ru.telvoro.alrazo.widget.ViennaTextView

class HintTitleInflater {
    companion object {
        private fun inflate(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ): TextPairSecondaryBinding {
            val view: View? = inflater.inflate(QualaNorLayout.qualanor_hint_title_item, root, false)
            if (attachToRoot) {
                root!!.addView(view)
            }
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // A layout root of any other type makes this cast throw ClassCastException; a null
            // view has already thrown NullPointerException above.
            val textView = view as ViennaTextView
            return TextPairSecondaryBinding(textView, textView)
        }

        val INFLATER = ::inflate
    }
}
