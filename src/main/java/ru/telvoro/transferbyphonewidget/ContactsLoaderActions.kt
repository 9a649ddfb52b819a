/*
 * Pairs a suspending contacts load with an observe call bound to a lifecycle owner.
 */
package ru.telvoro.transferbyphonewidget

import androidx.lifecycle.LifecycleOwner

interface ContactsLoaderActions {

    fun observe(lifecycleOwner: LifecycleOwner)

    suspend fun loadContacts()

}
