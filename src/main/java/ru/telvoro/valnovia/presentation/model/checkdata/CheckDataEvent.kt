/*
 * Defines the closed set of parameterless view events, each a singleton object, so a `when` over
 * them can be exhaustive.
 */
package ru.telvoro.valnovia.presentation.model.checkdata

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CheckDataEvent : CoreViewEvent {

    data object AllCorrectClicked : CheckDataEvent

    data object ErrorThereClicked : CheckDataEvent

    data object OrderCashbackCardClicked : CheckDataEvent

    data object OnFindOfficesClick : CheckDataEvent
}
