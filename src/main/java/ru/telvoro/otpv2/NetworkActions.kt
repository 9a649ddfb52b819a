package ru.telvoro.otpv2

import ru.telvoro.otpv2.data.network.api.RestApi

/**
 * Сетевые операции для модуля otpv2.
 *
 * Предоставляет доступ к REST API интерфейсу для взаимодействия с сервером.
 */
public interface NetworkActions {
    /**
     * REST API интерфейс для выполнения сетевых запросов.
     */
    public val restApi: RestApi
}
