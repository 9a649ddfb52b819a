package ru.telvoro.transferbyphonewidget.di

import ru.telvoro.transferbyphonewidget.ContactsLoaderActions
import ru.telvoro.transferbyphonewidget.ValnoDexWidgetApi
import elrerio.ZenbeTraViewModel

/**
 * Exposes the widget API and contacts loader actions, and builds a ZenbeTraViewModel for the
 * given number on each call.
 */
interface ValnoDexWidgetComponent {
    val api: ValnoDexWidgetApi
    val contactsLoaderActions: ContactsLoaderActions

    fun createTransferViewModel(
        number: String,
    ): ZenbeTraViewModel
}
