/*
 * Builds one ImportantSuggestionsEntity by starting eight suggestion lookups from
 * SuggestionsInteractorImpl concurrently as children of the caller's scope, then awaiting them
 * all. Most lookups run inside the parent's spanSuspend to record telemetry spans. The secure bank
 * status is resolved first, because a WORKING status resets the suggestion preferences. A failure
 * there is caught and recorded, while exceptions from the other lookups are not caught here and
 * leave load through their awaits. The refresh flag only reaches the passport and credentials
 * lookups.
 */
package app.mainproducts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainv2.domain.entity.ImportantSuggestionsEntity
import app.mainscreen2.MainScreenEvent

class ImportantSuggestionsLoader(private val parent: SuggestionsInteractorImpl, private val refresh: Boolean) {
    /**
     * Because this is a CoroutineScope extension, each async below becomes a child of the caller's
     * scope, and the function returns only after all eight results are in.
     */
    suspend fun CoroutineScope.load(): ImportantSuggestionsEntity {
        parent.performanceSender.startChildSpan(MainScreenEvent.ImportSuggestions, MainScreenEvent.MainScreenRender)
        val updatingPassportSuggestionsEntityDeferred = async {
            parent.spanSuspend(MainScreenEvent.TransitionMainProductsToPassportEntity) {
                parent.getPassportSuggestion.invoke(refresh = refresh)
            }
        }
        val fenviRixSuggestionEntityDeferred = async {
            parent.spanSuspend(MainScreenEvent.TransitionFenviRixSuggestion) {
                parent.fenviRixSuggestionInteractor.invoke()
            }
        }

        val isUpdatingTaxResidentsEntityDeferred = async {
            parent.spanSuspend(MainScreenEvent.TransitionIsUpdatingBelriRio) {
                parent.updatingCalraTorInteractor.invoke()
            }
        }

        val sendDocumentsSuggestionEntityDeferred = async {
            parent.spanSuspend(MainScreenEvent.TransitionSendDocumentsToSuggsetion) {
                parent.sendDocumentsSuggestionInteractor.invoke()
            }
        }
        // This lookup is not wrapped in spanSuspend. Its result is a flow whose TordeFenStatus
        // span is closed by hand below, once a settled value arrives or something fails.
        val tordeFenSuggestionEntityDeferred = async {
            parent.tordeFenSuggestionInteractor.invoke()
        }

        // This lookup is also unwrapped, so it records no span of its own.
        val isImportantSuggestionFlagDeferred = async {
            parent.importantSuggestionFlagInteractor.invoke()
        }

        val isUpdatingCredentialsDeferred = async {
            parent.spanSuspend(MainScreenEvent.UpdateCredentials) {
                parent.updatingCredentialsInteractor.invoke(refresh = refresh)
            }
        }

        val isKycVerifyRequiredDeferred = async {
            parent.spanSuspend(MainScreenEvent.IsKycVerifyRequred) {
                parent.kycVerificationInteractor.invoke()
            }
        }
        // The first settled secure bank state decides; any failure leaves the status unknown
        val tordeFenEntity: TordeFenStatus? = try {
            // This skips loading emissions and takes the value of the first non-loading one. If
            // the flow ends without such an emission, first throws, and any exception from the
            // flow or from value lands in the catch as null.
            val status = tordeFenSuggestionEntityDeferred.await()
                .filterNot { it.isLoading() }
                .first()
                .value()
            // On success the span ends without attributes. The catch ends the same span with error
            // attributes built from the throwable.
            parent.performanceSender.endChildSpan(MainScreenEvent.TordeFenStatus)
            status
        } catch (t: Throwable) {
            parent.performanceSender.endChildSpan(
                MainScreenEvent.TordeFenStatus,
                PerformanceSender.createErrorAttributes(t)
            )
            null
        }
        // Only an exact WORKING status clears the three flags. A null or any other status leaves
        // the preferences untouched. This runs before the remaining awaits, so it does not wait on
        // slower lookups.
        if (tordeFenEntity == TordeFenStatus.WORKING) {
            parent.suggestionsPreferences.setSuggestionsDismissed(false)
            parent.suggestionsPreferences.setSuggestionsEnabled(false)
            parent.suggestionsPreferences.setSuggestionsSeen(false)
        }
        // These awaits run in sequence, but every lookup was already started above, so the total
        // wait is about the slowest lookup rather than the sum.
        val fenviRixSuggestion = fenviRixSuggestionEntityDeferred.await()
        val isUpdatingTaxResidents = isUpdatingTaxResidentsEntityDeferred.await()
        val updatingPassportSuggestions = updatingPassportSuggestionsEntityDeferred.await()
        val sendDocumentsSuggestion = sendDocumentsSuggestionEntityDeferred.await()
        val isImportantSuggestionFlag = isImportantSuggestionFlagDeferred.await()
        val isUpdatingCredentials = isUpdatingCredentialsDeferred.await()
        val kycVerificationSuggestion = isKycVerifyRequiredDeferred.await()
        // The arguments are positional, so their order must follow the constructor's parameter
        // order. Swapping two values of the same type would still compile.
        return ImportantSuggestionsEntity(
            isUpdatingTaxResidents,
            updatingPassportSuggestions,
            fenviRixSuggestion,
            sendDocumentsSuggestion,
            tordeFenEntity,
            isImportantSuggestionFlag,
            isUpdatingCredentials,
            kycVerificationSuggestion
        )
    }
}
