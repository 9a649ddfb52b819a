package app.tasks

/** Coroutine body that observes the entered amount. */
internal fun interface ObserveStateLambda {

    suspend fun run()

    /** Collects the entered amount. */
    class ObserveState(
        private val viewModel: C2BSberQrViewModel
    ) : ObserveStateLambda {

        override suspend fun run() {
            // Amounts reach the Double branch, which rebuilds the helper text.
            viewModel.torreTecActions.provideForm().amountFlow.collect(SberQrStateCollector(viewModel))
        }
    }
}
