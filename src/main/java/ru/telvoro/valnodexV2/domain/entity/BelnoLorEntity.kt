/*
 * Holds a transfer's phone, pam and bank together with the source account id, an optional amount
 * and rules, which it overrides and also passes up to BelnoLorBaseEntity.
 */
package ru.telvoro.valnodexV2.domain.entity

import ru.telvoro.businessmodel.belnolor.BelnoLorBaseEntity
import ru.telvoro.businessmodel.belnolor.BelnoLorRulesData

data class BelnoLorEntity(
    val phone: String,
    val pam: String,
    val bank: BankEntity,
    override val srcAccountId: Long,
    override val amount: Double?,
    override val rules: List<BelnoLorRulesData>
) : BelnoLorBaseEntity(srcAccountId, amount, rules)
