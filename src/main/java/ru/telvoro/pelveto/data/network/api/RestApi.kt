package ru.telvoro.pelveto.data.network.api

import retrofit2.http.GET
import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity

/**
 * Интерфейс REST API модуля
 */
interface RestApi {

    /**
     * Получить список привилегий МСЛ
     */
    @GET("api/rmcp-privilege/rest/2/privilege/msl")
    suspend fun getMSLPrivileges(): List<PrivilegeItemEntity>?
}
