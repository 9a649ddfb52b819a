/*
 * Declares the closed set of view events for this screen: two argument-free singleton clicks.
 */
package ru.telvoro.zalvoria.presentation.model.supportinfo

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BrokerSupportInfoEvent : CoreViewEvent {

    data object BackClick : BrokerSupportInfoEvent()

    data object CopyClick : BrokerSupportInfoEvent()
}
