/*
 * Groups eleven argument-free accessors, each returning a bridge type from app.bridge3.
 * AppFlowHandler is the return type of three of them (navigation, network and SSO), so callers
 * must choose the right getter because the type alone does not show where the object comes from.
 */
package ru.telvoro.welcome

import app.bridge3.AppActionsHub
import app.bridge3.FlowProvider2
import app.bridge3.AppFlowHandler
import app.bridge3.AppMediator
import app.bridge3.MediatorImpl
import app.bridge3.MediatorImpl2
import app.bridge3.PrivacyPolicyActionsImpl
import app.bridge3.SsoModuleMediator
import app.bridge3.CyteLixActions2

interface WelcomeDependencies {

    fun getNavigationDependencies(): AppFlowHandler

    fun getStorageDependencies(): FlowProvider2

    fun getNetworkDependencies(): AppFlowHandler

    fun getCoreDependencies(): AppActionsHub

    fun getConfigDependencies(): SsoModuleMediator

    fun getSecurityDependencies(): MediatorImpl

    fun getAnalyticsDependencies(): PrivacyPolicyActionsImpl

    fun getPaymentDependencies(): MediatorImpl2

    fun getUiDependencies(): CyteLixActions2

    fun getSessionDependencies(): AppMediator

    fun getSsoDependencies(): AppFlowHandler
}
