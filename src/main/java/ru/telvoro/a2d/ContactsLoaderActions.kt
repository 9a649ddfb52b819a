/*
 * Loads contacts for an action type string; the A2DActivity is supplied by a separate bindActivity
 * call.
 */
package ru.telvoro.a2d

import ru.telvoro.a2d.presentation.ui.activity.A2DActivity

interface ContactsLoaderActions {

    suspend fun loadContacts(loadContractsActionType: String)

    fun bindActivity(activity: A2DActivity)
}
