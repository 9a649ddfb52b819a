/*
 * Actions of the option pack details screen: going back, or opening the extended description at
 * its URL.
 */
package ru.telvoro.privinia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class OptionPacksDetailsEvent : CoreViewEvent {
    data object BackEvent : OptionPacksDetailsEvent()
    data class ExtendedDescriptionClicked(val url: String) : OptionPacksDetailsEvent()
}
