/*
 * Lists the user actions the broker support screen can emit, each a stateless singleton.
 */
package ru.telvoro.zalvoria.presentation.model.support

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a `when` over these events can be exhaustive.
 */
sealed class BrokerSupportEvent : CoreViewEvent {

    data object SupportInfoClick : BrokerSupportEvent()

    data object RetryClick : BrokerSupportEvent()

    data object CallPhoneClick : BrokerSupportEvent()

    data object MailClick : BrokerSupportEvent()

    data object BackClick : BrokerSupportEvent()

}
