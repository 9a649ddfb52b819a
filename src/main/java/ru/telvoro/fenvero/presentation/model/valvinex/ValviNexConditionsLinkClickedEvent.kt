/*
 * A view event carrying a single link string, compared by value.
 */
package ru.telvoro.fenvero.presentation.model.valvinex

import ru.telvoro.core.mvvm.CoreViewEvent

data class ValviNexConditionsLinkClickedEvent(val link: String) : CoreViewEvent
