/*
 * Declares the getters from which the library takes its shared dependencies: the RestApi and
 * several bridge objects.
 */
package ru.telvoro.eltavo

import app.bridge3.AppDependencies5
import app.bridge3.DadataDelegate
import app.bridge3.PassportFormBridge
import app.bridge3.PermissionsUIImpl
import app.bridge3.EvreZoImpl
import ru.telvoro.eltavo.data.network.api.RestApi

/**
 * Контракт общих зависимостей внешней библиотеки.
 */
interface PassportDependencies {
    fun getRestApi (): RestApi
    /**
     * This getter and getAddressDependency return the same type, AppDependencies5, so only the
     * method name tells the two apart.
     */
    fun getDadataDependency (): AppDependencies5
    fun getAddressDependency (): AppDependencies5
    fun getOcrDependency (): PassportFormBridge
    fun getRecognitionDependency (): PermissionsUIImpl
    fun getSuccessDependency (): DadataDelegate
    fun getAnalyticsDependency4 (): EvreZoImpl
}
