/*
 * Drives the about-transfer screen: each AboutTransferEvent updates the about-amount and
 * about-transfer models kept in SolmeLinStateHolder, and pushState republishes both as one
 * DataState. Network work such as SWIFT validation, receiver lookup, transfer checks and parameter
 * clearing runs as repository tasks through launchCoroutine, while screen changes go through the
 * Router. State changes reach the view only after pushState, so handlers update the holder first
 * and push afterwards.
 */
package transfer.about

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.solmelin.domain.entity.LimitType
import ru.telvoro.solmelin.domain.repo.SolmeLinRepository
import ru.telvoro.solmelin.presentation.cachedscreenstate.SolmeLinStateHolder
import ru.telvoro.solmelin.presentation.mapper.AboutTransferRepeatInfoMapper
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferEvent
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferState
import ru.telvoro.solmelin.presentation.model.transfer.IbanValidator
import ru.telvoro.solmelin.presentation.navigation.Router

class AboutTransferViewModel(
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val repo: SolmeLinRepository,
    internal val stateHolder: SolmeLinStateHolder,
    private val ibanValidator: IbanValidator,
    private val repeatInfoMapper: AboutTransferRepeatInfoMapper
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an AboutTransferEvent fails this cast with a ClassCastException.
        onEvent(event as AboutTransferEvent)
    }

    fun onEvent(viewEvent: AboutTransferEvent) {
        when (viewEvent) {
            is AboutTransferEvent.Init -> {
                val repetableTransferModel = stateHolder.getRepeatInfo()
                val aboutAmountModel = stateHolder.getAboutAmount()
                // The repeat-transfer info is mapped from the repeat and amount models read just
                // above, then pushed before the SWIFT lookup so the view sees it at once.
                stateHolder.updateAboutTransfer { prev ->
                    val repeatTransfer = repeatInfoMapper.mapRepeatTransferFromInfo(repetableTransferModel, aboutAmountModel)
                    prev.copy(repeatTransfer = repeatTransfer)
                }.also {
                    pushState()
                }
                lookupSwift(aboutAmountModel.swift.orEmpty())
                // updateAboutTransfer returns the updated model, which is passed to
                // getReceiverInfo together with the BeltaRen model.
                val aboutTransferModel = stateHolder.updateAboutTransfer { it.copy(isReceiverInfoLoading = true) }
                val beltaRenModel = stateHolder.getBeltaRen()
                pushState()
                launchCoroutine(
                    action = { },
                    task = {
                        repo.getReceiverInfo(aboutTransferModel, beltaRenModel)
                    }
                )
            }

            is AboutTransferEvent.SwiftChanged -> {
                lookupSwift(viewEvent.swift)
            }

            is AboutTransferEvent.IbanChanged -> {
                stateHolder.updateAboutTransfer { it.copy(iban = viewEvent.iban) }
                // This runs after the IBAN is stored. A null result from the validator is what the
                // done click later treats as a valid IBAN.
                stateHolder.updateAboutTransfer { it.copy(ibanError = ibanValidator.validate(viewEvent.iban)) }
                pushState()
            }

            is AboutTransferEvent.InfoForCurrencyControlChanged -> {
                stateHolder.updateAboutTransfer { it.copy(infoForCurrencyControl = viewEvent.infoForCurrencyControl) }
                pushState()
            }

            is AboutTransferEvent.AdditionalPurposeInfoChanged -> {
                // isNeeded is null when no purpose is selected, and it is stored as is.
                val isNeeded = stateHolder.getAboutTransfer()
                    .selectedPurpose
                    ?.additionalInfoRequired

                stateHolder.updateAboutTransfer {
                    it.copy(
                        additionalPurposeInfo = viewEvent.additionalPurposeInfo,
                        isAdditionalInfoRequiredForSelectedPurpose = isNeeded
                    )
                }

                pushState()
            }

            is AboutTransferEvent.SelectedPurposeClick -> {
                stateHolder.updateAboutTransfer { it.copy(selectedPurpose = viewEvent.purpose) }
                pushState()
                router.openSuccess()
            }

            is AboutTransferEvent.OnSenderResidencySelected -> {
                stateHolder.updateAboutTransfer { it.copy(senderResidencyType = viewEvent.type) }
                pushState()
            }

            AboutTransferEvent.OnAdditionalInfoClick -> {
                stateHolder.updateAboutTransfer { it.copy(showAdditionalInfoRequiredSheet = false) }
                pushState()
            }

            AboutTransferEvent.OnSelectPurposeClick -> {
                router.openFinish()
            }

            AboutTransferEvent.AboutTransferDoneClick -> {
                // The errors are computed from the model as it was before this update, and the
                // gate below reads the updated model that the update returns.
                val aboutTransferModel = stateHolder.getAboutTransfer()
                // The purpose text is missing only when the selected purpose requires it
                val isAdditionalInfoRequired = aboutTransferModel.selectedPurpose?.additionalInfoRequired == true &&
                    aboutTransferModel.additionalPurposeInfo.isNullOrBlank()
                // For example, a purpose with additionalInfoRequired true and an
                // additionalPurposeInfo of only spaces sets isAdditionalPurposeInfoError, so
                // checkTransfer is not launched.
                val newAboutTransferModel = stateHolder.updateAboutTransfer {
                    it.copy(
                        isSelectedPurposeError = aboutTransferModel.selectedPurpose == null,
                        isAdditionalPurposeInfoError = isAdditionalInfoRequired
                    )
                }
                pushState()
                // checkTransfer runs only when no SWIFT or IBAN error is set, both purpose errors
                // are false and the limit type is not FORBIDDEN. A null limitTransferSum passes
                // the limit check.
                if (newAboutTransferModel.swiftError == null && newAboutTransferModel.ibanError == null &&
                    !newAboutTransferModel.isAdditionalPurposeInfoError &&
                    !newAboutTransferModel.isSelectedPurposeError &&
                    newAboutTransferModel.limitTransferSum?.limitType != LimitType.FORBIDDEN
                ) {
                    // The task rereads the holder rather than using newAboutTransferModel. The
                    // action turns its text resource into a string through resourceManager and
                    // shows it as a snackbar.
                    launchCoroutine(
                        action = { textResId -> showSnackbar(textResId.getString(resourceManager)) },
                        task = { repo.checkTransfer(stateHolder.getAboutTransfer()) }
                    )
                }
            }

            AboutTransferEvent.OnCloseBottomSheetClick -> {
                router.openSuccess()
            }

            AboutTransferEvent.BackClick -> {
                launchCoroutine(
                    action = { },
                    task = {
                        repo.clearAdditionalParameters()
                    }
                )
                // goBack is called right after the clearing coroutine is launched, not from inside
                // its action.
                router.goBack()
            }
        }
    }

    fun lookupSwift(swift: String) {
        // An empty code changes nothing and pushes no state.
        if (swift.isEmpty()) return
        // SWIFT/BIC codes have 8 characters, or 11 with a branch code
        if (swift.length != 8 && swift.length != 11) {
            // For example, a 9-character code is stored with its error cleared and the SWIFT
            // fields are marked invalid, and no validation request is made.
            stateHolder.updateAboutAmount { it.copy(swift = swift, filledBySwift = false, swiftError = null) }
            stateHolder.updateAboutTransfer {
                it.copy(areSwiftFieldsValid = false, isSwiftOutdated = false)
            }
            pushState()
            return
        }
        stateHolder.updateAboutAmount {
            it.copy(swift = swift, isSwiftOutdated = false, filledBySwift = false, swiftError = null)
        }
        // For a code of valid length, the stored value is sent to validateSwift while the receiver
        // info is shown as loading.
        stateHolder.updateAboutTransfer { it.copy(isReceiverInfoLoading = true) }
        pushState()
        launchCoroutine(
            action = { textResId -> showSnackbar(textResId.getString(resourceManager)) },
            task = {
                repo.validateSwift(stateHolder.getAboutAmount().swift.orEmpty())
            }
        )
    }

    fun pushState() {
        // Snapshots both holder models at call time into a fresh DataState.
        updateState(
            state = AboutTransferState.DataState(
                amountModel = stateHolder.getAboutAmount(),
                aboutTransferInfo = stateHolder.getAboutTransfer()
            )
        )
    }
}
