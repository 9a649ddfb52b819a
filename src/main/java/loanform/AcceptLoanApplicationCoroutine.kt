/*
 * Submits the held loan application, tagged with the request identifier given at construction,
 * through the confirmation view model when run is called.
 */
package loanform

import java.util.UUID

import ru.telvoro.teldedex.domain.entity.AcceptLoanApplicationEntity

class AcceptLoanApplicationCoroutine(
    private val presenter: ConfirmViewModel,
    private val application: AcceptLoanApplicationEntity,
    private val requestId: UUID,
) {
    suspend fun run() {
        presenter.submitApplication(applicationData = application, requestId = requestId)
    }
}
