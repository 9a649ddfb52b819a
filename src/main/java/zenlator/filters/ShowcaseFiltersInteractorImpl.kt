/*
 * Keeps an editable copy of the showcase filters in filtersState, separate from the saved showcase
 * streamed by SavingShowcaseInteractor. resetFilters must run first to seed the copy from the
 * showcase's first emission. Until then, loadFilters and hasActiveFilters return false,
 * selectProductType does nothing and saveFilters throws. selectProductType flips hidden flags in
 * the copy, loadFilters compares the copy with the showcase, and saveFilters reports analytics,
 * sends the copy to the repository, then calls getProductDetails(null).
 */
package zenlator.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import ru.telvoro.zenlator.domain.entity.ProductItemType
import ru.telvoro.zenlator.domain.entity.SaveFiltersRequestEntity
import ru.telvoro.zenlator.domain.entity.ZenlaTorEntity
import ru.telvoro.zenlator.domain.interactor.SavingShowcaseInteractor
import ru.telvoro.zenlator.domain.interactor.ShowcaseFiltersInteractor
import ru.telvoro.zenlator.domain.repo.ZenlaTorRepository
import ru.telvoro.zenlator.infrastructure.analytics.AnalyticsEventHandler

internal class ShowcaseFiltersInteractorImpl(
    private val repository: ZenlaTorRepository,
    private val savingShowcaseInteractor: SavingShowcaseInteractor,
    private val analyticsEventHandler: AnalyticsEventHandler
) : ShowcaseFiltersInteractor {

    /**
     * Stays null until resetFilters emits the first showcase value.
     */
    private val filtersState = MutableStateFlow<ZenlaTorEntity?>(null)

    override suspend fun loadFilters(): Boolean {
        // Only the first emission is taken; a flow that completes without emitting gives null and
        // so false.
        val newModel = savingShowcaseInteractor.getShowcase().firstOrNull()
        val currentModel = filtersState.value

        // true, если данные витрины отличаются от редактируемого состояния фильтров
        return newModel != null && currentModel != null && newModel != currentModel
    }

    override suspend fun hasActiveFilters(): Boolean {
        val currentState = filtersState.value ?: return false
        val groups = currentState.groups

        // A combined group counts when the group itself is not hidden. Any other group counts when
        // at least one item is visible. A group with null or empty items never counts.
        return groups.any { group ->
            val isGroupVisible = when {
                group.isCombinedForFilter -> !group.isHidden
                group.items.isNullOrEmpty() -> false
                else -> group.items.any { !it.isHidden }
            }
            isGroupVisible
        }
    }

    override suspend fun selectProductType(productId: String, type: ProductItemType) {
        val currentState = filtersState.value ?: return

        // A combined group holding any item of the given type flips its own flag, whatever the
        // productId, and its items stay as they are.
        val updatedGroups = currentState.groups.map { group ->
            // Проверяем, содержит ли группа продукт с нужным типом
            if (group.isCombinedForFilter &&
                group.items.any { it.type == type }
            ) {
                // Для combined-фильтров переключается сама группа
                return@map group.copy(isHidden = !group.isHidden)
            }

            // Проверяем, содержит ли группа продукт с нужным type+id
            if (group.items.any { it.id == productId && it.type == type }
            ) {
                // Every item in the matching group whose id equals productId is flipped. For
                // example, item "a" going from visible to hidden returns to visible on a second
                // call.
                group.copy(
                    items = group.items.map { item ->
                        if (item.id == productId) item.copy(isHidden = !item.isHidden)
                        else item
                    }
                )
            } else {
                group
            }
        }

        // Groups that did not match are kept as the same instances in the new state.
        filtersState.value = currentState.copy(groups = updatedGroups)
    }

    override suspend fun resetFilters(): Flow<ZenlaTorEntity> {
        // first() suspends until the showcase emits and throws if it completes empty. The emitted
        // value overwrites any local edits.
        filtersState.emit(savingShowcaseInteractor.getShowcase().first())
        return filtersState.asStateFlow().filterNotNull()
    }

    /**
     * Streams the saved showcase, not the edited copy in filtersState.
     */
    override fun observeFilters(): Flow<ZenlaTorEntity?> {
        return savingShowcaseInteractor.getShowcase()
    }

    override suspend fun saveFilters() {
        // Throws IllegalStateException when resetFilters has not seeded the state.
        val state = filtersState.value ?: error("Нет данных дашборда")

        // The toggle counts as on when any group or any single item is hidden.
        val isToggleOn = state.groups.any { group ->
            group.items.any { it.isHidden } || group.isHidden
        }
        analyticsEventHandler.trackToggle(isToggleOn)

        // One request group is built per state group and one product entry per item, both in their
        // original order.
        val requestEntity = SaveFiltersRequestEntity(
            groups = state.groups.map { group ->
                SaveFiltersRequestEntity.ProductGroupEntity(
                    groupType = group.groupType,
                    isHidden = group.isHidden,
                    productIds = group.items.map { product ->
                        SaveFiltersRequestEntity.ProductGroupEntity.ProductEntity(
                            productId = product.id,
                            isHiddenProduct = product.isHidden
                        )
                    }
                )
            }
        )
        repository.saveFiltersRequest(requestEntity)
        // Runs only after saveFiltersRequest returns; if the save throws, this call is skipped.
        savingShowcaseInteractor.getProductDetails(null)
    }
}
