/*
 * Shows a small widget card whose state follows the interactor's widget state flow, collected in
 * init for the lifetime of viewModelScope. Each loading, content or error result becomes a widget
 * state; content shows the title and the normalized replenishment titles. Retry and resume events
 * only ask the interactor to refresh, so fresh data reaches the card through that same
 * subscription. A click logs an analytics event and opens account details for this accountId.
 */
package meldalia.replenishment

import androidx.lifecycle.viewModelScope
import collections.ImmutableList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.meldalia.AmplitudeActions
import ru.telvoro.meldalia.domain.entity.widget.ActivatedMeldaLiaEntity
import ru.telvoro.meldalia.domain.interactor.MeldaLiaWidgetInteractor
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.widget.MeldaliaWidgetEvent
import ru.telvoro.meldalia.presentation.model.widget.MeldaliaWidgetState
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import text.normalizeOrNull

class MeldaLiaWidgetViewModel(internal val accountId: Long, private val router: Router, private val widgetInteractor: MeldaLiaWidgetInteractor, private val amplitudeActions: AmplitudeActions) : BaseViewModel() {

    /**
     * Sent as the entry point inside the SavingAccount params when the card is clicked.
     */
    private val entryPoint = "account_details"

    init {
        widgetInteractor
            .getWidgetState()
            .onEach { lce ->
                lce.fold(
                    { updateState(MeldaliaWidgetState.Loading) },
                    { result: ActivatedMeldaLiaEntity ->
                        updateState(
                            MeldaliaWidgetState.Content(
                                title = result.title,
                                replenishmentTypes = ImmutableList(result.replenishments.mapNotNull { it.title.normalizeOrNull() }),
                            )
                        )
                    },
                    { updateState(MeldaliaWidgetState.Error) },
                )
            }
            .launchIn(viewModelScope)
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a MeldaliaWidgetEvent.
        handleWidgetEvent(event as MeldaliaWidgetEvent)
    }

    internal fun handleWidgetEvent(viewEvent: MeldaliaWidgetEvent) {
        when (viewEvent) {
            // Only a failed refresh sets Error here; a successful refresh is shown through the
            // init subscription, not through this coroutine.
            MeldaliaWidgetEvent.RetryClick,
            MeldaliaWidgetEvent.OnResumed -> launchCoroutine(
                onError = { updateState(MeldaliaWidgetState.Error) },
                coroutineFunction = { widgetInteractor.refresh() }
            )
            MeldaliaWidgetEvent.OnClick -> {
                amplitudeActions.trackEvent("Mnt_Saving_Account_Interaction", "button" to "meldalia")
                router.openAccountDetails(MeldaLiaParams.SavingAccount(entryPoint, accountId))
            }
        }
    }
}
