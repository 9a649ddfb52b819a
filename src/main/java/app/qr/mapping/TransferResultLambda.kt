/*
 * Shows the outcome of a C2B transfer after clearing loading. An entity with code
 * DR_OPERATION_SUCCESS_DETAILS becomes a success screen built from its title, details and amount.
 * Any other code is mapped to a status screen. Without an entity, errors split as in the
 * possibility check. Being suspend, it must be called from a coroutine.
 */
package app.qr.mapping

import c2bresources.BraviTroC2BImagesIds
import app.resources8.ViennaColorIds
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BSellingTransferResponseEntity

class TransferResultLambda(
    private val presenter: BraviTroC2BViewModel,
    private val entity: BraviTroC2BSellingTransferResponseEntity?,
    private val error: Throwable?
) {
    suspend fun invoke() {
        presenter.setLoading(false)
        val mapper = presenter.c2bTransferStatusMapper
        if (entity != null) {
            if (entity.code == BraviTroC2BSellingTransferResponseEntity.Code.DR_OPERATION_SUCCESS_DETAILS) {
                val amount = entity.amount
                // The params are built first and then copied. The copy replaces the first button
                // with a fresh CloseFlowFirstButton and adds the static success picture. A null
                // title becomes an empty string.
                val successScreenParams = SuccessScreenParams(
                    SuccessScreenParams.Content(
                        entity.title.orEmpty(),
                        SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(),
                        entity.details,
                        amount = amount
                    )
                )
                presenter.successScreenActions.showSuccess(
                    successScreenParams.copy(
                        content = successScreenParams.content.copy(
                            firstButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton()
                        ),
                        visualContent = SuccessScreenParams.VisualContent.StaticPicture(
                            drawableResId = BraviTroC2BImagesIds.digitalrublec2b_ic_success,
                            backgroundColor = presenter.resourceManager.getInteger(ViennaColorIds.vienna_constant_pastel_bern3)
                        )
                    )
                )
            } else {
                presenter.showStatusScreen(mapper.mapResponse(entity))
            }
        } else when (error) {
            is ServerValidationException -> presenter.showStatusScreen(mapper.mapFromCode(error.body))
            else -> if (error != null) {
                presenter.showTransferError()
            }
        }
    }
}
