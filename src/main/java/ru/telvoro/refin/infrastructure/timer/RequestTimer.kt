package ru.telvoro.refin.infrastructure.timer

import app.bindings.DispatchingFunction

import bravitro.mock.RestApiReferenceFunction

interface RequestTimer {
    fun setRunning(isRunning: Boolean)

    /**
     * Each call pairs one request with the callback for it.
     */
    fun schedule(
        request: RestApiReferenceFunction,
        callback: DispatchingFunction,
    )
}
