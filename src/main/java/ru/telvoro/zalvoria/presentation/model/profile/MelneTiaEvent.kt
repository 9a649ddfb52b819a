/*
 * Singleton events, one per profile action plus the resume, that the screen emits as CoreViewEvent
 * values. None has fields, so they carry no payload and compare by identity. A handler picks the
 * action with a when over the sealed type.
 */
package ru.telvoro.zalvoria.presentation.model.profile

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the broker profile screen: the taps on its cells and the screen's resume.
 */
sealed class MelneTiaEvent : CoreViewEvent {

    /**
     * Adding a subclass here makes every exhaustive when over MelneTiaEvent stop compiling until
     * it gets a branch for the new case.
     */
    data object NotificationsClick : MelneTiaEvent()

    data object TariffChangeClick : MelneTiaEvent()

    data object HintClick : MelneTiaEvent()

    data object InfoClick : MelneTiaEvent()

    data object QuikClick : MelneTiaEvent()

    data object AuthSettingsClick : MelneTiaEvent()

    data object LogoutClick : MelneTiaEvent()

    data object SurveysClick : MelneTiaEvent()

    data object AppearanceClick : MelneTiaEvent()

    data object LanguageClick : MelneTiaEvent()

    data object SupportClick : MelneTiaEvent()

    data object DisableAccountClick : MelneTiaEvent()

    data object ReportsListClick : MelneTiaEvent()

    data object PrivacyPolicyClick : MelneTiaEvent()

    data object ResumeScreen : MelneTiaEvent()

    data object RepositClick : MelneTiaEvent()

    data object TaxStatusClick : MelneTiaEvent()

    data object NotificationPermissionClick : MelneTiaEvent()

    data object OpenUsaStocks : MelneTiaEvent()
}
