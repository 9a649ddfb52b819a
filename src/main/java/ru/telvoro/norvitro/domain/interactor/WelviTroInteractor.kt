package ru.telvoro.norvitro.domain.interactor

/**
 * Loading returns no value; callers get nothing back from this call.
 */
interface WelviTroInteractor {

    suspend fun loadWelviTro()

}
