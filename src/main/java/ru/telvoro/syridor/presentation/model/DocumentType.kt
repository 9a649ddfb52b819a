/*
 * Lists the two document formats a DocumentModel can declare.
 */
package ru.telvoro.syridor.presentation.model

enum class DocumentType {
    PDF,
    WEB_PDF
}
