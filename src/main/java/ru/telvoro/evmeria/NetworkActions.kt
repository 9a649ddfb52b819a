package ru.telvoro.evmeria

import okhttp3.CookieJar

/**
 * Интерфейс действий для работы с сетевым клиентом.
 */
interface NetworkActions {
    /**
     * Устанавливает [CookieJar] для сетевого клиента.
     * [cookieJar] - CookieJar, который будет использоваться сетевым клиентом.
     */
    fun installCookieJar(cookieJar: CookieJar)
}
