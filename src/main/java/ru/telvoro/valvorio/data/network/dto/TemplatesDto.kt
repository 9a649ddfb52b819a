/*
 * Describes the decoded shape of a page of templates: a list of template entries plus a total
 * count, with nested types for subtype, status and template kind.
 */
package ru.telvoro.valvorio.data.network.dto

import app.serializers.LocalDateTimeSerializer
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The total is read as given and is not checked against the size of list.
 */
@Serializable
data class TemplatesDto(
    val list: List<TemplateDto>,
    val total: Int
) {
    /**
     * The amount defaults to zero when absent, but as a contextual field it needs a BigDecimal
     * serializer registered with the Json instance.
     */
    @Serializable
    data class TemplateDto(
        val id: String,
        val name: String,
        @Contextual val amount: BigDecimal = BigDecimal.ZERO,
        val currency: String,
        val favourite: Boolean,
        val iconUrl: String? = null,
        val operationType: String? = null,
        @Serializable(with = LocalDateTimeSerializer::class) val modifyDate: LocalDateTime,
        val operationSubtype: OperationSubtypeDto?,
        val templateType: TemplateType,
        val templateStatusInfo: TemplateStatusInfoDto?
    )

    @Serializable
    data class OperationSubtypeDto(
        val id: Int?,
        val name: String?
    )

    /**
     * Because cause is nullable without a default, its key must still be present unless the Json
     * setup allows omitted nulls.
     */
    @Serializable
    data class TemplateStatusInfoDto(
        val status: TemplateStatus,
        val cause: String?
    )

    /**
     * Constants are matched by name, so by default an unknown status string fails decoding.
     */
    @Serializable
    enum class TemplateStatus {
        ACTIVE,
        REJECT
    }

    @Serializable
    enum class TemplateType {
        MANUAL,
        AUTOMATIC
    }
}
