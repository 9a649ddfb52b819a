/*
 * Drives a screen that edits the client's stored email or mobile phone. The init block picks the
 * mode from typeScreen: email mode seeds EmailViewState from clientManager.email and starts an
 * access check, phone mode seeds PhoneViewState from the validated stored phone, and any other
 * model routes back to contacts. View events arrive through perform, which casts them and hands
 * them to handleViewEvent; input edits update state, a contact-picker result is read through the
 * content resolver, and the submit event launches work under exceptionDispatcher. The suspend
 * methods changePhone, updateEmailContact and verifyEmailContact call the repository API and, on
 * success, write the new value into clientManager before routing onward.
 */
package personinfo.viewmodel

import a3.amount.viewmodel.ErrorConsumerAdapter
import android.app.Activity.RESULT_OK
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.text.TextUtils
import application.context
import app.prirelix.amount.ErrorConsumer
import app.coroutines10.CoroutineStateMachine
import app.coroutine.dispatch.SuspendDispatchLambda
import app.dispatch8.GarroNiaNavigator
import personinfo.event.ChangeContactsEvent
import personinfo.event.EmailChangedEvent
import personinfo.event.OpenContactsFragmentEvent
import personinfo.event.PhoneChangedEvent
import event.UseCurrentEmailEvent
import input.InputStateUpdater
import app.personinfo.validator.PhoneValidatorImpl
import reducer.StateUpdateLambda
import app.personinfo.repo.PersonRepositoryImpl
import app.personinfo.state.ChangeRegionBaseState
import app.personinfo.state.EmailViewState
import app.personinfo.state.PhoneViewState
import dalberel.presentation.viewmodel.StateUpdater
import utils.formatPhone
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.ExceptionDispatcher
import ru.telvoro.personinfo.SuccessScreenActions
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.domain.entity.PersonContactEmailEntity
import ru.telvoro.personinfo.domain.entity.PersonContactPhoneEntity
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.presentation.event.ChangeContactsViewEvent
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel.ChangeEmailModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.navigation.Router

