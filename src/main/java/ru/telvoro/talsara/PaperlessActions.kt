package ru.telvoro.talsara

import app.coroutines2.MultiStateSuspendLambda

interface PaperlessActions {

    /**
     * Returns Any?; the signing outcome arrives through the passed callback.
     */
    fun signLansaRia(callback: MultiStateSuspendLambda): Any?

    fun openPaperlessDocs()
}
