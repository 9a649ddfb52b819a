/*
 * Screen actions: create, back, remove and retry clicks, each a data object without parameters.
 */
package ru.telvoro.valnodexV2.presentation.model.belnolor

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BelnoLorEvent : CoreViewEvent {
    data object CreateClick : BelnoLorEvent()

    data object BackClick : BelnoLorEvent()

    data object RemoveClick : BelnoLorEvent()

    data object RetryClick : BelnoLorEvent()
}
