/*
 * Failed load result carrying the RmException, exposed as a Throwable.
 */
package app.loanrequest2

import ru.telvoro.core.exception.RmException

class LoanRequestsFailure(error: RmException) : LoadResult() {
    val error: Throwable = error
}
