/*
 * Runs online map searches for a text query near a map point and publishes the results as a
 * debounced flow of address item lists. selectSearchItem sends the query to a search manager that
 * is created on first use, after cancelling any session still held. PointSearchListener is given
 * this instance, receives the response and fills queryChannel, which observeSearchItems reads.
 */
package app.address.async

import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.Session
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import ru.telvoro.addressv2.domain.interactor.SearchItemsInteractor
import ru.telvoro.locationmap.presentation.model.MapPoint

class MapSearchInteractor : SearchItemsInteractor {

    /**
     * Created lazily, so the online search manager exists only once the first query is submitted.
     */
    private val searchManagerLazy = lazy {
        SearchFactory.getInstance().createSearchManager(SearchManagerType.ONLINE)
    }

    private val searchListener = PointSearchListener(this)

    /**
     * Null until the first query; it holds the running search so the next query can cancel it.
     */
    private var session: Session? = null

    // Filled by the search listener with the results of the last query
    internal val queryChannel = MutableSharedFlow<List<AddressItemUiModel>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    @OptIn(FlowPreview::class)
    override fun observeSearchItems(): Flow<List<AddressItemUiModel>> {
        // A list followed by another within 500 ms is dropped, so a burst of rapid queries emits
        // only the last list.
        return queryChannel
            .asSharedFlow()
            .debounce(DEBOUNCE_DURATION)
    }

    override fun selectSearchItem(query: String, bias: MapPoint) {
        geoSearchAsync(query, bias)
    }

    private fun geoSearchAsync(
        query: String,
        bias: MapPoint? = null,
    ) {
        // With no bias the search centres on fixed default coordinates; the same point is also
        // used as the user position below.
        val geometry = bias?.let { Point(it.latitude, it.longitude) } ?: Point(55.7519444, 37.6155556)
        // Cancels the previous search before submitting a new one, so at most one session is held
        // at a time.
        session?.cancel()
        session = searchManagerLazy.value.submit(
            query, Geometry.fromPoint(geometry),
            SearchOptions().apply {
                searchTypes
                resultPageSize = 5
                userPosition = geometry
            }, searchListener
        )
    }

    private companion object {
        private const val DEBOUNCE_DURATION = 500L
    }

}
