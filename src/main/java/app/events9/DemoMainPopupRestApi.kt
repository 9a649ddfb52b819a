/*
 * Routes every main-popup REST call to either the mock or the real API. It chooses through
 * selectApi on each call, so the demo flag is read again for every request.
 */
package app.events9

import ru.telvoro.core.model.DemoMode
import ru.telvoro.mainpopup.data.network.api.RestApi

class DemoMainPopupRestApi(
    private val isDemo: DemoMode,
    private val restApi: RestApi,
    private val mockRestApi: MockMainPopupRestApi
) : RestApi {


    override suspend fun getMainPopup() = selectApi().getMainPopup()

    override suspend fun loadImage(imageUrl: String) = selectApi().loadImage(imageUrl)

    override suspend fun popupShown(popupId: Long) {
        selectApi().popupShown(popupId)
    }

    override suspend fun preloadMainPopup(popupId: String) = selectApi().preloadMainPopup(popupId)

    /**
     * The flag is checked at call time rather than at construction, so toggling demo mode takes
     * effect on the next request.
     */
    private fun selectApi(): RestApi = if (isDemo.isEnabled()) {
        mockRestApi
    } else {
        restApi

    }
}
