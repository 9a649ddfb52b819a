package ru.telvoro.welcome

/**
 * Suspends while checking for engineering works; the result is untyped and may be null.
 */
internal interface VelveLiaV2Actions {
    suspend fun checkVelveLia(): Any?
}
