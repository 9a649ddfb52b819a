/*
 * Asks whether the feedback is positive or negative. The state carries only the premium flag. Each
 * click opens the feedback result screen with the original params, changing only isPositive to the
 * value from the event.
 */
package app.coroutine.dispatch

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.pelbezo.presentation.model.FeedbackBottomSheetClickEvent
import ru.telvoro.pelbezo.presentation.model.FeedbackBottomSheetState
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.navigation.Router

class FeedbackBottomSheetViewModel(
    internal val router: Router,
    internal val params: FeedbackParams
) : BaseViewModel<FeedbackBottomSheetState, FeedbackBottomSheetClickEvent>(
    initialState = FeedbackBottomSheetState(
        isPremium = params.entryPoint.isPremium
    )
) {

    override fun perform(viewEvent: FeedbackBottomSheetClickEvent) {
        router.openFeedbackResult(
            params.copy(
                isPositive = viewEvent.isPositive
            )
        )
    }
}
