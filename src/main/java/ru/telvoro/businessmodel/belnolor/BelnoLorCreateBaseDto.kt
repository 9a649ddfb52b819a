/*
 * Serializable base for create requests; unlike BelnoLorBaseDto, the account may be null, amount
 * is BigDecimal, and one rule replaces the list.
 */
package ru.telvoro.businessmodel.belnolor

import java.math.BigDecimal

import kotlinx.serialization.Serializable

@Serializable
abstract class BelnoLorCreateBaseDto {
    abstract val requestId: String?
    abstract val templateName: String
    abstract val srcAccountId: Long?
    abstract val amount: BigDecimal?
    abstract val rule: BelnoLorRuleData?
}
