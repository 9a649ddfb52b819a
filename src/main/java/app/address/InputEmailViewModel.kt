/*
 * Drives an email entry step. It seeds the state from the draft, fetches suggestions while the
 * user types, and on continue validates the address and then launches the submitting coroutine.
 * All screen state is the base class's stateData, cast to InputEmailState, and it changes only
 * through updateState with updater objects. The suggestion coroutine is kept in emailJob so that
 * continuing can cancel it before validating. Offline mode from configActions hides the default
 * email, changes the back route and shows an info notification at start.
 */
package app.address

import app.ui.compose.StringArgAction
import sybeza.bottomsheet.ViewModelErrorConsumer
import app.order.repository.DadataAddressRepository
import app.errors2.RmExceptionConsumer
import app.interactor.AnalyticsInteractorImpl
import kotlinx.coroutines.Job
import app.coroutines2.MultiStateSuspendLambda
import app.notifications.core.showTopNotification
import app.productorder.ProductOrderStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.InputEmailEvent
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.talsara.presentation.navigation.Router
import androidx.compose.ui.text.input.TextFieldValue
import textrange.TextRanges
import accruals.viewmodel.AddressStateUpdate
import app.connection.StringUtils
import variants.VariantSelectionUpdate
import accountsettings.ErrorStateUpdater

