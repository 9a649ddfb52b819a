/*
 * Serves the network objects of the app's dependency graph, each kept in a Kotlin lazy so that it
 * is created on first request and shared afterwards. Most lazies hand `this` and a kind to
 * DependencyProvider, which reads back through the module's other lazies and helpers. Objects are
 * therefore created in the order they are first used, not the order they are declared.
 */
package app.di.factory2

import authsettings.DependencyFactory
import com.google.gson.Gson
import instrumentation.ApiPathResolver
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rmobile.LegacyDependencies
import ru.telvoro.rmobile.di.modules.NetworkModule
import ru.telvoro.rmobile.network.MultiCookieJar
import ru.telvoro.rmobile.network.ServiceProvider
import ru.telvoro.rmobile.network.suggestions.SuggestionsRepo
import app.transfer.TransferPayloadParser
import app.retry.ComponentFactories
import orc.mock.OrcServiceFactory
import loan.ldp.DemoAwareLdpService

class NetworkModuleImpl(
    val coreComponent: CoreComponent,
    val deps: LegacyDependencies,
    instrumentationModule: ApiPathResolver
) : NetworkModule {

    val remoteDataSourceLazy: Lazy<Any?> =
        lazy(DependencyFactory(1))
    /**
     * The lazies receive `this` during construction, which works because no initializer runs until
     * a value is first read.
     */
    val suggestionsRepoLazy: Lazy<Any?> =
        lazy(DependencyProvider(this, 0))

    val apiServiceLazy: Lazy<Any?> =
        lazy(DependencyProvider(this, 1))
    val requestFactoryLazy: Lazy<Any?> =
        lazy(DependencyProvider(this, 2))
    val errorMapperLazy: Lazy<Any?> =
        lazy(DependencyProvider(this, 3))

    val gsonLazy: Lazy<Any?> = lazy(DependencyFactory(2))
    val httpClientLazy: Lazy<Any?> =
        lazy(DependencyProvider(this, 4))
    val secureHttpClient: Lazy<Any?> =
        lazy(DependencyProvider(this, 5))
    val retrofit: Lazy<Any?> =
        lazy(DependencyProvider(this, 6))

    override fun getRemoteDataSource(): MultiCookieJar {
        return remoteDataSourceLazy.value as MultiCookieJar
    }

    override fun getSuggestionsRepo(): SuggestionsRepo {
        return suggestionsRepoLazy.value as SuggestionsRepo
    }

    override fun getApiService(): ServiceProvider {
        return apiServiceLazy.value as ServiceProvider
    }

    override fun getRequestFactory(): OrcServiceFactory {
        return requestFactoryLazy.value as OrcServiceFactory
    }

    override fun getErrorMapper(): DemoAwareLdpService {
        return errorMapperLazy.value as DemoAwareLdpService
    }

    /**
     * Unlike the other getters, this builds a new TransferPayloadParser on each call and shares
     * only the cached Gson.
     */
    override fun getHttpClient(): TransferPayloadParser {
        return TransferPayloadParser(getGson())
    }

    override fun getGson(): Gson {
        return gsonLazy.value as Gson
    }

    /**
     * A new list is built on every call. Its order (retry, auth, headers, then the
     * ComponentFactories entries) is the order in which DependencyProvider adds them to each
     * client builder.
     */
    fun buildInterceptors(): ArrayList<Any?> {
        val interceptors = ArrayList<Any?>()
        interceptors.add(deps.networkActions().retryInterceptor)
        interceptors.add(deps.networkActions().authInterceptor)
        interceptors.add(deps.networkActions().headersInterceptor)
        interceptors.addAll(ComponentFactories.emptyList())
        return interceptors
    }
}
