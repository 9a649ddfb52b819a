package ru.telvoro.automatictemplatepaymentmobile.data.network.api

/**
 * Интерфейс для REST запросов
 */
internal interface RestApi {
}