class ChangeContactsViewModel(
    val phoneValidator: PhoneValidatorImpl,
    val emailValidator: GarroNiaNavigator,
    val successScreenActions: SuccessScreenActions,
    val router: Router,
    val personContactsRepository: PersonRepositoryImpl,
    val clientManager: ClientManager,
    val refreshPersonInfoRepository: RefreshPersonInfoRepository,
    val typeScreen: ChangePersonalDataModel,
    val userDetailsDataStorage: UserDetailsDataStorage,
) : BaseViewModel() {

    /**
     * Read only by UseCurrentEmailEvent, where null is turned into an empty string by orEmpty.
     */
    var currentEmail: String? = null

    /**
     * Shared error handler for both success-screen coroutines that changePhone launches.
     */
    private val coroutineLauncher = ErrorConsumerAdapter(this, 9)

    /**
     * Handler set used when the Secondary event launches the submit action.
     */
    private val exceptionDispatcher = ExceptionDispatcher(
        ChangeContactsAction(this, 1),
        StateUpdateLambda(29),
        ChangeContactsAction(this, 2),
    )

    /**
     * Runs at construction, so the screen has its initial state before any view event is handled.
     */
    init {
        val onError = ErrorConsumer(4)

        // ChangeEmailModel is matched by type, since it carries isExitAfterSuccess, while
        // ChangePhoneModel is matched by equality as a single value.
        when (typeScreen) {
            is ChangeEmailModel -> onEmailChangeModel(onError = onError)
            ChangePersonalDataModel.ChangePhoneModel -> onPhoneChangeModel()
            else -> router.openContacts()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a ChangeContactsViewEvent makes this cast throw
        // ClassCastException.
        handleViewEvent(event as ChangeContactsViewEvent)
    }

    fun handleViewEvent(viewEvent: ChangeContactsViewEvent) {
        when (viewEvent) {
            ChangeContactsEvent.Primary -> router.openContacts()

            ChangeContactsEvent.Secondary -> {
                launchCoroutine(exceptionDispatcher, SubmitPersonalDataAction(this, null))
            }

            is OpenContactsFragmentEvent -> openContactsFragment(viewEvent)

            is EmailChangedEvent -> updateState(StateUpdater(this, viewEvent.value, false, 22))

            is PhoneChangedEvent -> onPhoneInputChanged(viewEvent.value)

            UseCurrentEmailEvent -> updateState(StateUpdater(this, currentEmail.orEmpty(), true, 22))
        }
    }

    private fun onEmailChangeModel(onError: ErrorConsumer) {
        val startState = EmailViewState(clientManager.email)

        updateState(startState)

        launchCoroutine(onError, EmailAccessCheck(this, null))
    }

    private fun onPhoneChangeModel() {
        // With no stored phone the validator receives an empty string rather than null.
        val phone = clientManager
            .mobilePhone
            ?.digits()
            .orEmpty()
        val validatedPhone = phoneValidator.validate(phone)

        updateState(PhoneViewState(validatedPhone.formatValue))
    }

    private fun openContactsFragment(event: OpenContactsFragmentEvent) {
        val resultCode = event.resultCode
        val data = event.data

        // A cancelled picker or a missing intent returns without touching state.
        if (resultCode != RESULT_OK || data == null) return

        val context = CoreApplication.instance.context
        // A successful result without a contact URI is treated as an error and throws here.
        val uri = data.data ?: throw IllegalArgumentException("Intent.data must not be null")
        val phones = mutableListOf<String>()
        val projection = arrayOf(Phone.NUMBER)

        // Reads the numbers of the picked contact; read errors leave the list as collected so far
        val cursor = context.contentResolver.query(uri, projection, null, null, null)

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    val numberIndex: Int = cursor.getColumnIndex(Phone.NUMBER)

                    while (!cursor.isAfterLast) {
                        val number = cursor.getString(numberIndex)

                        // TextUtils.isEmpty is true for both null and "", so the non-null
                        // assertion below cannot fail.
                        if (!TextUtils.isEmpty(number)) {
                            phones.add(number!!.formatPhone())
                        }

                        cursor.moveToNext()
                    }
                }
            } catch (e: Exception) {
            } finally {
                // Runs on success and after a swallowed error alike, so the cursor is released
                // either way.
                cursor.close()
            }
        }

        // Launched even when the cursor was null or no numbers were found, in which case the list
        // is empty.
        launchCoroutine(ErrorConsumer(3), SuspendDispatchLambda(this, phones, null, 15))
    }

    fun onPhoneInputChanged(value: String) {
        val validatedPhone = phoneValidator.validate(value)
        // A missing stored phone yields null on the left, so any input whose digits() result is
        // non-null counts as changed.
        val isNumberChanged = clientManager.mobilePhone?.digits() != value.digits()

        updateState(InputStateUpdater(validatedPhone, isNumberChanged, 4))
    }

    suspend fun changePhone() {
        // Paired with the update at the end; that closing update is skipped if parsing, the API
        // call or a rethrown cause throws.
        updateState(StateUpdateLambda(27))

        // Reads the entered number from the current state, which must be a ChangeRegionBaseState;
        // parseOrThrow throws on unparsable text.
        val newPhoneNumber = PhoneNumber.parseOrThrow((getStateData() as ChangeRegionBaseState).message)

        val result = personContactsRepository.api.changeContactPhone(
            PersonContactPhoneEntity(newPhoneNumber)
        )

        if (result is OtpConfirmationResult.Success) {
            // The stored phone and the region are updated before any navigation, so later screens
            // see the new number.
            clientManager.mobilePhone = newPhoneNumber
            refreshPersonInfoRepository.updateRegion(newPhoneNumber)

            val successScreenParams = result.successScreenParams

            // Without a success screen the flow closes right away
            val launchedJob = if (successScreenParams == null) {
                null
            } else {
                launchCoroutine(coroutineLauncher, CoroutineStateMachine(this, null, 26))

                // Only this second launch becomes launchedJob, so the fallback below runs only
                // when there are no success-screen params.
                launchCoroutine(coroutineLauncher, SuspendDispatchLambda(this, successScreenParams, null, 16))
            }

            launchedJob ?: run {
                router.openIncomeSource()
                router.openContacts()
            }
        }

        if (result is OtpConfirmationResult.Failed) {
            // Shows the cause's message; a cause without a message is rethrown instead.
            router.openUrl(result.cause.message ?: throw result.cause)
        }

        updateState(StateUpdateLambda(28))
    }

    suspend fun changeEmailAddress(newEmail: String) {
        val successTypeModel = when {
            clientManager.email.isEmpty() -> SuccessScreenTypeModel.ADD_EMAIL
            clientManager.email == newEmail -> SuccessScreenTypeModel.VERIFY_EMAIL
            else -> SuccessScreenTypeModel.CHANGE_EMAIL
        }

        clientManager.email = newEmail

        refreshPersonInfoRepository.fetchPersonInfo(newEmail)

        // Screens other than ChangeEmailModel never exit after success.
        val isExitAfterSuccess = (typeScreen as? ChangeEmailModel)?.isExitAfterSuccess ?: false

        router.openSuccessScreenWithOptions(successTypeModel, true, isExitAfterSuccess)
    }

    suspend fun updateEmailContact(
        emailContact: PersonContactEmailEntity,
        newEmail: String,
    ) {
        when (val result = personContactsRepository.api.changeContactEmail(emailContact)) {
            is OtpConfirmationResult.Success -> {
                // The client email and the success screen are updated before the state update
                // below.
                changeEmailAddress(newEmail)
                updateState(StateUpdateLambda(21))
            }

            is OtpConfirmationResult.Cancelled -> updateState(StateUpdateLambda(22))

            is OtpConfirmationResult.Failed -> {
                updateState(StateUpdateLambda(23))

                // The state update comes first, so it is applied even when a cause without a
                // message is rethrown here.
                router.openUrl(result.cause.message ?: throw result.cause)
            }
        }
    }

    suspend fun verifyEmailContact(
        emailContact: PersonContactEmailEntity,
        newEmail: String,
    ) {
        // Same flow as updateEmailContact but through verifyEmail, with its own state update for
        // each outcome.
        when (val result = personContactsRepository.api.verifyEmail(emailContact)) {
            is OtpConfirmationResult.Success -> {
                changeEmailAddress(newEmail)
                updateState(StateUpdateLambda(24))
            }

            is OtpConfirmationResult.Cancelled -> updateState(StateUpdateLambda(25))

            is OtpConfirmationResult.Failed -> {
                updateState(StateUpdateLambda(26))

                router.openUrl(result.cause.message ?: throw result.cause)
            }
        }
    }

    /**
     * The state update runs first for every error; FenviRixException gets no navigation, and
     * unlisted types return to the start screen.
     */
    fun handleError(throwable: RmException) {
        updateState(StateUpdateLambda(18))

        when (throwable) {
            is InvalidDataException -> {
                // The bottom-sheet handler receives both the exception and this view model.
                router.openBottomSheet(AccessViaEmailViewEventHandler(1, throwable, this))
            }

            is ServerValidationException -> router.openUrl(throwable.errorMessage)
            is FenviRixException -> Unit
            else -> router.openStartScreen()
        }
    }
}
