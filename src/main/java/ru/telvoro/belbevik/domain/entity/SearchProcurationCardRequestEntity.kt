/*
 * Serializable card-search request carrying a request ID, card name, two codes, an optional
 * currency, a product ID and a nested principal whose display name is assembled from its parts.
 */
package ru.telvoro.belbevik.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SearchProcurationCardRequestEntity(val requestId: Int, val cardName:String, val lpc: String, val gpc: String, val currency: String?, val productId: Int, val principal: PrincipalEntity) {
    @Serializable
    data class PrincipalEntity(val firstName: String, val lastName: String, val middleName: String) {
        // Joins the non-blank name parts with non-breaking spaces
        fun getFullName() = buildString {
            // First name is appended even when blank; the final trim then strips the leading
            // non-breaking space, so ("", "Ivanovich", "Petrov") yields "Ivanovich Petrov".
            append(firstName)
            if (middleName.isNotBlank()) append("\u00A0$middleName")
            if (lastName.isNotBlank()) append("\u00A0$lastName")
        }.trim()
    }
}
