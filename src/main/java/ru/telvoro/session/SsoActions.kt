package ru.telvoro.session

import app.session3.SessionUpdateContinuation

interface SsoActions {
    /**
     * Result is typed Any?; check its type before using it.
     */
    fun authorizeSso(callback: SessionUpdateContinuation): Any?
    fun logoutSso()
    fun setSsoEnabled(value: Boolean)
}
