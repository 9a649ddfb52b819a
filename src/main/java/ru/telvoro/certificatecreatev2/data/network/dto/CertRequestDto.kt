/*
 * Models a certificate request as JSON decoded by kotlinx.serialization, with nested classes for
 * its fields, attachments and category.
 */
package ru.telvoro.certificatecreatev2.data.network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only declineReason has a default, so with default Json settings every other key must be present.
 */
@Serializable
data class CertRequestDto(
    val id: Long,
    val certId: Int,
    val name: String,
    val description: String,
    val duration: String,
    val status: String,
    val created: String,
    val updated: String,
    val declineReason: String? = null,
    val fields: List<FieldWithPositionDto>,
    val attachments: List<CertRequestAttachmentDto>,
    val category: CategoryDto,
    val isRead: Boolean,
    val autoGenerate: Boolean,
    val queueError: Boolean
) {
    /**
     * value stays a raw JsonElement, so any JSON shape decodes.
     */
    @Serializable
    data class FieldWithPositionDto(
        val id: Int,
        val name: String,
        val type: String,
        val subType: String? = null,
        val position: Int,
        val value: JsonElement,
        val multiSelect: Boolean? = null
    )
    /**
     * Every property is nullable without a default, so keys may hold null but must still appear.
     */
    @Serializable
    data class CertRequestAttachmentDto(
        val id: Long?,
        val certRequestId: Long?,
        val name: String?,
        val ext: String?,
        val size: Long?,
        val dmsId: String?
    )
    @Serializable
    data class CategoryDto(val id: Int, val name: String)
}
