/*
 * Decodes the premium widget payload, where any missing key falls back to false or null.
 */
package ru.telvoro.brivilix3.data.network.model.premium

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PremiumWidgetInfoResponse(
    val isDisplayWidget: Boolean = false,
    @SerialName("image")
    val imageUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
)
