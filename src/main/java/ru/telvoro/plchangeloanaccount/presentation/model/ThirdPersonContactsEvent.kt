/*
 * The contacts screen raises a single event, a back press.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface ThirdPersonContactsEvent : CoreViewEvent {
    data object BackClicked : ThirdPersonContactsEvent
}
