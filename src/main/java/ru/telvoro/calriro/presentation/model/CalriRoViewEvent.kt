/*
 * Screen events: Retry and Close are singletons, while LinkClick carries the clicked URL.
 */
package ru.telvoro.calriro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CalriRoViewEvent : CoreViewEvent {
    object Retry : CalriRoViewEvent

    object Close : CalriRoViewEvent

    class LinkClick(
        val url: String
    ) : CalriRoViewEvent
}
