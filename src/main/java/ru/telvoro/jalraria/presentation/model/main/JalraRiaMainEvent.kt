/*
 * Defines the main screen's user actions: going back, retrying and opening the BrasaVo card; being
 * sealed lets a when cover them all.
 */
package ru.telvoro.jalraria.presentation.model.main

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class JalraRiaMainEvent : CoreViewEvent {
    data object BackClick : JalraRiaMainEvent()
    data object RetryClick : JalraRiaMainEvent()
    data object OpenBrasaVoCard : JalraRiaMainEvent()
}
