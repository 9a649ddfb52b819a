package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика сценария: вход в приложение
 */
interface EntranceInteractor {

    /**
     * All four calls are synchronous, unlike the suspending calls of most interactors here.
     */
    fun start()

    fun stop()

    fun clear()

    fun reset()

}
