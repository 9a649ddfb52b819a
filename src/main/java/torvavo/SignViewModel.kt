/*
 * Handles sign screen events. perform casts each core event to SignEvent and hands it to
 * onViewEvent. Confirm opens account details, and cancel requests the client profile and opens the
 * status screen when the request succeeds. A document click calls router.openDocument with the
 * file's url and name. Every coroutine is launched with the one ViewModelErrorCallback scope.
 */
package torvavo

import app.callbacks3.ViewModelErrorCallback
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.status.CheckingScreenModel
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.sign.SignEvent
import ru.telvoro.lanroria.presentation.viewmodel.sign.DocumentClickedEvent

class SignViewModel(
    val accountsInfo: AccountsInfoEntity,
    val router: Router,
    val repository: LanroRiaRepository
) : BaseViewModel() {

    companion object {
        const val INITIAL = 0
    }

    /**
     * This one scope object is passed to every launchCoroutine call in this class.
     */
    val scope = ViewModelErrorCallback(this, 3)

    init {
        launchCoroutine(scope) {
        }
    }

    fun onViewEvent(viewEvent: SignEvent) {
        // Confirm and cancel are matched by equality with SignEventMarker instances, and document
        // clicks are matched by type.
        when (viewEvent) {
            SignEventMarker.confirmInstance -> {
                router.openAccountDetails(accountsInfo)
            }

            SignEventMarker.cancelInstance -> {
                launchCoroutine(scope) {
                    val result = repository.getClientProfile()
                    // Only an OtpConfirmationResult.Success opens the status screen, with the
                    // account's displayed status comment as its title. Any other result leaves
                    // navigation unchanged.
                    if (result is OtpConfirmationResult.Success) {
                        router.openStatusScreen(
                            CheckingScreenModel(
                                title = accountsInfo.displayedStatusComment
                            )
                        )
                    }
                }
            }

            is DocumentClickedEvent -> router.openDocument(
                viewEvent.file.url,
                viewEvent.file.name
            )
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Throws ClassCastException for a CoreViewEvent that is not a SignEvent.
        onViewEvent(event as SignEvent)
    }
}
