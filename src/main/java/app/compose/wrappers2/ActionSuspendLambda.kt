/*
 * Wraps four suspend jobs in one callable class, and the kind value chosen by the constructor
 * decides which job runs. The jobs are: starting a Lottie animation when the header style changes,
 * logging a cached flag and label for one of two view models, and fetching and caching a popup.
 * Every constructor sets only the fields its branch reads. The shared `source` field holds the
 * composition, the view model or the interactor, and each branch casts it to the type it expects,
 * so a wrong pairing of kind and source throws ClassCastException.
 */
package app.compose.wrappers2

import androidx.compose.runtime.MutableState
import app.animation.LottieAnimationHelper
import app.flow.FlowUtils
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import calviria.presentation.CalviRiaBottomSheetViewModel
import torterix.presentation.viewmodel.TorteRixWidgetViewModel
import kotlinx.coroutines.CoroutineScope
import mainpopup.cache.PopupCacheInteractor
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

class ActionSuspendLambda private constructor(
    private val kind: Int,
    private val forward: Boolean = false,
    private val oldStyle: MainScreenHeadersStyle? = null,
    private val newStyle: MainScreenHeadersStyle? = null,
    private val animatable: LottieAnimatable? = null,
    private val state: MutableState<Boolean>? = null,
    private val source: Any? = null
) : suspend (CoroutineScope) -> Any? {

    /**
     * The kind passed here must be 1 for a TorteRixWidgetViewModel or 2 for a
     * CalviRiaBottomSheetViewModel, because those branches cast `source` to exactly that type.
     */
    constructor(viewModel: BaseViewModel, kind: Int) : this(kind = kind, source = viewModel)

    /**
     * Always kind 0, and the composition result is kept in `source`.
     */
    constructor(
        oldStyle: MainScreenHeadersStyle?,
        newStyle: MainScreenHeadersStyle?,
        animatable: LottieAnimatable,
        forward: Boolean,
        state: MutableState<Boolean>,
        composition: LottieCompositionResult
    ) : this(0, forward, oldStyle, newStyle, animatable, state, composition)

    /**
     * Kind 3 falls into the else branch, where `forward` means reusing a matching cached popup
     * instead of whether the animation runs backwards.
     */
    constructor(forward: Boolean, interactor: PopupCacheInteractor) : this(kind = 3, forward = forward, source = interactor)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val animateState = state!!
                // Styles are compared by reference, so two equal but distinct style objects still
                // switch the state on.
                if (oldStyle !== newStyle) {
                    // The state is only ever set to true here and never reset, so once it is true
                    // the animation runs on every later call, even when the styles match.
                    if (!animateState.value) animateState.value = true
                }
                if (animateState.value) {
                    val lottie = animatable!!
                    val value = (source as LottieCompositionResult).value
                    // Plays forwards or backwards depending on the direction flag.
                    val f = if (forward) 1f else -1f
                    LottieAnimationHelper.animate(lottie, value, 0, false, f, null, 0f, null, 2030)
                }
                Unit
            }
            1 -> {
                val viewModel = source as TorteRixWidgetViewModel
                val cacheActions = viewModel.cacheActions
                val productId = viewModel.productId
                val flagFlow = cacheActions.observeFlag(productId)
                val labelFlow = cacheActions.observeLabel(productId)
                val eventHandler = viewModel.eventHandler
                // A null first flag ends the call without logging, and a null label also skips
                // logging.
                val flag = FlowUtils.firstValue(flagFlow) as Boolean? ?: return Unit
                val label = FlowUtils.firstValue(labelFlow) as String?
                if (label != null) {
                    eventHandler.logEvent(productId, label, flag)
                }
                Unit
            }
            2 -> {
                val viewModel = source as CalviRiaBottomSheetViewModel
                val cacheActions = viewModel.cacheActions
                val productId = viewModel.productId
                val flagFlow = cacheActions.observeFlag(productId)
                val labelFlow = cacheActions.observeLabel(productId)
                val eventHandler = viewModel.eventHandler
                val flag = FlowUtils.firstValue(flagFlow) as Boolean? ?: return Unit
                val label = FlowUtils.firstValue(labelFlow) as String?
                if (label != null) {
                    eventHandler.logEvent(productId, label, flag)
                }
                Unit
            }
            else -> {
                val interactor = source as PopupCacheInteractor
                val repository = interactor.popupRepository
                // The start time is stamped before the fetch and the finish time after it, so a
                // throwing fetch leaves fetchFinishedAt unchanged.
                val fetched = runCatching {
                    interactor.timings = interactor.timings.copy(fetchStartedAt = interactor.clock.now())
                    val popup = repository.fetchPopup()
                    interactor.timings = interactor.timings.copy(fetchFinishedAt = interactor.clock.now())
                    popup
                }
                if (fetched.exceptionOrNull() != null) {
                    PopupCacheInteractor.reportTimings(interactor, interactor.timings, false)
                }
                // Returns null both when the fetch threw and when it produced no popup.
                val popup = fetched.getOrNull() ?: return null
                if (forward) {
                    // The same popup is already cached: hand it back without saving again.
                    val cached = repository.getCachedPopup()
                    if (cached != null && cached.popupId == popup.popupId) {
                        return Pair(cached, true)
                    }
                    // Reached when nothing is cached or the cached id differs, so the old entry is
                    // cleared before the new one is saved.
                    interactor.clearCachedPopup()
                }
                val saved = runCatching {
                    // savePopup returns updated timings, which replace the stored ones. The
                    // success report further down reads these updated timings.
                    interactor.timings = interactor.savePopup(popup, interactor.timings)
                    popup
                }
                if (saved.isSuccess) {
                    PopupCacheInteractor.reportPopupSaved(interactor, popup, interactor.timings)
                }
                if (saved.exceptionOrNull() != null) {
                    PopupCacheInteractor.reportTimings(interactor, interactor.timings, false)
                }
                val entity = saved.getOrNull()
                // The result can be null, Pair(cached, true) for a reused popup, or Pair(popup,
                // false) for a newly saved one.
                if (entity != null) Pair(entity, false) else null
            }
        }
    }
}
