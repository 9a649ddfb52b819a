/*
 * Carries a check's raw HTTP response from runCheck to the check's map step.
 */
package app.base.defaults

import okhttp3.ResponseBody
import retrofit2.Response
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck

data class CardsCheckEntity(val response: Response<ResponseBody>) : NecessaryCheck.CheckEntity
