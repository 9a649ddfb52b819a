package ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity

/**
 * этот класс нужен, для того, чтобы к [DocumentType] привязать определенного
 * созаемщика
 */
@Parcelize
data class DocumentTypeCoBorrowerDetailsModel(
    val coBorrowerId: String,
    val familyRelationshipType: MortgageCoBorrowerEntity.FamilyRelationshipType
) : Parcelable
