/*
 * Closed set of two payload-free CoreViewEvent objects for the close flow.
 */
package ru.telvoro.cardblockV2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface DorviDorCloseEvent : CoreViewEvent {
    object BackClick : DorviDorCloseEvent
    object PrimaryButtonClick : DorviDorCloseEvent
}
