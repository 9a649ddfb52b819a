/*
 * Handles a product click on the filters screen: it records the chosen product's id and type, then
 * reloads the filters and pushes them into state with StateUpdate selector 6.
 */
package app.callbacks3

import allproducts.StateUpdate
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersEvent

/**
 * A coroutine extracted from lambda
 */
internal class ProductItemClickCoroutine(
    val owner: ShowcaseFiltersViewModel,
    val event: ShowcaseFiltersEvent.OnProductItemClick
) {
    suspend fun run() {
        owner.showcaseFiltersInteractor.selectProductType(event.productId.id, event.productId.type)

        val loaded = owner.showcaseFiltersInteractor.loadFilters()
        owner.updateState(StateUpdate(loaded, 6))
    }
}
