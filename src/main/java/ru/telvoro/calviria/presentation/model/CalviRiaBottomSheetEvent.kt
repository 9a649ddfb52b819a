package ru.telvoro.calviria.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * BlockCard here is a sheet event, separate from CalviRiaEvent.BlockClick.
 */
sealed class CalviRiaBottomSheetEvent : CoreViewEvent {

    data object Dismiss : CalviRiaBottomSheetEvent()
    data object BlockCard : CalviRiaBottomSheetEvent()

}
