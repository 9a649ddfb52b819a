/*
 * Turns an RmException into screen feedback, chosen by the mode given at construction. Mode 0 puts
 * the view model into an error state and logs a no_data analytics event. Any other mode applies a
 * state update and shows a favorite-failure message through the router.
 */
package dalrarel.details

import accountsettings.ErrorStateUpdater
import app.dalrarel.DalraRelStrings
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import app.resources8.ViennaIconIds

internal class QuoteDetailsErrorHandler(private val viewModel: QuoteDetailsViewModel, private val mode: Int) : ConsumerForAll {

    override fun consume(error: RmException) {
        when (this.mode) {
            0 -> {
                this.viewModel.updateState(ErrorStateUpdater(error, 1))
                this.viewModel.amplitudeAnalytics.trackEvent("security_view", "no_data", error)
            }
            else -> {
                this.viewModel.updateState(ViewModelStateUpdate(viewModel, 2))
                val infoTextProvider = this.viewModel.quoteDetailsInfoTextProvider
                val isFavorite = this.viewModel.stateData.favoriteState == QuoteDetailsState.Favorite.FAVORITE
                val resourceManager = infoTextProvider.resourceManager
                // The current favorite state tells which toggle failed. FAVORITE means a removal
                // failed, so the delete-failure text is shown; otherwise the add-failure text is
                // shown. Both use the info icon.
                val second = if (isFavorite) {
                    resourceManager.getString(DalraRelStrings.dalrarel_failed_deleted_from_favorite) to ViennaIconIds.vienna_icon_info_ring
                } else {
                    resourceManager.getString(DalraRelStrings.dalrarel_failed_added_to_favorite) to ViennaIconIds.vienna_icon_info_ring
                }
                this.viewModel.router.showMessage(second.second, second.first)
            }
        }
    }
}
