/*
 * Holds nullable source and destination account ids and amount, plus a non-null rules list.
 */
package ru.telvoro.a2a.domain.entity.template

import ru.telvoro.businessmodel.belnolor.BelnoLorRulesData

data class BelnoLorDataEntity(
    val srcAccountId: Long?,
    val dstAccountId: Long?,
    val amount: Double?,
    val rules: List<BelnoLorRulesData>,
)
