/*
 * Gives a Boolean fixed by kind for any RmException and never looks at the exception itself. Kinds
 * 0 to 3, 8 and 24 give false, and every other kind gives true, including kinds not listed.
 */
package address.details.handler

import app.logging2.LogBroadcaster
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer

/** Exception filter chosen by [kind]; case 24 also logs. */
internal class MapErrorFilter(private val kind: Int) : ExceptionConsumer {

    override fun handle(it: RmException): Boolean {
        return when (kind) {
            0 -> false
            1 -> false
            2 -> false
            3 -> false
            4 -> true
            5 -> true
            6 -> true
            7 -> true
            8 -> false
            9 -> true
            10 -> true
            11 -> true
            12 -> true
            13 -> true
            14 -> true
            15 -> true
            16 -> true
            17 -> true
            18 -> true
            19 -> true
            20 -> true
            21 -> true
            22 -> true
            23 -> true
            // Only this kind has a side effect: it logs the error before answering false.
            24 -> {
                LogBroadcaster.logError()
                false
            }
            25 -> true
            26 -> true
            27 -> true
            28 -> true
            else -> true
        }
    }
}
