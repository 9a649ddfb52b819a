/*
 * Shows a result screen whose title, subtitle, icon and button text are copied from the screen
 * parameters once, at creation. It ends the whole flow through the router when the user presses
 * back or the button.
 */
package insurance.flow

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenParams
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenViewEvent
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenViewState
import ru.telvoro.velbezo.presentation.navigation.Router

internal class InsuranceSuccessViewModel(
    params: InsuranceSuccessScreenParams,
    private val router: Router,
) : BaseViewModel<InsuranceSuccessScreenViewState, InsuranceSuccessScreenViewEvent>() {

    init {
        updateState(
            InsuranceSuccessScreenViewState(
                title = params.title,
                subtitle = params.subtitle,
                iconRes = params.iconRes,
                buttonTitle = params.buttonTitle
            )
        )
    }

    override fun perform(viewEvent: InsuranceSuccessScreenViewEvent) {
        when (viewEvent) {
            // Back and the button share one branch, so both close the flow the same way.
            InsuranceSuccessScreenViewEvent.BackClick,
            InsuranceSuccessScreenViewEvent.ButtonClick -> {
                router.finishFlow()
            }
        }
    }
}
