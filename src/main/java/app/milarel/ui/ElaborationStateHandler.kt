/*
 * Serves one of two callbacks for the mortgage elaboration screen, chosen by type code. Code 0
 * acts as a click listener that sends the current text of the simple input to the view model as
 * the comment; any other code renders a MortgageElaborationState into the details binding, showing
 * its comment with clickable links and the number of files.
 */
package app.milarel.ui

import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.widget.TextView
import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationEvent
import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationState
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageElaborationRequestFragment
import ui.binding3.DetailsBinding

internal class ElaborationStateHandler(
    private val fragment: MortgageElaborationRequestFragment,
    private val viewBinding: DetailsBinding,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as View
                fragment.viewModel.onEvent(
                    MortgageElaborationEvent.SendClickEvent(
                        commentText = viewBinding.simpleInput.text.toString()
                    )
                )
            }
            else -> {
                value as MortgageElaborationState
                val comment = value.comment
                val contentCell: TextView = viewBinding.contentCell
                // The text is set before linking because Linkify adds its spans to the text the
                // view already holds.
                contentCell.text = comment
                Linkify.addLinks(contentCell, Linkify.ALL)
                // A second pass adds phone links with the tel: scheme, using the platform's phone
                // match and transform filters.
                Linkify.addLinks(
                    contentCell,
                    Patterns.PHONE,
                    "tel:",
                    Linkify.sPhoneNumberMatchFilter,
                    Linkify.sPhoneNumberTransformFilter
                )
                // The count is shown as plain text, so 3 files become the string 3.
                viewBinding.detailCell.setIconText(value.filesCount.toString())
            }
        }
    }
}
