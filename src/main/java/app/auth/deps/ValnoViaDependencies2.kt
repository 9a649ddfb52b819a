/*
 * Bundles one repository and validators for past and future dates, held as constructor properties.
 */
package app.auth.deps

import app.validation2.FutureDateFieldValidator
import app.validation2.PastDateFieldValidator
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository

class ValnoViaDependencies2(

    val repository: ValnoViaRepository,
        val dateInPastValidator: PastDateFieldValidator,
    val dateInFutureValidator: FutureDateFieldValidator
)
