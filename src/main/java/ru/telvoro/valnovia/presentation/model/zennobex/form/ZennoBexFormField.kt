/*
 * Enumerates the stay document form fields, each bound to a fixed string id.
 */
package ru.telvoro.valnovia.presentation.model.zennobex.form

internal enum class ZennoBexFormField(val id: String) {
    DOC_TYPE("stayDocType"),
    DOC_SERIES("stayDocSeries"),
    DOC_NUMBER("stayDocNumber"),
    DOC_START_DATE("stayDocStartDate"),
    DOC_END_DATE("stayDocEndDate"),
    DOC_IS_ENDLESS("stayDocIsEndless")
}
