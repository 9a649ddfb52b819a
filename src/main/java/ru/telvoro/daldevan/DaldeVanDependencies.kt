/*
 * Lists the external objects the module needs supplied. Each getter returns a concrete type from
 * app.bridge3, and those types do not always match the getter names, so rely on the return types.
 */
package ru.telvoro.daldevan

import app.bridge3.SyviTorNavigator
import app.bridge3.ContactBookActionsImpl
import app.bridge3.BraviTroDependencies
import app.bridge3.BraviTroSdkActionsStub

/**
 * Внешние зависимости модуля.
 */
interface DaldeVanDependencies {

    fun getSdkActions(): BraviTroDependencies

    fun getNetworkActions(): SyviTorNavigator

    fun getStorageActions(): ContactBookActionsImpl

    fun getCacheActions(): BraviTroSdkActionsStub
}
