package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика сценария: Вход в приложение
 */
interface AuthInteractor {


    /**
     * Вход по логину и паролю
     * @param login логин пользователя
     * @param password пароль пользователя
     */
    suspend fun authenticate(login: String, password: String)

    /**
     * Вход по паролю
     * @param pass пароль пользователя
     */
    suspend fun loginWithPassword(pass: String)

    /**
     * Starts access recovery for the given email; suspends and returns no result.
     */
    suspend fun recoverAccess(email:String)

}
