/*
 * Turns an operation id into a final screen by loading its request status, while keeping
 * inProgress true for the load.
 */
package app.renvovel

import lanrelix.BraviTroStringRes
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.brilavik.domain.entity.OperationResultEntity
import ru.telvoro.uiext.formatAmountDefault

/**
 * Loads the operation status and shows the success screen or the uncompleted result.
 */
internal suspend fun BrilaVikViewModel.submit(operationId: String?) {
    // A null id skips the status request, so the progress flag is cleared and no result screen is
    // opened.
    if (operationId == null) {
        inProgress.value = false
        return
    }
    // Set before the suspending load so the progress flag covers the whole request.
    inProgress.value = true
    when (val result = repository.loadRequestStatus(operationId)) {
        is OperationResultEntity.Completed -> {
            // The subtitle formats amount.value, and requireNotNull throws
            // IllegalArgumentException when it is unset.
            router.showSuccessScreen(
                SuccessScreenParams(
                    content = SuccessScreenParams.Content(
                        title = resourceManager.getString(BraviTroStringRes.brilavik_transfer_completed_title),
                        mainButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(),
                        subTitle = formatAmountDefault(
                            prefix = null,
                            amount = requireNotNull(amount.value),
                            decimalPlaces = 3,
                            useProfitWording = false
                        )
                    ),
                    backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
                )
            )
        }

        is OperationResultEntity.Uncompleted -> {
            // The uncompleted entity from the repository is passed on unchanged.
            showUncompletedStatus(result)
        }
    }

    // Reached only when neither the status load nor requireNotNull throws.
    inProgress.value = false
}
