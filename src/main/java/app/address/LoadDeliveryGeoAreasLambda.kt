/*
 * Loads address suggestions for a geo-area query. It caches each one under a generated id and then
 * publishes the dropdown items. The items are posted together with a command to expand the bottom
 * sheet.
 */
package app.address

import app.coroutines.isScopeActive
import app.state.UpdateAddresses
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.commands.DeliveryGeoAreasCommand

internal suspend fun DeliveryGeoAreasViewModel.loadDeliveryGeoAreas(
    scope: CoroutineScope,
    enteredQuery: String
) {
    updateState(GeoAreasStateReducer(1))
    // The cache is emptied first, so ids from an earlier query cannot resolve once the new list is
    // shown.
    addressCache.value.clear()

    val entityAndModels = ArrayList<DropdownVariantModel>()
    val nullibleAddressesEntity = dadataRepository.suggestAddresses(enteredQuery)
    for (currentEntity in nullibleAddressesEntity) {
        // Each suggestion is cached under a generated key that the dropdown item carries
        val randomUuid = idGenerator.generateId()
        // The dropdown item holds only the id and the unparsed address text, and the full entity
        // stays in the cache.
        val model = DropdownVariantModel(
            randomUuid,
            currentEntity.unparsedAddress,
        )

        addressCache.value[randomUuid] = currentEntity
        entityAndModels.add(model)
    }

    // The expand command and the new list are published only while the scope is active. A
    // cancelled load still fills the cache but does not change the screen.
    if (scope.isScopeActive()) {
        commands.post(DeliveryGeoAreasCommand.ExpendModalBottomSheet)
        updateState(UpdateAddresses(entityAndModels, 17))
    }
}
