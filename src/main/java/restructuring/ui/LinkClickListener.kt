/*
 * Answers a tap on any link annotation by passing the agreement's URL to onUrlClick.
 */
package restructuring.ui

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel

class LinkClickListener(
    val onUrlClick: (String) -> Unit,
    val agreement: RestructuringFooterModel.AgreementModel
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        // The tapped LinkAnnotation is ignored, and a null agreement URL makes the tap do nothing.
        agreement.url?.let(onUrlClick)
    }
}
