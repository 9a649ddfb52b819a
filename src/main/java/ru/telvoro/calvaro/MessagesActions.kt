/*
 * Turns a BrokerMessage into a CharSequence rather than a plain String.
 */
package ru.telvoro.calvaro

import ru.telvoro.businessmodel.broker.BrokerMessage

interface MessagesActions {
    fun formatMessage(message: BrokerMessage): CharSequence
}
