/*
 * Every field has a default, so keys missing from serialized input decode to isDisplayWidget false
 * and null texts.
 */
package ru.telvoro.brivilix3.domain.model.premium

import kotlinx.serialization.Serializable

@Serializable
data class PremiumWidgetInfo(
    val isDisplayWidget: Boolean = false,
    val imageUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
)
