/*
 * Reacts to an RmException by the kind fixed at construction: kinds 23 through 26 call
 * LogBroadcaster.finishAll(), kind 11 reads BottomNavBarActivity.INITIAL_VALUE, and other kinds do
 * nothing.
 */
package app.accountclose.events

import app.logging2.LogBroadcaster
import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ExceptionConsumer2 : ConsumerForAll {
    val kind: Int

    override fun consume(closeAccountException: RmException) {
        if (kind in 23 until 27) {
            LogBroadcaster.finishAll()
        } else if (kind == 11) {
            val initialValue = BottomNavBarActivity.INITIAL_VALUE
        }
    }

    constructor(kind: Int) {
        this.kind = kind
    }
}
