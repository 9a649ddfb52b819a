/*
 * Builds a new state whose model differs only in marital status.
 */
package ru.telvoro.sybeza.presentation.model.familyinfo

fun FamilyInfoState.getUpdatedCopyMaritalStatus(newMaritalStatus: FamilyInfoModel.MaritalStatusValue) : FamilyInfoState {
    return copy(model = model.copy(maritalStatus = newMaritalStatus))
}
