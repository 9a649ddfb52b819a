package app.tasks

/**
 * Coroutine bodies launched for the SberQR screen.
 */
internal fun interface LoadAccountsLambda {

    suspend fun run()

    /** Collects the account picker requests. */
    class LoadAccounts(
        private val viewModel: C2BSberQrViewModel
    ) : LoadAccountsLambda {

        // collect suspends until the flow completes, so this body lasts as long as the flow does.
        // Each value goes through the collector's type dispatch.
        override suspend fun run() = viewModel.run {
            a2AActions.submitRequest().collect(SberQrStateCollector(viewModel))
        }
    }

    /** Collects the id of the account chosen in the account picker. */
    class ObserveState(
        private val viewModel: C2BSberQrViewModel
    ) : LoadAccountsLambda {

        override suspend fun run() = viewModel.run {
            a2AActions.observeState().collect(SberQrStateCollector(viewModel))
        }
    }

    /** Runs the interactor's loading. */
    class Load(
        private val viewModel: C2BSberQrViewModel
    ) : LoadAccountsLambda {

        override suspend fun run() {
            viewModel.interactor.load()
        }
    }
}
