/*
 * View events for the turn-off sheet: a turn-off click and a cancel click.
 */
package ru.telvoro.tordefen.presentation.model.turnoff

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TurnOffTordeFenSheetEvent: CoreViewEvent{

    data object TurnOffClick: TurnOffTordeFenSheetEvent
    data object CancelClick: TurnOffTordeFenSheetEvent
}
