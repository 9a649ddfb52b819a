/*
 * Sends one analytics event per tracked account through AmplitudeActions, describing its type,
 * currency, design variant and, when present, its product code.
 */
package app.analytics.account

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.productrenamev2.AmplitudeActions
import ru.telvoro.productrenamev2.FeatureToggleActions
import ru.telvoro.productrenamev2.infrastructure.AnalyticsTracker

class FenneRixTracker(
    val amplitudeActions: AmplitudeActions,
    val featureToggleActions: FeatureToggleActions
) : AnalyticsTracker {

    override fun trackAccount(account: Account) {
        val code = account.product?.productCode
        // The type name is lowercased, and a missing currency is sent as an empty string. The
        // design is "4.1" when the feature toggle is on, otherwise "3.1".
        val eventData = mutableMapOf(
            "account_type" to account.typeId.name.lowercase(),
            "currency" to (account.currency?.shortName ?: ""),
            "account_design" to (if (featureToggleActions.isFeatureEnabled()) "4.1" else "3.1")
        )
        // The product_code key is added only when the account has a product with a code.
        code?.let { eventData["product_code"] = it }
        amplitudeActions.trackEvent(eventData)
    }
}
