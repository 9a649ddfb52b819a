/*
 * Fetches an account's commission over the REST API and returns the response's conditions as the
 * domain entity, or throws InvalidDataException when they are null.
 */
package commission.data

import app.calriro.data.CalriRoDto
import ru.telvoro.calriro.data.network.api.RestApi
import ru.telvoro.calriro.domain.entity.CalriRoEntity
import ru.telvoro.calriro.domain.repo.CalriRoRepository
import ru.telvoro.core.exception.InvalidDataException

public class CommissionRepositoryImpl(private val api: RestApi) : CalriRoRepository {

    override suspend fun fetchCommission(accountId: String): CalriRoEntity {
        val commission: CalriRoDto = api.getCommission(accountId)
        val conditions = commission.conditions
        if (conditions != null) {
            return conditions
        }
        // The DTO's whole string form goes into the details map under a fixed key, so the error
        // carries the response that lacked conditions.
        throw InvalidDataException(null, mapOf("the data has to be not null" to commission.toString()))
    }
}
