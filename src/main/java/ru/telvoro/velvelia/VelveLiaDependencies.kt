/*
 * Bundles three DependencyProvider values the feature needs: provider, cacheStore and storage.
 */
package ru.telvoro.velvelia

import app.bridge3.DependencyProvider

interface VelveLiaDependencies {
    val provider: DependencyProvider
    val cacheStore: DependencyProvider
    val storage: DependencyProvider
}
