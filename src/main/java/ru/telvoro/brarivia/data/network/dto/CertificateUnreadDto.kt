/*
 * Serializable body of the unread-count endpoint, holding the unread total.
 */
package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CertificateUnreadDto(
    val unread: Int
)
