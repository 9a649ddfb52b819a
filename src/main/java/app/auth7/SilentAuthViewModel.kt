/*
 * Performs a silent sign-in when the screen opens. It shows a popup, then enters directly when
 * checkInDatabase returns true; otherwise it throws if the device check reports an emulator or
 * claimed root. Internet and server errors are only logged, while other error kinds are rethrown
 * as specific exceptions.
 */
package app.auth7

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.PopupActions
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.SilentAuthInteractor

class SilentAuthViewModel(
    internal val entranceInteractor: EntranceInteractor,
    private val silentAuthInteractor: SilentAuthInteractor,
    private val popupActions: PopupActions,
) : BaseViewModel() {
    init {
        popupActions.showPopup()
        launchCoroutine(
            onError = { throwable ->
                when (throwable.toCoreError()) {
                    is CoreError.InternetError, is CoreError.ServerError -> Logger.e(throwable)
                    is CoreError.DecryptionError -> {
                        // Decryption errors become NoSaltException when the message contains the
                        // NO_SALT code, and NeedRegistrationException otherwise.
                        if (throwable.message.orEmpty().contains(SaltErrorHeaderCodeUIType.NO_SALT.code)) {
                            throw NoSaltException()
                        } else {
                            throw NeedRegistrationException()
                        }
                    }

                    is CoreError.ExceptionError, is CoreError.ParseError -> throw NeedLogoutException()
                }
            }
        ) {
            if (silentAuthInteractor.checkInDatabase()) {
                entranceInteractor.entrance()
            } else {
                val checkServices = silentAuthInteractor.checkServices()
                if (checkServices.isEmulator) {
                    throw EmulatorException()
                } else if (checkServices.isRootClaimed) {
                    throw RootClaimedException()
                }
            }
        }
    }

    /**
     * View events are ignored.
     */
    override fun perform(viewEvent: CoreViewEvent) {}
}
