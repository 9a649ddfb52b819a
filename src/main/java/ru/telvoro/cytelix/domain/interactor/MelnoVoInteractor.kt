package ru.telvoro.cytelix.domain.interactor

import app.flow.Flow3
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity

interface MelnoVoInteractor {

    val operationGroupsFlow: Flow3<SelectedOperationGroupsEntity?>

    suspend fun loadOperationGroups(groupType: GroupType): Result<SelectedOperationGroupsEntity>

    /**
     * Not suspending, unlike the other mutators, so it can be called outside a coroutine.
     */
    fun updateSelectedOperations(operationGroups: Set<Any>, groupType: GroupType)

    suspend fun clearSelectedOperations()

    suspend fun saveSelectedOperations(selectedOperations: SelectedOperationGroupsEntity?)

}
