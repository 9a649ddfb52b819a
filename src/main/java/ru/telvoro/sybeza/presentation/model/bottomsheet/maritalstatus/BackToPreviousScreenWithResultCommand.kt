/*
 * Command carrying an optional marital status back to the previous screen.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus

import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel

/**
 * The status defaults to null, so the command can be built without one.
 */
internal data class BackToPreviousScreenWithResultCommand(
    val maritalStatus: FamilyInfoModel.MaritalStatus? = null
) : ViewCommand
