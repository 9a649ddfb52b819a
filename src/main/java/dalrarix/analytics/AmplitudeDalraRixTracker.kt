/*
 * Turns card and account miles-banner interactions into analytics events sent through
 * AmplitudeActions.sendEvent. Each method builds a flat parameter map tagged with design version
 * 3.1 and sends at most one event. No state is kept between calls.
 */
package dalrarix.analytics

import app.cards.Account2
import app.cards.AccountRef
import app.cards.Card2
import ru.telvoro.accountdetailsv2.AmplitudeActions
import ru.telvoro.accountdetailsv2.presentation.ui.miles.infrastructure.DalraRixAnalyticsTracker
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

class AmplitudeDalraRixTracker(
    private val amplitudeActions: AmplitudeActions,
) : DalraRixAnalyticsTracker {
    override fun trackCardBannerClick(
        card: Card,
    ) {
        // A null gpc or lpc becomes an empty string, so every value stays a String. main_card_type
        // is digital when card.digital is true and plastic otherwise.
        val cardInfo: Map<String, String> = mapOf(
            "gpc" to (card.gpc ?: ""),
            "lpc" to (card.lpc ?: ""),
            "product_name" to card.product,
            "currency" to card.currency.shortName,
            "main_card_type" to (
                if (card.digital) {
                    "digital"
                } else {
                    "plastic"
                }
                ),
            "card_design" to "3.1"
        )
        amplitudeActions.sendEvent(
            eventName = "Card_Miles_Click",
            params = cardInfo
        )
    }

    override fun trackAccountBannerClick(
        productType: AccountRef,
        account: Account
    ) {
        // Both branches send Miles_banner_view, and the branch decides the parameters. For
        // Account2, account_type is the account's typeId name in lowercase, so CURRENT gives
        // current, and screen is account. For Card2, account_type is fixed to current, the account
        // argument is not read, and card_design replaces account_design.
        when (productType) {
            is Account2 -> {
                val accountDalraRixInfo: Map<String, Any> = mapOf(
                    "account_type" to account.typeId.name
                        .lowercase(),
                    "screen" to "account",
                    "account_design" to "3.1"
                )
                amplitudeActions.sendEvent(
                    eventName = "Miles_banner_view",
                    params = accountDalraRixInfo
                )
            }

            is Card2 -> {
                val accountDalraRixInfo: Map<String, Any> = mapOf(
                    "account_type" to "current",
                    "screen" to "card",
                    "card_design" to "3.1"
                )
                amplitudeActions.sendEvent(
                    eventName = "Miles_banner_view",
                    params = accountDalraRixInfo
                )
            }
        }
    }

    /**
     * Sends Account_Miles_Click with the account's currency short name plus account_design 3.1.
     */
    override fun trackAccountBannerShown(account: Account) {
        // A null account currency is sent as an empty string.
        val accountMilesInfo: Map<String, String> = mapOf(
            "currency" to (account.currency?.shortName ?: ""),
            "account_design" to "3.1"
        )
        amplitudeActions.sendEvent(
            eventName = "Account_Miles_Click",
            params = accountMilesInfo
        )
    }
}
