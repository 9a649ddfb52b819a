/*
 * Runs the follow-up to a favorite toggle, chosen by the favorite state the view model holds when
 * invoked. FAVORITE and NOT_FAVORITE each call one repository method with the current security id,
 * then show a success message with a star icon; UNKNOWN does nothing. If the repository call
 * throws, no message is shown.
 */
package dalrarel.details

import app.dalrarel.DalraRelStrings
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import app.resources8.ViennaIconIds

internal class ToggleFavoriteAction(private val viewModel: QuoteDetailsViewModel) {
    suspend operator fun invoke() {
        val router = this.viewModel.router
        val infoTextProvider = this.viewModel.quoteDetailsInfoTextProvider
        when (this.viewModel.stateData.favoriteState) {
            QuoteDetailsState.Favorite.FAVORITE -> {
                this.viewModel.quotesRepository.loadQuoteSummary(this.viewModel.stateData.securityId)
                // The pair holds the text first, but showMessage takes the icon first, hence
                // pair.second before pair.first.
                val pair = infoTextProvider.resourceManager.getString(DalraRelStrings.dalrarel_success_added_to_favorite) to ViennaIconIds.vienna_icon_fav_selectedstar
                router.showMessage(pair.second, pair.first)
            }
            QuoteDetailsState.Favorite.NOT_FAVORITE -> {
                this.viewModel.quotesRepository.loadSecurityStatus(this.viewModel.stateData.securityId)
                val pair = infoTextProvider.resourceManager.getString(DalraRelStrings.dalrarel_success_deleted_from_favorite) to ViennaIconIds.vienna_icon_fav_empty_star_
                router.showMessage(pair.second, pair.first)
            }
            QuoteDetailsState.Favorite.UNKNOWN -> { }
        }
    }
}
