/*
 * Actions on a screen for choosing how the personal-data form gets filled, sent as CoreViewEvent
 * values.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.PersonalDataFillType

sealed interface ChooseMethodFillFormEvent : CoreViewEvent {
    /**
     * Carries the PersonalDataFillType the user pressed.
     */
    data class MethodFillFormPressed(val type: PersonalDataFillType) : ChooseMethodFillFormEvent
    data object BackPressed : ChooseMethodFillFormEvent
    data object HideIxberixFillType : ChooseMethodFillFormEvent
}
