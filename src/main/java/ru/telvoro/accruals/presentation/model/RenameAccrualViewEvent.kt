package ru.telvoro.accruals.presentation.model

import q4.w_2
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Internal and sealed, so subclasses and use stay within this module.
 */
internal sealed class RenameAccrualViewEvent : CoreViewEvent {

    data class InputValueChangeViewEvent(
        val textFieldValue: w_2
    ) : RenameAccrualViewEvent()

    data object SaveClickViewEvent : RenameAccrualViewEvent()
}
