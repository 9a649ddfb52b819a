/*
 * Finishes a replenishment request. It turns loading off, then picks the next screen from the
 * response entity and the error. A server validation error, or a response code other than the
 * success-details code, opens the main screen and then a status screen built by the mapper. Any
 * other error shows the error screen. Otherwise any notification id is processed and the success
 * screen is updated with params.
 */
package quasaTia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.quasatia.domain.entity.BraviTroReplenishResponseEntity

class SuccessNavigationLambda(
    private val owner: QuasaTiaViewModel,
    private val entity: BraviTroReplenishResponseEntity?,
    private val params: SuccessScreenParams?,
    private val error: Throwable?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val router = owner.router
        val mapper = owner.replenishStatusMapper

        owner.setLoading(false)
        if (entity == null) {
            if (error is ServerValidationException) {
                // The status screen is built from the validation error's body, not from a response
                // entity.
                val statusParams = mapper.mapStatusToScreenParams(error.body)
                router.openMain()
                router.openStatusScreen(statusParams)
                return
            }
            if (error != null) {
                owner.showErrorScreen()
                return
            }
            // With neither an entity nor an error, the success screen is still updated.
            owner.updateSuccessScreen(params)
            return
        }
        // A null code is treated like DR_OPERATION_SUCCESS_DETAILS and falls through to the
        // success path.
        if (entity.code != BraviTroReplenishResponseEntity.Code.DR_OPERATION_SUCCESS_DETAILS && entity.code != null) {
            val statusParams = mapper.mapResponseToScreenParams(entity)
            router.openMain()
            router.openStatusScreen(statusParams)
            return
        }
        // The notification is processed only when the entity carries an id.
        entity.notificationId?.let { notId: String ->
            owner.bravitroCommonapiActions.processNotification(notId)
        }
        owner.updateSuccessScreen(params)
    }
}
