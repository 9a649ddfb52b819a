/*
 * Prepares the first step of ESIA registration. It shows loading, asks the interactor for the
 * current state, builds an InitRegistrationInfoEntity and posts it as an InitRegistrationCommand.
 * Agreement and guide names come from string resources, their links are the network base URL
 * joined with resource paths, and SNILS and document come from the checked state.
 */
package app.bravitro.esia

import app.jalvavan.resources.JalvaVanStrings
import app.bravitro.create.SollaBexStrings
import util.CommonUtils
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.InitRegistrationInfoEntity
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaCommand
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaState

internal suspend fun loadInitialData(viewModel: BraviTroEsiaViewModel) {
    val networkActionsProcessor = viewModel.networkActions
    val resourceManager = viewModel.resourceManager
    // If checkState throws, none of the later lines run, so the state stays LoadingState unless
    // the caller handles the failure.
    viewModel.updateState(BraviTroEsiaState.LoadingState)
    val entity = viewModel.interactor.checkState()
    val initRegistrationInfoEntity = InitRegistrationInfoEntity(
        userAgreement = resourceManager.getString(
            SollaBexStrings.digital_ruble_create_regulation_name
        ),
        userAgreementPath = CommonUtils.concat(networkActionsProcessor.baseUrl,
            resourceManager.getString(
                SollaBexStrings.digital_ruble_create_regulation_link)
        ),
        guidePath = resourceManager.getString(
            SollaBexStrings.digital_ruble_create_guide_name
        ),
        guidePathUrl = CommonUtils.concat(networkActionsProcessor.baseUrl,
            resourceManager.getString(
                JalvaVanStrings.jalvavan_guide_link)
        ),
        snils = entity.snils,
        document = entity.document,
    )
    // The checked entity is stored on the view model before the command is posted.
    viewModel.initialData = entity
    viewModel.commands.post(BraviTroEsiaCommand.InitRegistrationCommand(initRegistrationInfoEntity))
}
