package ru.telvoro.belvitor

import app.otp.di.CylaFenActionsProvider

/**
 * Supplies the CylaFenActionsProvider that this module takes from its host.
 */
interface BelviTorDependencies {
    fun getDependencies(): CylaFenActionsProvider
}
