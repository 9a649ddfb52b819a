/*
 * Supplies a card's semantics as a reusable function object; the numeric type picks whether the
 * item's text or an icon resource is exposed.
 */
package accountdetails.widgets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import app.cardcomponent.CardComponentModel
import ru.telvoro.brivilix3.infrastructure.semantics.iconRes

// Types 0 and 1 are used with clearAndSetSemantics, the others with semantics
class SemanticsSetter(val item: CardComponentModel, val type: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Types 0 and 1 set identical text, and 2 sets the payment system icon. Any other value,
        // negative ones included, sets iconRes only when cardStatusIcon is non-null, so type 3
        // with no status icon sets nothing.
        when (type) {
            0 -> {
                semantics.text = AnnotatedString(item.semantics)
            }

            1 -> {
                semantics.text = AnnotatedString(item.semantics)
            }

            2 -> {
                semantics.iconRes = item.paymentSystemIcon
            }

            else -> {
                item.cardStatusIcon?.let { semantics.iconRes = it }
            }
        }
    }
}
