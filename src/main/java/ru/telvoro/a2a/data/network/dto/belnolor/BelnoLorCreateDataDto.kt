/*
 * Serializable record with a required templateName while every other field is nullable; amount is
 * @Contextual, so a BigDecimal serializer must be registered in the serializers module.
 */
package ru.telvoro.a2a.data.network.dto.belnolor

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData
import java.math.BigDecimal

@Serializable
data class BelnoLorCreateDataDto(
    val requestId: String?,
    val templateName: String,
    val rule: BelnoLorRuleData?,
    @Contextual
    val amount: BigDecimal?,
    val srcAccountId: Long?,
    val dstAccountId: Long?
)
