/*
 * Backs the lounge details screen, choosing one of four states from the client status in the
 * assisted LoungesDetailsParams when created. Only the HAVE_QR case does more work: a coroutine
 * encodes the login into a bitmap through barcodeEncoder and writes it into that state afterwards.
 * Later events go through perform to handleEvent. That method logs an analytics label, then either
 * opens a deep link followed by a copy confirmation, opens an address or FAQ page, or goes back.
 */
package app.lounge

import app.dispatch8.GarroNiaNavigator
import app.notifications.core.showSuccessTop
import app.telbetec.StringResources
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.telbetec.domain.entity.LoungeEntity.ClientStatus
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.model.LoungesDetailsEvent
import ru.telvoro.telbetec.presentation.model.LoungesDetailsParams
import ru.telvoro.telbetec.presentation.model.LoungesDetailsState
import ru.telvoro.telbetec.presentation.navigation.Router

class LoungesDetailsViewModel @AssistedInject constructor(
    private val router: Router,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    @Assisted val loungesDetailsParams: LoungesDetailsParams,
    val barcodeEncoder: GarroNiaNavigator,
    private val analyticsEventHandler: LoungesAnalyticsEventHandler,
) : BaseViewModel<LoungesDetailsState, LoungesDetailsEvent>() {

    init {
        // Fires once at creation, before the state is chosen.
        analyticsEventHandler.trackBackClick()
        // Only the NotRegistered state gets both login and password; the QR state keeps the login
        // alone, and the other two carry no data.
        when (loungesDetailsParams.clientStatus) {
            ClientStatus.NOT_REGISTERED -> {
                updateState(LoungesDetailsState.NotRegisteredState(
                    login = loungesDetailsParams.login,
                    password = loungesDetailsParams.password,
                ))
            }

            ClientStatus.REGISTERED -> {
                updateState(LoungesDetailsState.RegisteredState)
            }

            ClientStatus.NOT_VALIDATED -> {
                updateState(LoungesDetailsState.NotValidatedState)
            }

            ClientStatus.HAVE_QR -> {
                // The QR state is set first without a bitmap, so the screen has content before
                // encoding finishes.
                updateState(LoungesDetailsState.QrState(
                    login = loungesDetailsParams.login,
                    everyLoungeAvailable = loungesDetailsParams.everyLoungeAvailable,
                ))

                // Encodes the login into a QR bitmap and puts it into the current state
                launchCoroutine(onError = { }) {
                    // Reads the state when the coroutine runs. If it is no longer a QrState by
                    // then, the cast throws and the bitmap is never set, and the empty onError
                    // shows nothing.
                    val state = stateData as LoungesDetailsState.QrState
                    val bitmap = barcodeEncoder.loadInBackground(loungesDetailsParams.login)
                    // Copying keeps the login and availability flag already in the state and
                    // replaces only the bitmap.
                    stateData = state.copy(qrBitmap = bitmap)
                }
            }
        }
    }

    internal fun handleEvent(viewEvent: LoungesDetailsEvent) {
        when (viewEvent) {
            is LoungesDetailsEvent.CopyCodeClick -> {
                // The code is handed to router.openDeepLink, then a success notification with the
                // code-copied string is shown. The member number branch below does the same with
                // its own analytics label and message.
                val password = viewEvent.code
                analyticsEventHandler.trackFaqOpened("password")
                router.openDeepLink(password)
                notificationInteractor.showSuccessTop(
                    resourceManager.getString(StringResources.telbetec_code_copied)
                )
            }

            is LoungesDetailsEvent.CopyMemberNumberClick -> {
                val memberNumber = viewEvent.memberNumber
                analyticsEventHandler.trackFaqOpened("login")
                router.openDeepLink(memberNumber)
                notificationInteractor.showSuccessTop(
                    resourceManager.getString(StringResources.telbetec_member_number_copied)
                )
            }

            LoungesDetailsEvent.MileonairClick -> {
                analyticsEventHandler.trackFaqOpened("go_to_mileonair")
                // This branch and MirPassLinkClick open the same address from resources, but only
                // this one logs analytics.
                router.openUrl(resourceManager.getString(StringResources.telbetec_mir_pass_url))
            }

            LoungesDetailsEvent.LoungesListClick -> {
                analyticsEventHandler.trackFaqOpened("list_of_on_pass_lounges")
                // The lounge list address comes from the params, not from resources.
                router.openUrl(loungesDetailsParams.loungesLink)
            }

            LoungesDetailsEvent.PassCompensationClick -> {
                analyticsEventHandler.trackFaqOpened("can_not_find_the_right_one")
                // Opens the FAQ at the EVERY_LOUNGE entry, so this answer is chosen here and not
                // by the screen.
                router.openFaq(FaqParam.EVERY_LOUNGE)
            }

            LoungesDetailsEvent.BackClick -> router.goBack()
            is LoungesDetailsEvent.MirPassLinkClick -> {
                router.openUrl(resourceManager.getString(StringResources.telbetec_mir_pass_url))
            }
        }
    }

    override fun perform(event: LoungesDetailsEvent) {
        handleEvent(event)
    }
}
