package ru.telvoro.fenvirix

/**
 * Plain Boolean getters that can be called without a coroutine, unlike the suspend members of
 * FenviRixApi.
 */
interface ConfigActions {
    fun isBlockingEnabled(): Boolean
    fun isProcurationEnabled(): Boolean
    fun isChatEnabled(): Boolean
}
