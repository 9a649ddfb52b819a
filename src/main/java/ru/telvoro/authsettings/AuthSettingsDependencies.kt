/*
 * Lists what the auth settings module requires from its host, and every member returns the same
 * DependencyProvider type.
 */
package ru.telvoro.authsettings

import dependencies.DependencyProvider

interface AuthSettingsDependencies {
    fun provideAuthApi(): DependencyProvider
    fun provideStorage(): DependencyProvider
    fun provideSchedulers(): DependencyProvider
    fun provideLogger(): DependencyProvider
    fun provideNetworkApi(): DependencyProvider
    fun provideConfigs(): DependencyProvider
    fun provideResources(): DependencyProvider
}
