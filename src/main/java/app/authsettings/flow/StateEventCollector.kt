/*
 * Routes values from many flows into their owners through one FlowCollector: the integer tag picks
 * a branch, which casts both the emitted value and the target to the types that branch expects,
 * then updates state, navigates, reloads or starts work on that target. Tag and target must be
 * paired correctly by whoever builds the collector; a mismatch shows up only at the first
 * emission, as a ClassCastException. Any tag without its own branch falls through to the
 * phone-number handling for ContactInputViewModel. The file-level suppression lets these branches
 * use members that would otherwise be invisible from this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.authsettings.flow

import accounts.AccountListViewModel
import accounts.AccountsListState2
import melvolio.personalinfo.ContactsViewModel
import app.amount.AmountInputViewModel
import app.zalsavan.serializer.TemplateDto2
import app.contactbook.list.ContactInputViewModel
import app.core.util.MireDorViewModel
import app.coroutines3.LambdaDispatcher
import app.coroutines5.StateUpdate
import app.velsavel.viewmodel.VelsaVelViewModel
import bravitro.closing.BraviTroTransferForClosingViewModel
import bravitro.closing.BraviTroUnblockForClosingViewModel
import bravitro.selling.viewmodel.SellingViewModel
import app.donation.DonationAmountViewModel
import app.inbox.InboxViewModel
import app.installment.setup.ValvoRixInteractorImpl
import app.pelmenia.service.PelmeNiaServiceManagerImpl
import brasavo.viewmodel.BrasaVoOnboardingViewModel
import app.lambdas2.PdfViewerViewModel
import app.animation7.SwitchLambda
import app.lce.ContentLce
import app.lce.LceState
import app.sybeza.address.AddressDataViewModel
import sybeza.resources.SybeZaStringIds
import app.otp.continuations.IiaCloseViewModel
import app.otp.continuations.TaxDeductionState
import app.mitebex.PassportReviewViewModel
import app.mitebex.MiteBexViewModel
import app.norleren.resources.NorlerenStrings
import app.phoneinput.MaskFilledState
import profile.viewmodel.ProfileViewModel
import profile.viewmodel.SettingsPresenter
import lansadex.LansaDexViewModel
import refinance.calculator.RefinanceDetailsViewModel
import app.state5.TemplatesRepositoryImpl
import app.stories2.SpecificStoriesInteractorImpl
import app.templates.presenter.TemplatesViewModel
import app.transfer4.TransferViewModel
import app.velrino.CyteLixViewModel
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.a2a.domain.entity.SelectAccountEventEntity
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.teldedex.BrireDorBottomSheetEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroTransferForClosingState
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroUnblockForClosingState
import ru.telvoro.galvelix.presentation.model.BraviTroSignRequestCommand
import ru.telvoro.pelmenia.presentation.model.ServiceStatus
import ru.telvoro.miredor.presentation.model.SelectedFiltersModel
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataFieldType
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataState
import ru.telvoro.sybeza.presentation.model.personaldata.address.getUpdatedCopy
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsResultModel
import ru.telvoro.norleren.AmountInputActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close.TaxDeductionTypeEntity
import ru.telvoro.lansadex.presentation.model.LansaDexFrameGroup
import ru.telvoro.stories.domain.entity.Status
import ru.telvoro.stories.domain.entity.StoryEntity
import ru.telvoro.cytelix.presentation.model.main.CyteLixState
import ru.telvoro.uiext.formatMoney
import ru.telvoro.uiext.toMoneyAmount

/**
 * Holds nothing beyond target and tag, and checks neither at construction; every check happens per
 * emission through casts. Some branches suspend inside emit, while others start a coroutine on the
 * target and return at once.
 */
