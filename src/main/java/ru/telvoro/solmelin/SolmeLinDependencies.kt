/*
 * Six getters for separate dependency areas all return the same TransferActionsImpl2 type, so only
 * the method name tells them apart.
 */
package ru.telvoro.solmelin

import app.bridge3.TransferActionsImpl2

interface SolmeLinDependencies {
    fun getApiDependency(): TransferActionsImpl2

    fun getFilePickerDependency(): TransferActionsImpl2

    fun getAccountsDependency(): TransferActionsImpl2

    fun getAnalyticsDependency(): TransferActionsImpl2

    fun getResourcesDependency(): TransferActionsImpl2

    fun getNavigationDependency(): TransferActionsImpl2
}
