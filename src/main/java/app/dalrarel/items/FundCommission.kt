package app.dalrarel.items

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Информация о размере стимулирующей выплаты
 */
data class FundCommission(
    val title: BrokerMessage,
    val description: BrokerMessage,
    val value: BrokerMessage,
) : DelegateAdapter.ItemType
