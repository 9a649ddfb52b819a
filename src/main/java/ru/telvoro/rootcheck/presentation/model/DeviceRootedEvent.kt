/*
 * Sealed event set for the rooted-device screen, with the web-link click as its only event.
 */
package ru.telvoro.rootcheck.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface DeviceRootedEvent : CoreViewEvent {

    /** Переход по ссылке. */
    data object WebLinkClicked : DeviceRootedEvent

}
