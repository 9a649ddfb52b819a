/*
 * Lists two user actions for the tracker screen: going back and opening a report.
 */
package ru.telvoro.lorvimex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class LorviMexEvent : CoreViewEvent {
    data object BackClick: LorviMexEvent()
    data object ReportClick: LorviMexEvent()
}
