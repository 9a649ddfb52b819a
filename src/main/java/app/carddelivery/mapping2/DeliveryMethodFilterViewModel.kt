/*
 * Keeps the checkbox state for the PICKUP and BRANCH point types and writes the checked set back
 * to FilterRepository. The init block builds the first state from the repository's current
 * filters, so a box starts checked only if its type is already active. SelectFilterEvent toggles
 * one box through a FilterStateUpdater of kind 0. ApplyFiltersEvent saves the checked types and
 * then navigates. perform casts each incoming event, so any event that is not a
 * DeliveryMethodFilterEvent throws ClassCastException.
 */
package app.carddelivery.mapping2

import app.delivery.state.DeliveryMethodFilterState
import app.geolocation.ApplyFiltersEvent
import app.geolocation.SelectFilterEvent
import app.history.EldaDexActionsAdapter
import carddelivery2.CardDeliveryStrings
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.carddeliveryv2.domain.repo.FilterRepository
import ru.telvoro.carddeliveryv2.presentation.event.DeliveryMethodFilterEvent
import ru.telvoro.carddeliveryv2.presentation.model.FilterModel
import ru.telvoro.carddeliveryv2.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class DeliveryMethodFilterViewModel(
    val router: Router,
    deliveryMethodFilterMapper: EldaDexActionsAdapter,
    val filterRepository: FilterRepository
) : BaseViewModel() {

    init {
        val activeTypes = filterRepository.filters
        val filters = listOf(
            FilterModel(
                CardDeliveryStrings.card_delivery_v2_filter_pick_up,
                activeTypes.contains(PointType.PICKUP),
                PointType.PICKUP
            ),
            FilterModel(
                CardDeliveryStrings.card_delivery_v2_filter_branch,
                activeTypes.contains(PointType.BRANCH),
                PointType.BRANCH
            )
        )

        // The flag starts true here, while later updates compute it from whether any box is
        // checked.
        updateState(DeliveryMethodFilterState(filters, true))
    }

    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as DeliveryMethodFilterEvent)
    }

    fun onViewEvent(viewEvent: DeliveryMethodFilterEvent) {
        when (viewEvent) {
            /**
             * обновляет чекбоксы
             */
            is SelectFilterEvent -> {
                val selectedFilter = viewEvent.filter

                // Filters are matched by type, not by instance. Example: with PICKUP checked and
                // BRANCH unchecked, a BRANCH event leaves both checked.
                val oldFilters = (stateData as DeliveryMethodFilterState).filters
                val updatedFilters = oldFilters
                    .mapTo(ArrayList()) { oldFilter ->
                        if (oldFilter.type == selectedFilter.type) {
                            oldFilter.copy(checked = !oldFilter.checked)
                        } else {
                            oldFilter
                        }
                    }

                // Becomes false once the last checked box is cleared, e.g. unchecking PICKUP while
                // BRANCH is already unchecked.
                val isAnyItemChecked = updatedFilters.any { it.checked }

                updateState(FilterStateUpdater(0, updatedFilters, isAnyItemChecked))
            }

            /**
             * сохраняет фильтры
             */
            ApplyFiltersEvent -> {
                // The saved array keeps state order, PICKUP before BRANCH, and is empty when
                // nothing is checked.
                val activeFilters = (stateData as DeliveryMethodFilterState)
                    .filters
                    .filter { it.checked }
                    .map { it.type }
                    .toTypedArray()

                filterRepository.filters = activeFilters

                // Navigation runs right after the repository write, so observers of the filters
                // already see the new set.
                router.openDeliveryMethodFilter()
            }
        }
    }
}
