/*
 * Builds a banner view model through a provider held by BannerApiImpl, choosing the provider from
 * kind and passing expanded through unchanged.
 */
package app.banner5

import ru.telvoro.banner.presentation.model.BannerStateConfig
import ru.telvoro.banner.presentation.model.BannerStateType
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import androidx.lifecycle.viewmodel.CreationExtras

// Creates the single-banner view model (kind 0) or the carousel view model (any other kind).
class BannerViewStateInitializer(
    private val owner: BannerApiImpl,
    private val displayPoint: BannerDisplayPointEntity,
    private val expanded: Boolean,
    private val kind: Int
) : Function1<CreationExtras, Any> {
    /**
     * The CreationExtras argument is never read, so the result depends only on the constructor
     * values.
     */
    override fun invoke(extras: CreationExtras): Any {
        return when (kind) {
            0 -> {
                val stateConfig =
                    BannerStateConfig(BannerStateType.SINGLE, displayPoint)
                // For kind 0 the display point is wrapped in a SINGLE-type state config before it
                // reaches viewModelProvider.
                owner.viewModelProvider(stateConfig, expanded)
            }

            else -> (owner.carouselViewModelProvider)(displayPoint, expanded)
        }
    }
}
