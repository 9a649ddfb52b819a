/*
 * Exposes accessors for the inbox API implementation, router and content, and creates the inbox
 * view model from an entry point.
 */
package ru.telvoro.elrovex.di

import calderio.InboxV2ApiImpl
import app.inbox.InboxViewModel
import app.inbox.router.InboxRouter
import app.inbox.ui.InboxContent
import ru.telvoro.elrovex.presentation.model.EntryPoint

interface InboxV2Component {

    fun inboxDependencies(): InboxV2ApiImpl

    fun inboxRouter(): InboxRouter

    fun inboxNavigation(): InboxContent

    fun createInboxFeature(entryPoint: EntryPoint): InboxViewModel
}
