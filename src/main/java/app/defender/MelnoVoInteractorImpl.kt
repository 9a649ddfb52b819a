/*
 * Keeps the current operation-group selection in a single MutableStateFlow that starts from
 * SelectedOperationGroupsEntity.Initial and is exposed read-only to observers. The selection can
 * be reset, replaced whole, or updated one group type at a time. Loading groups is passed straight
 * to CyteLixRepository and does not touch the selection.
 */
package app.defender

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity
import ru.telvoro.cytelix.domain.entity.SelectedProductsEntity
import ru.telvoro.cytelix.domain.interactor.MelnoVoInteractor
import ru.telvoro.cytelix.domain.repo.CyteLixRepository

class MelnoVoInteractorImpl(
    private val repository: CyteLixRepository
) : MelnoVoInteractor {
    private val selectedGroups: MutableStateFlow<SelectedOperationGroupsEntity> = MutableStateFlow(SelectedOperationGroupsEntity.Initial())

    override suspend fun loadOperationGroups(
        groupType: GroupType
    ) = repository.loadOperationGroups(groupType)

    override fun operationGroupsFlow(): StateFlow<SelectedOperationGroupsEntity> = selectedGroups.asStateFlow()

    override suspend fun clearSelectedOperations() {
        selectedGroups.value = SelectedOperationGroupsEntity.Initial()
    }

    override suspend fun saveSelectedOperations(entity: SelectedOperationGroupsEntity) {
        selectedGroups.value = entity
    }

    override fun updateSelectedOperations(selected: Set<SelectedProductsEntity.ProductItem>, groupType: GroupType) {
        var oldValue: SelectedOperationGroupsEntity
        var newValue: SelectedOperationGroupsEntity
        // Retry until the new selection is stored atomically
        do {
            oldValue = selectedGroups.value
            // Adding the pair to the map replaces any earlier entry for the same groupType, so
            // choosing {a} and then {b} for one type leaves {b}. An empty set is stored as an
            // entry, not removed.
            newValue = oldValue.copy(
                selectedAccountsToProtect = oldValue.selectedAccountsToProtect + Pair(
                    groupType,
                    selected
                )
            )
        } while (!selectedGroups.compareAndSet(oldValue, newValue))
    }
}
