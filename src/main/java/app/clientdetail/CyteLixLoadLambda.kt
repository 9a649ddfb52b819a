/*
 * Runs one interactor call picked by kind: kind 0 collects observed requests into an
 * EventCollector, and any other kind saves settings.
 */
package app.clientdetail

import accountpayments.EventCollector

internal class CyteLixLoadLambda(
    private val kind: Int,
    private val viewModel: ClientDetailViewModel,
) {
    suspend operator fun invoke(): Any? =
        when (kind) {
            0 -> viewModel.interactor.observeRequests().collect(EventCollector(viewModel, 29))
            else -> viewModel.interactor.saveSettings()
        }
}
