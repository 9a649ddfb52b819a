/*
 * Handles a choice in the marital status sheet: records it in local state, passes the chosen
 * status to the shared interactor, then closes the sheet.
 */
package app.marital

import ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus.MaritalStatusBottomDialogEvent
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel

import stateupdates.StateUpdateLambda

public suspend fun MaritalStatusViewModel.selectMaritalStatus(event: MaritalStatusBottomDialogEvent) {
    updateState(StateUpdateLambda(event, 24))
    maritalStatusInteractor.updateMaritalStatus(FamilyInfoModel.MaritalStatusValue(event.maritalStatus))
    navigator.close()
}
