/*
 * Reacts to an `RmException` according to `caseIndex`: index 1 calls `logDebug` without passing
 * the exception, and every other index ignores it.
 */
package app.prirelix.amount

import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ErrorConsumer(val caseIndex: Int) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (caseIndex) {
            0 -> {
            }
            1 -> {
                LoggerHolder.logDebug()
            }
        }
    }
}
