/*
 * Sends charge identifier events to Amplitude through AmplitudeActions. Each tracking method
 * builds the same two-key map from the identifier type and entry point, then sends it under a
 * fixed event name.
 */
package app.analytics7

import ru.telvoro.dordalio.AmplitudeActions
import ru.telvoro.dordalio.infrastructure.analytics.ModuleAnalytics
import ru.telvoro.businessmodel.accruals.IdentifierType

class AmplitudeChargeAnalytics(
    val amplitudeActions: AmplitudeActions,
) : ModuleAnalytics {
    override fun trackIdentifierAdded(
        identifierType: IdentifierType,
        entryPoint: String
    ) {
        // For example, DRIVER_LICENCE added from entry point "main" sends Charge_Add with
        // doc_type=driver_id and entry_point=main.
        val params = buildEventParams(identifierType, entryPoint)
        amplitudeActions.sendEvent("Charge_Add", params)
    }

    override fun trackIdentifierFailed(
        identifierType: IdentifierType,
        entryPoint: String
    ) {
        val params = buildEventParams(identifierType, entryPoint)
        amplitudeActions.sendEvent("Charge_Success", params)
    }

    fun buildEventParams(
        identifier: IdentifierType,
        entryPoint: String?
    ): Map<String, String?> {
        // Analytics name of the document type
        val docType = when (identifier) {
            IdentifierType.DRIVER_LICENCE -> "driver_id"
            IdentifierType.FEDERAL_BAILIFF_DEBTS -> "passport"
            IdentifierType.STS -> "sts"
            IdentifierType.INN -> "inn"
            IdentifierType.SCA -> "els"
            IdentifierType.SNILS -> "snils"
            IdentifierType.UIN -> "uin"
            IdentifierType.UNKNOWN -> "unknown"
        }
        // entryPoint is nullable here, so entry_point can carry a null value in the map.
        return mapOf(
            "doc_type" to docType,
            "entry_point" to entryPoint,
        )
    }
}
