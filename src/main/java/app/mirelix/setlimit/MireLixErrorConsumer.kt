/*
 * Maps a failed limits operation to user feedback, choosing the reaction from the kind fixed at
 * construction rather than from the exception.
 */
package app.mirelix.setlimit

import app.chart.state.StateReducerLambda
import app.notifications.core.showErrorTop
import mirelix.MireLixStringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Error handler for the card limits screen.
 * kind 0: block failed, 1: unblock failed, 2: delete limit failed, else: error state.
 */
class MireLixErrorConsumer(
    val presenter: MireLixViewModel,
    val kind: Int,
) : ConsumerForAll {

    override fun consume(e: RmException) {
        // Kinds 0, 1 and 2 only show a top error notification with the matching string and leave
        // the screen state as is; every other kind, negatives included, replaces the state through
        // StateReducerLambda(15) and shows no notification.
        when (kind) {
            0 -> {
                presenter.notificationInteractor.showErrorTop(
                    presenter.resourceManager.getString(MireLixStringIds.card_limits_error_block_operation),
                )
            }
            1 -> {
                presenter.notificationInteractor.showErrorTop(
                    presenter.resourceManager.getString(MireLixStringIds.card_limits_error_unblock_operation),
                )
            }
            2 -> {
                presenter.notificationInteractor.showErrorTop(
                    presenter.resourceManager.getString(MireLixStringIds.card_limits_error_delete_limit),
                )
            }
            else -> presenter.updateState(
                StateReducerLambda(
                    15,
                ),
            )
        }
    }
}
