/*
 * Maps each extending-document form field to a fixed string id that is separate from the
 * constant's own name.
 */
package ru.telvoro.valnovia.presentation.model.foreignextdoc.form

public enum class ForeignExtendingDocFormField(public val id: String) {
    DOC_TYPE("extStayDocType"),
    DOC_NAME("extStayDocName"),
    DOC_START_DATE("extStayDocStartDate"),
    DOC_END_DATE("extStayDocEndDate"),
    DOC_IS_ENDLESS("extStayDocIsEndless"),
}
