/*
 * Suspends to load contacts for a query string, and binds a C2CActivity to the loader.
 */
package ru.telvoro.c2cv2

import ru.telvoro.c2cv2.presentation.ui.activity.C2CActivity

interface ContactsLoaderActions {

    suspend fun loadContacts(query: String): ArrayList<ContactInfo>

    fun bindActivity(activity: C2CActivity)
}
