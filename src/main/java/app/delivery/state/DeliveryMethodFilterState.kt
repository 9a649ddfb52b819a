/*
 * View state holding the delivery filter list and the save-button availability flag.
 */
package app.delivery.state

import ru.telvoro.carddeliveryv2.presentation.model.FilterModel
import ru.telvoro.core.mvvm.CoreViewState

data class DeliveryMethodFilterState(
    val filters: List<FilterModel>,
    val isAvailableSaveButton: Boolean
) : CoreViewState
