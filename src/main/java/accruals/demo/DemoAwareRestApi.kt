package accruals.demo

import ru.telvoro.lannolin.NetworkProvider
import ru.telvoro.lannolin.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkProvider: NetworkProvider,
) : RestApi {
    /**
     * Both apis are created up front, and the flag is read on every call, so a demo-mode change
     * applies without recreating this object.
     */
    private val liveApi = networkProvider.getRestApi()
    private val demoApi = DemoAccrualsApi()

    // In demo mode the local api answers instead of the network one
    override suspend fun getAccrualsCount() =
        if (isDemo.isEnabled()) demoApi.getAccrualsCount() else liveApi.getAccrualsCount()
}
