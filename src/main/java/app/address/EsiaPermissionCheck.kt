/*
 * Coroutine body that activates the ESIA permission for the current client id, using the token
 * from a successful status, and then acts on the digital profile status. A failed permission
 * update sets an UNKNOWN_ERROR state and returns before the profile is requested. A profile result
 * saves the ESIA filling method with its data and opens personal data. An error result is mapped
 * to the screen error of the same name. An under-eighteen result navigates with the YOUNG_CLIENT
 * interruption.
 */
package app.address

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.domain.entity.DigitalProfileStatusEntity
import ru.telvoro.talsara.domain.entity.EsiaPermissionStatusEntity
import ru.telvoro.talsara.domain.entity.EsiaStatusEntity
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.state.IxberixState

class EsiaPermissionCheck(viewModel: IxberixViewModel,esiaStatus: EsiaStatusEntity.Success) : suspend (CoroutineScope) -> Unit {

    private val viewModel = viewModel
    private val esiaStatus = esiaStatus

    override suspend fun invoke(scope: CoroutineScope) {
        val token = esiaStatus.token
        val repository = viewModel.esiaInteractor.repository
        val is_st = repository.updatePermissionStatus(
            repository.clientIdProvider.getClientId(), EsiaPermissionStatusEntity.ACTIVE,
            token
        )
        // In both error paths the error state is published before handleError is invoked with the
        // same type.
        if (!is_st) {
            val type = IxberixState.Error.Type.UNKNOWN_ERROR
            viewModel.updateState(
                IxberixState.Error(type)
            )
            viewModel.handleError(type)
            return
        }
        val digitalProfileStatus = viewModel.esiaInteractor.getDigitalProfileStatus()
        if (digitalProfileStatus is DigitalProfileStatusEntity.Profile) {
            // The filling method is saved before navigation, so it is already stored when
            // openPersonalData is called.
            viewModel.fillingMethodRepository.saveFillingMethod(
                FormFillingMethodEntity.Esia(digitalProfileStatus.data)
            )
            val email = digitalProfileStatus.email

            val str: String?
            val z = viewModel.configActions.isPrefilledEmailEnabled()
            if (z) {
                str = viewModel.initialUrl
            } else {
                str = email
            }
            viewModel.router.openPersonalData(str, digitalProfileStatus.registrationAddress, false)
        } else if (digitalProfileStatus is DigitalProfileStatusEntity.Error) {
            val type = digitalProfileStatus.type
            // Maps each of the three profile error types one to one onto the screen error type
            // with the same name.
            val errorType = when (type) {
                DigitalProfileStatusEntity.Error.Type.PASSPORT_NOT_CONFIRMED -> IxberixState.Error.Type.PASSPORT_NOT_CONFIRMED
                DigitalProfileStatusEntity.Error.Type.ACCOUNT_NOT_CONFIRMED -> IxberixState.Error.Type.ACCOUNT_NOT_CONFIRMED
                DigitalProfileStatusEntity.Error.Type.UNKNOWN_ERROR -> IxberixState.Error.Type.UNKNOWN_ERROR
            }
            viewModel.updateState(
                IxberixState.Error(errorType)
            )
            viewModel.handleError(errorType)
        } else if (digitalProfileStatus is DigitalProfileStatusEntity.UserUnderEighteen) {
            viewModel.router.navigateWithDefaults(
                interruptionType = FurtherFlowInterruptionType.YOUNG_CLIENT
            )
        } else {
            // Reached by any status that is none of the three checked subtypes; it ends the
            // coroutine with an exception.
            throw NoWhenBranchMatchedException()
        }
    }
}
