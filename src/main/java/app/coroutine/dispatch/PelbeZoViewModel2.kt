/*
 * Drives the personal manager screen. On creation it loads manager info into a screen state, and
 * only after that load completes does it ask the interactor to load the backup manager.
 * loadManager resets the whole state to loading, then picks a content state from the
 * ManagerStatus; missing required data gives ErrorState instead. Most UI events first send a click
 * analytics event and then navigate. That event's manager_status is derived from whichever screen
 * state is showing at the time. loadJob is the shared handle linking the initial load to the
 * backup load.
 */
package app.coroutine.dispatch

import app.notifications.core.showSuccessTop
import app.premium.PelbeZoStrings
import collections.filterNonNullValues
import image.ImageSource2
import kotlinx.coroutines.Job
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.pelbezo.AmplitudeActions
import ru.telvoro.pelbezo.domain.entity.ManagerStatus
import ru.telvoro.pelbezo.domain.interactor.PelbeZoInteractor
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent
import ru.telvoro.pelbezo.presentation.model.PelbeZoState
import ru.telvoro.pelbezo.presentation.navigation.Router
import session.SessionManager

class PelbeZoViewModel(
    private val interactor: PelbeZoInteractor,
    private val router: Router,
    private val amplitudeActions: AmplitudeActions,
    private val entryPoint: String,
    private val hasCounter: Boolean,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
    private val sessionManager: SessionManager,
) : BaseViewModel<PelbeZoState, PelbeZoEvent>() {
    /**
     * Holds the job of the most recent loadManager call. Each refresh or manager request reassigns
     * it, so a join waits for whichever job is stored when it is read.
     */
    private var loadJob: Job? = null

    init {
        // This must run before the coroutine below so that loadJob is already set. If loadJob were
        // null, the safe call would skip the join and the backup load would start at once.
        loadManager()

        // Waits for the first load to finish before loading the backup manager
        launchCoroutine({ }) {
            // join resumes once the job completes, whether it succeeded, failed or was cancelled,
            // so the backup load follows even a failed manager load.
            loadJob?.join()

            interactor.loadBackupManager()
        }
    }

    /**
     * In each branch that logs a click, analytics is sent before navigating. That way
     * manager_status reflects the screen the user pressed on.
     */
    override fun perform(viewEvent: PelbeZoEvent) {
        when (viewEvent) {
            PelbeZoEvent.BackClickedEvent -> {
                router.goBack()
            }
            PelbeZoEvent.CallToSupportEvent -> {
                sendButtonClickEvent("call")

                // The status is the name derived from the current screen state, for example
                // "BACKUP" while the backup manager content is shown.
                router.openTitledScreen(entryPoint = entryPoint, status = getManagerStatusName())
            }
            PelbeZoEvent.WriteChatEvent -> {
                sendButtonClickEvent("write")

                router.openSettings()
            }
            is PelbeZoEvent.WriteManagerEvent -> {
                sendButtonClickEvent("write_to_the_manager")

                router.openManagerList()
            }
            is PelbeZoEvent.AddContactEvent -> {
                sendButtonClickEvent("add_contact")

                router.openContact(viewEvent.contact)
            }
            // A refresh sends no analytics; it restarts loading from a fresh state.
            PelbeZoEvent.RefreshEvent -> loadManager()
            PelbeZoEvent.RequestManagerEvent -> {
                sendButtonClickEvent("connect_manager")

                // This snapshot is taken before the switch to loading. The error handler restores
                // it, so a failed request brings back, for example, the NoManagerContentState that
                // was shown instead of leaving the spinner.
                val state = stateData.screenState
                launchCoroutine(
                    { updateState { current -> current.copy(screenState = state) } },
                ) {
                    updateState { it.copy(screenState = PelbeZoState.ScreenState.LoadingState) }
                    interactor.sendComment()
                    // The reload replaces the whole state and reassigns loadJob.
                    loadManager()
                }
            }
            is PelbeZoEvent.SendFeedbackEmailEvent -> {
                sendButtonClickEvent("leave_feedback")

                router.openFeedbackForm(
                    FeedbackParams(
                        isSwitchManagerEmail = true,
                        managerName = viewEvent.manager.fullName,
                        email = viewEvent.email,
                    ),
                )
            }
            is PelbeZoEvent.SendEmailEvent -> {
                sendButtonClickEvent("send_email")

                router.openTopic(viewEvent.email)
            }
            is PelbeZoEvent.CopyEmailEvent -> {
                sendButtonClickEvent("copy_email")

                notificationInteractor.showSuccessTop(
                    resourceManager.getString(PelbeZoStrings.pelbezo_mail_copied),
                )
                router.openWebUrl(viewEvent.email)
            }
            is PelbeZoEvent.CallMobileEvent -> {
                sendButtonClickEvent("call_to_the_manager")

                router.openPolicyUrl(viewEvent.phone)
            }
        }
    }

    private fun loadManager() {
        // A fresh PelbeZoState drops every field of the previous state, not just
        // screenState.
        updateState(PelbeZoState(screenState = PelbeZoState.ScreenState.LoadingState))
        // Failures are only reported to analytics here; a null message is sent as an empty string.
        // The returned job is kept so init can wait on it.
        loadJob = launchCoroutine(
            { error ->
                sendErrorEvent(error.message.orEmpty())
            },
        ) {
            val managerInfo = interactor.loadManagerInfo()
            when (managerInfo.managerStatus) {
                ManagerStatus.CURRENT -> {
                    // CURRENT without a manager object shows ErrorState, and no opened event is
                    // sent.
                    val manager = managerInfo.manager ?: run {
                        updateState { it.copy(screenState = PelbeZoState.ScreenState.ErrorState) }
                        return@launchCoroutine
                    }
                    sendOpenedEvent("CURRENT")

                    val fullName = "${manager.firstName} ${manager.lastName}"
                    val photo = buildPhotoModel(manager.photo)
                    val email = manager.email
                    val phone = manager.phone
                    // The support email falls back to the resource string when there is no parent
                    // manager or it has no email.
                    val supportEmail = managerInfo.parentManager?.email
                        ?: resourceManager.getString(PelbeZoStrings.pelbezo_premium_line_email)

                    val screenState = PelbeZoState.ScreenState.ManagerContentState(
                        title = fullName,
                        photoPath = photo,
                        email = email,
                        phone = phone,
                        manager = manager,
                        supportEmail = supportEmail,
                    )

                    updateState { it.copy(screenState = screenState) }
                }
                ManagerStatus.NO -> {
                    sendOpenedEvent("NO")

                    updateState { currentState ->
                        currentState.copy(
                            screenState = PelbeZoState.ScreenState.NoManagerContentState(
                                contact = managerInfo.contact,
                                isChangeManagerRequestSend = currentState.screenState?.let {
                                    // The flag is carried over only when the current screen state
                                    // is already a NoManagerContentState with the flag set.
                                    // Otherwise it is false, including when the state is null or
                                    // is the LoadingState set by loadManager.
                                    it is PelbeZoState.ScreenState.NoManagerContentState &&
                                            it.isChangeManagerRequestSend
                                } ?: false,
                            ),
                        )
                    }
                }
                ManagerStatus.BACKUP -> {
                    // BACKUP requires msgUnavail, which is shown as policyEnd. Without it the
                    // screen shows ErrorState and no opened event is sent.
                    val policyEnd = managerInfo.msgUnavail ?: run {
                        updateState { it.copy(screenState = PelbeZoState.ScreenState.ErrorState) }
                        return@launchCoroutine
                    }
                    val backupManager = managerInfo.backupManager
                    // With no backup manager, the screen shows the main manager's photo. That
                    // photo is null if either the main manager or its photo is missing.
                    if (backupManager == null) {
                        sendOpenedEvent("NO_BACKUP")

                        val mainManager = managerInfo.manager
                        val photo = buildPhotoModel(mainManager?.photo)
                        val screenState =
                            PelbeZoState.ScreenState.NoBackupManagerContentState(
                                photoPath = photo,
                                policyEnd = policyEnd,
                            )
                        updateState { it.copy(screenState = screenState) }
                        return@launchCoroutine
                    }
                    sendOpenedEvent("BACKUP")

                    val title = "${backupManager.firstName} ${backupManager.lastName}"
                    val photo = buildPhotoModel(backupManager.photo)
                    val mainManager = managerInfo.manager
                    // Only the photo comes from the main manager; the title, email, phone and
                    // manager object all come from backupManager.
                    val customerSupport = buildPhotoModel(mainManager?.photo)
                    val email = backupManager.email
                    val phone = backupManager.phone
                    val supportEmail = managerInfo.parentManager?.email
                        ?: resourceManager.getString(PelbeZoStrings.pelbezo_premium_line_email)
                    val screenState = PelbeZoState.ScreenState.BackupManagerContentState(
                        backupManagerTitle = title,
                        backupPhotoPath = photo,
                        mainManagerPhoto = customerSupport,
                        backupEmail = email,
                        backupPhone = phone,
                        policyEnd = policyEnd,
                        backupManager = backupManager,
                        supportEmail = supportEmail,
                    )

                    updateState { it.copy(screenState = screenState) }
                }
            }
        }
    }

    /**
     * A null path gives no image model. The lambda passed to ImageSource2 forwards any error it
     * receives to the analytics error event.
     */
    private fun buildPhotoModel(photo: String?): ImageSource2? {
        if (photo == null) return null
        return ImageSource2(photo) { error ->
            sendErrorEvent(error.message.orEmpty())
        }
    }

    /**
     * The counter here is the constructor value fixed at creation, not a field of the state.
     */
    private fun sendOpenedEvent(managerStatus: String) {
        amplitudeActions.sendEvent(
            "Personal_Manager_Opened",
            mapOf(
                "entry_point" to entryPoint,
                "counter" to hasCounter,
                "manager_status" to managerStatus,
            ),
        )
    }

    /**
     * manager_status is read from the current state. For example, it is "" while loading or after
     * an error.
     */
    private fun sendButtonClickEvent(buttonName: String) {
        amplitudeActions.sendEvent(
            "Personal_Manager_Button_Clicked",
            mapOf(
                "entry_point" to entryPoint,
                "counter" to hasCounter,
                "button_name" to buttonName,
                "manager_status" to getManagerStatusName(),
            ),
        )
    }

    private fun sendErrorEvent(error: String) {
        amplitudeActions.sendEvent(
            "Personal_Manager_Error",
            mapOf(
                "entry_point" to entryPoint,
                "counter" to hasCounter,
                "error" to error,
            ).filterNonNullValues(),
        )
    }

    /**
     * These are the same names sendOpenedEvent uses. LoadingState, ErrorState and a null screen
     * state all fall to the empty string.
     */
    private fun getManagerStatusName() =
        when (stateData.screenState) {
            is PelbeZoState.ScreenState.ManagerContentState -> "CURRENT"
            is PelbeZoState.ScreenState.BackupManagerContentState -> "BACKUP"
            is PelbeZoState.ScreenState.NoManagerContentState -> "NO"
            is PelbeZoState.ScreenState.NoBackupManagerContentState -> "NO_BACKUP"
            else -> ""
        }
}
