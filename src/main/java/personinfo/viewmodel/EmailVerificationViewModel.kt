/*
 * Runs the email verification screen, starting from a loading state with an empty email and false,
 * and launching LoadEmailStateAction at creation. Events either navigate or start work. Confirm
 * picks one of two verification actions from a config flag and the cached profile email.
 * Confirm-email verifies the client's current email through the repository, and retry launches
 * UpdateEmailFromProfileAction. That work runs in the injected applicationScope through
 * RmExceptionHandler(errorHandler), not through launchCoroutine. The action objects are built with
 * this view model, whose collaborators are internal rather than private. setLoading is the shared
 * way to toggle the loading flag, and clearing the view model resets person-info preferences.
 */
package personinfo.viewmodel

import app.personinfo.state.LoadingEmailVerificationState
import app.connection.StringUtils
import app.error2.RmExceptionHandler
import app.personinfo.repo.PersonRepositoryImpl
import personinfo.email.EmailVerificationUseCaseImpl
import personinfo.event.BackEvent
import personinfo.event.ChangeEmailEvent
import personinfo.event.ChangeEmailRetryEvent
import personinfo.event.ConfirmButtonClick
import personinfo.event.ConfirmEmailEvent
import personinfo.event.RetryEvent
import personinfo.mapper.EmailStatusMapperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.personinfo.ConfigsActions
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.domain.entity.PersonContactEmailEntity
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.domain.repo.UserDetailsRepository
import ru.telvoro.personinfo.infrastructure.preferences.PersonInfoPreferences
import ru.telvoro.personinfo.presentation.event.EmailVerificationEvent
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.navigation.Router

class EmailVerificationViewModel(
    internal val argumentModel: EmailVerificationArgumentModel,
    internal val router: Router,
    private val personInfoPreferences: PersonInfoPreferences,
    internal val personContactsRepository: PersonRepositoryImpl,
    private val applicationScope: CoroutineScope,
    private val userDetailsDataStorage: UserDetailsDataStorage,
    internal val emailStatusMapper: EmailStatusMapperImpl,
    private val clientManger: ClientManager,
    internal val emailVerificationUseCase: EmailVerificationUseCaseImpl,
    private val configsActions: ConfigsActions,
    private val refreshPersonInfoRepository: RefreshPersonInfoRepository,
    internal val userDetailsRepository: UserDetailsRepository,
) : BaseViewModel(LoadingEmailVerificationState("", false)) {

    /**
     * One consumer is shared by every applicationScope launch; the initial load uses a separate
     * one built with 1.
     */
    private val errorHandler = ErrorConsumer2(this, 0)

    init {
        val loadEmailStateAction = LoadEmailStateAction(this)
        val exceptionHandler = ErrorConsumer2(this, 1)

        // The initial load starts as soon as the view model is constructed.
        launchCoroutine(exceptionHandler, loadEmailStateAction)
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an EmailVerificationEvent fails this cast with ClassCastException.
        handleEvent(event as EmailVerificationEvent)
    }

    fun handleEvent(viewEvent: EmailVerificationEvent) {
        when (viewEvent) {
            BackEvent -> router.openIncomeSource()
            // Both navigations run in order, so the personal-data edit screen is opened after the
            // income-source screen.
            ChangeEmailEvent -> {
                router.openIncomeSource()
                router.openPersonalDataEdit(model = ChangePersonalDataModel.ChangeEmailModel())
            }

            ConfirmButtonClick -> {
                // The profile action is taken only when the flag is on and the cached profile
                // email is null or empty; for example, with the flag on and a cached "a@b",
                // control falls through to VerifyEmailAction.
                if (configsActions.isDigitalProfileEmailEnabled()) {
                    val digitalProfileEmail =
                        userDetailsDataStorage.getCachedDigitalProfile()?.profile?.email
                    if (StringUtils.isNullOrEmpty(digitalProfileEmail)) {
                        setLoading(true)
                        val action = VerifyEmailFromProfileAction(this)
                        applicationScope.launch(
                            RmExceptionHandler(errorHandler),
                            block = action
                        )
                        // Returning here keeps VerifyEmailAction from also being launched.
                        return
                    }
                }

                // Unlike the profile branch, this path does not turn loading on before launching.
                val action = VerifyEmailAction(this)
                applicationScope.launch(RmExceptionHandler(errorHandler), block = action)
            }

            ChangeEmailRetryEvent -> {
                router.openIncomeSource()
                router.openPersonalDataEdit(model = ChangePersonalDataModel.ChangeEmailModel())
            }

            ConfirmEmailEvent -> {
                setLoading(true)
                applicationScope.launch(RmExceptionHandler(errorHandler)) {
                    // The email sent is whatever clientManger holds at the moment the coroutine
                    // runs.
                    val result = personContactsRepository.api.verifyExpiredEmail(
                        PersonContactEmailEntity(clientManger.email)
                    )

                    if (result is OtpConfirmationResult.Success) {
                        // On success loading is not turned off; the router leaves for the
                        // income-source screen and then the VERIFY_EMAIL success screen.
                        router.openIncomeSource()
                        router.openSuccessScreenWithOptions(
                            SuccessScreenTypeModel.VERIFY_EMAIL,
                            false,
                            false
                        )
                    }

                    // As with the checks around it, a result matching none of the three types
                    // leaves loading on.
                    if (result is OtpConfirmationResult.Cancelled) {
                        setLoading(false)
                    }

                    if (result is OtpConfirmationResult.Failed) {
                        setLoading(false)
                        // An FenviRixException only hides loading; any other failure also
                        // goes to the start screen.
                        if (result.cause !is FenviRixException) {
                            router.openStartScreen()
                        }
                    }
                }
            }

            RetryEvent -> {
                setLoading(true)
                applicationScope.launch(
                    RmExceptionHandler(errorHandler),
                    block = UpdateEmailFromProfileAction(this)
                )
            }
        }
    }

    /**
     * The lambda sets isShowLoading and returns oldState itself as the new state, rather than
     * building a copy.
     */
    fun setLoading(isLoading: Boolean) {
        updateState { oldState ->
            this.isShowLoading = isLoading
            oldState
        }
    }

    override fun onCleared() {
        // Preferences are reset before the base class finishes clearing.
        personInfoPreferences.resetPreferences()
        super.onCleared()
    }
}
