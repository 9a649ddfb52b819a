/*
 * Loads the client's confirmed emails when created, keeps them for submit and shows the first one,
 * then turns back, help and submit events into router calls. The constructor's emails list and the
 * loaded selectedEmails are separate: help reads the first and submit reads the second, so submit
 * only works after the init coroutine has stored its result.
 */
package app.auth.mapping

import app.authsession.AuthSessionStore
import events.EmailBackEvent
import app.authentication.events.EmailHelpEvent
import events.EmailSubmitEvent
import auth.mapping.EmailViewState
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.presentation.event.EmailViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class EmailViewModel(
    internal val chainFlowInteractor: ChainFlowInteractor,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val authenticationMemory: AuthSessionStore,
    private val emails: List<String>?,
    internal val crashlytics: Crashlytics,
) : BaseViewModel<EmailViewState, EmailViewEvent>(
    initialState = EmailViewState(
        email = "",
        isEmailContinueVisible = true,
    ),
) {

    /**
     * Stays null until the init coroutine succeeds. If getClientInfo or the email lookup throws,
     * handleError runs instead and this stays null.
     */
    internal var selectedEmails: List<String>? = null

    init {
        launchCoroutine(
            onError = { throwable -> handleError(throwable = throwable) },
            coroutineBlock = {
                val emails = EmailConfirmationUtil
                    .getConfirmedEmails(
                        clientGetDetails = chainFlowInteractor.getClientInfo().getOrThrow(),
                    )
                selectedEmails = emails

                updateState {
                    // An empty confirmed list shows no email: firstOrNull gives null and orEmpty
                    // replaces it.
                    it.copy(email = emails.firstOrNull().orEmpty())
                }
            },
        )
    }

    override fun perform(event: EmailViewEvent) {
        when (event) {
            is EmailBackEvent -> {
                router.openSettings()
            }

            is EmailHelpEvent -> {
                // A null or empty constructor list sends help to PIN setup instead of the picker.
                if (!emails.isNullOrEmpty()) {
                    router.showSelectedItems(emails = emails)
                } else {
                    router.openPinSetup()
                }
            }

            is EmailSubmitEvent -> {
                // requireNotNull throws IllegalArgumentException when submit arrives before init
                // has stored the list, or after init has failed.
                router.showCardList(emails = requireNotNull(selectedEmails), false)
            }
        }
    }
}
