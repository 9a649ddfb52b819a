/*
 * Runs a transfer screen, taking view events in perform and turning them into flow updates,
 * navigation or repository calls. In init, the detailsState, amount, purpose and inProgress flows
 * are combined and mapped into the screen state, so a change in any of them redraws the screen. A
 * transfer runs in order: checkPossibility queries the repository, and a completed check enqueues
 * a sign-request command. The signed envelope then comes back as OnCreateSignRequestResult and
 * goes to submitPayment. An uncompleted result from either call goes to showUncompletedStatus,
 * which opens the status screen and clears inProgress.
 */
package app.renvovel

import androidx.lifecycle.viewModelScope
import lanrelix.BraviTroStringRes
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.brilavik.ContactBookActions
import ru.telvoro.brilavik.ZalviNixActions
import ru.telvoro.brilavik.BraviTroSdkActions
import ru.telvoro.brilavik.TelemetryActions
import ru.telvoro.brilavik.domain.entity.C2CPossibilityCheckEntity
import ru.telvoro.brilavik.domain.entity.C2CPossibilityCheckRequestEntity
import ru.telvoro.brilavik.domain.entity.OperationResultEntity
import ru.telvoro.brilavik.domain.entity.RecipientTypeEntity
import ru.telvoro.brilavik.domain.entity.UncompletedStatus
import ru.telvoro.brilavik.domain.repo.BrilaVikRepository
import ru.telvoro.brilavik.presentation.model.BrilaVikCommand
import ru.telvoro.brilavik.presentation.model.BrilaVikEvent
import ru.telvoro.brilavik.presentation.model.BrilaVikState
import ru.telvoro.brilavik.presentation.model.OperationStatusParams
import ru.telvoro.brilavik.presentation.navigation.Router
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationResult
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationType
import statemapper.DigitalRubleC2CStateMapper
import statusmapper.DigitalRubleC2CStatusParamsMapper
import app.connection.StringUtils
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import viewmodelconfig.ViewModelConfig

