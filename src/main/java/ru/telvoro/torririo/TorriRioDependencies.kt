/*
 * One getter returns a WebViewNavigator as the session provider; the other six all return
 * AppDependencies and differ only by method name.
 */
package ru.telvoro.torririo

import bridge.AppDependencies
import bridge.WebViewNavigator

/**
 * Зависимости, которые приложение передаёт фиче
 */
interface TorriRioDependencies {

    fun getSessionProvider(): WebViewNavigator

    fun getCoreApi(): AppDependencies

    fun getDeeplinkApi(): AppDependencies

    fun getPdfApi(): AppDependencies

    fun getFilePickerApi(): AppDependencies

    fun getWebApi(): AppDependencies

    fun getNavigationApi(): AppDependencies
}
