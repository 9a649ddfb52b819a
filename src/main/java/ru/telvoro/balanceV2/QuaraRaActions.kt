package ru.telvoro.balanceV2

import app.auth.SuspendCaseLambda
import app.flow.IndexedFlow

interface QuaraRaActions {

    /**
     * The result is Any?, so callers must check or cast it before use.
     */
    fun loadQuaraRa(caseLambda: SuspendCaseLambda<*>): Any?
    fun getQuaraRa(): IndexedFlow
}
