/*
 * Drives the screen that confirms a binding: it starts in Loading and loads data at once, then
 * maps user events to router calls or to a second coroutine. Each coroutine is launched with a
 * ConfirmErrorHandler whose numeric id selects how its failure is handled: 1 for the initial load
 * and 0 for the reject action. The internal fields are shared with those coroutine and handler
 * classes, which take the view model as their argument.
 */
package pridavex.presentation

import app.resources11.StringResources as SharedStrings
import misc.ThirdPersonConfirmMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmState
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

/**
 * Вью модель для экрана подтверждения привязки
 *
 */
class ThirdPersonConfirmViewModel(
    internal val applicationId: String,
    internal val repository: PridaVexRepository,
    private val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    internal val router: Router,
    internal val mapper: ThirdPersonConfirmMapper
) : BaseViewModel<ThirdPersonConfirmState, CoreViewEvent>(
    ThirdPersonConfirmState.Loading
) {
    /**
     * Both fields start as null and have no initial value from the constructor.
     */
    internal var selectedContact: String? = null
    internal var selectedAccountId: String? = null

    /**
     * Loading starts as soon as the view model is built, so the Loading state shown first is
     * replaced by that coroutine or its handler.
     */
    init {
        launchCoroutine(
            ConfirmErrorHandler(this, 1),
            LoadConfirmData(this)
        )
    }

    /**
     * Events that are not ThirdPersonConfirmEvent fail the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as ThirdPersonConfirmEvent)
    }

    fun onViewEvent(event: ThirdPersonConfirmEvent) {
        when (event) {
            ThirdPersonConfirmEvent.BackClicked -> router.close()
            ThirdPersonConfirmEvent.GoToMainScreen -> router.goBack()
            // requireNotNull throws IllegalArgumentException if no account id has been stored when
            // this event arrives.
            ThirdPersonConfirmEvent.SelectAccountClicked ->
                router.openSupport(requireNotNull(selectedAccountId), applicationId)
            // The reject action uses handler id 0, unlike the initial load's id 1.
            ThirdPersonConfirmEvent.RejectClicked ->
                launchCoroutine(
                    ConfirmErrorHandler(this, 0),
                    ConfirmThirdPersonCoroutine(this)
                )
        }
    }

    /**
     * Shows a top notification in negative colours with the shared generic error text, resolved
     * through the resource manager.
     */
    fun showErrorNotification() {
        notificationInteractor.show(
            TopNotification(
                message = resourceManager.getString(
                    SharedStrings.generic_error_msg
                ),
                colors = TopNotification.Colors.Negative
            )
        )
    }
}
