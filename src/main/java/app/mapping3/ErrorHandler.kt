/*
 * Turns an RmException into a recovery step chosen by mode: 0 opens the pick-point-of-issue
 * screen, 1 turns loading off and closes the flow, and any other value clears a presenter's
 * syncJob.
 */
package app.mapping3

import velvelia.notification.VelveLiaPresenterImpl
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorHandler(
    private val target: Any,
    private val mode: Int
) : ConsumerForAll {

    override fun consume(exception: RmException) {
        // The casts throw ClassCastException unless target has the type each mode expects.
        when (mode) {

            0 -> {
                (target as PointSelectionViewModel)
                target.router.openPickPointOfIssue()
            }

            1 -> {

                val vm = target as PointSelectionViewModel

                vm.setLoading(
                    value = false
                )

                vm.router.closeFlow()
            }


            else -> {

                val presenter = target as VelveLiaPresenterImpl

                presenter.syncJob = null
            }
        }
    }
}
