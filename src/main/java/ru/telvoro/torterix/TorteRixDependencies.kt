/*
 * Lists five getters, each returning an ActionsProvider, one for each named dependency the module
 * asks for.
 */
package ru.telvoro.torterix

import bridge.ActionsProvider

interface TorteRixDependencies {
    fun getCardRepository(): ActionsProvider
    fun getCoreNetwork(): ActionsProvider
    fun getMainProductsCache(): ActionsProvider
    fun getCurrencyFormatter(): ActionsProvider
    fun getUserSession(): ActionsProvider
}
