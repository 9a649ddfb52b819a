/*
 * Event reporting a marital status; unlike the state and the command, it is never null.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel

data class MaritalStatusBottomDialogEvent(
    val maritalStatus: FamilyInfoModel.MaritalStatus
) : CoreViewEvent
