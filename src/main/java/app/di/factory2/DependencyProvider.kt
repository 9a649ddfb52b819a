/*
 * Builds, on demand, one of the network objects that NetworkModuleImpl hands out, choosing it by
 * kind; each lazy in the module passes itself and its own kind, so invoke runs once per lazy as
 * long as it succeeds. The objects depend on each other through the module's lazies: kind 0 reads
 * the Retrofit from kind 6, which reads the client from kind 4, and kind 2 reads the client from
 * kind 5. The first request for a repository can therefore build a whole chain of objects.
 */
package app.di.factory2

import app.ixtario.ui.AppHelper
import app.legacy.AttrRes
import app.suggestions.SuggestionsRepoImpl
import loan.ldp.DemoAwareLdpService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import orc.mock.OrcServiceFactory
import ru.telvoro.rmobile.network.GsonResponseConverterFactory
import ru.telvoro.rmobile.network.ServiceProvider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class DependencyProvider(
    val module: NetworkModuleImpl,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
                // Reading module.retrofit here runs the else branch through that lazy if no
                // Retrofit has been built yet.
                0 -> return SuggestionsRepoImpl(module.retrofit.value as Retrofit)
                1 -> return ServiceProvider(
                    module.httpClientLazy.value as OkHttpClient,
                    module.coreComponent.demoMode,
                    module.getGson(),
                    module.coreComponent.networkErrorHandler,
                    module.deps.networkActions()
                )
                2 -> return OrcServiceFactory(
                        module.secureHttpClient.value as OkHttpClient,
                        module.coreComponent.demoMode,
                        module.getGson(),
                        module.deps.networkActions()
                )
                3 -> return DemoAwareLdpService(
                    module.coreComponent.demoMode,
                    module.deps.networkActions()
                )
                4 -> {
                    // Kinds 4 and 5 run the same steps, so httpClientLazy and secureHttpClient
                    // hold two separate clients with equal settings, and a change to one branch
                    // leaves the other as it was.
                    val builder3 = OkHttpClient().newBuilder()
                    // The timeout resource is taken as seconds, so a resource value of 30 gives 30
                    // seconds for both calls.
                    builder3.b(
                        module.coreComponent.context.resources.getInteger(AttrRes.timeout).toLong(),
                        TimeUnit.SECONDS
                    )
                    builder3.d(
                        module.coreComponent.context.resources.getInteger(AttrRes.timeout).toLong(),
                        TimeUnit.SECONDS
                    )
                    builder3.b_3 = module.deps.networkActions().httpClient
                    // Interceptors reach the builder in list order; an element that is not an
                    // Interceptor makes the cast throw, and no client is built.
                    for (chain in module.buildInterceptors()) {
                        builder3.a(chain as Interceptor)
                    }
                    AppHelper(10).configureSsl(builder3)
                    return OkHttpClient(builder3)
                }
                5 -> {
                    val builder3 = OkHttpClient().newBuilder()
                    builder3.b(
                        module.coreComponent.context.resources.getInteger(AttrRes.timeout).toLong(),
                        TimeUnit.SECONDS
                    )
                    builder3.d(
                        module.coreComponent.context.resources.getInteger(AttrRes.timeout).toLong(),
                        TimeUnit.SECONDS
                    )
                    builder3.b_3 = module.deps.networkActions().httpClient
                    for (chain in module.buildInterceptors()) {
                        builder3.a(chain as Interceptor)
                    }
                    AppHelper(10).configureSsl(builder3)
                    return OkHttpClient(builder3)
                }
                else -> {
                    // Reached for kind 6 and for any kind not listed above. The scalars converter
                    // is added before the Gson one, and Retrofit uses the first factory that
                    // accepts a type, so String and primitive bodies bypass Gson.
                    var factory = Retrofit.Builder()
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(
                            GsonResponseConverterFactory(GsonConverterFactory.create(module.getGson()))
                        )
                    // Retrofit's build throws if no base URL is set, so this call must come before
                    // build.
                    factory.baseUrl(module.deps.networkActions().baseUrl)
                    val httpClient = module.httpClientLazy.value as OkHttpClient
                    factory.client(httpClient)
                    return factory.build()
                }
        }
    }
}
