/*
 * Runs the screen of cards that can be used for authorization: perform casts each view event, and
 * handleViewEvent loads the cards, navigates, or changes a card's auth state. Enabling goes
 * through EnableCardForAuthAction, and disabling goes through a confirmation sheet and then
 * RestApi. Both run in appScope with a CardAuthErrorHandler that routes failures to
 * onCardAuthError. isOtpRequestProcessing blocks a second enable while one is running, and
 * disabling is refused when it would leave no enabled card. onCardAuthError reports the error and
 * rolls the card's toggle back.
 */
package app.authsettings.flow

import app.api4.DelegatingAdapter
import app.auth.state.CardsForAuthViewState
import app.cardmapper.CardWithAuthStateMapper
import app.delegate.TaggedDelegate
import app.error2.RmExceptionHandler
import app.logging2.LogBroadcaster
import app.navigation.routes.DisableCardConfirmationBottomSheet
import app.view.helpers.UiHelpers
import authsettings.AuthSettingsStrings
import authsettings.routing.AuthSettingsRouter
import app.account.events.ActionEvents
import app.account.events.CancelClick
import app.account.events.ChangeCardState
import app.account.events.DismissClick
import app.account.events.DisableCardClick
import app.account.events.OpenStorefrontClick
import app.account.events.OperationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.authsettings.data.network.api.RestApi
import ru.telvoro.authsettings.data.network.dto.ChangeCardAuthStateRequestDto
import ru.telvoro.authsettings.domain.entity.CardWithAuthStateEntity
import ru.telvoro.authsettings.presentation.model.CardWithAuthStateModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardsForAuthViewModel(
    private val router: AuthSettingsRouter,
    val interactor: TaggedDelegate,
    private val mapper: CardWithAuthStateMapper,
    internal val crashlytics: Crashlytics,
    private val appScope: CoroutineScope,
    private val resourceManager: ResourceManager,
) : BaseViewModel<CardsForAuthViewState, CoreViewEvent>(
    CardsForAuthViewState(emptyList(), true, false, false),
) {
    fun handleViewEvent(viewEvent: OperationEvent) {
        when (viewEvent) {
            // Loads the cards, with isLoading set before the call and cleared both on success and
            // in the error handler.
            ActionEvents -> {
                updateState { it.copy(isLoading = true) }
                launchCoroutine({ error ->
                    crashlytics.recordException(error)
                    updateState { it.copy(isLoading = false) }
                }) {
                    // The interactor's target is cast to DelegatingAdapter and each entity to
                    // CardWithAuthStateEntity; a different type throws ClassCastException.
                    val cards = (interactor.target as DelegatingAdapter).getCards()
                        .map { mapper.map(it as CardWithAuthStateEntity) }
                    updateState { it.copy(cards = cards, isLoading = false) }
                }
            }

            is ChangeCardState -> {
                val icdbId = viewEvent.icdbId
                if (viewEvent.isAuthEnable.not()) {
                    // Disabling needs at least two enabled cards: with two or more the
                    // confirmation sheet opens, and with only one the last-card error is shown
                    // instead.
                    if (stateData.countAuthEnabledCards() > 1)
                        router.navigator.navigateRoute(DisableCardConfirmationBottomSheet(icdbId, viewEvent.maskedPan), false)
                    else
                        router.showMessageById(
                            AuthSettingsStrings.authsettings_cards_for_auth_last_card_disable_error,
                        )
                } else if (!stateData.isOtpRequestProcessing) {
                    // Enabling is skipped while an OTP request is in progress; mode 0 makes any
                    // failure report as an enable error.
                    appScope.launch(RmExceptionHandler(CardAuthErrorHandler(this, icdbId, 0))) {
                        EnableCardForAuthAction(this@CardsForAuthViewModel, icdbId)()
                    }
                }
            }

            CancelClick -> router.navigateBack()
            is DismissClick -> router.navigateBack()

            OpenStorefrontClick -> router.renraRiaActions.openPribeBex()

            is DisableCardClick -> {
                router.navigateBack()
                val cardId = viewEvent.icdbId
                // The count is checked again here, so a disable request with only one enabled card
                // left does nothing.
                if (stateData.countAuthEnabledCards() > 1) {
                    // Mode 1 reports failures as disable errors; the toggle is not changed locally
                    // before this call.
                    appScope.launch(RmExceptionHandler(CardAuthErrorHandler(this, cardId, 1))) {
                        ((interactor.target as DelegatingAdapter).delegate as RestApi)
                            .disableCardForAuth(ChangeCardAuthStateRequestDto(cardId))
                        updateState { it.copy(isOtpRequestProcessing = false) }
                    }
                }
            }
        }
    }

    fun onCardAuthError(cardId: Long, isDisable: Boolean, error: RmException) {
        LogBroadcaster.finishAll()
        crashlytics.recordException(error)
        // isDisable picks the message text and also the rollback: a failed disable sets the card
        // enabled again and a failed enable sets it disabled, with isOtpRequestProcessing cleared
        // either way.
        val id = if (isDisable) {
            AuthSettingsStrings.authsettings_cards_for_auth_disable_error
        } else {
            AuthSettingsStrings.authsettings_cards_for_auth_enable_error
        }
        val message = UiHelpers.getErrorMessage(resourceManager.getString(id), error)
        router.showMessage(message)
        // Revert local state so the toggle matches reality.
        updateState { CardAuthStateUpdater(cardId, isAuthEnable = isDisable, isOtpRequestProcessing = false)(it) }
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as OperationEvent)
    }
}
