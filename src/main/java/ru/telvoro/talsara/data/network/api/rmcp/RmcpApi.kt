/*
 * Declares a Retrofit service whose single suspending call posts a user-existence form and returns
 * the decoded answer.
 */
package ru.telvoro.talsara.data.network.api.rmcp

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.talsara.domain.entity.CheckUserExistsEntity
import ru.telvoro.talsara.domain.entity.FormCheckUserExistsEntity

interface RmcpApi {
    @POST("/user/exists")
    suspend fun checkUserExists(
        @Body body: FormCheckUserExistsEntity
    ): CheckUserExistsEntity
}
