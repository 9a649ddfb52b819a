/*
 * Serializable bank id and name; neither field has a default.
 */
package ru.telvoro.bralelor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BankSettingEntity(
    val bankId: String,
    val bankName: String,
)
