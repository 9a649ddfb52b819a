/*
 * Wraps a broker message as a title row for the delegate adapter.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.DelegateAdapter

data class HintTitle(
    val message: BrokerMessage
) : DelegateAdapter.ItemType
