/*
 * Base holding source account, optional amount and a non-null rules list.
 */
package ru.telvoro.businessmodel.belnolor

abstract class BelnoLorBaseEntity(
    open val srcAccountId: Long,
    open val amount: Double?,
    open val rules: List<BelnoLorRulesData>
)
