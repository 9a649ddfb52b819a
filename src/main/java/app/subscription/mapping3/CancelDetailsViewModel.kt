/*
 * Drives the subscription cancellation details screen. It starts in a skeleton state, launches an
 * initial load, and then reacts to Unsubscribe or Back events. Unsubscribe puts the existing Data
 * state into progress and asks the repository to deactivate the subscription. On success it
 * records analytics, dismisses the promo and refetches, then routes home and opens a status
 * screen. Errors go to CancelErrorHandler, with kind 0 for the initial load and kind 1 for
 * unsubscribing.
 */
package app.subscription.mapping3

import app.pellaza.PellaZaViewModelConfig
import app.coroutines9.MultiActionSuspendLambda
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.domain.interactor.GalroDexPromoDetailsInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewEvent
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewState
import ru.telvoro.galrodex.presentation.model.StatusScreenParams
import ru.telvoro.galrodex.presentation.navigation.Router
import app.galrodex.GalroDexStrings

public class CancelDetailsViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    val subscriptionId: Int,
    skeletonsType: Int,
    val router: Router,
    val resources: ResourceManager,
    val repo: GalroDexRepository,
    val amplitudeActions: AmplitudeActions,
    val promoInteractor: GalroDexPromoDetailsInteractor,
) : BaseViewModel(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {
    init {
        // Skeleton gives the screen a state before the launched load delivers anything, and
        // skeletonsType is only passed through to it.
        updateState(CancelDetailsViewState.Skeleton(skeletonsType))
        // Errors from this initial load go to the kind-0 handler, which routes home with the error
        // message and sends no analytics event.
        launchCoroutine(CancelErrorHandler(this, 0), MultiActionSuspendLambda(this, null, 29))
    }

    /**
     * In this file it runs only after a successful deactivation: the promo is dismissed first,
     * then available data is refetched, in that order.
     */
    suspend fun loadPromoDetails(): Unit {
        promoInteractor.dismissPromo()
        repo.fetchAvailable()
    }

    fun handleViewEvent(viewEvent: CancelDetailsViewEvent): Unit {
        if (viewEvent == CancelDetailsViewEvent.Unsubscribe) {
            // Precondition: the state must already be Data, or this cast throws. The copy keeps
            // the loaded fields, shows progress and clears any earlier error.
            val previousOrDefaultIfEmpty: CancelDetailsViewState.Data = stateData as CancelDetailsViewState.Data
            updateState(
                previousOrDefaultIfEmpty.copy(
                    isProgress = true,
                    isError = false
                )
            )
            // Kind 1 makes a failure handled here also send a Subscription_Error analytics event
            // before routing home.
            launchCoroutine(CancelErrorHandler(this, 1)) {
                val deactivation = repo.deactivateSubscription(subscriptionId)
                // A response with deactivated false ends like an error: home, then the error
                // message through openPhone, with no success analytics, promo calls or status
                // screen.
                if (!deactivation.deactivated) {
                    router.openHome()
                    router.openPhone(
                        resources.getString(GalroDexStrings.subsctiptionraif_cancel_details_error_message)
                    )
                    return@launchCoroutine
                }
                amplitudeActions.sendSimpleEvent("Subscription_Cancellation_Form_Success")
                amplitudeActions.setUserProperty("has_subscription", "no")
                // Runs before any navigation, so an exception here skips both router calls below
                // and the success screen never opens.
                loadPromoDetails()
                router.openHome()
                // The stopped message is formatted with the endDateOfService returned by the
                // deactivation call.
                router.openStatusScreen(
                    StatusScreenParams(
                        resources.getString(GalroDexStrings.galrodex_success_deactivate_title),
                        resources.getFormattedString(
                            GalroDexStrings.galrodex_stoped_message,
                            deactivation.endDateOfService
                        ),
                        ViennaIconIds.vienna_icon_heart_broken,
                        resources.getString(GalroDexStrings.galrodex_stoped_button_title),
                        StatusScreenParams.IconStyle.Neutral
                    )
                )
            }
        } else {
            // Only Back and Unsubscribe are handled; any other event throws
            // NoWhenBranchMatchedException.
            if (viewEvent != CancelDetailsViewEvent.Back) {
                throw NoWhenBranchMatchedException()
            }
            router.openHome()
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as CancelDetailsViewEvent)
    }

    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0
    }
}
