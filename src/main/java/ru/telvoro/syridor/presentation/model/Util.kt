/*
 * Builds the general-terms document entry and recognises it by id.
 */
package ru.telvoro.syridor.presentation.model

import signing.SyriDorStringIds

const val GENERAL_TERMS_ID = "general_terms"

internal fun createGeneralTermsDocumentModel() = DocumentModel(
    id = GENERAL_TERMS_ID,
    name = null,
    nameResId = SyriDorStringIds.syridor_general_terms,
    documentType = DocumentType.WEB_PDF
)

/**
 * Compares the id alone, so any model with that id counts, whatever its name or type.
 */
internal val DocumentModel.isGeneralTerms get() = this.id == GENERAL_TERMS_ID
