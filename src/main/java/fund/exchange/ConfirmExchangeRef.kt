/*
 * Submits the exchange built from the view model's current selection, then opens a confirmation
 * screen for the returned operation id. Everything after the request is built runs in one
 * coroutine that uses the view model's error handler, so a failing submit skips navigation,
 * document fetching and the final exchange step.
 */
package fund.exchange

import app.fund.viewmodel.SectionReadyState
import brinezo.res.StringIds
import ru.telvoro.ixveren.domain.entity.LanleLioType
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams

internal class ConfirmExchangeRef(
    private val receiver: FundExchangeViewModel
) {
    operator fun invoke() {
        // A null request means nothing is submitted and no coroutine starts.
        val exchangeParams = receiver.buildExchangeRequest() ?: return

        // Any earlier confirm job is cancelled first, so only the latest one continues.
        receiver.job?.cancel()
        receiver.job = receiver.launchCoroutine(receiver.errorHandler) {
            receiver.setStateData(SectionReadyState)
            val operationId = receiver.exchangeRepository.submitExchange(
                sourceFundId = exchangeParams.sourceFundId,
                sourceFundAccountId = exchangeParams.sourceFundAccountId,
                destinationFundId = exchangeParams.destinationFundId,
                destinationFundAccountId = exchangeParams.destinationFundAccountId,
                amount = exchangeParams.amount
            )

            receiver.updateState()
            receiver.amplitudeAnalytics.trackExchangeSubmit(receiver.analyticsData)


            val lanleLioParams = LanleLioParams(
                operationId = operationId,
                operationType = LanleLioType.Exchange,
                headerTitle = receiver.resourceManager.getString(StringIds.rcfundoperations_exchange_confirm_title),
                headerSubtitle = receiver.resourceManager.getString(StringIds.rcfundoperations_exchange_confirm_subtitle)
            )

            receiver.router.openLanleLio(lanleLioParams)

            receiver.lanleLioInteractor.fetchDocsByType(LanleLioType.Exchange::class.java)


            // Runs last, after navigation, with the id returned by the submit call.
            receiver.exchange(
                operationId,
                exchangeParams.amount
            )
        }

    }
}
