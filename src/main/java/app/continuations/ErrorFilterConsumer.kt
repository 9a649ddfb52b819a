/*
 * Answers, for an RmException, a fixed true or false chosen by tag, except for one tag that asks
 * ViewModelDelegate whether the exception is unhandled.
 */
package app.continuations

import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer

// The tag selects which of the view model's exception filters this instance runs.
class ErrorFilterConsumer(private val tag: Int) : ExceptionConsumer {

    override fun handle(p: RmException): Boolean {
        // Only tags 10, 14 and 15 give false; any tag outside 0 to 23 falls to the else branch and
        // gives true.
        return when (this.tag) {
            0 -> true
            1 -> true
            2 -> true
            3 -> true
            4 -> true
            5 -> true
            6 -> true
            7 -> true
            8 -> true
            9 -> true
            10 -> false
            11 -> true
            12 -> true
            13 -> ViewModelDelegate.isUnhandled(p)
            14 -> false
            15 -> false
            16 -> true
            17 -> true
            18 -> true
            19 -> true
            20 -> true
            21 -> true
            22 -> true
            23 -> true
            else -> true
        }
    }
}
