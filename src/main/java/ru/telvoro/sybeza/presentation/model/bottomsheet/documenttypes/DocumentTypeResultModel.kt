/*
 * Parcelable result that pairs the selected document type with the details of at most one
 * co-borrower, or none.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.sybeza.domain.entity.DocumentType

@Parcelize
data class DocumentTypeResultModel(
    val documentType: DocumentType,
    val coBorrowerDetailsModel: DocumentTypeCoBorrowerDetailsModel?
) : Parcelable
