/*
 * Serializable phone, pam and bank data whose account, amount and rules override BelnoLorBaseDto
 * members.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.belnolor.BelnoLorBaseDto
import ru.telvoro.businessmodel.belnolor.BelnoLorRulesData

/**
 * Only rules has a default, so decoded JSON may omit it.
 */
@Serializable
data class BelnoLorDto (
    val phone: String,
    val pam: String,
    val bank: BanksDto,
    override val srcAccountId: Long,
    override val amount: Double?,
    override val rules: List<BelnoLorRulesData>? = null
): BelnoLorBaseDto()
