/*
 * Serializable response holding an availability flag and optional properties: min and max bounds
 * and a minimum balance with its type; properties defaults to null, so a response without it still
 * decodes.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaEntity

@Serializable
data class ContractAldaViaDto(
    val available: Boolean,
    val properties: PropertiesDto? = null
) {

    @Serializable
    data class PropertiesDto(
        @Contextual val min: BigDecimal,
        @Contextual val max: BigDecimal,
        @Contextual val minBalance: BigDecimal,
        val minBalanceType: ContractAldaViaEntity.BalanceType
    )
}
