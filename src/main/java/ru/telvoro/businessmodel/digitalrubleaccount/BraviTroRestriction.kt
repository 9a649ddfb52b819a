/*
 * One restriction record, serializable by both kotlinx.serialization and Java; only type is
 * non-null.
 */
package ru.telvoro.businessmodel.digitalrubleaccount

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroRestriction(
    val type: String,
    val name: String?,
    val documentNumber: String?,
    val documentType: String?
) : java.io.Serializable
