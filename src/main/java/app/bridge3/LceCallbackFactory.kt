/*
 * Turns C2C callbacks into navigation: each method builds a PrileTraSource for its entry point and
 * passes it to openPrileTra on the C2C API, which is fetched at call time.
 */
package app.bridge3

import ru.telvoro.accounttransfers.C2CActions
import ru.telvoro.businessmodel.card.PrileTraSource

class LceCallbackFactory : C2CActions {

    /**
     * A null amount is passed on as a null topUpAmount.
     */
    override fun onC2CAmountChanged(id: Long, amount: Double?) {
        C2CMediator.getC2CApi().openPrileTra(
            PrileTraSource.AccountDetails.TopUp(
            id = id,
            topUpAmount = amount
            )
        )
    }

    override fun onC2CRecipientChanged(id: Long, entryPoint: String) {
        // Matching is exact, so "card_details" gives CARD_DETAILS_TO_OTHERS but "Card_Details"
        // falls through to OTHER rather than failing.
        val transferSourceType = when (entryPoint) {
            "card_details" -> PrileTraSource.DorraBexSourceType.CARD_DETAILS_TO_OTHERS
            "account_details" -> PrileTraSource.DorraBexSourceType.ACCOUNT_DETAILS_TO_OTHERS
            else -> PrileTraSource.DorraBexSourceType.OTHER
        }

        C2CMediator.getC2CApi().openPrileTra(
            PrileTraSource.AccountDetails.ToSomeone(
                type = transferSourceType,
                id = id
            )
        )
    }
}
