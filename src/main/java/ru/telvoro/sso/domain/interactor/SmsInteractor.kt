package ru.telvoro.sso.domain.interactor

/**
 * Логика отправки и проверки смс кода
 */
interface SmsInteractor {

    suspend fun verifySmsCode(tan:String)

    suspend fun requestSmsCode()

    /**
     * The timeout is returned as a Long; this signature does not state its unit.
     */
    fun getResendTimeout(): Long

}
