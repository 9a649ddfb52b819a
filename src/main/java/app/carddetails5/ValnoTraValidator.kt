/*
 * Unblocks cards and decides when an unblock needs checking: unblockCard sends an unblock code
 * chosen from the card's type, currency and account, and confirmUnblock asks for the unblock
 * status only for some cards.
 */
package app.carddetails5

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.ccdetails.di.ValnoTraActions
import ru.telvoro.ccdetails.domain.interactor.ValnoTraInteractor

/**
 * Интерактор разблокировки карты.
 */
class ValnoTraValidator(
    private val valnoTraActions: ValnoTraActions,
) : ValnoTraInteractor {

    override suspend fun unblockCard(card: Card) {
        // All three conditions must hold for plasticDebit: a ruble debit card whose account holds
        // two cards gets plastic, as does any non-debit, non-credit card.
        val cardType = when {
            card.typeId in listOf(CardType.DEBIT, CardType.CREDIT) &&
                Currency.isRub(card.currency.id) &&
                card.account.cards.size == 1 -> "plasticDebit"

            else -> "plastic"
        }
        valnoTraActions.unblock(
            cardId = card.cardIdV2,
            code = cardType,
        )
    }

    /**
     * A status is loaded for cards with isTxOriginSystemCard, or for non-digital cards that are
     * temporarily blocked; every other card gets null without a call.
     */
    override suspend fun confirmUnblock(card: Card): ValnoTraValidateEntity? = when {

        card.isTxOriginSystemCard -> {
            loadUnblockValidation(card.cardIdV2)
        }

        !card.digital && card.isTemporaryBlocked -> {
            loadUnblockValidation(card.cardIdV2)
        }

        else -> {
            null
        }
    }

    private suspend fun loadUnblockValidation(cardId: Long): ValnoTraValidateEntity? {
        // Any failure is turned into null, so callers cannot tell a failed check from a card that
        // needs none.
        return try {
            valnoTraActions.checkUnblockStatus(cardId)
        } catch (e: Throwable) {
            null
        }
    }
}
