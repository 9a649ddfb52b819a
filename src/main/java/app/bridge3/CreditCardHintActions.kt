/*
 * Forwards credit-card transfer-hint requests to the NorneZo API implementation.
 */
package app.bridge3

import nornezo.NorneZoApiImpl
import java.math.BigDecimal
import ru.telvoro.businessmodel.creditcard.trasferhints.CreditCardTransferHint
import ru.telvoro.c2cv2.CreditCardActions

/**
 * Реализация контракта подсказок о переводе по кредитной карте.
 */
class CreditCardHintActions : CreditCardActions {
    override suspend fun saveCards(ibans: ArrayList<String>?): Any? {
        // The IBAN list, even null, is passed unchanged, and exceptions from fetchCcData are not
        // caught.
        val digital = (ModuleBridge.getNorneZoApi() as NorneZoApiImpl).fetchCcData(ibans)
        return digital
    }

    override suspend fun addCard(
        iban: String?,
        amount: BigDecimal?,
    ): CreditCardTransferHint? {
        // Any exception from sendAmount is caught and becomes null, so callers get null both on
        // failure and when sendAmount returns null.
        val id = runCatching {
            (ModuleBridge.getNorneZoApi() as NorneZoApiImpl).sendAmount(iban, amount)
        }.getOrNull()
        return id
    }
}
