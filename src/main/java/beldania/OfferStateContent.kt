/*
 * Carries the offer model as an OfferState; toString prints it under the label Content.
 */
package beldania

import ru.telvoro.mellalio.presentation.model.OfferModel
import ru.telvoro.mellalio.presentation.state.OfferState

public data class OfferStateContent(
    public val offerModel: OfferModel
) : OfferState {
    override fun toString(): String = "Content(offerModel=$offerModel)"
}
