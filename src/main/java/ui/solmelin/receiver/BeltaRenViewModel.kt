/*
 * Drives the receiver step of a transfer. The init block builds the first receiver model,
 * prefilled from repeat info or taken from the amount step, stores it in the shared state holder
 * and starts loading receivers. Each view event edits the model in the holder through
 * updateBeltaRen and then republishes DataState, which is always rebuilt from the holder, so the
 * holder is the one source of screen state. Loading goes through reloadReceivers, which keeps at
 * most one load job alive, and navigation goes through the router.
 */
package ui.solmelin.receiver

import app.transfer.resources2.TransferStringIds
import app.ui.binding7.UiHelpers
import kotlinx.coroutines.Job
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.solmelin.domain.repo.SolmeLinRepository
import ru.telvoro.solmelin.presentation.cachedscreenstate.SolmeLinStateHolder
import ru.telvoro.solmelin.presentation.mapper.BeltaRenRepeatInfoMapper
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenEvent
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenState
import ru.telvoro.solmelin.presentation.navigation.Router
import transfer.mapping.CurrencyUtils

/** View model of the receiver step of a universal transfer. */
class BeltaRenViewModel(
    private val router: Router,
    private val repo: SolmeLinRepository,
    private val stateHolder: SolmeLinStateHolder,
    private val repeatInfoMapper: BeltaRenRepeatInfoMapper,
    private val resourceManager: ResourceManager,
) : BaseViewModel<BeltaRenState, BeltaRenEvent>() {

    /**
     * Built once from a string resource; a field counts as an error when this regex finds a match
     * anywhere in it, not only when the whole value matches.
     */
    private val nameRegex: Regex =
        resourceManager.getString(TransferStringIds.solmelin_name_field_regexp)
            .toRegex()

    /**
     * Last receiver load, kept so that a new load can cancel it.
     */
    private var loadJob: Job? = null

    init {
        // Only needed to check the prefilled repeat address, so it stays local to init.
        val addressRegex: Regex =
            resourceManager.getString(TransferStringIds.solmelin_address_field_regexp)
                .toRegex()
        val aboutAmount = stateHolder.aboutAmount
        val repeatInfo = stateHolder.repeatInfo?.receiverInfo
        val isKzt = aboutAmount.selectedCurrency.id == "KZT"
        val initialState = if (repeatInfo != null) {
            // Repeat info wins: abroad and resident default to true when missing, and a null name
            // or address is checked as an empty string.
            BeltaRenModel(
                isAbroad = repeatInfo.abroad ?: true,
                nameField = repeatInfo.name,
                isFullNameError = nameRegex.containsMatchIn(repeatInfo.name ?: ""),
                address = repeatInfo.address,
                isAddressError = addressRegex.containsMatchIn(repeatInfo.address ?: ""),
                isResident = repeatInfo.resident ?: true,
                isKzt = isKzt,
            )
        } else {
            // Without repeat info the abroad flag is the inverse of isForRuRaif, so isForRuRaif =
            // true starts on the domestic choice.
            BeltaRenModel(
                isAbroad = !aboutAmount.isForRuRaif,
                isKzt = isKzt,
            )
        }
        // isRub is set after choosing the branch, so both the prefilled and the fresh model get it
        // from the selected account's currency.
        stateHolder.setBeltaRen(
            initialState.copy(
                isRub = CurrencyUtils.isRub(aboutAmount.selectedAccount.currency),
            )
        )
        // Publishes the first state before the load starts, so the screen can show the amount data
        // right away.
        updateState(
            BeltaRenState.DataState(
                amount = aboutAmount,
                receiver = stateHolder.beltaRen,
            )
        )
        reloadReceivers()
    }

    /**
     * Every change to the holder must be followed by this call, or the screen keeps showing the
     * old model.
     */
    private fun updateDataState() {
        updateState(
            BeltaRenState.DataState(
                amount = stateHolder.aboutAmount,
                receiver = stateHolder.beltaRen,
            )
        )
    }

    private fun reloadReceivers() {
        // Cancelling first means only the latest request writes its list, for example when the
        // abroad chip is toggled twice quickly.
        loadJob?.cancel()
        loadJob = launchCoroutine(
            errorConsumer = {
                stateHolder.updateBeltaRen { model ->
                    model.copy(isLoadingReceivers = false)
                }
                updateDataState()
            }
        ) {
            // Sets the loading flag and clears the old list; the returned model supplies the
            // filters for the request below.
            val receiver = stateHolder.updateBeltaRen {
                it.copy(
                    isLoadingReceivers = true,
                    receivers = emptyList(),
                )
            }
            updateDataState()

            val receivers = repo
                .submitRepeatTransfer(
                    isAbroad = receiver.isAbroad,
                    isResident = receiver.isResident,
                    currency = stateHolder.aboutAmount.selectedCurrency.id
                )
            stateHolder.updateBeltaRen {
                it.copy(
                    isLoadingReceivers = false,
                    receivers = receivers,
                )
            }
            updateDataState()
        }
    }

    /**
     * Each branch changes the holder first, then publishes or navigates, so the router always sees
     * the saved model.
     */
    override fun perform(viewEvent: BeltaRenEvent) {
        when (viewEvent) {
            is BeltaRenEvent.OnAbroadChipsSelected -> {
                // The selection is cleared because the receiver list depends on this filter and is
                // reloaded.
                stateHolder.updateBeltaRen {
                    it.copy(
                        isAbroad = viewEvent.isAbroad,
                        selectedReceiver = null,
                    )
                }
                reloadReceivers()
            }

            is BeltaRenEvent.OnResidentChipsSelected -> {
                stateHolder.updateBeltaRen {
                    it.copy(
                        isResident = viewEvent.isResident,
                        selectedReceiver = null,
                    )
                }
                reloadReceivers()
            }

            is BeltaRenEvent.SelectedReceiverClick -> {
                // Selecting a receiver also clears its error flag before the success screen opens.
                stateHolder.updateBeltaRen {
                    it.copy(
                        selectedReceiver = viewEvent.receiver,
                        isSelectedReceiverError = false,
                    )
                }
                updateDataState()
                router.openSuccess()
            }

            is BeltaRenEvent.FullNameChanged -> {
                stateHolder.updateBeltaRen {
                    it.copy(
                        nameField = viewEvent.fullName,
                        isNameFieldError = nameRegex.containsMatchIn(viewEvent.fullName),
                    )
                }
                updateDataState()
            }

            is BeltaRenEvent.AddressChanged -> {
                stateHolder.updateBeltaRen {
                    it.copy(
                        addressField = viewEvent.address,
                        isAddressFieldError = nameRegex.containsMatchIn(viewEvent.address),
                    )
                }
                updateDataState()
            }

            BeltaRenEvent.UpdateState -> {
                val receiver = stateHolder.beltaRen
                val isRub = CurrencyUtils.isRub(stateHolder.aboutAmount.selectedAccount.currency)
                stateHolder.setBeltaRen(receiver.copy(isRub = isRub))
                // A RUB account that is not set to abroad is forced to abroad; in that branch the
                // data state is published by reloadReceivers itself.
                if (isRub && !receiver.isAbroad) {
                    stateHolder.updateBeltaRen {
                        it.copy(isAbroad = true, selectedReceiver = null)
                    }
                    reloadReceivers()
                } else {
                    reloadReceivers()
                    updateDataState()
                }
            }

            BeltaRenEvent.OnSelectReceiverClick -> {
                router.closeAll()
            }

            BeltaRenEvent.OpenReceiverInfoClick -> {
                router.openAboutAmount()
            }

            BeltaRenEvent.OpenAboutTransferClick -> {
                var receiver = stateHolder.beltaRen
                // Errors are computed from the snapshot taken just before; an empty or blank name,
                // for example "", sets isFullNameError to true and stops at the check below.
                receiver = stateHolder.updateBeltaRen {
                    it.copy(
                        isAddressError = receiver.addressField.isNullOrBlank() || receiver.isAddressFieldError,
                        isFullNameError = receiver.nameField.isNullOrBlank() || receiver.isNameFieldError,
                    )
                }
                updateDataState()
                if (receiver.isFullNameError || receiver.isAddressError || receiver.isSelectedReceiverError) return

                // The save runs in the background, its errors are ignored, and navigation does not
                // wait for it.
                launchCoroutine(errorConsumer = { }) {
                    stateHolder.saveBeltaRen()
                }
                // A receiver must be selected by now; requireNotNull throws
                // IllegalArgumentException if it is null.
                val selectedReceiver = requireNotNull(receiver.selectedReceiver)
                router.openLink(UiHelpers.toDisplayName(selectedReceiver.receiverType))
            }

            BeltaRenEvent.OnCloseBottomSheetClick -> {
                router.openSuccess()
            }

            BeltaRenEvent.OnRepeatClick -> {
                updateDataState()
                reloadReceivers()
            }

            BeltaRenEvent.BackClick -> {
                // The model is saved in the background while the back navigation happens at once.
                launchCoroutine(errorConsumer = { }) {
                    stateHolder.saveBeltaRen()
                }
                router.goBack()
            }
        }
    }
}
