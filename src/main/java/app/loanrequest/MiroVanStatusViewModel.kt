/*
 * Builds the loan application status screen once, at construction, and turns user taps into
 * analytics events and navigation. The init block reads the single LoanRequestModel and logs a
 * view event. It then derives three things from the model's stage: the status card, the optional
 * action button and the main button text. All three are published in one setStateData call.
 * handleEvent, reached through perform, logs each tap with the application id and lowercased stage
 * name, then routes. The notify path runs its suspend work in a coroutine with an error
 * dispatcher, and the delete path does so through DeleteDialogAction.
 */
package app.loanrequest

import amplitude.ApplicationStatusTracker
import app.compose.screens2.LoanRequestStateHolder
import app.loanrequest2.MiroVanInteractorImpl
import app.resources11.StringResources
import app.resources8.ViennaIconIds
import dalrarel.details.ErrorHandlerDispatcher
import loanrequest.LoanRequestStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.model.MiroVanStatusEvent
import ru.telvoro.mirovan.presentation.model.MiroVanStatusState
import ru.telvoro.mirovan.presentation.model.StateBehaviorModel.*
import ru.telvoro.mirovan.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor

/**
 * router, interactor and analyticsEventHandler are public because DeleteDialogAction reaches them
 * through its owner reference; mapper is a plain constructor parameter, so it is usable only
 * during init.
 */
