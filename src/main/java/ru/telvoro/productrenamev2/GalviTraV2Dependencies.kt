/*
 * Lists what the rename feature takes from its host: router, resources, dispatchers, analytics and
 * error handling, each returned as the same adapter type.
 */
package ru.telvoro.productrenamev2

import app.bridge3.PrivilegeModuleAdapter

interface GalviTraV2Dependencies {

    fun provideRouter(): PrivilegeModuleAdapter

    fun provideResourceProvider(): PrivilegeModuleAdapter

    fun provideDispatcherProvider(): PrivilegeModuleAdapter

    fun provideAnalyticsTracker(): PrivilegeModuleAdapter

    fun provideErrorHandler(): PrivilegeModuleAdapter
}
