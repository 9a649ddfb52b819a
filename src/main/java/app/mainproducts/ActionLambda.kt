/*
 * Runs one of six suspend calls on collaborators of the outer SuggestionsInteractorImpl, chosen by
 * a fixed integer id, so one class can serve as several distinct suspend actions.
 */
package app.mainproducts

import app.mainscreen2.MainScreenEvent
import ru.telvoro.mainv2.domain.entity.KycVerificationSuggestionEntity

// Suspend actions of SuggestionsInteractorImpl, selected by id; the argument is ignored
class ActionLambda(
    private val id: Int,
    private val outer: SuggestionsInteractorImpl,
) {
    suspend operator fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> outer.fenviRix.checkAccessBlocked()
            1 -> outer.arrest.loadArrestStatus()
            2 -> outer.garroNia.checkCardOperation()
            3 -> outer.torriRio.torriRio()
            // A null KYC result stays null; a non-null result is wrapped in
            // KycVerificationSuggestionEntity.
            4 -> outer.kyc.runKyc()?.let { KycVerificationSuggestionEntity(it) }
            else -> {
                // Any id outside 0 to 4, negatives included, lands here and starts a child
                // performance span before the tordeFen check.
                outer.performanceSender.startChildSpan(
                    MainScreenEvent.TordeFenStatus,
                    MainScreenEvent.ImportSuggestions
                )
                outer.tordeFen.checkTordeFen()
            }
        }
    }
}
