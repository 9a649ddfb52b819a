/*
 * Handles an error according to its mode. Modes 13 and 24 each make one call on dm5.a_2, and every
 * other mode does nothing.
 */
package allproducts

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ErrorLogConsumer(
    private val mode: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        // Most modes ignore the error
        when (mode) {
            13 -> dm5.a_2.a()
            24 -> dm5.a_2.f()
        }
    }
}
