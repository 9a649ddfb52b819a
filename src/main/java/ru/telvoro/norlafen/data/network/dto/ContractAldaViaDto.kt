/*
 * Decodes an availability flag with optional limits; properties defaults to null, so payloads that
 * omit it still decode.
 */
package ru.telvoro.norlafen.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaEntity

@Serializable
data class ContractAldaViaDto(
    val available: Boolean,
    val properties: PropertiesDto? = null
) {

    /**
     * Contextual BigDecimal fields need a BigDecimal serializer registered in the Json serializers
     * module.
     */
    @Serializable
    data class PropertiesDto(
        @Contextual
        val min: BigDecimal,
        @Contextual
        val max: BigDecimal,
        @Contextual
        val minBalance: BigDecimal,
        val minBalanceType: ContractAldaViaEntity.BalanceType
    )
}
