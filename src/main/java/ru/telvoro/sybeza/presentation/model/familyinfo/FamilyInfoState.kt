/*
 * Holds the family-info screen state: a model, two chip label lists that default to empty, and a
 * loading flag.
 */
package ru.telvoro.sybeza.presentation.model.familyinfo

import ru.telvoro.core.mvvm.CoreViewState

data class FamilyInfoState(
    val model : FamilyInfoModel = FamilyInfoModel(),
    val maritalContractChips: List<String> = emptyList(),
    val childrenCountChips: List<String> = emptyList(),
    val isLoading: Boolean = false
) : CoreViewState
