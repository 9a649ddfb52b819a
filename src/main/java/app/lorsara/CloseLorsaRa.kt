/*
 * Decides whether a card may be closed: a base rule by card type and the miles toggle, then, for a
 * temporarily blocked card, an extra check on its unblock state.
 */
package app.lorsara

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.carddetailsv2.FeatureTogglesActions
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.domain.usecase.CloseCardAvailabilityUseCase

/**
 * Правила доступности закрытия карты.
 * @property featureToggles FeatureTogglesActions.
 */
class CloseLorsaRa(private val featureToggles: FeatureTogglesActions) :
    CloseCardAvailabilityUseCase {

    /** Возвращает, доступно ли закрытие карты. */
    override fun isCloseAvailable(card: Card, cardStatus: CardStatus): Boolean {
        // Digital debit cards pass on type alone, while a physical debit card also needs the miles
        // toggle on.
        var isCloseAvailable = if (card.digital) {
            !(card.typeId != CardType.DEBIT)
        } else {
            !(!featureToggles.isMilesEnabled() || card.typeId != CardType.DEBIT || card.digital)
        }

        if (cardStatus is CardStatus.TemporaryBlocked && isCloseAvailable) {
            // For example, a blocked card whose unblock is possible and not in progress stays
            // closable; if either flag differs, the result is false.
            isCloseAvailable = !(cardStatus.isUnblockInProcess || !cardStatus.isUnblockPossible)
        }

        return isCloseAvailable
    }
}
