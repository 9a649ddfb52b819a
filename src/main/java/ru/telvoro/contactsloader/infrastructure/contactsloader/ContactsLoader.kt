/*
 * Declares a suspending contract that loads contacts through a supplied LoaderManagerBase.
 */
package ru.telvoro.contactsloader.infrastructure.contactsloader

import app.loader.LoaderManagerBase

interface ContactsLoader {
    suspend fun loadContacts(loaderManager: LoaderManagerBase)
}
