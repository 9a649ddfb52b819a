/*
 * Two suspending calls, one keyed by email and one by phone.
 */
package ru.telvoro.sso.domain.interactor

/**
 * Бизнес логика восстановления пароля
 */
interface SendPasswordInteractor {

    suspend fun sendPasswordByEmail(email: String)

    suspend fun sendPasswordBySms(phone: String)

}
