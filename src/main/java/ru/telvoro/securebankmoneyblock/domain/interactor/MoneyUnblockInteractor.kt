package ru.telvoro.securebankmoneyblock.domain.interactor

/**
 * Kept apart from WelviTroInteractor; unblocking is a single suspending call.
 */
interface MoneyUnblockInteractor {
    suspend fun unblock()
}