internal class StateEventCollector(
    val target: Any,
    val tag: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // Tag 0 serves AuthSettingsViewModel: the Boolean becomes biometricsSwitchState,
                // and each true value sends the analytics event again, even when repeated.
                val enabled = value as Boolean
                val vm = target as AuthSettingsViewModel
                vm.updateState { copy(biometricsSwitchState = enabled) }
                if (enabled) vm.analyticsEventHandler.trackFifthEvent()
            }
            1 -> {
                val value = value as ServiceStatus
                (target as PelmeNiaServiceManagerImpl).serviceManagerState.emit(value)
            }
            2 -> {
                // The entity is wrapped in TaxDeductionState and passed through the target's
                // perform, the same entry point its view events use.
                val action = value as TaxDeductionTypeEntity
                (target as IiaCloseViewModel).perform(TaxDeductionState(action))
            }
            3 -> {
                val group = value as LansaDexFrameGroup
                val vm = target as LansaDexViewModel
                vm.updateState { copy(recognizeFrameGroup = group) }
            }
            4 -> {
                // The emitted value is ignored; every emission triggers saveFile.
                val vm = target as PdfViewerViewModel
                vm.saveFile()
            }
            5 -> {
                // Any Number is accepted and truncated toward zero, so 42.9 becomes 42.
                val progress = (value as Number).toInt()
                val vm = target as InboxViewModel
                vm.updateState { copy(cacheLoadProgress = progress) }
            }
            6 -> {
                // The Pair cast is unchecked; its first element drives subscriptionControlState
                // and its second isSubscriptionButtonVisible.
                val (isDisplayed, haveActiveDevices) = value as Pair<Boolean, Boolean>
                val vm = target as ProfileViewModel
                vm.updateState { copy(subscriptionControlState = isDisplayed, isSubscriptionButtonVisible = haveActiveDevices) }
            }
            7 -> {
                val pinChange = value as Boolean
                (target as SettingsPresenter).updateState { copy(simCardLifestyle = pinChange) }
            }
            8 -> {
                val storyId = (value as Number).toLong()
                // Only the first replayed list is read, so the flow must already hold a value: on
                // an empty replay cache first() throws NoSuchElementException.
                val stories = (target as SpecificStoriesInteractorImpl).storiesFlow
                // Marks the story as read and re-emits the re-sorted list
                val updated = stories.replayCache.first().map { story ->
                    if (story.id == storyId) story.copy(status = Status.READ.code) else story
                }
                // Sorting by status, then id, puts stories of equal status in ascending id order,
                // e.g. ids 7, 3, 5 with one status become 3, 5, 7.
                stories.emit(updated.sortedWith(compareBy<StoryEntity>({ it.status }, { it.id })))
            }
            9 -> {
                val phoneNumber = (value as PhoneNumber).value
                val vm = target as ContactsViewModel
                vm.router.onPhoneSelected(phoneNumber)
            }
            10 -> {
                val result = value as SimpleLce<*>
                val vm = target as BraviTroTransferForClosingViewModel
                // The previous state is not copied; a new state is built from the result alone.
                vm.updateState(BraviTroTransferForClosingState(LceState(result)))
            }
            11 -> {
                val result = value as SimpleLce<*>
                val vm = target as BraviTroUnblockForClosingViewModel
                vm.updateState(BraviTroUnblockForClosingState(LceState(result)))
            }
            12 -> {
                val amount = value as BigDecimal
                val vm = target as TransferViewModel
                vm.validateAmount(amount)
                // Cancelling the previous job means only the check for the latest amount is meant
                // to write results; typing 1, 10, 100 quickly cancels the jobs for 1 and 10, each
                // stopping at its next suspension point.
                vm.limitCheckJob?.cancel()
                vm.limitCheckJob = vm.launchCoroutine(onError = { }) {
                    vm.state().isSbpTransfer = vm.shouldPerformSbpTransfer()
                    // On the SBP path the limit is checked against senderAmount from state rather
                    // than the emitted amount.
                    if (vm.state().isSbpTransfer && vm.state().transferData.senderAmount?.amount != null) {
                        vm.state().limitErrorFiction = vm.sbpLimitChecker.checkLimits(vm.state().productSourceId, vm.state().transferData.senderAmount?.amount.orZero())
                        vm.state().limitError = vm.state().limitErrorFiction?.errorMessage
                    } else {
                        // This path also runs when SBP applies but senderAmount is null, and then
                        // uses the emitted amount.
                        vm.state().limitError = vm.limitChecker.checkLimits(vm.state().productSourceId, amount, false)
                    }
                    // Set only after either branch finishes; if a check throws, the empty onError
                    // leaves the flag as it was.
                    vm.state().limitCheckCompleted = true
                }
            }
            13 -> {
                val vm = target as BrasaVoOnboardingViewModel
                // The emitted value is not read; each emission starts a new coroutine. The two
                // requests run in order, so an exception from the first skips the second and goes
                // to handleError.
                vm.launchCoroutine(onError = {
                    vm.handleError(it)
                }, onResult = {
                    vm.getBrasaVoOnboardingStatus()
                    vm.getClientRiskProfile()
                })
            }
            14 -> {
                val vm = target as TemplatesViewModel
                vm.refresh()
            }
            15 -> {
                val result = value as SearchAddressSuggestionsResultModel
                val vm = target as MiteBexViewModel
                val data = result.address
                // Only the exact tag LEGAL selects the registration field; any other tag,
                // including legal in another case, goes to the actual address.
                val isLegalAddress = result.fieldTag == "LEGAL"
                val fieldType = if (isLegalAddress) "registration_address_id"
                                else "actual_address_id"
                // Both reducers get the same field name and are applied in this order, value
                // first, then SwitchLambda.
                vm.reduceState(StateUpdate(fieldType, data, 10))
                vm.reduceState(
                    SwitchLambda(10, fieldType, vm)
                )
            }
            16 -> {
                val (passportCode, passportNumber) = value as Pair<String, String>
                val vm = target as PassportReviewViewModel

                // Co-borrower info is loaded before the state update, so if loading throws,
                // neither the state change nor the success message happens.
                val coBorrowerInfo = vm.coBorrowerInteractor.loadCoBorrowerInfo(passportCode, passportNumber, true)
                vm.updateState(LambdaDispatcher(passportCode, coBorrowerInfo, vm, 29))

                vm.messageHandler.showMessage(vm.resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_success))
            }
            17 -> {
                val result = value as CyteLixState
                val vm = target as CyteLixViewModel
                // The result is always wrapped as a successful ContentLce, so this path never
                // produces a failure state.
                vm.updateState(LceState(ContentLce(Result.success(result))))
            }
            18 -> {
                val feePercent = (value as Number).toDouble()
                val vm = target as DonationAmountViewModel
                val resourceManager = vm.resourceManager
                val inputActions = vm.amountInputActions
                val inputAmount = inputActions.getAmount()
                // A selected product without a balance throws IllegalArgumentException here,
                // before any message is set.
                val balance = requireNotNull(vm.transferData.selectedProduct().balance)
                // The first match wins: an amount above the balance always shows the error, even
                // when a fee applies, while an amount equal to the balance passes. With feePercent
                // 1.5 and enough balance the text is built from 1.5 * 2 = 3.0; with feePercent 0
                // or below and enough balance no message is set and the previous one stays.
                when {
                    inputAmount > balance.toDouble() -> {
                        inputActions.setMessage(resourceManager.getString(NorlerenStrings.error_balance_not_enough), AmountInputActions.InputStatus.ERROR)
                    }
                    feePercent > 0 -> {
                        val textWithFee = resourceManager.getFormattedString(NorlerenStrings.amount_text, formatMoney(toMoneyAmount(feePercent * 2)))
                        inputActions.setMessage(textWithFee, AmountInputActions.InputStatus.DEFAULT)
                    }
                }
            }
            19 -> {
                val filters = value as SelectedFiltersModel
                val vm = target as MireDorViewModel
                vm.applyFilters(filters)
            }
            20 -> {
                val entity = value as SelectAccountEventEntity
                val vm = target as AccountListViewModel
                // skipAnimation is false during this one update only when the event asks for
                // animation, and is reset to true right after, so later updates skip it.
                // accounts.value must be a List or the cast throws.
                vm.skipAnimation = !entity.withAnimation
                vm.updateState(AccountsListState2(vm.accounts.value as List<*>, entity.position))
                vm.skipAnimation = true
            }
            21 -> {
                // Only BrireDorEvent closes the screen. Other events of this type are ignored.
                if ((value as BrireDorBottomSheetEvent) is BrireDorBottomSheetEvent.BrireDorEvent) {
                    (target as RefinanceDetailsViewModel).router.finish()
                }
            }
            22 -> {
                val data = value as FirebaseSessionsData
                (target as SessionDatastoreImpl)
                    .c.set(data)
            }
            // The emitted value is ignored; every emission triggers reload.
            23 -> {
                (target as ValvoRixInteractorImpl)
                    .reload()
            }
            24 -> {
                val amount = (value as Number).toDouble()
                val vm = target as VelsaVelViewModel
                vm.onAmountChanged(amount)
            }
            // The value must be a Number or the cast throws, but the converted result is
            // discarded; the amount is refreshed before the buttons.
            25 -> {
                (value as Number).toDouble()
                val vm = target as AmountInputViewModel
                vm.refreshAmount()
                vm.refreshButtons()
            }
            26 -> {
                val result = value as SearchAddressSuggestionsResultModel
                val vm = target as AddressDataViewModel
                val data = result.address
                // Same LEGAL test as tag 15, mapped to AddressDataFieldType; stateData must be an
                // AddressDataState, and the updated copy of its model goes to updateModel.
                val isLegalAddress = result.fieldTag == "LEGAL"
                val fieldType = if (isLegalAddress) AddressDataFieldType.LEGAL else AddressDataFieldType.REAL
                (vm.stateData as AddressDataState).model.getUpdatedCopy(fieldType, data).also {
                    vm.updateModel(it)
                }
            }
            27 -> {
                // The List cast is unchecked, so wrong element types fail only inside map;
                // templates is replaced as a whole before publishTemplates, so publishing sees the
                // new list.
                val data = value as List<TemplateDto2>
                val vm = target as TemplatesRepositoryImpl
                vm.templates = data.map {
                    vm.mapper.map(it)
                }
                vm.publishTemplates()
            }
            28 -> {
                val pdfId = (value as Number).toLong()
                val vm = target as SellingViewModel
                val interactor = vm.interactor
                // The destination account is selected first, so getDstPosition and the command
                // reflect the new selection, and the current input amount is then revalidated
                // against it.
                interactor.selectDstAccount(pdfId)
                vm.commands.send(BraviTroSignRequestCommand.UpdateDstPositionStateCommand(interactor.getDstPosition()))
                vm.validateAmount(vm.inputState.getAmount())
                vm.eventHandler.onAccountChanged()
                // Any running loadJob is cancelled last, after the command has been sent.
                vm.loadJob?.cancel()
            }
            else -> {
                // Every tag other than 0 to 28, negative ones included, lands here and expects a
                // PhoneNumber, whose raw value reaches the target wrapped in MaskFilledState.
                val number = (value as PhoneNumber).value
                val vm = target as ContactInputViewModel
                vm.perform(MaskFilledState(number))
            }
        }
    }
}
