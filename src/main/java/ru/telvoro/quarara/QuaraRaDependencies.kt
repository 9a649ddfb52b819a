/*
 * Providers for network, storage and analytics that the module requires.
 */
package ru.telvoro.quarara

import provider.DependencyProvider

interface QuaraRaDependencies {

    val networkClient: DependencyProvider

    val storage: DependencyProvider

    val analytics: DependencyProvider
}
