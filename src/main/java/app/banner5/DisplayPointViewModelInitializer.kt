/*
 * Builds a view model for a display point using one of three BannerApiImpl providers chosen by
 * kind, and never passes an expanded state of true.
 */
package app.banner5

import ru.telvoro.banner.presentation.model.BannerStateConfig
import ru.telvoro.banner.presentation.model.BannerStateType
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import androidx.lifecycle.viewmodel.CreationExtras

// Creates the promo (kind 0), single-banner (kind 1) or carousel (any other kind) view model.
class DisplayPointViewModelInitializer(
    private val owner: BannerApiImpl,
    private val displayPoint: BannerDisplayPointEntity,
    private val kind: Int
) : Function1<CreationExtras, Any> {
    override fun invoke(extras: CreationExtras): Any {
        return when (kind) {
            // The promo provider takes only the display point, with no state config and no
            // expanded flag.
            0 -> owner.promoBannerViewModelProvider(displayPoint)
            1 -> {
                val stateConfig =
                    BannerStateConfig(BannerStateType.SINGLE, displayPoint)
                // Expanded is always false here, unlike in BannerViewStateInitializer; the
                // carousel branch below does the same.
                owner.viewModelProvider(stateConfig, false)
            }

            else -> (owner.carouselViewModelProvider)(displayPoint, false)
        }
    }
}
