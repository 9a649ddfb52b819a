package app.banner3

import androidx.compose.runtime.MutableState
import ru.telvoro.banner.presentation.model.CarouselBannerEvent

class CarouselRefreshCoroutine(
    private val bannerState: MutableState<(CarouselBannerEvent) -> Unit>,
) {

    /**
     * Sends a banner refresh event to the current event handler.
     */
    fun run() {
        // Calls the handler held in the state now, not at construction.
        bannerState.value(CarouselBannerEvent.RefreshBanners)
    }
}
