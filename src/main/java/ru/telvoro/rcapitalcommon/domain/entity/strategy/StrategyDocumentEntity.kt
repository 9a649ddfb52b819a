/*
 * Describes a strategy document (title, link, kind) that can be serialized as JSON and passed
 * between Android components, with the kind falling back to UNKNOWN when the input omits it.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StrategyDocumentEntity(
    val title: String,
    val url: String,
    val type: DocumentType = DocumentType.UNKNOWN
) : Parcelable {
    @Serializable
    enum class DocumentType(val id: String) {
        @SerialName("pdf")
        PDF("pdf"),
        @SerialName("link")
        LINK("link"),
        @SerialName("operation-pdf")
        OPERATION_PDF("operation-pdf"),
        @SerialName("active-operation-pdf")
        ACTIVE_OPERATION_PDF("active-operation-pdf"),
        UNKNOWN(""),
    }
}
