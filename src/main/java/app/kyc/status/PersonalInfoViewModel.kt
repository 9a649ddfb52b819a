/*
 * Shows the KYC personal-data review screen. On creation it loads the user's details and, by
 * application status, either sends the user to another screen through Router or builds passport,
 * contact, address and occupation cards into a Content state. Until that state is set the screen
 * stays in Loading. View events arrive through perform and go to onViewEvent, which navigates or,
 * for the secondary button, saves the KYC data while the button shows loading. Errors thrown in
 * these coroutines lead to router.showError().
 */
package app.kyc.status

import app.capture.dotDateFormatter
import app.capture.parseIsoDate
import app.kyc.mapper.PersonalInfoModelMapperImpl
import java.time.format.DateTimeParseException
import kyc.impl.KycStrings
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.kyc.ConfigActions
import ru.telvoro.kyc.domain.entity.ApplicationInfoEntity
import ru.telvoro.kyc.domain.repo.KycRepository
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoEvent
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoModel
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoState
import ru.telvoro.kyc.presentation.navigation.Router

class PersonalInfoViewModel(
    internal val repository: KycRepository,
    private val personalInfoModelMapper: PersonalInfoModelMapperImpl,
    internal val router: Router,
    private val configActions: ConfigActions,
) : BaseViewModel<PersonalInfoState, PersonalInfoEvent>(PersonalInfoState.Loading) {

    /**
     * Error handler shared by the button-click coroutines; the throwable is ignored and only the
     * generic error screen is shown.
     */
    private val launcher = PresenterErrorConsumer { throwable ->
        router.showError()
    }

    init {
        // Runs once per view model instance; the state stays Loading unless routing ends in
        // loadPersonalInfo.
        launchCoroutine(PresenterErrorConsumer { router.showError() }) {
            routeByApplicationStatus(this@PersonalInfoViewModel)
        }
    }

    override fun perform(event: PersonalInfoEvent) {
        onViewEvent(event)
    }

    private suspend fun loadPersonalInfo() {
        // Reads details through getUserDetails, a separate call from the loadUserDetails used
        // while routing; each text field below falls back to an empty string when null.
        val userDetailsEntity = repository.getUserDetails()

        val resourceManager = personalInfoModelMapper.resourceManager
        // Joined as last, first, middle name. trim strips only the outer spaces, so a missing
        // middle name gives "L F" rather than "L F ".
        val fullName = "${userDetailsEntity.lastName.orEmpty()} ${userDetailsEntity.firstName.orEmpty()} ${userDetailsEntity.middleName.orEmpty()}".trim()
        // Whitespace is removed first so the length check and mask positions count only real
        // characters: "AB 12 345678" becomes "AB12345678", which masks to "AB** 345***"; under 10
        // characters gives an empty mask.
        val passportNumber = userDetailsEntity.passportNumber.orEmpty().filterNot { it.isWhitespace() }
        // Masks the passport number, leaving only the first two and three middle characters visible
        val maskedPassportNumber = if (passportNumber.length < 10) "" else "${passportNumber.take(2)}** ${passportNumber.dropLast(3).takeLast(3)}***"
        val rawIssueDate = userDetailsEntity.passportIssueDate.orEmpty()
        // If parseIsoDate throws DateTimeParseException, the raw text is shown as is, so an
        // unexpected date format still reaches the screen.
        val passportIssueDate = try {
            parseIsoDate(rawIssueDate).format(dotDateFormatter)
        } catch (e: DateTimeParseException) {
            rawIssueDate
        }
        // The template is filled with the mask and the date, then trimmed of outer whitespace.
        val passportData = resourceManager.getFormattedString(KycStrings.kyc_pi_field_passport_data_template, maskedPassportNumber, passportIssueDate).trim()

        val passportFields = listOf(
            PersonalInfoModel.CardModel.FieldModel(resourceManager.getString(KycStrings.kyc_pi_field_full_name_title), fullName),
            PersonalInfoModel.CardModel.FieldModel(resourceManager.getString(KycStrings.kyc_pi_field_passport_data_title), passportData),
            PersonalInfoModel.CardModel.FieldModel(resourceManager.getString(KycStrings.kyc_pi_field_registration_address_title), userDetailsEntity.legalAddress.orEmpty()),
        )
        val passportCard = PersonalInfoModel.CardModel(
            PersonalInfoModel.CardModel.CardType.PASSPORT,
            resourceManager.getString(KycStrings.kyc_pi_card_passport_details_title),
            fields = passportFields,
        )

        // Uses the parsed PhoneNumber when parseOrNull succeeds, else the raw string, empty if
        // null.
        val mobilePhone = PhoneNumber.parseOrNull(userDetailsEntity.mobilePhone) ?: userDetailsEntity.mobilePhone.orEmpty()
        val contactFields = listOf(
            PersonalInfoModel.CardModel.FieldModel(resourceManager.getString(KycStrings.kyc_pi_field_mobile_phone_title), mobilePhone),
            PersonalInfoModel.CardModel.FieldModel(resourceManager.getString(KycStrings.kyc_pi_field_email_title), userDetailsEntity.email.orEmpty()),
        )
        val contactCard = PersonalInfoModel.CardModel(
            PersonalInfoModel.CardModel.CardType.CONTACT,
            resourceManager.getString(KycStrings.kyc_pi_card_contact_title),
            fields = contactFields,
        )

        val addressFields = listOf(
            PersonalInfoModel.CardModel.FieldModel(resourceManager.getString(KycStrings.kyc_pi_field_actual_address_title), userDetailsEntity.actualAddress.orEmpty()),
            PersonalInfoModel.CardModel.FieldModel(resourceManager.getString(KycStrings.kyc_pi_field_postal_address_title), userDetailsEntity.postalAddress.orEmpty()),
        )
        val addressCard = PersonalInfoModel.CardModel(
            PersonalInfoModel.CardModel.CardType.ADDRESS,
            resourceManager.getString(KycStrings.kyc_pi_card_address_title),
            fields = addressFields,
        )

        val occupationFields = listOf(
            PersonalInfoModel.CardModel.FieldModel(resourceManager.getString(KycStrings.kyc_pi_field_place_of_employment_title), userDetailsEntity.jobCompanyName.orEmpty()),
            PersonalInfoModel.CardModel.FieldModel(resourceManager.getString(KycStrings.kyc_pi_field_job_title_title), userDetailsEntity.jobPositionName ?: ""),
        )
        val occupationCard = PersonalInfoModel.CardModel(
            PersonalInfoModel.CardModel.CardType.OCCUPATION,
            resourceManager.getString(KycStrings.kyc_pi_card_occupation_title),
            fields = occupationFields,
        )

        // Cards are passed in this order. The two button titles go in as string resource ids and
        // are not resolved through resourceManager like the card texts.
        val model = PersonalInfoModel(
            listOf(passportCard, contactCard, addressCard, occupationCard),
            KycStrings.kyc_pi_btn_data_is_actual_title,
            KycStrings.kyc_pi_btn_data_update_is_necessary,
        )
        // Replaces Loading with the content, which the secondary-button handler later reads back
        // by casting to Content.
        updateState(PersonalInfoState.Content(model))
    }

    private fun onViewEvent(viewEvent: PersonalInfoEvent) {
        when(viewEvent) {
            PersonalInfoEvent.BackClick -> router.back()
            PersonalInfoEvent.CloseClick -> router.close()
            is PersonalInfoEvent.EditCardClick -> { /* do nothing */ }
            // Navigation runs inside a coroutine so a thrown error goes to launcher and shows the
            // error screen.
            PersonalInfoEvent.PrimaryButtonClick -> launchCoroutine(launcher) {
                router.openDataConfirmation()
            }

            PersonalInfoEvent.SecondaryButtonClick -> launchCoroutine(launcher) {
                // Both casts assume the state is already Content; the button shows loading until
                // the save returns.
                stateData = (stateData as PersonalInfoState.Content).copy(buttonState = PersonalInfoState.Content.ButtonState.SECONDARY_IS_LOADING)
                val result = repository.saveKycData()
                if (result is OtpConfirmationResult.Success) {
                    // The status refresh is best effort: runCatching drops any failure so
                    // openResult still runs.
                    runCatching { repository.loadVerificationStatus(silently = true) }
                    router.openResult()
                }
                // Results other than Success and Failed cause no navigation; whenever saveKycData
                // returns, the button goes back to DEFAULT.
                if (result is OtpConfirmationResult.Failed) {
                    router.showError()
                }
                stateData = (stateData as PersonalInfoState.Content).copy(buttonState = PersonalInfoState.Content.ButtonState.DEFAULT)
            }

            PersonalInfoEvent.ExitConfirmBottomPrimaryButtonClick -> router.back()
            PersonalInfoEvent.ExitConfirmBottomSecondaryButtonClick -> router.closeExitConfirmation()
        }
    }

    companion object {
        /**
         * Picks the first destination from freshly loaded details. Canceled applications go to a
         * result screen when blocked, else to status. REGISTERED goes to biometry when the config
         * enables it, otherwise fills this screen. Any other status opens status. with lets router
         * and configActions be used unqualified.
         */
        suspend fun routeByApplicationStatus(viewModel: PersonalInfoViewModel) = with(viewModel) {
            val userDetailsEntity = viewModel.repository.loadUserDetails(true)
            when(userDetailsEntity.status) {
                ApplicationInfoEntity.Status.CANCELED_BY_CLIENT -> if (userDetailsEntity.isBlocked) router.openResult() else router.openStatus()
                ApplicationInfoEntity.Status.CANCELED_BY_BANK -> if (userDetailsEntity.isBlocked) router.openBlockedResult() else router.openStatus()
                ApplicationInfoEntity.Status.REGISTERED -> if (configActions.isBiometricEnabled()) router.openBiometry() else viewModel.loadPersonalInfo()
                else -> router.openStatus()
            }
        }
    }
}
