/*
 * Declares the six getters the host supplies; five return CylaFenActionsProvider, and
 * getStorageDependency returns AccountUiMapper.
 */
package ru.telvoro.ixveren

import account.mapper.AccountUiMapper
import app.otp.di.CylaFenActionsProvider

interface IxveRenDependencies {
    fun getNetworkDependency(): CylaFenActionsProvider
    fun getStorageDependency(): AccountUiMapper
    fun getNavigationDependency(): CylaFenActionsProvider
    fun getResourceDependency(): CylaFenActionsProvider
    fun getDeviceDependency(): CylaFenActionsProvider
    fun getAnalyticsDependency(): CylaFenActionsProvider
}
