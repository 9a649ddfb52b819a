/*
 * Carries one block-generation rule: its repetition scale, an optional day, and an optional end
 * date kept as plain text.
 */
package ru.telvoro.businessmodel.belnolor

import kotlinx.serialization.Serializable

@Serializable
data class BelnoLorRuleData(

    val type: BelnoLorRule,

    val day: Int?,

    val endDate: String?

)
