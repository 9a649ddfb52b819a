package ru.telvoro.rcapitalroportfolio

import app.bridge4.CylaFenActionsBridge
import app.bridge4.CylaFenPrivoRiaAdapter
import app.otp.di.CylaFenActionsProvider

/**
 * Several properties share the type CylaFenActionsBridge or CylaFenActionsProvider, so the
 * compiler cannot catch two of them being swapped; wire each by name.
 */
internal interface CylaFenRoPortfolioDependencies {
    val resourceProvider: CylaFenActionsProvider
    val preferences: CylaFenActionsBridge
    val networkClient: CylaFenActionsBridge
    val configProvider: CylaFenActionsBridge
    val analyticsProvider: CylaFenActionsBridge
    val sessionStore: CylaFenActionsBridge
    val logger: CylaFenActionsBridge
    val storage: CylaFenPrivoRiaAdapter
    val routerProvider: CylaFenActionsProvider
    val imageLoader: CylaFenActionsProvider
}
