/*
 * A closed set of three singleton button events, so exhaustive when-expressions must handle each
 * one.
 */
package ru.telvoro.transfersv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AccrualsBlockEvent : CoreViewEvent {
    data object AllButtonClicked : AccrualsBlockEvent()
    data object PayButtonClicked : AccrualsBlockEvent()
    data object RetryClicked : AccrualsBlockEvent()
}
