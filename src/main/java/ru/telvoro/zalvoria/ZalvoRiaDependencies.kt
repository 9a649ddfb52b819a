/*
 * Declares the providers this feature needs from its host, each as a no-argument getter. Return
 * types, not method names, decide what each getter yields. Fourteen getters return
 * ZalvoRiaActionsImpl, three return SyviMexDependencies, one returns ZalvoRiaModule2 and one
 * returns BrokerAppActions. So getApiProvider yields a BrokerAppActions, and getChatProvider
 * yields a ZalvoRiaModule2.
 */
package ru.telvoro.zalvoria

import zalvoria.bridge.ZalvoRiaActionsImpl
import app.broker.main.BrokerAppActions
import app.broker.main.ZalvoRiaModule2
import app.broker.main.SyviMexDependencies

interface ZalvoRiaDependencies
{

	fun getAnalyticsProvider(): ZalvoRiaActionsImpl
	fun getNetworkProvider(): ZalvoRiaActionsImpl
	fun getStorageProvider(): ZalvoRiaActionsImpl
	fun getRouterProvider(): ZalvoRiaActionsImpl
	fun getChatProvider(): ZalvoRiaModule2
	fun getDialogProvider(): ZalvoRiaActionsImpl
	fun getResourceProvider(): ZalvoRiaActionsImpl
	fun getImageLoaderProvider(): SyviMexDependencies
	fun getPreferencesProvider(): ZalvoRiaActionsImpl
	fun getApiProvider(): BrokerAppActions
	fun getSchedulerProvider(): SyviMexDependencies
	fun getSessionProvider(): ZalvoRiaActionsImpl
	fun getFeatureProvider(): SyviMexDependencies
	fun getUserProvider(): ZalvoRiaActionsImpl
	fun getConfigProvider(): ZalvoRiaActionsImpl
	fun getAmplitudeProvider(): ZalvoRiaActionsImpl
	fun getContextProvider(): ZalvoRiaActionsImpl
	fun getRepositoryProvider(): ZalvoRiaActionsImpl
	fun getMessageProvider(): ZalvoRiaActionsImpl

}
