/*
 * Drives the product details screen. init builds state from the model, and if the model has a
 * counter it marks the counter and main button as loading and launches ProductDetailsLoadLambda.
 * That lambda loads the counter through repository.createReferral and writes it into state. The
 * main button acts on the current mainButtonState: RECEIVE_INVITE opens the invite URL, and
 * SHARE_LINK launches ProductSharingLambda, which sets LOADING, gets a link from updateReferral,
 * sets SHARE_LINK again and opens the share text. The counter click reads the loaded counter to
 * choose which invitations screen to open.
 */
package app.referral

import collections.StableList
import portfolio.statistics.presentation.ErrorHandler
import failures.FailureHandler
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mimemex.domain.repo.MimeMexRepository
import ru.telvoro.mimemex.presentation.model.InvitationsDetailsType
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.model.event.ProductDetailsEvent
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.mimemex.presentation.model.state.ProductDetailsState
import ru.telvoro.mimemex.presentation.navigation.Router

/**
 * Класс ProductDetailsViewModel.
 *
 */
class ProductDetailsViewModel(
    val model: ProductDetailsModel,
    val repository: MimeMexRepository,
    val router: Router
) : BaseViewModel() {
    
    init {
        val needToLoadInfo = model.hasCounter
        val title = model.title
        val terms = model.terms
        
        // Without a counter there is nothing to load, so counterState stays null.
        val counterState =
            if (needToLoadInfo) ComponentState.Loading
            else null

        // While the counter loads, the button is LOADING, so ProceedClicked falls into the else
        // branch and does nothing.
        val buttonState =
            if (needToLoadInfo) ProductDetailsState.MainButtonState.LOADING
            else ProductDetailsState.MainButtonState.SHARE_LINK
        
        val state = ProductDetailsState(
            headerImageUrl = model.mainImageUrl,
            headerBackground = model.backgroundColor,
            title = title,
            steps = StableList(model.steps),
            terms = terms,
            counterState = counterState,
            mainButtonState = buttonState
        )
        updateState(state)
        
        // Failures of the counter load go to ErrorHandler; the share flow uses FailureHandler
        // instead.
        if (needToLoadInfo) launchCoroutine(
            onError = ErrorHandler(this@ProductDetailsViewModel, 5),
            coroutineBlock = ProductDetailsLoadLambda(this@ProductDetailsViewModel, completion = null)
        )
    }
    
    /**
     * [public] fun перехватывает события связанные с нажатием на элементы
     * экрана и дальше производит соответствующие операции.
     *
     * @param viewEvent Событие экрана.
     */
    fun handleEvent(viewEvent: ProductDetailsEvent) {
        when (viewEvent) {
            ProductDetailsEvent.ProceedClicked -> {
                // The branch reads the current state, so a press during the share request
                // (LOADING) is ignored rather than starting a second request.
                when ((stateData as ProductDetailsState).mainButtonState) {
                    ProductDetailsState.MainButtonState.RECEIVE_INVITE -> router.openUrl(url = model.inviteConditions.url)
                    ProductDetailsState.MainButtonState.SHARE_LINK -> launchCoroutine(
                        onError = FailureHandler(this@ProductDetailsViewModel, 3),
                        coroutineBlock = ProductSharingLambda(this@ProductDetailsViewModel, completion = null)
                    )
                    else -> Unit
                }
            }
            ProductDetailsEvent.BackClicked -> router.goBack()
            ProductDetailsEvent.TermsClicked -> router.openTerms()
            ProductDetailsEvent.CounterClicked -> {
                val counterState = (stateData as ProductDetailsState).counterState

                // Requires loaded counter data: a null counterState fails requireNotNull, and a
                // Loading state fails the cast to Data.
                val value = requireNotNull((counterState as ComponentState.Data<ProductDetailsState.CounterData>?)?.value)
                
                // For example, limitLeft 2 opens HasInvitations with the model's conditions, while
                // 0 or less opens NoInvitations with only the URL; null conditions with limitLeft
                // above 0 make requireNotNull throw.
                val instance =
                    if (value.limitLeft > 0) InvitationsDetailsType.HasInvitations(
                        url = model.inviteConditions.url,
                        conditions = requireNotNull(
                            model.inviteConditions.conditions?.map { condition ->
                                InvitationsDetailsType.HasInvitations.Condition(condition.order, condition.text)
                            }
                        )
                    )
                    else {
                        InvitationsDetailsType.NoInvitations(
                            url = model.inviteConditions.url
                        )
                    }

                router.openInvitationsDetails(invitationType = instance)
            }
            ProductDetailsEvent.CounterReloadingClicked -> {
                // The counter is set back to Loading before the same load lambda runs again, so a
                // counter click during the reload fails the Data cast instead of using old data.
                updateState { copy(counterState = ComponentState.Loading) }
                launchCoroutine(
                    onError = ErrorHandler(this@ProductDetailsViewModel, 5),
                    coroutineBlock = ProductDetailsLoadLambda(this@ProductDetailsViewModel, completion = null)
                )
            }
        }
    }

    /**
     * Передаёт событие экрана в [handleEvent].
     *
     * @param event Событие экрана.
     */
    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a ProductDetailsEvent.
        handleEvent(viewEvent = event as ProductDetailsEvent)
    }
}
