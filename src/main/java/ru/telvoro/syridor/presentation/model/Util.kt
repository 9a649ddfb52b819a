package ru.telvoro.syridor.presentation.model

import signing.SyriDorStringIds

const val GENERAL_TERMS_ID = "general_terms"

internal fun createGeneralTermsDocumentModel() = DocumentModel(
    id = GENERAL_TERMS_ID,
    url = null,
    nameRes = SyriDorStringIds.syridor_general_terms,
    type = DocumentType.WEB_PDF
)

/**
 * Matching is by id alone, so any document with this id counts as general terms.
 */
internal fun DocumentModel.isGeneralTerms() = this.id == GENERAL_TERMS_ID
