/*
 * Decides whether to show a card-expiry tooltip, once per stage. The stages start 90 days before
 * expiry, 14 days before expiry, and on the expiry day. The preference holds the boundary date of
 * the last stage shown. A stage fires only if nothing is saved or the saved value is the previous
 * stage's boundary, and firing overwrites it with its own boundary.
 */
package app.ccdetails.impl

import app.capture.toLocalDate
import java.time.LocalDate
import java.util.Date
import ru.telvoro.ccdetails.domain.usecase.CardExpiryTooltipUseCase
import ru.telvoro.ccdetails.infrastructure.preferences.CardDetailsPreferences

class CardExpiryTooltipChecker(
    private val cardDetailsPreferences: CardDetailsPreferences
) : CardExpiryTooltipUseCase {

    override fun isExpiringSoon(cardExpire: Date): Boolean {
        val currentDate = LocalDate.now()
        val expireDate = cardExpire.toLocalDate()
        // The stored value is the ISO date of the last stage shown; null or empty means never shown.
        val savedDate = cardDetailsPreferences.getPreferenceValue()?.takeIf {
            it.isNotEmpty()
        }?.let {
            LocalDate.parse(it)
        }
        // Every boundary is inclusive, because each branch below also accepts equality.
        val cardExpire90d = expireDate.minusDays(90L)
        val cardExpire14d = expireDate.minusDays(14L)

        return when {
            currentDate.isAfter(expireDate) || currentDate == expireDate -> {
                // If the 14-day stage was never shown, a saved 90-day mark blocks this stage for
                // good.
                val expired = savedDate == cardExpire14d || savedDate == null
                if (expired) {
                    cardDetailsPreferences.setPreferenceValue(expireDate.toString())
                }
                expired
            }

            currentDate.isAfter(cardExpire14d) || currentDate == cardExpire14d -> {
                // For example, 10 days before expiry with the 90-day mark saved, this returns true
                // and saves the 14-day mark, and a repeat call then returns false.
                val lessThan14 = savedDate == cardExpire90d || savedDate == null
                if (lessThan14) {
                    cardDetailsPreferences.setPreferenceValue(cardExpire14d.toString())
                }
                lessThan14
            }

            currentDate.isAfter(cardExpire90d) || currentDate == cardExpire90d -> {
                val lessThan90 = savedDate == null
                if (lessThan90) {
                    cardDetailsPreferences.setPreferenceValue(cardExpire90d.toString())
                }
                lessThan90
            }

            else -> {
                false
            }
        }
    }
}
