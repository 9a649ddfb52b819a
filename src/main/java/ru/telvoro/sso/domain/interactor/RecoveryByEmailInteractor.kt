package ru.telvoro.sso.domain.interactor

interface RecoveryByEmailInteractor {

    /**
     * Takes the email explicitly, unlike recoverAccessByEmail, which has no parameters.
     */
    suspend fun recoverByEmail(email: String)

}
