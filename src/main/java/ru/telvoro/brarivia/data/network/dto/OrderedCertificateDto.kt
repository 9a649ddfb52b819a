package ru.telvoro.brarivia.data.network.dto

import app.onboarding.serialization.CardDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field without a default is missing; only duration and declineReason may be
 * absent, and both dates are parsed by CardDateSerializer.
 */
@Serializable
data class OrderedCertificateDto(
    val id: Long,
    val certId: Int,
    val name: String,
    val isRead: Boolean,
    val duration: String? = null,
    val status: String,
    @Serializable(with = CardDateSerializer::class) val updated: Date,
    @Serializable(with = CardDateSerializer::class) val created: Date,
    val category: CategoryDto,
    val attachments: List<AttachDto>,
    val declineReason: String? = null,
    val autoGenerate: Boolean,
) {
    @Serializable
    data class AttachDto(
        val dmsId: String,
        val ext: String,
        val name: String
    )

    @Serializable
    data class CategoryDto(
        val id: Int,
        val name: String
    )
}
