/*
 * Handles an RmException for a CashbackBannerViewModel, choosing the response by the kind fixed at
 * construction. Kind 0 passes a DispatchLambda to updateState; any other kind replaces the current
 * stateData with a copy made with null.
 */
package app.accountclose.events

import accountdetails.cashback.CashbackBannerContent
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewState

class StateUpdateConsumer : ConsumerForAll<RmException> {
    val kind: Int
    val owner: CashbackBannerViewModel

    override fun consume(exception: RmException) {
        if (kind == 0) {
            val baseViewModel: BaseViewModel = owner
            baseViewModel.updateState(DispatchLambda(baseViewModel, 0))
        } else {
            val cashbackBannerViewModel: CashbackBannerViewModel = owner
            // A null stateData throws NullPointerException here, and a state that is not
            // CashbackBannerContent throws ClassCastException at the cast below.
            val coreViewState: CoreViewState = cashbackBannerViewModel.stateData
                ?: throw NullPointerException(
                    "null cannot be cast to non-null type ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState.Content"
                )

            cashbackBannerViewModel.stateData = (coreViewState as CashbackBannerContent).copy(null)
        }
    }

    constructor(owner: CashbackBannerViewModel, kind: Int) {
        this.kind = kind
        this.owner = owner
    }
}
