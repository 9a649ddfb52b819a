/*
 * User actions on the C2G deeplink screen: retry and back.
 */
package ru.telvoro.bravanix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class C2GDeeplinkEvent: CoreViewEvent {

    data object OnRetryClick: C2GDeeplinkEvent()

    data object OnBackClick: C2GDeeplinkEvent()

}
