/*
 * Models a strategy's fee section for JSON decoding; every top-level field has a default, so
 * absent keys still decode.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeesEntity

/**
 * Contextual BigDecimal fields need a serializer registered in the Json serializers module, or
 * decoding fails at runtime.
 */
@Serializable
data class StrategyFeesDto(
    val description: String? = null,
    @Contextual val purchase: BigDecimal? = null,
    val management: ManagementFeesDto? = null,
    @Contextual val earlyTermination: BigDecimal? = null,
    val success: SuccessFeeDto? = null,
    @Contextual val withdrawal: BigDecimal? = null,
    @Contextual val aldaVia: BigDecimal? = null,
    val showcase: List<ShowcaseItemDto> = emptyList(),
) {
    /**
     * value has no default, so a management object lacking it fails to decode.
     */
    @Serializable
    data class ManagementFeesDto(
        @Contextual val value: BigDecimal,
        val base: StrategyFeesEntity.ManagementFeesType? = null,
    )

    /**
     * Only hint may be missing from a showcase item.
     */
    @Serializable
    data class ShowcaseItemDto(
        val value: String,
        val description: String,
        val hint: String? = null,
    )

    /**
     * Only minimal is optional here.
     */
    @Serializable
    data class SuccessFeeDto(
        @Contextual val value: BigDecimal,
        @Contextual val minimal: BigDecimal? = null,
    )
}
