package app.amountinput.flow

/**
 * Coroutine body that collects one of the use case flows into the presenter's state.
 */
internal class StateCollectingJob(
    /**
     * Presenter whose use case flows are collected and whose state is updated.
     */
    private val presenter: AmountInputViewModel,
    /**
     * Selects which flow `run` collects.
     */
    private val kind: Int
) {

    /**
     * Collects the selected flow.
     */
    suspend fun run() {
        // Any kind other than 0 or 1 collects the loading flow.
        when (kind) {
            0 -> {
                // collect suspends until the flow completes, so run does not return while the flow
                // stays active.
                presenter.useCase.observeFocusState().flow
                    .collect(FocusStateCollector(presenter))
                Unit
            }
            1 -> {
                presenter.useCase.observeSwapEvents().flow
                    .collect(AmountInputCollector(presenter))
                Unit
            }
            else -> {
                presenter.useCase.showLoading().flow
                    .collect(CurrencyChangeCollector(presenter))
                Unit
            }
        }
    }
}
