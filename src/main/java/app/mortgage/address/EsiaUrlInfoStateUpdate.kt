/*
 * Handles the arrival of ESIA request info. It treats any non-null info as ESIA being available
 * and always uses the DIGITALPFR code for the tip and the button type. It then stores the request
 * id. Unlike ConfirmationTypeStateUpdate it loads nothing, is not suspending, and reads the state
 * from stateData.
 */
package app.mortgage.address

import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode
import ru.telvoro.sybeza.presentation.model.workinfo.EsiaUrlInfoModel

/**
 * Обновление состояния экрана при получении информации о запросе ЕСИА.
 *
 * @property esiaUrlInfo Информация о запросе ЕСИА.
 * @property viewModel Вью-модель.
 */
internal class EsiaUrlInfoStateUpdate(
    private val esiaUrlInfo: EsiaUrlInfoModel?,
    private val viewModel: WorkInfoViewModel,
) {

    /**
     * Both interactor calls get the same esiaAvailable value and code, so the tip and the button
     * are consistent.
     */
    fun update() {
        // Определяем подсказку для типа подтверждения
        val confirmationTypeTip = viewModel.borrowerWorkInfoInteractor.getConfirmationTypeTip(
            esiaAvailable = esiaUrlInfo != null,
            isNewBorrower = viewModel.isNewBorrower,
            null,
            confirmationType = ConfirmationTypeCode.DIGITALPFR
        )
        // Определяем тип кнопки
        val nextButtonType = viewModel.borrowerWorkInfoInteractor.getNextButtonType(
            esiaAvailable = esiaUrlInfo != null,
            isNewBorrower = viewModel.isNewBorrower,
            confirmationTypeCode = ConfirmationTypeCode.DIGITALPFR
        )

        // The new state is built from a stateData snapshot read here rather than through a lambda.
        // A null esiaUrlInfo sets requestId to null, clearing any earlier id.
        viewModel.updateState(
            state = viewModel.stateData.copy(
                model = viewModel.stateData.model.copy(
                    confirmationTypeTip = confirmationTypeTip,
                    nextButtonType = nextButtonType,
                    requestId = esiaUrlInfo?.requestId,
                )
            )
        )
    }
}
