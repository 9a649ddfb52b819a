package ru.telvoro.prirelix

import ru.telvoro.prirelix.data.network.api.RestApi

/**
 * Абстракция REST API для feature-модуля.
 *
 * Предоставляет [RestApi] для запросов к Open Premium backend API.
 */
interface NetworkActions {
    /**
     * This is a function, so each call may return a different RestApi instance.
     */
    fun getRestApi(): RestApi
}
