/*
 * Implements StreamingPricesApi from a STOMP client, kept only as a constructor parameter.
 */
package dalrarel.network

import stomp.StompClient
import ru.telvoro.dalrarel.NetworkActions
import ru.telvoro.dalrarel.data.network.api.StreamingPricesApi

class MockStreamingPricesApi (
    stompClient: StompClient,
    private val networkActions: NetworkActions
):StreamingPricesApi
