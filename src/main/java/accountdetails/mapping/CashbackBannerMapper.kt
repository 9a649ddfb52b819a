/*
 * Builds the account's cashback banner from the cards that IconMapRegistry.cashbackCards returns
 * for it. The banner is available only when that list is non-empty. Its text names the current
 * month and the summed cashback, formatted with the first non-null cashback currency. With no
 * cashback cards, the text is empty.
 */
package accountdetails.mapping

import app.elneto.IconMapRegistry
import app.capture.toJavaDate
import app.dorvidor.BrimeMexStrings
import dateformat.DateFormatter2
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.presentation.mapper.CashbackMapper
import ru.telvoro.brimemex.presentation.model.AccountBannerModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.LocalDate
import java.util.Locale

class CashbackBannerMapper(
    private val resourceManager: ResourceManager,
    private val dateFormatter: DateFormatter2
) : CashbackMapper {
    /**
     * cashbackCards is called twice: once for the availability flag and once for the text.
     */
    override fun mapCashbackBanner(account: Account): AccountBannerModel {
        val hasCashback = IconMapRegistry.cashbackCards(account).isNotEmpty()

        // Sums the cashback of all cards and shows it together with the current month
        val description = with(IconMapRegistry.cashbackCards(account)) {
            if (isNotEmpty()) {
                // Cards with a null cashback balance are skipped, e.g. balances 10.0, null and 5.5
                // give 15.5.
                val cashbackAmount = map { card -> card.cashbackBalance }.filterNotNull().sum()
                // firstNotNullOf throws NoSuchElementException if every cashback card has a null
                // cashback currency.
                val currency = firstNotNullOf { card -> card.cashbackCurrency }
                val formattedAmount = NumberFormats.formatDoubleCurrency(2, cashbackAmount, currency)
                // "LLLL" gives the full standalone month name in the device's default locale; a
                // new formatter is created on each call.
                val monthFormat: DateFormat = SimpleDateFormat("LLLL", Locale.getDefault())
                // The month is today's date in the system default time zone, converted to
                // java.util.Date so SimpleDateFormat can format it.
                resourceManager.getFormattedString(
                    BrimeMexStrings.brimemex_cashback_banner_text,
                    monthFormat.format(LocalDate.now(Clock.systemDefaultZone()).toJavaDate()),
                    formattedAmount
                )
            } else {
                ""
            }
        }

        return AccountBannerModel(
            isAvailable = hasCashback,
            bannerText = description
        )
    }
}
