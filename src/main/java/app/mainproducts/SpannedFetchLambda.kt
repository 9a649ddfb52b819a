/*
 * Runs one of two owner fetches, chosen by kind, inside a performance span tagged as part of
 * ImportSuggestions, and substitutes a fallback value when the fetch throws.
 */
package app.mainproducts

import app.mainscreen2.MainScreenEvent
import ru.telvoro.businessmodel.telemetry.withSpanSuspend

// kind 0 loads the hard-limits flag (false on failure), any other kind the updating-passport entity (null on failure)
class SpannedFetchLambda(
    private val kind: Int,
    private val owner: SuggestionsInteractorImpl,
    private val refresh: Boolean
) {
    /**
     * The result is typed Any? because the branches return different types, so callers cast
     * according to the kind they passed.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> runCatching {
            owner.performanceSender.withSpanSuspend(MainScreenEvent.WelviTroHard, MainScreenEvent.ImportSuggestions) {
                owner.localHardLimits.fetch(refresh)
            }
        }.getOrDefault(false)

        else -> runCatching {
            owner.performanceSender.withSpanSuspend(MainScreenEvent.UpdatingPassport, MainScreenEvent.ImportSuggestions) {
                owner.ixberix.loadUpdatingPassport(refresh)
            }
        }.getOrElse {
            owner.ixberix.onUpdatingPassportError()
            null
        }
    }
}
