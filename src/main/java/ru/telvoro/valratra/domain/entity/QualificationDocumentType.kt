package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тип ссылки на документ или тип документа.
 * Маппинг: "pdf" -> PDF, "link" -> LINK.
 */
@Serializable
enum class QualificationDocumentType {
    @SerialName("pdf")
    PDF,

    @SerialName("link")
    LINK,

    UNKNOWN
}
