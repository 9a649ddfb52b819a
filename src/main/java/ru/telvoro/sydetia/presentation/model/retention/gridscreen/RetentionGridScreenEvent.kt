/*
 * Lists the user actions the retention grid screen reports: going back, or pressing its first or
 * second button.
 */
package ru.telvoro.sydetia.presentation.model.retention.gridscreen

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RetentionGridScreenEvent : CoreViewEvent {

    data object BackClick : RetentionGridScreenEvent
    data object FirstButtonClick : RetentionGridScreenEvent
    data object SecondButtonClick : RetentionGridScreenEvent

}
