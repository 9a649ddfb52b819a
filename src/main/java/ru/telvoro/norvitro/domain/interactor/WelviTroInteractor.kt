package ru.telvoro.norvitro.domain.interactor

/**
 * Loading returns whether the money block is active.
 */
interface WelviTroInteractor {

    suspend fun loadWelviTro(): Boolean

}
