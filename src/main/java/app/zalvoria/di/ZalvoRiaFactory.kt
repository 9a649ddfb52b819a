/*
 * Serves as the initializer the holder passes to lazy. It reads the holder's dependencies only
 * when invoked.
 */
package app.zalvoria.di

import app.bridge3.AppComponent
import app.network.stubs.DemoAwareRestApi
import app.network.stubs.MockingRestApi
import broker.mapping.DeeplinkConfigs
import broker.mapping.DeeplinkScreenMapper
import zalvoria.data.ZalvoRiaRepositoryImpl

// Kind 0 builds the repository, any other kind the deeplink screen mapper
class ZalvoRiaFactory(
    val holder: ZalvoRiaDependencyHolder,
    val kind: Int,
) : () -> Any {
    /**
     * For kinds other than 0, the chat holder's deeplinkConfigs is cast to DeeplinkConfigs, which
     * throws ClassCastException for another type. The mapper gets a lambda, so it builds routers
     * only when it calls it.
     */
    override fun invoke(): Any = when (kind) {
        // The api is a DemoAwareRestApi holding the real rest api and a mocking wrapper around it.
        // The core component's demoMode is passed as isDemo.
        0 ->
            ZalvoRiaRepositoryImpl(
                api =
                    DemoAwareRestApi(
                        restApi = holder.dependencies.getSchedulerProvider().getRestApi(),
                        mockRestApi =
                            MockingRestApi(
                                autoTestMocker =
                                    AppComponent.getNetworkApi().getMockInterceptor(),
                                restApi =
                                    holder.dependencies.getSchedulerProvider().getRestApi(),
                            ),
                        isDemo = holder.coreComponent.demoMode,
                    ),
            )

        else ->
            DeeplinkScreenMapper(
                holder.dependencies
                    .getChatProvider()
                    .chatHolder
                    .deeplinkConfigs as DeeplinkConfigs,
                { holder.createBrokerDependencies() },
            )
    }
}
