/*
 * Serializable title/text pair; the title may be absent.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class SecurityDescriptionParameter(
    val title: String?,
    val text: String
)
