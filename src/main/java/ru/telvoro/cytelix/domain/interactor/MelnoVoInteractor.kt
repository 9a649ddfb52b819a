/*
 * Declares how operation groups are selected. operationGroupsFlow exposes the current selection as
 * a StateFlow, and updateSelectedOperations changes it for one GroupType without suspending, while
 * the clear and save calls suspend. loadOperationGroups returns a plain list rather than a Result,
 * so its failures are not wrapped.
 */
package ru.telvoro.cytelix.domain.interactor

import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.ProductToProtectEntity
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity
import ru.telvoro.cytelix.domain.entity.SelectedProductsEntity

interface MelnoVoInteractor {

    fun operationGroupsFlow(): StateFlow<SelectedOperationGroupsEntity>

    suspend fun loadOperationGroups(groupType: GroupType): List<ProductToProtectEntity>

    fun updateSelectedOperations(operationGroups: Set<SelectedProductsEntity.ProductItem>, groupType: GroupType)

    suspend fun clearSelectedOperations()

    suspend fun saveSelectedOperations(selectedOperations: SelectedOperationGroupsEntity)

}
