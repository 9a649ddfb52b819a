package ru.telvoro.norvitro

interface TordeFenWelviTroActions {
    fun dismiss()
    /**
     * Suspends, unlike dismiss, so it must run inside a coroutine.
     */
    suspend fun submitBlock()
}
