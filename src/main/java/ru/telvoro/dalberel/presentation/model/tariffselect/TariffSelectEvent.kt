/*
 * Closed set of actions the tariff selection screen sends as CoreViewEvent; a when over it can
 * cover every case without an else branch.
 */
package ru.telvoro.dalberel.presentation.model.tariffselect

import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TariffSelectEvent: CoreViewEvent {
    /**
     * Carries only a string, while TariffClick carries the whole SelectableTariffItem.
     */
    data class TariffSelected(val tariff: String): TariffSelectEvent()
    data class TariffClick(val tariff: SelectableTariffItem): TariffSelectEvent()
    data object ConfirmClick: TariffSelectEvent()
    data object BackClick: TariffSelectEvent()
    data object RetryClick: TariffSelectEvent()
}
