/*
 * Holds the accounts HTTP response so a check can pass it on.
 */
package app.dratanor

import retrofit2.Response
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck

data class DrataNorEntity(val response: Response<List<AccountEntityDto>>) : NecessaryCheck.CheckEntity
