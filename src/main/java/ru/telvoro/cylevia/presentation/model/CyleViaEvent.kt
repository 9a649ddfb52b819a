/*
 * User actions the screen can emit: back navigation, and clicks on the positive and negative
 * buttons.
 */
package ru.telvoro.cylevia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CyleViaEvent : CoreViewEvent {

    data object BackClicked : CyleViaEvent

    data object PositiveButtonClicked : CyleViaEvent

    data object NegativeButtonClicked : CyleViaEvent
}
