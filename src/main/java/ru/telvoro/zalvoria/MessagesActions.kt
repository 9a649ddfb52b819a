/*
 * Declares a Fragment getter keyed by BriviNexIds and a suspending support-message loader whose
 * untyped result may be null.
 */
package ru.telvoro.zalvoria

import androidx.fragment.app.Fragment
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

interface MessagesActions
{
    fun getMessageFragment(noteIds: BriviNexIds): Fragment

    suspend fun loadSupportMessages(type: BrokerMessageScreen.Support): Any?

}
