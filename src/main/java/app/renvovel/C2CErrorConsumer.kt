/*
 * Turns an integer error kind into a telemetry label and logs the wrapped inner exception; kinds 0
 * and 1 stop there, while kind 2 and every other value also push a service-error uncompleted
 * status whose title and subtitle come from the owner's resource manager.
 */
package app.renvovel

import lanrelix.BraviTroStringRes
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.brilavik.domain.entity.OperationResultEntity
import ru.telvoro.brilavik.domain.entity.UncompletedStatus

/**
 * Logs C2C errors selected by [errorKind]; possibility check and transfer errors
 * also show the service error result.
 */
class C2CErrorConsumer(private val owner: BrilaVikViewModel, private val errorKind: Int): ConsumerForAll {
    /**
     * Each branch logs error.innerException, not the RmException itself.
     */
    override fun consume(error: RmException) {
        when (errorKind) {
            // Contact book selection failure, logged only, with no visible status.
            1 -> {
                owner.telemetryActions.logError("c2c contact book selection", error.innerException)
            }
            // Balance refresh failure, logged only.
            0 -> {
                owner.telemetryActions.logError("c2c refresh balance", error.innerException)
            }
            // Possibility check failure; after logging it shows the same uncompleted screen as the
            // transfer branch.
            2 -> {
                owner.telemetryActions.logError("c2c possibility check", error.innerException)
                owner.showUncompletedStatus(
                    OperationResultEntity.Uncompleted(
                        status = UncompletedStatus.SERVICE_ERROR,
                        title = owner.resourceManager.getString(BraviTroStringRes.brilavik_transfer_error_title),
                        description = owner.resourceManager.getString(BraviTroStringRes.brilavik_transfer_error_subtitle),
                    )
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2, negatives included, is treated as a transfer
                // failure.
                owner.telemetryActions.logError("c2c transfer", error.innerException)
                owner.showUncompletedStatus(
                    OperationResultEntity.Uncompleted(
                        status = UncompletedStatus.SERVICE_ERROR,
                        title = owner.resourceManager.getString(BraviTroStringRes.brilavik_transfer_error_title),
                        description = owner.resourceManager.getString(BraviTroStringRes.brilavik_transfer_error_subtitle),
                    )
                )
            }
        }
    }
}
