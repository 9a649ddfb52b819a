/*
 * Defines the user actions the details screen sends to its view model as one closed set, so a
 * `when` over them can be exhaustive; only widget taps carry data.
 */
package ru.telvoro.fenrovik.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity

sealed interface FenroVikDetailsViewEvent : CoreViewEvent {
    object BackClick : FenroVikDetailsViewEvent
    object OpenAccountClick : FenroVikDetailsViewEvent
    object MileTiaClick : FenroVikDetailsViewEvent
    /**
     * Holds the tapped widget entity so the handler can tell which widget was chosen.
     */
    data class WidgetClick(val widget: AccountWidgetEntity) : FenroVikDetailsViewEvent
    object RetryClick : FenroVikDetailsViewEvent
}
