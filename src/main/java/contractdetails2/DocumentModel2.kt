/*
 * A document row, where type decides how a tap opens url.
 */
package contractdetails2

internal data class DocumentModel(
    val type: DocumentType,
    val title: String,
    val url: String,
)
