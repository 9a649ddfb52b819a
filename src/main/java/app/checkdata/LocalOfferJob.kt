/*
 * Fetches a session id, opens the local offer screen with it and then clears the loading flag.
 */
package app.checkdata

import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType

class LocalOfferJob(private val viewModel: CheckDataViewModel) {
    suspend fun run() {
        val sessionId = viewModel.repository.fetchSession()
        viewModel.router.openOffer(
            OfferFlowType.Local(sessionId)
        )
        viewModel.setLoading(false)
    }
}
