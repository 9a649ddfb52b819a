/*
 * User actions of the retention screen: going back and pressing either button, as CoreViewEvent
 * objects.
 */
package ru.telvoro.sydetia.presentation.model.retention

import ru.telvoro.core.mvvm.CoreViewEvent

interface RetentionEvent : CoreViewEvent {
    data object BackClick : RetentionEvent
    data object FirstButtonClick : RetentionEvent
    data object SecondButtonClick : RetentionEvent
}
