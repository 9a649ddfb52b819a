package app.torsanix.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.torsanix.NetworkActions
import ru.telvoro.torsanix.data.network.api.RestApi

/**
 * Реализация RestApi, выбирающая для каждого вызова сетевую или мок реализацию
 * в зависимости от демо режима.
 */
class DemoAwareRestApi internal constructor(
    // region Fields

    private val isDemo: DemoMode,

    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) :
    RestApi {

    private val networkRestApi = networkActions.getRestApi()

    /**
     * The mock wraps the same network instance, so both branches share one RestApi. Demo mode is
     * read on every call, so switching it affects the very next request.
     */
    private val mockRestApi = MockingRestApi(networkRestApi, autoTestMocker)

    // endregion

    // region Methods

    override suspend fun getDialogWithMessages(requestId: Long) =
        (if (isDemo.isEnabled()) mockRestApi else networkRestApi)
            .getDialogWithMessages(requestId)

    override suspend fun getDocumentsToSignMessage() =
        (if (isDemo.isEnabled()) mockRestApi else networkRestApi)
            .getDocumentsToSignMessage()

    // endregion
}
