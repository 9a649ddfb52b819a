package app.dalrarel.items

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Дисклеймер
 */
data class DisclaimerItem(
    val disclaimerItem: BrokerMessage
) : DelegateAdapter.ItemType
