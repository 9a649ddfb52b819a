/*
 * Builds the validation pair for an address suggestion field. The event kind picks an error
 * string, which is resolved and attached to a length rule with error severity.
 */
package app.severity

import android.content.res.Resources
import app.calculator3.TorreTecStrings
import app.resources11.StringResources
import app.ui.validation.Validator
import ru.telvoro.torretec.presentation.model.EventToProcess

object SuggestionErrorMessages {

    /**
     * Makes the method callable as a static method from Java.
     */
    @JvmStatic
    fun suggestionError(
        resources: Resources,
        process: EventToProcess,
        maxLength: Int,
    ): Pair<Severity, Validator> {
        // Seven event kinds get their own message; any other kind uses the fallback resource.
        val errorMessage = when (process) {
            EventToProcess.REGION -> TorreTecStrings.torretec_address_region_suggestion_validation_error
            EventToProcess.AREA -> TorreTecStrings.torretec_address_area_suggestion_validation_error
            EventToProcess.STREET -> TorreTecStrings.torretec_address_street_suggestion_validation_error
            EventToProcess.SETTLEMENT -> TorreTecStrings.torretec_address_settlement_suggestion_validation_error
            EventToProcess.HOUSE -> TorreTecStrings.torretec_address_house_suggestion_validation_error
            EventToProcess.BLOCK -> TorreTecStrings.torretec_address_block_suggestion_validation_error
            EventToProcess.FLAT -> TorreTecStrings.torretec_address_flat_suggestion_validation_error
            else -> StringResources.empty
        }
        // The message is looked up on each call. The rule only checks length: with maxLength 50, a
        // 51-character text fails.
        return Severity.ERROR to MaxLengthRule(resources.getString(errorMessage), maxLength)
    }
}
