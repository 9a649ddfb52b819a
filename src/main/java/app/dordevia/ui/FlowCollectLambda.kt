/*
 * Builds a flow from a SelectedIndexProvider over the given holder, created with the value 3. It
 * collects that flow with a ScrollPositionCollector built around onCollect, so the call suspends
 * while collection runs.
 */
package app.dordevia.ui

import app.emit.model.ProductFlowHolder
import app.flows2.WhoCallsSdkFacade
import app.transfer.ui2.SelectedIndexProvider
import ru.telvoro.galvelix.presentation.model.GalveLixEvent

/**
 * Сбор потока событий продуктов
 */
suspend fun collectProductFlow(
    interactor: ProductFlowHolder,
    onCollect: (GalveLixEvent) -> Unit
) {
    WhoCallsSdkFacade.wrapInFlow(
        SelectedIndexProvider(interactor, 3)
    ).collect(
        ScrollPositionCollector(
            onCollect = onCollect
        )
    )
}
