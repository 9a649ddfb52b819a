/*
 * Accepts any RmException and ignores it; caseId is never read.
 */
package app.amount2

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class NoOpErrorConsumer(private val caseId: Int) : ConsumerForAll {
    override fun consume(throwable: RmException) {}
}
