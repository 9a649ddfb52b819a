/*
 * Inflates the message row layout, finds its required messageTextView child and wraps root and
 * child in ElrarixMessageItemBinding.
 */
package elrarix.delegates

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import elrarix.ids.LayoutIds
import elrarix.ids.ViewIds
import ru.telvoro.elrarix.databinding.ElrarixMessageItemBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object MessageItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ElrarixMessageItemBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ElrarixMessageItemBinding {
        val rootView = inflater.inflate(
            LayoutIds.elrarix_message_item, container, false
        )
        // Attached by hand only when asked; a null container with attachToParent true fails at !!.
        if (attachToParent) {
            container!!.addView(rootView)
        }
        // If the child is absent, a NullPointerException names the missing ID's resource, so the
        // failure happens here rather than later on use.
        val textView = ViewBindings.findChildViewById(rootView, ViewIds.messageTextView) as ViennaTextView?
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(rootView.resources.getResourceName(ViewIds.messageTextView)))
        // The layout's root must be a LinearLayout or this cast throws.
        return ElrarixMessageItemBinding(rootView as LinearLayout, textView)
    }

}
