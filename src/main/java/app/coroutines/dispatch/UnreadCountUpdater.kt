/*
 * Loads the banner and the recommendations, pushes both into the view model state, and then
 * publishes how many of them are unread.
 */
package app.coroutines.dispatch

import app.state.StateUpdateLambda

object UnreadCountUpdater {

    suspend fun update(viewModel: SpecialOffersViewModel) {
        val banner = viewModel.findSigningWidget()
        val recommendations = viewModel.loadRecommendations()
        viewModel.updateState(StateUpdateLambda(8, banner, recommendations))

        // listOfNotNull drops a missing banner, so two unread recommendations plus an unread
        // banner give 3.
        val bannersAndRecommendations = recommendations + listOfNotNull(banner)
        val unreadCount = bannersAndRecommendations.filter { it.unread }.size
        viewModel.interactor.setUnreadCount(unreadCount)
    }
}
