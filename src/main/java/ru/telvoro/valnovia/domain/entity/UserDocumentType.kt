/*
 * Lists three user document kinds, each carrying a string code.
 */
package ru.telvoro.valnovia.domain.entity

enum class UserDocumentType(val code: String) {
    FID("idDoc"),
    STAY("stayDoc"),
    EXT_STAY("extStayDoc")
}
