/*
 * Success case of GetClientByPhoneResult carrying the found client, whose toString prints
 * "Success(...)" instead of the class name.
 */
package app.cytelix.repo

import ru.telvoro.cytelix.data.repo.GetClientByPhoneResult
import ru.telvoro.cytelix.domain.entity.ClientEntity

data class GetClientByPhoneSuccess(
    val clientEntity: ClientEntity
): GetClientByPhoneResult {
    override fun toString(): String = "Success(clientEntity=$clientEntity)"
}
