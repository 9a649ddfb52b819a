/*
 * Lists thirteen getters that hand the module its dependencies as bridge types. Eight return
 * ActionsHub and three return AppDependencies5, so a single type covers several roles, while the
 * scheduler getter returns PersonInfoAppActions and the session getter returns
 * DadataActionsAdapter.
 */
package ru.telvoro.personinfo

import app.bridge3.ActionsHub
import app.bridge3.AppDependencies5
import app.bridge3.DadataActionsAdapter
import app.bridge3.PersonInfoAppActions

interface PersonInfoDependencies {
    fun getAnalyticsDependency(): ActionsHub

    fun getCacheDependency(): ActionsHub

    fun getClockDependency(): ActionsHub

    fun getConfigDependency(): AppDependencies5

    fun getDialogDependency(): ActionsHub

    fun getFeatureDependency(): ActionsHub

    fun getLoggerDependency(): ActionsHub

    fun getNetworkDependency(): AppDependencies5

    fun getResourceDependency(): AppDependencies5

    fun getRouterDependency(): ActionsHub

    fun getSchedulerDependency(): PersonInfoAppActions

    fun getSessionDependency(): DadataActionsAdapter

    fun getStorageDependency(): ActionsHub
}
