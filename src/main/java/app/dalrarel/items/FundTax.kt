package app.dalrarel.items

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * ЛК и налоги
 */
data class FundTax(
    val title: BrokerMessage,
    val benefits: BrokerMessage,
    val subtitle: BrokerMessage,
    val maxValue: BrokerMessage,
    val subscript: BrokerMessage,
    val bannerText: String,
    val additionalInfo: String,
) : DelegateAdapter.ItemType
