/*
 * Contact access: lists return synchronously, while selected-contact live info suspends and needs
 * a LoaderManagerBase.
 */
package ru.telvoro.prideno.domain.repo

import app.loader.LoaderManagerBase

interface ContactsRepository {
    fun getContacts(): List<Any?>
    suspend fun getSelectedContactsLiveInfo(loaderManager: LoaderManagerBase): Any?
    fun getSelectedContacts(): List<Any?>
}
