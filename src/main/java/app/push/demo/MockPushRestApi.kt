/*
 * Implements the push RestApi on a Retrofit mock BehaviorDelegate, which applies the delays and
 * failures of its configured network behavior. pushStatus returns Unit, so any mocked response
 * body is dropped.
 */
package app.push.demo

import app.callbacks.MixedFunction1
import app.coroutines.dispatch.SuspendActionLambda
import app.ui.compose12.awaitMockCall
import app.ui.compose12.createMockCallWrapper
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.businessmodel.push.PushStatusRequest
import ru.telvoro.taltanix.data.network.RestApi

class MockPushRestApi(
    private val delegate: BehaviorDelegate<RestApi>,
) : RestApi {
    // Sends the request through the mocked Retrofit delegate.
    override suspend fun pushStatus(request: PushStatusRequest) {
        awaitMockCall(
            createMockCallWrapper(SuspendActionLambda(request, null, 28), delegate),
            MixedFunction1(14),
        )
    }
}
