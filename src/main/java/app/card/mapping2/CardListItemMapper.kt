/*
 * Builds the list-row card component model from a business Card. A card that is temporarily
 * blocked or whose closure is in progress gets the gray style; otherwise the style comes from the
 * card's product. Only the two business styles replace the card's own payment system with RBA. The
 * status icon is picked by the first condition that matches.
 */
package app.card.mapping2

import app.cardcomponent.BusinessBlueStyle
import app.cardcomponent.BusinessYellowStyle
import app.cardcomponent.CardComponent
import app.cardcomponent.CardComponentModel
import app.cardcomponent.GrayStyle
import app.resources13.DrawableResources
import app.tls.compat.TlsCompatHelper
import lansaria.mapping.getCardIconRes
import lansaria.mapping.isMir
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardPaymentSystem

class CardListItemMapper(
    private val defaultCardMapper: TlsCompatHelper,
) {

    fun toCardListItem(
        from: Card,
        semantics: String,
        customId: Comparable<*>?,
    ): CardComponentModel {

        // isClosureInProcess is nullable, and null counts as not closing.
        val isClosureInProgress = from.isClosureInProcess == true

        val cardStyle: CardComponent = if (from.isTemporaryBlocked || isClosureInProgress) {
            GrayStyle.INSTANCE
        } else {
            TlsCompatHelper.mapCardProductType(from.product)
        }

        // Gray is chosen before this check, so a blocked or closing business card keeps its own
        // payment system. Only an active card with a business blue or yellow style shows the RBA
        // icon.
        val paymentSystemId = if (listOf(
                BusinessBlueStyle.INSTANCE,
                BusinessYellowStyle.INSTANCE
            ).contains(cardStyle)
        ) {
            CardPaymentSystem.RBA
        } else {
            from.paymentSystemId
        }

        // The id falls back to the card id only when customId is null. panText is the last four
        // characters of the PAN, or the whole PAN if it is shorter. The alpha flag follows isMir
        // on the resolved payment system, so the RBA override also decides it.
        return CardComponentModel(
            id = customId ?: from.id,
            paymentSystemIcon = getCardIconRes(paymentSystemId),
            panText = from.pan.takeLast(4),
            cardStatusIcon = when {
                // Branch order sets priority: blocked beats sticker, sticker beats digital, and
                // digital beats alien. For example, a blocked digital card whose product contains
                // "Sticker" shows the blocked icon. The "Sticker" match is case-sensitive.
                from.isTemporaryBlocked || isClosureInProgress -> DrawableResources.ui_v2_card_component_status_blocked
                from.product.contains("Sticker") -> DrawableResources.ui_v2_card_component_status_sticker
                from.digital -> DrawableResources.ui_v2_card_component_status_virtual
                from.alien -> DrawableResources.ui_v2_card_component_status_extra
                else -> null
            },
            clickable = false,
            style = cardStyle,
            paymentSystemWithAlpha = paymentSystemId.isMir,
            semantics = semantics,
        )
    }
}
