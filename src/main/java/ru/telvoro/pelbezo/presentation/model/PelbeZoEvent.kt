/*
 * Defines the closed set of screen actions as CoreViewEvent values: payload-free actions are data
 * objects, and the others are data classes carrying the phone, email or manager they act on.
 */
package ru.telvoro.pelbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.pelbezo.domain.entity.ManagerEntity

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class PelbeZoEvent : CoreViewEvent {

    data class AddContactEvent(
        val contact: ManagerEntity
    ) : PelbeZoEvent()

    data object BackClickedEvent : PelbeZoEvent()

    data class CallMobileEvent(
        val phone: String
    ) : PelbeZoEvent()

    data object CallToSupportEvent : PelbeZoEvent()

    data class CopyEmailEvent(
        val email: String
    ) : PelbeZoEvent()

    data object RefreshEvent : PelbeZoEvent()

    data object RequestManagerEvent : PelbeZoEvent()

    data class SendEmailEvent(
        val email: String
    ) : PelbeZoEvent()

    /**
     * Unlike SendEmailEvent, this also carries the manager.
     */
    data class SendFeedbackEmailEvent(
        val email: String,
        val manager: ManagerEntity
    ) : PelbeZoEvent()

    data object WriteChatEvent : PelbeZoEvent()

    data object WriteManagerEvent : PelbeZoEvent()
}
