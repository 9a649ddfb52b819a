/*
 * A suspending contact load driven by a supplied LoaderManagerBase, which returns an untyped
 * result.
 */
package ru.telvoro.prideno.infrastructure.contactsloader

import app.loader.LoaderManagerBase

interface ContactsLoader {
    suspend fun getContacts(loaderManager: LoaderManagerBase): Any?
}
