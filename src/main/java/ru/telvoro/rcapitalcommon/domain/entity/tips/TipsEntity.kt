/*
 * Serializable tip with display text and an optional button label and link.
 */
package ru.telvoro.rcapitalcommon.domain.entity.tips

import kotlinx.serialization.Serializable

@Serializable
data class TipsEntity (
    val text: String,
    val buttonText: String? = null,
    val buttonLink: String? = null
)
