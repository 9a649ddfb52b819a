/*
 * Sends three account analytics events through amplitudeActions, each carrying the shared account
 * parameters from buildAccountParams. Opening adds the entry point, and sharing adds a fixed
 * statement type. The feature toggle is read on every event, so account_design follows its state
 * at that moment.
 */
package alralix.analytics

import fennerix.DetailsSource
import ru.telvoro.accountrequisitesv2.AmplitudeActions
import ru.telvoro.accountrequisitesv2.FeatureToggleActions
import ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.analytics.AnalyticsTracker
import ru.telvoro.businessmodel.account.Account

internal class AlraLixAnalytics(
    private val amplitudeActions: AmplitudeActions,
    private val featureToggleActions: FeatureToggleActions
) : AnalyticsTracker {

    override fun trackOpen(account: Account, entryPoint: DetailsSource) {
        // entry_point is appended after the shared keys and does not overlap them.
        val params = buildAccountParams(account) + mapOf(
            "entry_point" to entryPoint.value
        )
        amplitudeActions.sendEvent("Account_Info_Requisites", params)
    }

    override fun trackCopy(account: Account) {
        val params = buildAccountParams(account)
        amplitudeActions.sendEvent("Account_Requisites_Sent", params)
    }

    override fun trackShare(account: Account) {
        val params = mapOf(
            "statement_type" to "Реквизиты для перевода"
        ) + buildAccountParams(account)
        amplitudeActions.sendEvent("Account_Statements_Order", params)
    }

    /**
     * A missing currency becomes an empty string rather than dropping the key, and account_type is
     * the enum name lowercased.
     */
    private fun buildAccountParams(account: Account): Map<String, String> {
        return mapOf(
            "currency" to (account.currency?.shortName ?: ""),
            "account_type" to account.typeId.name.lowercase(),
            "account_design" to if (featureToggleActions.isSoftEnabled()) "4.1" else "3.1"
        )
    }
}
