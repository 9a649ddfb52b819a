package ru.telvoro.dalrarix.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.dalrarix.domain.entity.CheckRenvoNoEntity
import ru.telvoro.dalrarix.domain.entity.CheckRenvoNoRequest
import ru.telvoro.dalrarix.domain.entity.TariffEntity
import ru.telvoro.dalrarix.domain.entity.TariffRequest

/**
 * Интерфейс контроллера для имплементации
 * Должен правильно описывать все вызываемые апи методы
 */
interface RestApi {

    /**
     * Получить список тарифных планов для текущего типа карты
     * */
    @POST("rest/renvono/api/v1/creditcard/tariff/")
    suspend fun getCcTariffs(@Body data: TariffRequest): TariffEntity?

    /**
     * Возможность открытия экрана показа тарифных планов по картам
     * */
    @POST("rest/renvono/api/v1/creditcard/tariff/check")
    suspend fun checkRenvoNoForCardAvailable(@Body data: CheckRenvoNoRequest): CheckRenvoNoEntity?
}
