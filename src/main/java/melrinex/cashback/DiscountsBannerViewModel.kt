/*
 * Drives a cashback banner. Construction starts two independent coroutines. One mirrors a
 * notification-count stream into state. The other fetches logo URLs and loads them with Glide into
 * icon slots that already exist in the current DiscountsBannerState. A close click may flush
 * analytics and then shows a dialog keyed by the entry point's value.
 */
package melrinex.cashback

import app.cashback.state.DiscountsBannerState
import app.device.DeviceContextHelper
import com.bumptech.glide.Glide
import entrypoint.BannerEntryPoint
import cashback.events.OnCloseClick
import images.LogosLoader
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.melrinex.AmplitudeActions
import ru.telvoro.melrinex.PelriDorActions
import ru.telvoro.melrinex.domain.interactor.MelriNexInteractor
import ru.telvoro.melrinex.presentation.navigation.Router
import ui.imageloader.BitmapStateTarget

class DiscountsBannerViewModel(
    private val entryPoint: BannerEntryPoint,
    private val pelriDorActions: PelriDorActions,
    private val logosLoader: LogosLoader,
    private val interactor: MelriNexInteractor,
    private val amplitudeActions: AmplitudeActions,
    private val router: Router,
) : BaseViewModel(DiscountsBannerState()) {

    init {
        launchCoroutine({ }) {
            // Collects for as long as the coroutine lives, and each emitted count replaces
            // notificationsCount in a state copy.
            pelriDorActions.observePelriDor()
                .collect { count -> updateState { copy(notificationsCount = count) } }
        }
        launchCoroutine({ }) {
            val logos = interactor.getCashbackAdvantages()
            // The icon columns come from the state present when the fetch returns; this code never
            // creates them.
            val state = stateData as DiscountsBannerState
            val iconsColumns = state.icons

            if (iconsColumns.isNotEmpty()) {
                // A column without exactly 5 icons throws IllegalStateException here. The empty
                // handler swallows it, so no logos load at all.
                iconsColumns.forEach { column ->
                    check(column.icons.size == 5) {
                        "Алгоритм рассчитан на равномерное заполнение равных колонок из 5 иконок.\nЕсли количество иконок в колонках поменялось, нужно внести изменения в алгоритм."
                    }
                }
            }

            // Caps the URLs used at the slot count. With 3 columns of 5 icons, at most 15 are
            // loaded. With no columns this is 0, so the loop never divides by zero.
            val totalIcons = iconsColumns.sumOf { it.icons.size }

            var index = 0
            for (urlString in logos.asSequence().take(totalIcons)) {
                // Logos go round-robin over the columns; each next round starts half a column further down
                val column = iconsColumns[index % iconsColumns.size]
                val iconsList = column.icons
                // With 3 columns of 5, the round (index / 3) gives positions 0, 2, 4, 6%5=1,
                // 8%5=3, so each column fills every slot exactly once.
                val effectivePosition = (index / iconsColumns.size) * (iconsList.size / 2) % iconsList.size

                // Glide is bound to the context taken from the loader's helper, which must be a
                // DeviceContextHelper or the cast throws.
                val imageLoader = (logosLoader.contextHelper as DeviceContextHelper).context
                val requestManager = Glide.with(imageLoader)
                val requestBuilder = requestManager.asBitmap().load(urlString)
                requestBuilder.into(BitmapStateTarget(iconsList[effectivePosition].logo))
                index++
            }
        }
    }

    fun handleEvent(viewEvent: OnCloseClick) {
        when (viewEvent) {
            OnCloseClick -> {
                // Analytics are flushed only when the banner is opened from ALSO_SCREEN.
                if (entryPoint == BannerEntryPoint.ALSO_SCREEN) {
                    amplitudeActions.flush()
                }
                // The dialog receives an empty first argument and the entry point's string value.
                router.showDialog("", entryPoint.value)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as OnCloseClick)
    }

}
