/*
 * Sends one "Account_Statements_Order" analytics event per trackEvent call, carrying the statement
 * type and an account design version chosen by the cashback feature toggle.
 */
package analytics.statement

import ru.telvoro.accountdetailsv2.AmplitudeActions
import ru.telvoro.accountdetailsv2.FeatureTogglesActions
import ru.telvoro.accountdetailsv2.presentation.ui.selectcertificates.infrastructure.StatementAnalyticsTracker

class StatementAnalyticsTrackerImpl(
    private val amplitudeActions: AmplitudeActions,
    private val featureTogglesActions: FeatureTogglesActions
) : StatementAnalyticsTracker {

    override fun trackEvent(statementType: String) {
        // Cashback enabled reports design "4.1"; disabled reports "3.1".
        val designVersion = if (featureTogglesActions.isCashbackEnabled()) DESIGN_V_4_1 else DESIGN_V_3_1
        val props = mapOf(
            "statement_type" to statementType,
            "account_design" to designVersion
        )
        amplitudeActions.sendEvent("Account_Statements_Order", props)
    }

    private companion object {
        const val DESIGN_V_3_1 = "3.1"
        const val DESIGN_V_4_1 = "4.1"
    }
}
