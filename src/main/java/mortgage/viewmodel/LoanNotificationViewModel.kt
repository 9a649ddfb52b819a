/*
 * Shows a loan notification for the request passed in as arguments. The view model starts in
 * Loading and runs Init from its constructor. Init fetches the notification in a coroutine and
 * maps the entity to a title and description before storing Data. A failed result is folded into
 * the current state with onError, while errorConsumer is the handler given to launchCoroutine.
 * BackClick only pops the router's back stack.
 */
package mortgage.viewmodel

import loan.notification.mapper.LoanNotificationMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.sybeza.domain.entity.LoanNotificationRequestEntity
import ru.telvoro.sybeza.domain.repo.MortgageDealRepository
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationEvent
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationState
import ru.telvoro.sybeza.presentation.navigation.Router

class LoanNotificationViewModel(
    internal val arguments: LoanNotificationRequestEntity,
    private val router: Router,
    internal val dealRepository: MortgageDealRepository,
    internal val mapper: LoanNotificationMapper
) : BaseViewModel<LoanNotificationState, LoanNotificationEvent>(LoanNotificationState.Loading) {

    /**
     * Wraps handleError as a ConsumerForAll so that it can be passed to launchCoroutine.
     */
    private val errorConsumer = ConsumerForAll { handleError(it) }

    init {
        perform(LoanNotificationEvent.Init)
    }

    override fun perform(viewEvent: LoanNotificationEvent) {
        when (viewEvent) {
            LoanNotificationEvent.Init -> {
                // Failures reported inside the fetch result go through onFailure. Errors that
                // reach launchCoroutine go to errorConsumer.
                launchCoroutine(errorConsumer) {
                    dealRepository
                        .fetchLoanNotification(arguments)
                        .onSuccess { entity ->
                            val title = mapper.mapTitle(entity)
                            val descriptionText = mapper.mapDescriptionText(entity)
                            // Title and description are mapped separately from the same entity,
                            // and both are needed before leaving Loading.
                            updateState(LoanNotificationState.Data(title, descriptionText))
                        }
                        .onFailure { exception -> updateState(state.onError(exception)) }
                }
            }
            // BackClick needs no state, so it works even while the notification is still loading.
            LoanNotificationEvent.BackClick -> router.popBackStack()
        }
    }
}
