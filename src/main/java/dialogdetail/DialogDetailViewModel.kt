/*
 * Loads one dialog by id and turns it into a screen state, then reacts to user events on that
 * screen. Construction sets a loading state and starts a coroutine. That coroutine ends in either
 * an error state, for canceled or invalidated dialogs, or a content state. Later view events
 * either edit the content state, navigate back through the router or close or finish the app
 * through AppActions.
 */
package dialogdetail

import sybeza.bottomsheet.ViewModelErrorConsumer

import torririo.TorriRioStrings

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.torsanix.AppActions
import ru.telvoro.torsanix.data.network.dto.AttachmentStatus
import ru.telvoro.torsanix.domain.entity.dialog.DialogStatusEntity
import ru.telvoro.torsanix.domain.entity.dialog.DialogTypeEntity
import ru.telvoro.torsanix.domain.interactor.DialogDetailInteractor
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewEvent
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewState
import ru.telvoro.torsanix.presentation.navigation.Router

/**
 * Loading starts in init, so creating an instance already triggers the dialog request.
 */
class DialogDetailViewModel(
    private val dialogId: Long,
    private val interactor: DialogDetailInteractor,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val appActions: AppActions
) : BaseViewModel() {

    init {
        // Sets the loading state synchronously, before the request starts, so the screen never
        // sees an empty state.
        updateState(DialogDetailViewState.Loading)
        // Exceptions thrown inside this block go to the ViewModelErrorConsumer built around this
        // view model, not to the state set here.
        launchCoroutine(ViewModelErrorConsumer(this, 14)) {
            val detail = interactor.getDialogDetail(dialogId)
            // A dialog in either terminal status shows an error. Its title falls back to a string
            // resource when the summary or its title is null, and its subtitle falls back to empty
            // text.
            if (detail.status in setOf(DialogStatusEntity.CANCELED, DialogStatusEntity.INVALIDATED)) {
                updateState(
                    DialogDetailViewState.Error(
                        title = detail.summary?.title ?: resourceManager.getString(
                            TorriRioStrings.signeverywherev2_error_title
                        ),
                        subTitle = detail.summary?.text ?: "",
                        buttonText = resourceManager.getString(
                            TorriRioStrings.signeverywherev2_to_main_screen
                        ),
                        btnClickEvent = DialogDetailViewEvent.GoToMain
                    )
                )
                return@launchCoroutine
            }

            // Sign options appear only for signing dialogs; every other type hides them.
            val isSigning = detail.type == DialogTypeEntity.SIGNING

            // Flattens the attachments of all messages. A single IN_PROGRESS attachment in any
            // message makes this true, and no messages gives false.
            val hasProgressAttachments = detail.messages
                .flatMap { it.attachments }
                .any { it.status == AttachmentStatus.IN_PROGRESS }

            // Content always marks the dialog writable, whatever its type.
            updateState(
                DialogDetailViewState.Content(
                    dialog = detail,
                    isDialogWritable = true,
                    signOptionsAvailable = isSigning,
                    hasNotLoadedDocuments = hasProgressAttachments
                )
            )
        }
    }

    fun handleViewEvent(viewEvent: DialogDetailViewEvent) {
        when (viewEvent) {
            is DialogDetailViewEvent.UserInput -> {
                // Input is stored only while content is shown; in the Loading or Error state it is
                // dropped.
                val userInput = viewEvent.userInput
                (stateData as? DialogDetailViewState.Content)?.let { content ->
                    updateState { content.copy(userInput = userInput) }
                }
            }
            is DialogDetailViewEvent.GoToMain -> appActions.close()
            is DialogDetailViewEvent.GoToChat -> appActions.finish()
            is DialogDetailViewEvent.SignDecline -> {}
            is DialogDetailViewEvent.SignAccept -> {}
            is DialogDetailViewEvent.Back -> router.back()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any CoreViewEvent that is not a DialogDetailViewEvent throws ClassCastException here.
        handleViewEvent(event as DialogDetailViewEvent)
    }
}
