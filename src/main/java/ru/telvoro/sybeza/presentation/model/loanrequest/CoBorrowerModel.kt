/*
 * Holds what is gathered for one co-borrower: the id, the relationship, and the personal data
 * paired with its details state. It also holds optional work income and the required documents.
 * The isCoBorrowerFilled check reads these fields to judge completeness.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomeEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PersonalDataEntity
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType

data class CoBorrowerModel(
    val id: String,
    val fullName: String? = null,
    val useCoBorrowerIncome: Boolean,
    val familyRelationshipItem: FamilyRelationshipItem,
    val personalData: PersonalDataModel,
    val workIncome: MortgageBorrowerWorkIncomeEntity? = null,
    val requiredDocumentItems: List<BottomSheetItemType.RequiredDocumentItem> = emptyList(),
) {
    data class PersonalDataModel(
        val personalDataEntity: PersonalDataEntity,
        val personalDetailsState: PersonalDetailsState,
    )
}
