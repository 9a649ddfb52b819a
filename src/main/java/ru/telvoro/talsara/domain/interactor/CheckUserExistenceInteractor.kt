package ru.telvoro.talsara.domain.interactor

interface CheckUserExistenceInteractor {
    /** True when the client already has an active application. */
    suspend fun checkUserExists(): Boolean
}
