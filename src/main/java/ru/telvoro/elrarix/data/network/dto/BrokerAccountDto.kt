/*
 * Holds a serializable broker account; a missing marketType decodes as Market.UNKNOWN.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.Market

@Serializable
data class BrokerAccountDto (
    val product: ProductDto,
    val marketType: Market = Market.UNKNOWN,
    val balance: BalanceDto
) {

    /**
     * Comes from the data-class hash of all three properties, so equal accounts share an id and
     * changing any property changes it.
     */
    val id : Long
        get() = hashCode().toLong()
}
