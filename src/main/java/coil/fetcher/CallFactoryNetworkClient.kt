/*
 * Adapts an OkHttp Call.Factory to coil's NetworkClient by turning each request into an OkHttp
 * call, enqueuing it through Firebase Performance's OkHttp wrapper and suspending until it
 * completes. The response is converted, handed to the caller's block, and closed once the block
 * returns or throws. Two clients are equal exactly when their call factories are equal.
 */
package coil.fetcher

import app.support.AmountFormatter
import app.view.helpers.HelperRequest
import app.view.helpers.HelperResponse
import coil3.network.NetworkClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import http.HttpResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import pickerfield.ui.LambdaDispatcher

/**
 * Execute each request using the [Call.Factory].
 *
 * @param callFactory A factory of [Call] objects.
 */
public class CallFactoryNetworkClient(
    private val callFactory: Call.Factory,
) : NetworkClient {

    override suspend fun <T> a(request: HelperRequest, block: suspend (HelperResponse) -> T): T {
        return executeCall(callFactory, request, block)
    }

    public override fun equals(other: Any?): Boolean {
        if (other is CallFactoryNetworkClient) {
            if (this.callFactory == other.callFactory) {
                return true
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        return callFactory.hashCode()
    }

    public override fun toString(): String =
        "CallFactoryNetworkClient(callFactory=$callFactory)"

    public companion object {
        protected suspend fun <T> executeCall(
            callFactory: Call.Factory,
            request: HelperRequest,
            block: suspend (HelperResponse) -> T
        ): T {
            val request2 = AmountFormatter.toRequest(request)
            val call = callFactory.newCall(request2)
            // The same dispatcher object, built with the call and the continuation, is both the
            // enqueue callback and the cancellation handler, so cancelling the coroutine reaches
            // the object holding the call.
            return suspendCancellableCoroutine<HttpResponse> { continuation ->
                val dispatcher = LambdaDispatcher(17, call, continuation)
                FirebasePerfOkHttpClient.enqueue(call, dispatcher)
                continuation.invokeOnCancellation(handler = dispatcher)
            }.use { it ->
                return block(AmountFormatter.toResponse(it))
            }
        }
    }
}
