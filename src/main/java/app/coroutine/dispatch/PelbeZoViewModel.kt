/*
 * Shows a manager contact screen built from a ContactEntity. updateManagerState picks one of four
 * states from the manager, the status and the backup manager. Events either recompute that state,
 * navigate through the router, or open the feedback form with params for positive chat feedback.
 * The email shown is the parent manager's email or, if there is none, a string resource.
 */
package app.coroutine.dispatch

import app.notifications.core.showSuccessTop
import app.premium.PelbeZoStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity
import ru.telvoro.pelbezo.domain.entity.ManagerStatus
import ru.telvoro.pelbezo.presentation.model.ChatPelbeZoState
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent
import ru.telvoro.pelbezo.presentation.navigation.Router

class PelbeZoViewModel(
    private val router: Router,
    private val params: ContactEntity,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor
) : BaseViewModel<ChatPelbeZoState, PelbeZoEvent>() {

    init {
        // Sets the state during construction, so the screen has a state before any event arrives.
        updateManagerState()
    }

    private fun updateManagerState() {
        // Falls back to the premium line address when the parent manager has no email
        val displayEmail = params.parentManager?.email
            ?: resourceManager.getString(PelbeZoStrings.pelbezo_premium_line_email)
        // The branches are checked in order. A missing manager gives ErrorState before the status
        // is read. BACKUP without a backup manager falls through to NoManagerState, as does any
        // other status; for example, BACKUP with backupManager null yields NoManagerState.
        stateData = when {
            params.manager == null -> ChatPelbeZoState.ErrorState
            params.managerStatus == ManagerStatus.CURRENT -> ChatPelbeZoState.MainManagerState(
                params.manager,
                displayEmail
            )

            params.managerStatus == ManagerStatus.BACKUP
                && params.backupManager != null ->
                ChatPelbeZoState.BackupManagerState(
                    params.manager,
                    params.backupManager,
                    params.msgUnavail,
                    displayEmail
                )

            else -> ChatPelbeZoState.NoManagerState(
                params.manager,
                params.msgUnavail,
                displayEmail
            )
        }
    }

    override fun perform(viewEvent: PelbeZoEvent) {
        when (viewEvent) {
            PelbeZoEvent.BackClickedEvent -> router.goBack()
            // Rebuilds the state from params and replaces the current one.
            PelbeZoEvent.RefreshEvent -> updateManagerState()
            is PelbeZoEvent.CallMobileEvent -> router.openPolicyUrl(viewEvent.phone)
            is PelbeZoEvent.SendEmailEvent -> router.openTopic(viewEvent.email)
            is PelbeZoEvent.SendFeedbackEmailEvent -> {
                // The feedback form always starts as positive with the CHAT entry point, and the
                // event's email becomes the manager parent email.
                router.openFeedbackForm(
                    FeedbackParams(
                        isPositive = true,
                        managerFullName = viewEvent.manager.fullName,
                        managerParentEmail = viewEvent.email,
                        entryPoint = FeedbackEntity.FeedbackEntryPoint.CHAT
                    )
                )
            }

            is PelbeZoEvent.CopyEmailEvent -> {
                router.openWebUrl(viewEvent.email)
                notificationInteractor.showSuccessTop(
                    resourceManager.getString(PelbeZoStrings.pelbezo_mail_copied)
                )
            }
        }
    }
}
