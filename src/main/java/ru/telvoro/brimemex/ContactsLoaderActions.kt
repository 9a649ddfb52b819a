/*
 * Declares a contact load that receives a LifecycleOwner in a parameter named context.
 */
package ru.telvoro.brimemex

import androidx.lifecycle.LifecycleOwner

interface ContactsLoaderActions {
    fun loadContacts(context: LifecycleOwner)
}
