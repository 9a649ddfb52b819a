/*
 * Serializable transfer payload with source and destination account ids, an amount and optional
 * rules, all nullable.
 */
package ru.telvoro.a2a.data.network.dto.belnolor

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.belnolor.BelnoLorRulesData

/**
 * Only rules has a default, so under default decoding settings it alone may be absent from the
 * input.
 */
@Serializable
data class BelnoLorOperationDataDto(
    val srcAccountId: Long?,
    val dstAccountId: Long?,
    val amount: Double?,
    val rules: List<BelnoLorRulesData>? = null
)
