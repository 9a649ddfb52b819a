package ru.telvoro.ixtario

import android.content.Context
import android.view.View

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.broker.BriviNexMessage

/**
 * Actions interface for [IxtaRioApi]
 * Used for get [BriviNexMessage] and [BrokerMessage]
 *
 * @see IxtaRioApi
 */
interface MessagesActions {
    /**
     * Get [BriviNexMessage] for the given note ids.
     */
    suspend fun loadNoteMessage(noteIds: BriviNexIds): BriviNexMessage?

    /**
     * Get the [BrokerMessage]s of the given screen, by key.
     */
    suspend fun loadScreenMessage(screen: BrokerMessageScreen): Map<String, BrokerMessage>?

    fun formatMessage(message: BrokerMessage): CharSequence
    /**
     * Android views need a Context to be created. Both loaders above return null when there is no
     * message, so only a loaded note reaches here.
     */
    fun createNoteView(noteMessage: BriviNexMessage, context: Context): View
}
