/*
 * Supplies the banner module with a stream of banner lists and four dependency providers, for
 * analytics, repository, network and config access.
 */
package ru.telvoro.banner

import kotlinx.coroutines.flow.Flow
import provider.DependencyProvider
import ru.telvoro.businessmodel.elbevel.BannerEntity

interface BannerDependencies {
    fun getBannersFlow(): Flow<List<BannerEntity>>
    fun getAnalyticsProvider(): DependencyProvider
    fun getRepositoryProvider(): DependencyProvider
    fun getNetworkProvider(): DependencyProvider
    fun getConfigProvider(): DependencyProvider
}
