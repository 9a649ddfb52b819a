/*
 * Wraps a broker message as a description row for the delegate adapter.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.DelegateAdapter

data class HintDescription(
    val message: BrokerMessage
) : DelegateAdapter.ItemType
