package ru.telvoro.valvorio

import app.bridge3.ActionsProvider
import app.bridge3.A2DRepeatNavigator
import app.bridge3.TemplatesBridge

import ru.telvoro.valvorio.data.network.api.C2CRestApi
import ru.telvoro.valvorio.data.network.api.RestApi

/**
 * Supplies the feature's outside collaborators through one getter each: two Retrofit API
 * interfaces plus bridge objects, most of them typed as ActionsProvider.
 */
interface FeatureDependencies {

    fun getC2CRestApi(): C2CRestApi

    fun getTransferDependency(): ActionsProvider
    fun getRequisitesDependency(): ActionsProvider
    /**
     * The templates and history getters return the narrower navigator and bridge types rather than
     * ActionsProvider.
     */
    fun getTemplatesDependency(): A2DRepeatNavigator
    fun getHistoryDependency(): TemplatesBridge
    fun getCardsDependency(): ActionsProvider
    fun getAccountsDependency(): ActionsProvider
    fun getPaymentsDependency(): ActionsProvider
    fun getRestApi(): RestApi

    fun getProfileDependency(): ActionsProvider
    fun getNavigationDependency(): ActionsProvider
    fun getAnalyticsDependency(): ActionsProvider
    fun getStorageDependency(): ActionsProvider
}
