/*
 * A single Function1 whose behaviour is fixed by the constructor used, which stores its two
 * arguments in the untyped first and second slots and sets variant to match. Each invoke call
 * switches on variant, then casts both the argument and the slots back to the types that
 * constructor took. Variant 0 takes a sequence number from the counter shared through
 * CardsCollector. Variant 1 calls Crashlytics first and MultiHolder second, then returns Unit.
 */
package app.info

import app.data.MultiHolder
import ru.telvoro.core.infrastructure.Crashlytics

/**
 * Variant 0 builds an event handler with a fresh id, variant 1 reports an exception.
 */
class FunctionAdapter2 : Function1<Any?, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Function1<*, *>, second: Function1<*, *>) {
        variant = 0
        this.first = first
        this.second = second
    }

    constructor(exceptionHandler: MultiHolder, crashlyticsExceptionSender: Crashlytics) {
        variant = 1
        this.first = exceptionHandler
        this.second = crashlyticsExceptionSender
    }

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val call = arg as AccessViaEmailCall
                // The read and the increment run under one lock, so two invocations on this path
                // cannot get the same id; with nextId at 5 the handler gets 5 and the counter is
                // left at 6.
                val id = synchronized(CardsCollector.lock) {
                    val current = CardsCollector.nextId
                    CardsCollector.nextId = current + 1
                    current
                }
                return AccessViaEmailViewEventHandler(id, call, first as Function1<*, *>, second as Function1<*, *>)
            }
            else -> {
                // Every variant other than 0 lands here, and an argument that is not a Throwable
                // fails this cast before anything is reported.
                val exception = arg as Throwable
                (second as Crashlytics).recordException(exception)
                (first as MultiHolder).handleError(exception)
                return Unit
            }
        }
    }
}
