/*
 * Reacts to any RmException, ignoring its details, by calling LogBroadcaster.finishAll and then
 * routing the user to the home screen.
 */
package alledex.viewmodel

import app.logging2.LogBroadcaster
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorConsumer2(private val presenter: PointSelectionViewModel) : ConsumerForAll {
    override fun consume(exception: RmException) {
        LogBroadcaster.finishAll()
        presenter.router.navigateToHome()
    }
}
