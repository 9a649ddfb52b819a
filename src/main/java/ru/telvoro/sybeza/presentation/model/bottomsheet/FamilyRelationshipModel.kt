/*
 * Holds one family relationship option for a bottom sheet, defaulting to unchecked and enabled.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet

import ru.telvoro.sybeza.presentation.model.loanrequest.FamilyRelationshipItem

data class FamilyRelationshipModel(
    val type: FamilyRelationshipItem,
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true
)
