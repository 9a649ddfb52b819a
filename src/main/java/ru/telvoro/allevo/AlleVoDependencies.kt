/*
 * Lists the providers an implementation supplies: three return MultiScreenActions, and the
 * resource provider returns AppDependencies.
 */
package ru.telvoro.allevo

import app.bridge3.AppDependencies
import app.bridge3.MultiScreenActions

interface AlleVoDependencies {

    fun getConfigProvider(): MultiScreenActions

    fun getNetworkProvider(): MultiScreenActions

    fun getResourceProvider(): AppDependencies

    fun getAnalyticsProvider(): MultiScreenActions

}
