/*
 * Covers a BrokerMessage's path: loadMessage suspends to fetch one for a BrokerMessageScreen,
 * formatMessage turns it into text, and bindMessage puts it on a TextView.
 */
package ru.telvoro.brinenor

import android.widget.TextView
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

interface MessagesActions {

    fun bindMessage(
        view: TextView,
        message: BrokerMessage,
    )

    fun formatMessage(
        message: BrokerMessage,
    ): CharSequence

    suspend fun loadMessage(
        screen: BrokerMessageScreen,
    ): BrokerMessage

}
