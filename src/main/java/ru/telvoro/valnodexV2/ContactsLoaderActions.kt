/*
 * Fetches contacts for a container as a suspending call, and observes them tied to a lifecycle
 * owner.
 */
package ru.telvoro.valnodexV2

import androidx.lifecycle.LifecycleOwner

interface ContactsLoaderActions {

    suspend fun fetchContacts(contactContainer: String): Any?

    fun observeContacts(owner: LifecycleOwner)
}
