package ru.telvoro.sso.domain.interactor

/**
 * Установка пароля
 * @param PAYLOAD тип данных
 */
interface SetPasswordUseCase<PAYLOAD> {

    /**
     * PAYLOAD is fixed per implementation; data accompanies the password on each call.
     */
    suspend fun setPassword(password: String, data: PAYLOAD)

}