class BrilaVikViewModel(
    viewModelConfig: ViewModelConfig,
    internal val repository: BrilaVikRepository,
    private val zalviNixActions: ZalviNixActions,
    private val braviTroSdkActions: BraviTroSdkActions,
    private val contactBookActions: ContactBookActions,
    private val brilaVikStateMapper: DigitalRubleC2CStateMapper,
    private val statusParamsMapper: DigitalRubleC2CStatusParamsMapper,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val telemetryActions: TelemetryActions,
) : BaseViewModel<BrilaVikState, BrilaVikEvent>(
    BrilaVikState.initial,
    viewModelConfig.mutableLiveData,
    viewModelConfig.dispatcherProvider
) {
    val detailsState = zalviNixActions.detailsState
    /**
     * Null until the user types an amount; while it is null, ContinueClick and checkPossibility do
     * nothing.
     */
    val amount = MutableStateFlow<BigDecimal?>(null)
    /**
     * Starts with a default text from resources, so the purpose is never empty unless the user
     * clears it.
     */
    val purpose = MutableStateFlow(
        resourceManager.getString(BraviTroStringRes.brilavik_transfer_digital_rubles)
    )
    val inProgress = MutableStateFlow(false)
    /**
     * Error handler for the continue coroutine; it only drops the progress flag so the screen
     * leaves its loading state.
     */
    val continueAction: (Throwable) -> Unit = { inProgress.value = false }
    val signResultAction: (Throwable) -> Unit = { inProgress.value = false }

    /**
     * Holds the current contact-book collector so that a new OpenContactBook can cancel it before
     * starting another.
     */
    private var contactBookJob: Job? = null

    init {
        // combine emits only after every source has a value, then again on each change, so each
        // amount or purpose edit produces a fresh mapped state.
        combine(
            detailsState,
            amount,
            purpose,
            inProgress
        ) { details, amount, purpose, inProgress ->
            brilaVikStateMapper.map(details, amount, purpose, inProgress)
        }.onEach {
            state = it
        }.launchIn(viewModelScope)
    }

    internal suspend fun checkPossibility(
        phone: String?,
        data: BraviTroTransferDestinationResult.Data,
    ) {
        // A missing phone ends the check and clears the progress flag that ContinueClick may have
        // left set.
        phone ?: run {
            inProgress.value = false
            return
        }
        // A null amount returns without changing inProgress.
        val amount = this.amount.value ?: return
        // Stays true on the completed path; only showUncompletedStatus or a coroutine error
        // handler sets it back to false.
        inProgress.value = true

        val result = repository.checkPossibility(
            C2CPossibilityCheckRequestEntity(
                phone = phone,
                receipientType = when (data.type) {
                    BraviTroTransferDestinationType.Phone -> RecipientTypeEntity.PHONE
                    BraviTroTransferDestinationType.AccountNumber -> RecipientTypeEntity
                        .ACCOUNT_IDENTIFIER
                    BraviTroTransferDestinationType.ID -> RecipientTypeEntity.CBDC_WALLET
                },
                recipient = when (data.type) {
                    // Only phone destinations are normalized, for example "8 912 345-67-89"
                    // becomes "+79123456789"; account numbers and IDs pass through unchanged.
                    BraviTroTransferDestinationType.Phone -> normalizePhone(data.value)
                    else -> data.value
                },
                amount = amount,
                purpose = purpose.value
            )
        )

        when (result) {
            is OperationResultEntity.Completed<*> -> {
                // A completed result here must carry a C2CPossibilityCheckEntity; any other data
                // type makes the cast throw, and continueAction then clears the progress flag.
                val envelope = (result.data as C2CPossibilityCheckEntity).envelope
                val input = SignRequestInput(
                    envelope = envelope
                )
                // The envelope is sent out as a command rather than signed here; the result
                // returns later through OnCreateSignRequestResult.
                commands.enqueue(BrilaVikCommand.LaunchCreateSignRequest(input))
            }

            is OperationResultEntity.Uncompleted -> {
                showUncompletedStatus(result)
            }
        }
    }

    override fun perform(viewEvent: BrilaVikEvent) {
        when (viewEvent) {
            is BrilaVikEvent.BackClick -> router.closeFlow()
            is BrilaVikEvent.OnCreateSignRequestResult -> {
                val envelope = viewEvent.envelope
                // A thrown error clears inProgress through signResultAction; a completed payment
                // makes no further state change here.
                launchCoroutine(signResultAction) {
                    val result = repository.submitPayment(envelope)
                    if (result is OperationResultEntity.Uncompleted) {
                        showUncompletedStatus(result)
                    }
                }
            }

            is BrilaVikEvent.ContinueClick -> {
                // Continue works only for an Activated account with a non-null amount and a Data
                // destination; in every other case the click is ignored.
                val data = detailsState.value.data

                if (data is BraviTroAccountState.Activated) {
                    amount.value?.let { amount ->
                        val destination = viewEvent.transferDestination
                        if (destination is BraviTroTransferDestinationResult.Data) {
                            val scaledAmount = amount.setScale(2)
                            launchCoroutine(continueAction) {
                                checkPossibility(
                                    phone = data.phone,
                                    data = destination
                                )
                            }
                        }
                    }
                }
            }

            is BrilaVikEvent.AmountInputChange -> {
                amount.value = viewEvent.newAmount
            }

            is BrilaVikEvent.PurposeInputChange -> {
                // Input longer than 210 characters is dropped as a whole, so the field keeps its
                // previous text instead of a cut-off one.
                if (viewEvent.purpose.length <= 210) {
                    purpose.value = viewEvent.purpose
                }
            }

            is BrilaVikEvent.OpenContactBook -> {
                router.openHome()
                // Cancelling first means only one collector at a time enqueues SetContact, so
                // contacts are not delivered twice after repeated openings.
                contactBookJob?.cancel()
                contactBookJob = launchCoroutine({ inProgress.value = false }) {
                    contactBookActions.contactBookNavigator.collect { contact ->
                        commands.enqueue(BrilaVikCommand.SetContact(contact))
                    }
                }
            }

            is BrilaVikEvent.RefreshBalance -> {
                // Any failure while closing details only resets the progress flag.
                launchCoroutine({ inProgress.value = false }) {
                    zalviNixActions.closeDetails()
                }
            }
        }
    }

    /**
     * Shared by the check and payment paths; it maps the result status to an icon, a background
     * and a text colour.
     */
    internal fun showUncompletedStatus(
        result: OperationResultEntity.Uncompleted
    ) {
        router.showOperationStatus(
            OperationStatusParams(
                title = result.title,
                subtitle = result.subtitle,
                iconRes = when (result.status) {
                    UncompletedStatus.Success -> ViennaIconIds.vienna_icon_in_progress
                    UncompletedStatus.Pending -> ViennaIconIds.vienna_icon_heart_broken
                    UncompletedStatus.Failure -> ViennaIconIds.vienna_icon_closecancelx
                },
                backgroundRes = when (result.status) {
                    // Success and Pending use the same background and text colour; only Failure
                    // gets the pastel surface and the error text colour.
                    UncompletedStatus.Success,
                    UncompletedStatus.Pending,
                    -> ViennaColorIds.vienna_background_tertiary
                    UncompletedStatus.Failure -> ViennaColorIds.vienna_pastel_surface_nice1
                },
                textColorRes = when (result.status) {
                    UncompletedStatus.Success,
                    UncompletedStatus.Pending,
                    -> ViennaColorIds.vienna_text_and_icons_primary
                    UncompletedStatus.Failure -> ViennaColorIds.vienna_text_and_icons_error
                },
                buttonText = statusParamsMapper.resourceManager.getString(
                    BraviTroStringRes.brilavik_back_to_account
                )
            )
        )
        // Cleared after navigation so the form is no longer in a loading state when the user comes
        // back from the status screen.
        inProgress.value = false
    }

    companion object {
        // Brings a phone number to the "+7XXXXXXXXXX" form; a ten-digit number gets the leading 7 first.
        @JvmStatic
        fun normalizePhone(phone: String): String {
            val digitsOnly = StringUtils.digitsOnly(phone)
            // Ten digits means the country code is missing: "9123456789" becomes "79123456789",
            // and the recursive call then takes the else branch. With any other length, the first
            // digit is replaced by 7, so "89123456789" gives "+79123456789".
            return if (digitsOnly.length == 10) {
                normalizePhone(
                    "7$digitsOnly"
                )
            } else {
                "+7${digitsOnly.subSequence(1, digitsOnly.length)}"
            }
        }
    }
}
