/*
 * Decides whether to show a suggestion from recent transfers and a 30-day cooldown, publishes each
 * decision on a replaying flow, and keeps the templates section visibility in preferences in step
 * with it; clearSuggestions writes the date that the cooldown later reads.
 */
package app.norvitro.impl

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import ru.telvoro.norvitro.TransfersActions
import ru.telvoro.norvitro.domain.interactor.SuggestionInteractor
import ru.telvoro.norvitro.infrastructure.preferences.NorviTroPreferences

internal class SuggestionInteractorImpl(
    private val transfersActions: TransfersActions,
    private val norviTroPreferences: NorviTroPreferences
) : SuggestionInteractor {

    /**
     * replay = 1 lets a late collector of suggestions get the latest decision at once.
     */
    private val channel = MutableSharedFlow<Boolean>(replay = 1)

    override val suggestions: SharedFlow<Boolean> get() = channel.asSharedFlow()

    /**
     * Example: shownCount 3 with transfers true and the last show 45 days ago gives true, 10 days
     * ago gives false, and shownCount 6 gives false without reading transfers.
     */
    override suspend fun applySuggestion(shownCount: Int): Boolean {
        var isSuggestedNow = false
        // Transfers are only checked while the count is below six
        if (shownCount < 6) {
            // first() takes only the current value and then stops collecting.
            isSuggestedNow = transfersActions.observeTransfers().first()
        }
        val lastShownDate = norviTroPreferences.getLastShownDate()
        // With no stored date the cooldown check is skipped.
        if (lastShownDate != null && isSuggestedNow) {
            // Suggest again only when at least 30 days have passed since the last show
            isSuggestedNow = ChronoUnit.DAYS.between(lastShownDate, LocalDate.now()) >= 30L
        }
        // False is emitted too, so collectors see every decision.
        channel.emit(isSuggestedNow)
        if (isSuggestedNow) {
            norviTroPreferences.setTemplatesSectionVisible(true)
        }
        return isSuggestedNow
    }

    override fun clearSuggestions() {
        // Does nothing unless a suggestion was shown, so otherwise the cooldown date is left as it
        // was.
        if (norviTroPreferences.isSuggestionShown()) {
            norviTroPreferences.setLastShownDate(LocalDate.now())
            norviTroPreferences.setTemplatesSectionVisible(false)
        }
    }

}
