/*
 * Exposes two providers of the same CylaFenActionsProvider type through two separately named
 * getters.
 */
package ru.telvoro.belrino

import app.otp.di.CylaFenActionsProvider

interface BelriNoDependencies {

    fun getCoreNetwork(): CylaFenActionsProvider

    fun getCoreStorage(): CylaFenActionsProvider
}
