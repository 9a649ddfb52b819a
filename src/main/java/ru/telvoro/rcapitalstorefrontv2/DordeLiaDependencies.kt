/*
 * Three getters return the same CylaFenActionsBridge type, so a consumer can tell them apart only
 * by which getter it calls.
 */
package ru.telvoro.rcapitalstorefrontv2

import app.bridge4.ProductDetailsActions
import app.bridge4.CylaFenActionsBridge

/**
 * Зависимости фичи, необходимых для её работы
 * */
interface DordeLiaDependencies {

    fun getApiClient(): CylaFenActionsBridge

    fun getAmplitudeTracker(): CylaFenActionsBridge

    fun getDispatchers(): CylaFenActionsBridge

    fun getResourceProvider(): ProductDetailsActions

}
