/*
 * Serializable security details tab; a missing title decodes as null and a missing type as
 * UNKNOWN.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType

@Serializable
data class SecurityTab(
    val title: String? = null,
    val type: SecurityDetailsTabType = SecurityDetailsTabType.UNKNOWN
)
