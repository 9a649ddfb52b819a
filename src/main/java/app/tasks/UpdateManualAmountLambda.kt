package app.tasks

/** Coroutine body that fills the amount input from the QR data. */
internal fun interface UpdateManualAmountLambda {

    suspend fun run()

    /** Changes manual amount option and passes value, if it is present. */
    class UpdateManualAmount(
        private val viewModel: C2BSberQrViewModel
    ) : UpdateManualAmountLambda {

        override suspend fun run() = viewModel.run {
            // Without a model or an amount nothing changes, including the enabled flag.
            val source = sberQrModel ?: return@run
            val value = source.amount?.toDouble() ?: return@run

            torreTecActions.amountInput().setAmount(value)
            // A null manualAmount disables the input, the same as false.
            torreTecActions.amountInput().setEnabled(sberQrModel?.manualAmount == true)
        }
    }
}
