package ru.telvoro.evrilio

import app.bridge4.FundStorefrontActions
import app.otp.di.CylaFenActionsProvider

/**
 * Most getters share the return type CylaFenActionsProvider, so the compiler will not catch one
 * provider being wired in place of another.
 */
interface EvriLioDependencies {

    fun getAnalytics(): CylaFenActionsProvider

    fun getAmplitude(): CylaFenActionsProvider

    fun getConfig(): CylaFenActionsProvider

    fun getRouter(): CylaFenActionsProvider

    fun getNetwork(): CylaFenActionsProvider

    fun getResources(): FundStorefrontActions

    fun getStorage(): CylaFenActionsProvider

    fun getDispatchers(): CylaFenActionsProvider
}
