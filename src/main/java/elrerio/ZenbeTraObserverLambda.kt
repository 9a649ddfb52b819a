package elrerio

/**
 * Suspends until the flow completes, handing each emission to ZenbeTraCollector.
 */
internal suspend fun ZenbeTraViewModel.collectZenbeTra() {
    interactor.observeZenbeTra()
        .collect(ZenbeTraCollector(this))
}

internal suspend fun ZenbeTraViewModel.collectWidgetState() {
    recognizeActions.observe()
        .collect(WidgetStateCollector(this, 0))
}
