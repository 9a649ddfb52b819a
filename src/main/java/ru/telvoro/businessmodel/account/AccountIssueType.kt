package ru.telvoro.businessmodel.account

import kotlinx.serialization.Serializable

/**
 * Способ выпуска карты к счету
 */
@Serializable
enum class AccountIssueType(val label: String) {
    /**
     * Each label is the same text as its constant's name.
     */
    PLASTIC("PLASTIC"),
    DIGITAL("DIGITAL")
}