class InputEmailViewModel(
    private val personalData: PersonalDataModel?,
    private val passportData: UserPassportDataModel?,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    internal val dadataRepository: DadataAddressRepository,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val draftInteractor: DraftInteractor,
    internal val notificationInteractor: NotificationInteractor,
    private val configActions: ConfigsActions
) : BaseViewModel() {

    private val analyticsInteractor: AnalyticsInteractor = analyticsInteractor
    /**
     * Latest suggestion-loading coroutine started from EmailChanged; it stays null until the first
     * input that contains '@'.
     */
    private var emailJob: Job? = null
    /**
     * Error consumers for the two kinds of coroutine: this one for suggestion loading, launcher
     * for the continue submission; both are assigned at the end of init.
     */
    private val suggestionScope: ViewModelErrorConsumer
    private val launcher: RmExceptionConsumer

    init {
        // A missing draft or draft email becomes an empty string, so draftStatus is false and the
        // field starts empty.
        val draftEmail = draftInteractor.getPortionHolder().email?.value.orEmpty()
        val draftStatus = draftEmail.isNotEmpty()
        val dropdown = emptyList<DropdownEditorVariantModel>()
        val length = draftEmail.length
        val selection = TextRanges.range(length, length)
        val currentInput = TextFieldValue(draftEmail, selection)

        // The default email is offered only when the draft is blank; a draft of spaces alone
        // counts as present for draftStatus yet still gets the default.
        updateState(
            InputEmailState(
                dropdown,
                null,
                false,
                currentInput,
                if (draftEmail.isBlank()) getDefaultEmail() else null,
                null
            )
        )

        // hintStatus reports whether a default email exists at all, even when a non-blank draft
        // kept it out of the state.
        val hasHint = getDefaultEmail() != null
        analyticsInteractor.sendEvent(
            AnalyticsEvent.NativeFormEvent.MAIL_ADDRESS_VIEW,
            mapOf(
                "draftStatus" to draftStatus.toString(),
                "hintStatus" to hasHint.toString()
            )
        )

        if (configActions.isOfflineModeEnabled()) {
            notificationInteractor.showTopNotification(
                resourceManager.getString(ProductOrderStrings.talsara_vpn_info_message)
            )
        }

        suggestionScope = ViewModelErrorConsumer(this, 21)
        launcher = RmExceptionConsumer(EmailStateUpdater(this, 2), EmailStateUpdater(this, 3))
    }

    /**
     * In offline mode no default email is offered, so the state gets null and hintStatus is sent
     * as "false".
     */
    fun getDefaultEmail(): String? =
        if (!configActions.isOfflineModeEnabled()) {
            StringUtils.blankToNull(personalData?.userEmail)
        } else {
            null
        }

    fun handleEvent(event: InputEmailEvent) {
        when (event) {
            is InputEmailEvent.BackButtonPressed -> {
                if (configActions.isOfflineModeEnabled()) {
                    router.openDefault()
                } else {
                    router.openStart()
                }
            }
            is InputEmailEvent.ContinueButtonPressed -> {
                val job = emailJob
                // A suggestion request that is still active is cancelled before the entered
                // address is validated and submitted.
                if (job != null && !job.R() && job.isActive) {
                    emailJob?.cancel(null)
                }
                val currentInput = (stateData as InputEmailState).currentInput.styledText.text
                // Validation yields an error string resource id or null: blank input gets the
                // empty-field error, and input failing the pattern checks gets the invalid-email
                // error.
                val errorResId = if (currentInput.isBlank()) {
                    ProductOrderStrings.talsara_field_editor_empty_input_error
                } else {
                    // All three patterns are read from string resources and rebuilt on each press,
                    // so the accepted format is set there and not in this class.
                    val emailRegex = Regex(resourceManager.getString(ProductOrderStrings.talsara_input_email_pattern))
                    val latinRegex = Regex(resourceManager.getString(ProductOrderStrings.talsara_latin))
                    val cyrillicRegex = Regex(resourceManager.getString(ProductOrderStrings.talsara_cyrillic))
                    var isValid = false
                    if (emailRegex.matches(currentInput)) {
                        isValid = true
                        // a part of the address may not mix Latin and Cyrillic letters
                        for (part in currentInput.split('@')) {
                            // The address is split at every '@' and each piece is tested on its
                            // own; one piece matching both patterns fails the whole input, while
                            // different pieces may each match a different pattern.
                            if (latinRegex.containsMatchIn(part) && cyrillicRegex.containsMatchIn(part)) {
                                isValid = false
                            }
                        }
                    }
                    if (isValid) null else ProductOrderStrings.talsara_input_email_invalid_error
                }
                // Written before the early return, so it runs for both outcomes; only a null id
                // lets the submission below start.
                updateState(ErrorStateUpdater(errorResId, 0))
                if (errorResId != null) return

                analyticsInteractor.sendEvent(AnalyticsEvent.NativeFormEvent.MAIL_ADDRESS_CLICK)
                // The submitted text is read again from stateData, and launcher, built in init, is
                // the error consumer for this coroutine.
                launchCoroutine(
                    launcher,
                    MultiStateSuspendLambda(this, (stateData as InputEmailState).currentInput.styledText.text, null, 14)
                )
            }
            is InputEmailEvent.EmailChanged -> {
                val input = event.email
                val state = stateData as InputEmailState
                // Edits are ignored while loading is active.
                if (!state.isLoadingActive) {
                    updateState(AddressStateUpdate(input, 4))
                    // stateData is cast again after each updateState instead of reusing state, so
                    // every check sees the value left by the previous update.
                    if ((stateData as InputEmailState).errorTextResId != null) {
                        updateState(FieldResetUpdater(7))
                    }
                    val text = input.styledText.text
                    val textStr = input.styledText.text
                    // Non-blank text takes one of two branches, and both run the mode-6 updater
                    // when a predefined email is set. For example, typing "a" with a predefined
                    // email runs only that updater, while "a@" runs it and also starts a
                    // suggestion load.
                    if (text.isBlank()) {
                        updateState(EmailStateUpdater(this, 0))
                    } else if ('@' in textStr) {
                        if ((stateData as InputEmailState).predefinedEmail != null) {
                            updateState(FieldResetUpdater(6))
                        }
                        // Only the newest job is kept in emailJob, which ContinueButtonPressed
                        // checks.
                        emailJob = launchCoroutine(suggestionScope, EmailSuggestionsLambda(this, textStr, null))
                    } else if ((stateData as InputEmailState).predefinedEmail != null) {
                        updateState(FieldResetUpdater(6))
                    }
                }
            }
            is InputEmailEvent.CheckedDropDownEmailVariants -> {
                val checked = event.checkedEmail
                updateState(VariantSelectionUpdate(checked, 12))
            }
            is InputEmailEvent.OnClearClick -> {
                updateState(EmailStateUpdater(this, 1))
            }
            is InputEmailEvent.OnPredefinedEmailClick -> {
                // Without a predefined email the click does nothing: no state update and no
                // analytics event.
                val predefined: String = (stateData as InputEmailState).predefinedEmail ?: return
                updateState(StringArgAction(predefined, 21))

                analyticsInteractor.sendEvent(
                    AnalyticsEvent.NativeFormEvent.HINT_CLICK,
                    mapOf("screenName" to "email")
                )
            }
        }
    }

    /**
     * Every CoreViewEvent is cast to InputEmailEvent, so any other event type throws
     * ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as InputEmailEvent)
    }
}
