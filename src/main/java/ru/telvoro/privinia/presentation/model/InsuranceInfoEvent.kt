package ru.telvoro.privinia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the insurance info screen and of its bottom sheet.
 */
sealed class InsuranceInfoEvent : CoreViewEvent {
    data object MoreInfoClicked : InsuranceInfoEvent()
    data object BackClicked : InsuranceInfoEvent()
    data object BackClickedBottomSheet : InsuranceInfoEvent()
}
