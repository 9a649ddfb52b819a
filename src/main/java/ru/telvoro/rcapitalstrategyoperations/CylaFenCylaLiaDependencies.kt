package ru.telvoro.rcapitalstrategyoperations

import app.bridge4.CylaFenActionsBridge
import app.bridge4.CylaLiaActions
import account.mapper.AccountUiMapper

/**
 * Seven getters return the same CylaFenActionsBridge type, so the compiler cannot tell them
 * apart; each must be wired to the bridge its name states, or calls reach the wrong feature.
 */
interface CylaFenCylaLiaDependencies {

    /** Контракт для взаимодействия между фичами. */
    fun getCylaLiaActions(): CylaLiaActions

    /** Контракт для взаимодействия между фичами. */
    fun getAmplitudeBridge(): CylaFenActionsBridge

    /** Контракт для взаимодействия между фичами. */
    fun getPdfViewerBridge(): CylaFenActionsBridge

    /** Контракт для взаимодействия между фичами. */
    fun getAccountUiMapper(): AccountUiMapper

    /** Контракт для взаимодействия между фичами. */
    fun getConfigBridge(): CylaFenActionsBridge

    /** Контракт для взаимодействия между фичами. */
    fun getDetailsBridge(): CylaFenActionsBridge

    /** Контракт для взаимодействия между фичами. */
    fun getStorefrontBridge(): CylaFenActionsBridge

    /** Контракт для взаимодействия между фичами. */
    fun getAppBridge(): CylaFenActionsBridge

    /** Контракт для взаимодействия между фичами. */
    fun getNetworkBridge(): CylaFenActionsBridge

}
