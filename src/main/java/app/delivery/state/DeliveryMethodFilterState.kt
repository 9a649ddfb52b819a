package app.delivery.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Save button availability is set explicitly alongside the filters, not derived from them.
 */
data class DeliveryMethodFilterState(
    val filters: List<FilterItemUiModel<DeliveryMethodKind>>,
    val isAvailableSaveButton: Boolean
) : CoreViewState
