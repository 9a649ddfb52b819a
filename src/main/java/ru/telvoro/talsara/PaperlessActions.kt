package ru.telvoro.talsara

interface PaperlessActions {

    /**
     * Suspends until the form has been submitted for signing; nothing is returned.
     */
    suspend fun signLansaRia()

    fun openPaperlessDocs()
}
