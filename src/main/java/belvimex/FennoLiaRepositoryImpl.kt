/*
 * Answers whether a bond has a yield by sending its class and instrument codes to the REST API's
 * calculator-availability call and returning that response's hasYield flag.
 */
package belvimex

import ru.telvoro.fennolia.data.network.api.RestApi
import ru.telvoro.fennolia.domain.repo.FennoLiaRepository
import ru.telvoro.elrarix.domain.entity.SecurityId

class FennoLiaRepositoryImpl(
    val api: RestApi,
) : FennoLiaRepository {

    override suspend fun fetchBondBySecurityId(id: SecurityId): Boolean {
        val classCode = id.classCode
        val instrumentCode = id.instrumentCode
        return api.isCalculatorAvailable(
            classCode = classCode,
            instrumentCode = instrumentCode,
        ).hasYield
    }
}
