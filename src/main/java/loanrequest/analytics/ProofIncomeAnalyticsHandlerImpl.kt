/*
 * Reports the user's choice of an income confirmation type as one analytics event,
 * PL_Return_Options, with fixed click and entry-point fields.
 */
package loanrequest.analytics

import app.featureJson
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanIncomeConfirmationTypeEntity
import ru.telvoro.mirovan.AmplitudeActions
import ru.telvoro.mirovan.infrastructure.analytics.ProofIncomeAnalyticsEventHandler

class ProofIncomeAnalyticsHandlerImpl(private val amplitudeActions: AmplitudeActions) : ProofIncomeAnalyticsEventHandler {
    override fun trackIncomeConfirmationSelected(entity: MiroVanIncomeConfirmationTypeEntity, requestId: String) {
        // The entity appears through its string form inside literal quotes, and requestId is
        // wrapped in quotes too. For example, request id 42 is sent as "42" with the quote
        // characters included.
        val amplitudeMap =
            emptyMap<String, Any>() +
                    ("action_type" to "click") +
                    ("action_initiator" to "user") +
                    ("action_element" to listOf(featureJson("next", "button"))) +
                    ("action_element_change" to listOf(
                        featureJson(listOf("\"${entity}\""), "return_types"),
                        featureJson(false, "return_curtain"),
                        featureJson("\"$requestId\"", "request_id"),
                    )) +
                    ("entry_point" to "credit_widget")
        amplitudeActions.sendEvent(
            "PL_Return_Options",
            amplitudeMap
        )
    }
}
