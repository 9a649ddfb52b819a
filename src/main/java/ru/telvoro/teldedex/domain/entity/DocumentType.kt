/*
 * Enumerates document types, with INCOME_CERTIFICATE as its only constant.
 */
package ru.telvoro.teldedex.domain.entity

enum class DocumentType {
    INCOME_CERTIFICATE,
}
