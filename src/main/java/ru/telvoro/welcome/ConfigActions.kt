/*
 * Two build-type queries, production and debug, each answered with a Boolean.
 */
package ru.telvoro.welcome

interface ConfigActions {
    fun isProductionBuild(): Boolean

    fun isDebugBuild(): Boolean
}
