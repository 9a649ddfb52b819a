/*
 * Groups a ValnoViaRepository with four field validators into one read-only holder so they can be
 * passed together; it has no logic of its own.
 */
package recovery

import app.validation2.BirthDateValidator
import app.validation2.PastDateFieldValidator
import app.validation2.StayDocumentSeriesFieldValidator
import app.validation2.StayPermitNumberFieldValidator
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository

class RecoveryDependencies(
    val repository: ValnoViaRepository,
    val dateInPastValidator: PastDateFieldValidator,
    val docNumberValidator: StayPermitNumberFieldValidator,
    val docSeriesValidator: StayDocumentSeriesFieldValidator,
    val startDateValidator: BirthDateValidator
)
