/*
 * Serializable data pairing a version number with a list of phone entries, each carrying a label,
 * categories, and spammer and fraud flags.
 */
package ru.telvoro.weltero.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class WhiteListNumbersEntity(
    val version: Long,
    val phoneList: List<PhoneInfo>,
) {
    @Serializable
    data class PhoneInfo(
        val phoneNumber: String,
        val label: String,
        val categories: List<String>,
        val isSpammer: Boolean,
        val isFraud: Boolean,
    )
}
