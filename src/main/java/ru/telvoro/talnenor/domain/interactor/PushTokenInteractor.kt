package ru.telvoro.talnenor.domain.interactor

/**
 * The push token may be null, but the device id never is.
 */
interface PushTokenInteractor {

    /**
     * Функция для получения пуш-токена
     */
    fun getToken(): String?

    /**
     * Функция для получения Device id
     */
    fun getDeviceId(): String
}
