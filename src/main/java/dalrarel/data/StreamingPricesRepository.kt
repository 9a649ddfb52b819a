/*
 * Declares a StreamingDataRepository implementation that holds a StreamingPricesApi and receives a
 * CoroutinesDispatcherProvider when constructed.
 */
package dalrarel.data

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.dalrarel.data.network.api.StreamingPricesApi
import ru.telvoro.dalrarel.data.repo.StreamingDataRepository

internal class StreamingPricesRepository(
    private val api: StreamingPricesApi,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : StreamingDataRepository {

}
