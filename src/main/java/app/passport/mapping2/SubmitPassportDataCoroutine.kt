/*
 * Maps the model to an entity before the loading flag is raised. The flag goes up before the save
 * call and is cleared only after the navigation command has been sent, so the address screen opens
 * only once savePassportData has returned.
 */
package app.passport.mapping2

import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataCommands
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataModel

// Saves the passport data and moves on to the address screen, showing progress meanwhile
internal suspend fun PassportDataViewModel.submitPassportData(model: PassportDataModel) {
    val loadingLiveData = loadingLiveData
    val currentModel = model
    val entity = modelMapper.toPassportDataEntity(currentModel)

    loadingLiveData.m(true)
    personalDataInteractor.savePassportData(
        appNumber = appNumber,
        borrowerId = borrowerId,
        isCoBorrowerFlow = isCoBorrowerFlow,
        entity = entity,
    )
    commands.send(
        PassportDataCommands.OpenAddressDataScreen(
            isCoBorrower = isCoBorrowerFlow
        )
    )
    loadingLiveData.m(false)
}
