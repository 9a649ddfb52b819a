/*
 * Inflates the qualanor_hint_subtitle_item layout, whose root must be a ViennaTextView, into a
 * TextPairBinding that gets that one view for both arguments. HintDescriptionAdapterDelegate uses
 * INFLATER as its inflater.
 */
package app.qualanor.hint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.qualanor.views.TextPairBinding
import qualevex.QualaNorLayout
import ru.telvoro.alrazo.widget.ViennaTextView

class HintSubtitleInflater {
    companion object {
        private fun inflate(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ): TextPairBinding {
            val view: View? = inflater.inflate(QualaNorLayout.qualanor_hint_subtitle_item, root, false)
            if (attachToRoot) {
                // With attachToRoot true the view is added by hand, and root!! throws if root is
                // null.
                root!!.addView(view)
            }
            if (view == null) {
                throw NullPointerException("rootView")
            }
            val textView = view as ViennaTextView
            return TextPairBinding(textView, textView)
        }

        val INFLATER = ::inflate
    }
}
