/*
 * Three button-click events from a result screen, each a payload-free singleton implementing
 * CoreViewEvent.
 */
package ru.telvoro.alledex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface ResultScreenEvent : CoreViewEvent {
    data object OnChangeButtonClick: ResultScreenEvent
    data object OnOkButtonClick: ResultScreenEvent
    data object OnBackClick: ResultScreenEvent
}