class MiroVanStatusViewModel(
    val router: Router,
    private val resourceManager: ResourceManager,
    val interactor: MiroVanInteractorImpl,
    private val loanRequestModel: LoanRequestModel,
    val analyticsEventHandler: ApplicationStatusTracker,
    mapper: LoanRequestStateHolder,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel<MiroVanStatusState, MiroVanStatusEvent>() {
    init {
        val id = loanRequestModel.id
        val state = loanRequestModel.stateBehavior.name.lowercase()
        val params = mapOf("loan_application_id" to id, "loan_state" to state)
        // The view is reported as automatic, and the id and stage go through formatParams into one
        // action_element_change value rather than as separate keys; stage names are lowercased,
        // e.g. DECLINED becomes declined.
        analyticsEventHandler.amplitudeActions.sendEvent(
            "PL_Applications_Status",
            mapOf(
                "action_type" to "view",
                "action_initiator" to "auto",
                "action_element_change" to ApplicationStatusTracker.formatParams(params)
            )
        )

        val statusMapper = mapper.statusMapper
        val statusResources = statusMapper.resourceManager
        val showButton = statusMapper.isNotInProgress(loanRequestModel.stateBehavior)
        // showButton and disableDelete come out the same way for every stage, so only icon, title
        // and description differ; any stage not listed, such as NEW or APPROVED, falls to the last
        // branch with the processing texts and the history icon.
        val status = when (loanRequestModel.stateBehavior) {
            ISSUING -> MiroVanStatusState.Status(
                icon = ViennaIconIds.vienna_icon_history,
                title = statusResources.getString(LoanRequestStringIds.lrw_issuing_status_title),
                description = null,
                showButton = showButton,
                disableDelete = statusMapper.finalStates.contains(loanRequestModel.stateBehavior)
            )
            DECLINE_BY_SELF_RESTRICTION_BKI -> MiroVanStatusState.Status(
                icon = ViennaIconIds.vienna_icon_heart_broken,
                title = statusResources.getString(LoanRequestStringIds.mirovan_status_restriction_title),
                description = statusResources.getString(LoanRequestStringIds.mirovan_status_restriction_subtitle),
                showButton = showButton,
                disableDelete = statusMapper.finalStates.contains(loanRequestModel.stateBehavior)
            )
            DECLINED -> MiroVanStatusState.Status(
                icon = ViennaIconIds.vienna_icon_closecancelx,
                title = statusResources.getString(LoanRequestStringIds.mirovan_status_declined_title),
                description = statusResources.getString(LoanRequestStringIds.mirovan_status_declined_subtitle),
                showButton = showButton,
                disableDelete = statusMapper.finalStates.contains(loanRequestModel.stateBehavior)
            )
            CANCELLED -> MiroVanStatusState.Status(
                icon = ViennaIconIds.vienna_icon_closecancelx,
                title = statusResources.getString(LoanRequestStringIds.mirovan_status_cancelled_title),
                description = statusResources.getString(LoanRequestStringIds.mirovan_status_cancelled_subtitle),
                showButton = showButton,
                disableDelete = statusMapper.finalStates.contains(loanRequestModel.stateBehavior)
            )
            ERROR -> MiroVanStatusState.Status(
                icon = ViennaIconIds.vienna_icon_closecancelx,
                title = statusResources.getString(LoanRequestStringIds.mirovan_status_error_title),
                description = statusResources.getString(LoanRequestStringIds.mirovan_status_error_subtitle),
                showButton = showButton,
                disableDelete = statusMapper.finalStates.contains(loanRequestModel.stateBehavior)
            )
            EXPIRED -> MiroVanStatusState.Status(
                icon = ViennaIconIds.vienna_icon_history,
                title = statusResources.getString(LoanRequestStringIds.mirovan_status_expired_title),
                description = statusResources.getString(LoanRequestStringIds.mirovan_status_expired_subtitle),
                showButton = showButton,
                disableDelete = statusMapper.finalStates.contains(loanRequestModel.stateBehavior)
            )
            // This stage has no title and shows the model's own shortDescription, which may be
            // null, instead of a string resource.
            DECLINE_FOR_RESTRICTIONS -> MiroVanStatusState.Status(
                icon = ViennaIconIds.vienna_icon_heart_broken,
                title = null,
                description = loanRequestModel.shortDescription,
                showButton = showButton,
                disableDelete = statusMapper.finalStates.contains(loanRequestModel.stateBehavior)
            )
            else -> MiroVanStatusState.Status(
                icon = ViennaIconIds.vienna_icon_history,
                title = statusResources.getString(LoanRequestStringIds.mirovan_status_processing_title),
                description = statusResources.getString(LoanRequestStringIds.mirovan_status_processing_subtitle),
                showButton = showButton,
                disableDelete = statusMapper.finalStates.contains(loanRequestModel.stateBehavior)
            )
        }
        // Cuts the link out of the short description: drops the text before the scheme and the tail after ">"
        val url = loanRequestModel.shortDescription
            ?.takeIf {
                // Only a description containing one of the two schemes is parsed; otherwise url
                // stays null, as it does for a null description.
                val prefix =  listOf("http://", "https://")
                prefix.any { pref -> it.contains(pref) }
            }
            ?.let {
                listOf("http://", "https://")
                    .fold(it) { res, cur -> res.removePrefix(res.substringBefore(cur, "")) }
                    .substringBefore(">")
            }
        // The parsed url is used only for NEW and the self-restriction stage, and with no link
        // both get no action button; every other listed or unlisted stage also maps to None.
        val actionButtonState = when (loanRequestModel.stateBehavior) {
            NEW -> when {
                url != null -> MiroVanStatusState.ActionButtonState.OpenUrl(
                    url,
                    LoanRequestStringIds.mirovan_status_action_button_check_reasons
                )
                else -> MiroVanStatusState.ActionButtonState.None
            }
            ISSUING -> MiroVanStatusState.ActionButtonState.SendMeNotification
            DECLINED,
            EXPIRED,
            CANCELLED -> MiroVanStatusState.ActionButtonState.OpenLoanShowcase
            DECLINE_BY_SELF_RESTRICTION_BKI -> when {
                url != null -> MiroVanStatusState.ActionButtonState.OpenUrl(
                    url,
                    LoanRequestStringIds.mirovan_status_restriction_action_button
                )
                else -> MiroVanStatusState.ActionButtonState.None
            }
            CONFIRMED,
            APPROVED,
            SIGNED,
            ACTIVE,
            ACCEPTED,
            CLIENT_DOCS_UPLOADED -> MiroVanStatusState.ActionButtonState.None
            else -> MiroVanStatusState.ActionButtonState.None
        }
        // ISSUING gets no main button text, and that null skips the resource lookup below;
        // CANCELLED and ERROR use the OK text, every other stage the default button text.
        val mainButtonTextId = when (loanRequestModel.stateBehavior) {
            ISSUING -> null
            CANCELLED,
            ERROR -> LoanRequestStringIds.mirovan_status_ok_button_text
            else -> LoanRequestStringIds.mirovan_status_button_text
        }
        // State is set once here and never rebuilt in this class, so it reflects the model as it
        // was at construction.
        setStateData(
            MiroVanStatusState(
                status = status,
                buttonContinueText = mainButtonTextId?.let {
                    mapper.resourceManager.getString(it)
                },
                actionButtonState = actionButtonState
            )
        )
    }

    /**
     * Every branch except None logs the same id and lowercased stage with its own action tag
     * before navigating, so the analytics call always precedes the route change.
     */
    internal fun handleEvent(viewEvent: MiroVanStatusEvent) {
        when (viewEvent) {
            is MiroVanStatusEvent.ActionButtonClicked -> {
                when (val state = viewEvent.state) {
                    is MiroVanStatusState.ActionButtonState.OpenUrl -> {
                        val url = state.url
                        val id = loanRequestModel.id
                        // This state is the stage name string and shadows the tapped button state
                        // matched above.
                        val state = loanRequestModel.stateBehavior.name.lowercase()
                        analyticsEventHandler.trackApplicationStatus("reasons", id, state)
                        router.openLink(url)
                    }
                    is MiroVanStatusState.ActionButtonState.OpenLoanShowcase -> {
                        val id = loanRequestModel.id
                        val state = loanRequestModel.stateBehavior.name.lowercase()
                        analyticsEventHandler.trackApplicationStatus("new_application", id, state)
                        router.openAllRequests()
                    }
                    // SendMeNotification and None are matched by equality rather than by type
                    // check.
                    MiroVanStatusState.ActionButtonState.SendMeNotification -> {
                        val id = loanRequestModel.id
                        val state = loanRequestModel.stateBehavior.name.lowercase()
                        analyticsEventHandler.trackApplicationStatus("notify_me", id, state)

                        val errorMsg = StringResources.generic_error_msg
                        // openMain runs only after sendNotifyMeNotification returns; on failure
                        // the dispatcher receives the generic error string instead.
                        launchCoroutine(ErrorHandlerDispatcher(this, errorMsg, 1)) {
                            notificationInteractor.sendNotifyMeNotification()
                            router.openMain()
                        }
                    }
                    // Nothing is logged or opened when there is no action button.
                    MiroVanStatusState.ActionButtonState.None -> {
                    }
                }
            }
            is MiroVanStatusEvent.BackButtonClickedEvent -> {
                val id = loanRequestModel.id
                val state = loanRequestModel.stateBehavior.name.lowercase()
                analyticsEventHandler.trackApplicationStatus("back", id, state)
                router.openMain()
            }
            is MiroVanStatusEvent.MainButtonClickedEvent -> {
                val id = loanRequestModel.id
                val state = loanRequestModel.stateBehavior.name.lowercase()
                analyticsEventHandler.trackApplicationStatus("to_main", id, state)
                router.openMain()
            }
            is MiroVanStatusEvent.DeleteLoanEvent -> {
                val id = loanRequestModel.id
                val state = loanRequestModel.stateBehavior.name.lowercase()
                analyticsEventHandler.trackApplicationStatus("delete", id, state)
                // Both callbacks carry the same id and stage; mode 0 is the confirm path and 1 the
                // cancel path of DeleteDialogAction.
                router.openDeleteDialog(
                    onConfirm = DeleteDialogAction(this, id, state, 0),
                    onCancel = DeleteDialogAction(this, id, state, 1)
                )
            }
        }
    }

    /**
     * All events go straight to handleEvent.
     */
    override fun perform(viewEvent: MiroVanStatusEvent) {
        handleEvent(viewEvent)
    }
}
