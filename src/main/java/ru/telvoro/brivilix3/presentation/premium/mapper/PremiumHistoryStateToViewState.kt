/*
 * Copies the premium history store state into the view state that the screen renders, field by
 * field inside with(from).
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState

@ScreenScope
class PremiumHistoryStateToViewState @Inject constructor() :
    (PremiumHistoryStore.State) -> PremiumHistoryViewState {

    override operator fun invoke(from: PremiumHistoryStore.State): PremiumHistoryViewState {
        return with(from) {
            // The arguments are positional, so their order must match the PremiumHistoryViewState
            // constructor. The messages are reversed into a new list, which leaves the store's own
            // list untouched.
            PremiumHistoryViewState(
                emptyScreenVisible,
                progressVisible,
                errorVisible,
                scrollRequests,
                quoteTargetId,
                managerInfo,
                messages.reversed(),
                widgetInfo
            )
        }
    }
}
