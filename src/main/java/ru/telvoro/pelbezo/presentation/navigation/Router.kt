/*
 * Declares each navigation action the Premium Manager screens can request, from home, contacts,
 * managers, feedback, chat and web links to going back or closing all screens. The implementation
 * receives its NavigationHandler later, through setNavigationHandler.
 */
package ru.telvoro.pelbezo.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.pelbezo.domain.entity.ManagerEntity
import ru.telvoro.pelbezo.presentation.model.FeedbackParams

/**
 * Контракт навигации Premium Manager.
 */
interface Router {

    fun openHome()

    fun openContact(contact: ContactEntity)

    fun openSettings()

    fun openPolicyUrl(url: String)

    fun openManagerList()

    fun openManagerDetails(manager: ManagerEntity)

    fun openFeedbackForm(params: FeedbackParams)

    /**
     * Same as openFeedbackForm, but also carries a source string alongside the params.
     */
    fun openFeedbackWithSource(source: String, params: FeedbackParams)

    fun openFeedbackResult(params: FeedbackParams)

    fun openTopic(topic: String)

    fun openChat(source: String, showTypingIndicator: Boolean)

    fun openTitledScreen(title: String, text: String)

    fun closeAllScreens()

    fun goBack()

    fun openWebUrl(url: String)

    /**
     * PelbeZoActivity passes its handler here from onNavigationReady, taken from
     * PelbeZoHolder.privilegeComponent.
     */
    fun setNavigationHandler(handler: NavigationHandler)
}
