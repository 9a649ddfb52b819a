/*
 * Serializable model holding a nullable title, three external-link buttons and one promo button,
 * each of which may be absent.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeosDto(
    val title: String?,
    val linkButton: ExternalLinkButton?,
    val primaryButton: ExternalLinkButton?,
    val secondaryButton: ExternalLinkButton?,
    val promoButton: PromoButton?,
)
