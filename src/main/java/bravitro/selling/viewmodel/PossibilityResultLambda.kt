/*
 * Turns the outcome of a selling possibility check into navigation after clearing the loading
 * flag. A response carrying the success details code runs the callback. Any other response, or a
 * server validation error, is mapped to status screen params and opened after the current screen
 * is closed. Any other error opens the generic error screen.
 */
package bravitro.selling.viewmodel

import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.galvelix.data.network.dto.CustomerDCSellingPossibilityResponseDto

internal class PossibilityResultLambda(
    private val owner: SellingViewModel,
    private val response: CustomerDCSellingPossibilityResponseDto?,
    private val onSuccess: () -> Unit,
    private val error: Throwable?
) {
    fun execute() {
        val statusDO: BraviTroStatusScreenParams
        val thisError = error
        val thisResponse = response
        owner.setLoading(false)
        if (thisResponse != null) {
            if (thisResponse.code == CustomerDCSellingPossibilityResponseDto.Code.DR_OPERATION_SUCCESS_DETAILS) {
                onSuccess()
            } else {
                statusDO = owner.possibilityCheckResultMapper.mapPossibilityResponse(thisResponse)
                owner.router.close()
                owner.router.openStatusScreen(statusDO)
            }
        } else if (thisError is ServerValidationException) {
            statusDO = owner.possibilityCheckResultMapper.mapFromMessage(thisError.body)
            owner.router.close()
            owner.router.openStatusScreen(statusDO)
        } else if (thisError != null) {
            owner.showErrorScreen(message = null, body = null)
        }
    }
}
