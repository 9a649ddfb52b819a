/*
 * Enum serializable by kotlinx.serialization, held in BraviTroRestrictionInfo.restrictedType,
 * which may be null.
 */
package ru.telvoro.businessmodel.digitalrubleaccount

import kotlinx.serialization.Serializable

@Serializable
enum class RestrictedType {
    BLOCKED,
    SUSPENDED,
    CLOSED,
}
