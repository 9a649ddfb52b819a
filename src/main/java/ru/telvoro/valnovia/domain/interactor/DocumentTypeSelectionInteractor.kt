/*
 * Saves and reads a document number keyed by UserDocumentType; the number is nullable in both
 * directions.
 */
package ru.telvoro.valnovia.domain.interactor

import ru.telvoro.valnovia.domain.entity.UserDocumentType

interface DocumentTypeSelectionInteractor {
    fun saveDocumentNumber(type: UserDocumentType, number: String?)
    fun getDocumentNumber(type: UserDocumentType): String?
}
