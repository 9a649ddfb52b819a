package app.telbetec.impl

import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Consume never rethrows, so any error passed here stops at this consumer.
 */
class ErrorIgnoringConsumer(private val some: Int): ConsumerForAll {
    override fun consume(e: RmException) {
        // в лог пишет только вариант 14, остальные ошибку игнорируют
        when(some) {
            14 -> { LoggerHolder.Logger2.logError() }
        }
    }
}
