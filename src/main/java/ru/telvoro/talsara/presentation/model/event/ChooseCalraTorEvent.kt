/*
 * User actions on an option-choosing screen, sent as CoreViewEvent values; only the option click
 * carries data.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ChooseCalraTorEvent : CoreViewEvent {
    /**
     * Carries the clicked option's String id.
     */
    data class OnOptionClicked(val id: String) : ChooseCalraTorEvent
    data object OnProceedBtnClicked : ChooseCalraTorEvent
    data object OnBackPressed : ChooseCalraTorEvent
}
