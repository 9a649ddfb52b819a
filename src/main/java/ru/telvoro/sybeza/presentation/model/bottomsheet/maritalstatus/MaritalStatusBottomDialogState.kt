/*
 * View state for the marital status sheet, whose status is null unless one is given.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel

data class MaritalStatusBottomDialogState(
    val maritalStatus: FamilyInfoModel.MaritalStatus? = null
) : CoreViewState
