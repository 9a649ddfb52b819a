/*
 * Shows one promotional banner for a display point. On creation it loads banners and takes only
 * the first one, building a loaded state from its fields. If nothing loads, or the first banner
 * lacks an image or background, the state stays Empty. View, click and close events are routed
 * through perform into handleEvent, and each one launches a bannerApi call under its own error
 * handler code.
 */
package banner2

import app.banner5.BannerApiImpl
import app.carddelivery4.ErrorHandlerByCode
import ru.telvoro.banner.presentation.model.PromoBannerEvent
import ru.telvoro.banner.presentation.model.PromoBannerState
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class PromoBannerViewModel(
    private val bannerApi: BannerApiImpl,
    private val displayPoint: BannerDisplayPointEntity
) : BaseViewModel(PromoBannerState.Empty) {

    /**
     * This becomes true only when a trackAndLoadBanner call completes. Any view event after that
     * is ignored.
     */
    private var viewTracked = false

    init {
        launchCoroutine(ErrorHandlerByCode(28)) {
            // Passes true as the second argument, while the carousel's loadBanners call passes
            // false.
            bannerApi.loadBanners(displayPoint, true).run {
                elbeVelList.firstOrNull()?.run {
                    // Both values must be present for the banner to show. The tint comes from the
                    // background name, for example "ConstantPastel.Mint3" gives
                    // "PastelSurface.Mint2" and a name that does not match gives null.
                    if (lightThemeImageUrl != null && dsThemeBackground != null) {
                        updateState(
                            PromoBannerState.BannersLoaded(
                                entity = this,
                                title = title,
                                subtitle = subtitle,
                                dsTheme = dsThemeBackground,
                                dsTheme2 = dsThemeBackground2,
                                dsThemeTintSecondary = dsThemeBackground?.parseTintByTheme(),
                                illustrationUrl = lightThemeImageUrl,
                                buttonText = buttonText,
                                buttonLink = link,
                                isClosable = closable,
                                closed = false
                            )
                        )
                    }
                }
            }
        }
    }

    fun handleEvent(viewEvent: PromoBannerEvent) {
        when (viewEvent) {
            is PromoBannerEvent.BannerView -> {
                if (!viewTracked) {
                    launchCoroutine(ErrorHandlerByCode(25)) {
                        bannerApi.trackAndLoadBanner(viewEvent.entity, displayPoint)
                        viewTracked = true
                    }
                }
            }
            is PromoBannerEvent.BannerClick -> launchCoroutine(ErrorHandlerByCode(26)) {
                bannerApi.loadBannerForced(viewEvent.entity, displayPoint, false)
            }
            is PromoBannerEvent.BannerClose -> {
                // The state must already be BannersLoaded here. The closed flag is set at once,
                // before the launched loadBanner call runs.
                stateData = (stateData as PromoBannerState.BannersLoaded).copy(closed = true)
                launchCoroutine(ErrorHandlerByCode(27)) {
                    bannerApi.loadBanner(viewEvent.entity, displayPoint, false)
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as PromoBannerEvent)
    }

    companion object {
        private const val initialIndex = 0

        // Turns a "ConstantPastel.<name><digit>" background into the matching "PastelSurface.<name>2" tint
        private fun String.parseTintByTheme(): String? =
            Regex("ConstantPastel\\.(.*?)\\d").find(this)?.groupValues?.get(1)?.let { "PastelSurface.${it}2" }
    }
}
