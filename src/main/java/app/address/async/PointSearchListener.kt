/*
 * Turns map search session callbacks into states passed to the interactor's queryChannel.e. A
 * response becomes a success state listing the results found, and any search error becomes the
 * default state.
 */
package app.address.async

import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.Session
import address.search.DefaultSearchResultState
import address.search.SearchResult
import ru.telvoro.addressv2.infrastructure.model.SearchSuccessState

class PointSearchListener(
    private val interactor: MapSearchInteractor
) : Session.SearchListener {

    override fun onSearchResponse(searchResponse: Response) {
        interactor.queryChannel.e(
            SearchSuccessState(
                searchResponse.collection.children.mapNotNull { geoObject ->
                    geoObject.obj?.let { businessObject ->
                        SearchResult(
                            businessObject.name ?: return@let null,
                            businessObject.descriptionText ?: return@let null,
                            businessObject.geometry[0].point
                        )
                    }
                }
            )
        )
    }

    override fun onSearchError(error: com.yandex.runtime.Error) {
        interactor.queryChannel.e(DefaultSearchResultState)
    }
}
