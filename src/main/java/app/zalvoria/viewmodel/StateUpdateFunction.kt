/*
 * Applies one of ten screen updates, chosen by branch, to a single input value. The screens cover
 * broker notifications, OTP results, onboarding, operations check, selection-handle semantics,
 * refill from broker, profile, map filters, transaction history and account details. Each branch
 * casts captured to the object it needs and value to the type it expects. It then returns a
 * changed copy of value, or performs side effects and returns Unit, always using firstFlag and
 * secondFlag as its two booleans. A branch given a mismatched captured or value type fails with
 * ClassCastException. The file-level Suppress lets this code reference declarations that are not
 * normally visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.zalvoria.viewmodel

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.conversation.ConversationNewMessagePresenter
import app.bradefen.StateData2
import app.map2.MapViewModel
import app.torririo.RString
import app.ui.pin.CursorAnchor
import profile.viewmodel.ProfileViewModel
import text.selection.AlignmentMode
import text.selection.ContentKey
import text.selection.LayoutModifier2
import transactionhistory.TransactionHistoryViewModel
import ru.telvoro.addressv2.presentation.model.MapFilterState
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.zalvoria.presentation.model.notifications.BrokerNotificationsState
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingModel
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingState
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckState
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.profile.presentation.model.ProfileViewState
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.frombroker.RefillFromBrokerTextsEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

// Update function shared by several screens; [branch] selects which update runs.
class StateUpdateFunction(
    val captured: Any?,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val branch: Int,
) : (Any?) -> Any? {

    /**
     * Takes the flags first; it builds the same object as the primary constructor.
     */
    constructor(firstFlag: Boolean, secondFlag: Boolean, captured: Any?, branch: Int) :
        this(captured, firstFlag, secondFlag, branch)

    /**
     * branch is checked on every call, and any value outside 0 to 8 falls through to the
     * account-details update.
     */
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> {
            val viewModel = captured as BrokerNotificationsViewModel
            val state = value as BrokerNotificationsState
            // firstFlag is SMS and secondFlag is market map. isChanged compares them with the view
            // model's current baseline, not with the baseline inside value.
            val currentState = viewModel.stateData as BrokerNotificationsState
            val smsInforming = currentState.currentSettings.smsInforming
            state.copy(
                isSmsInformingEnabled = firstFlag,
                isSendMarketMapEnabled = secondFlag,
                isChanged = smsInforming != firstFlag || currentState.currentSettings.sendMarketMap != secondFlag,
            )
        }
        1 -> {
            val presenter = captured as ConversationNewMessagePresenter
            value as OtpConfirmationResult
            val router = presenter.router
            // These steps run before the result is inspected. The hide-progress and show-sending
            // calls are skipped while no view is attached.
            router.openDialogList()
            presenter.view?.hideProgress()
            presenter.view?.showSending()
            // On Success it opens the main screen and the tab, then goes back. Success is tracked
            // only when firstFlag is false, with secondFlag passed as the argument.
            if (value is OtpConfirmationResult.Success) {
                router.openMainScreen()
                router.openTab(RString.sign_everywhere_is_docs_checks)
                if (!firstFlag) {
                    presenter.analyticsEventHandler.trackOtpSuccess(secondFlag)
                }
                router.goBack()
            }
            if (value is OtpConfirmationResult.Failed) {
                val cause = value.cause
                router.openDialogList()
                presenter.view?.hideProgress()
                presenter.view?.showSending()
                // An FenviRixException failure does not open settings; other causes do.
                if (cause !is FenviRixException) {
                    router.openSettings()
                }
            }
            // This branch acts only through the router and the view, so it returns Unit.
            Unit
        }
        2 -> {
            val oldModel = captured as OnboardingModel
            value as OnboardingState
            // Always returns a new Content state built from the captured model; value is only
            // type-checked. A null secondaryButton stays null.
            OnboardingState.Content(
                oldModel.copy(
                    primaryButton = oldModel.primaryButton.copy(isEnabled = firstFlag),
                    secondaryButton = oldModel.secondaryButton?.copy(isEnabled = secondFlag),
                )
            )
        }
        3 -> {
            // Unlike the onboarding branch, this one keeps value's own type and copies it with the
            // rebuilt model. Here secondaryButton is not nullable.
            val oldModel = captured as OperationsCheckModel
            (value as OperationsCheckState).copy(
                oldModel.copy(
                    primaryButton = oldModel.primaryButton.copy(isEnabled = firstFlag),
                    secondaryButton = oldModel.secondaryButton.copy(isEnabled = secondFlag),
                )
            )
        }
        4 -> {
            val oldProvider = captured as OffsetProvider
            value as SemanticsPropertyReceiver
            val offset = oldProvider.provide()
            // firstFlag chooses SelectionStart or SelectionEnd, and secondFlag chooses Left or
            // Right alignment. isStartOfContent is true only when the provided offset is
            // specified.
            value[ContentKey.selectionHandle] = LayoutModifier2(
                anchor = if (firstFlag) CursorAnchor.SelectionStart else CursorAnchor.SelectionEnd,
                offset = offset,
                alignment = if (secondFlag) AlignmentMode.Left else AlignmentMode.Right,
                isStartOfContent = offset.isSpecified,
            )
            Unit
        }
        5 -> {
            val oldTexts = captured as RefillFromBrokerTextsEntity
            value as StateData2
            val oldAmountModel = value.amountModel
            // firstFlag marks a changed residence status: it makes the amount read-only and shows
            // residenceSwappedMessage, while secondFlag becomes isResident. For example, (true,
            // false) gives isEditable false, isResident false, changed true and the swapped
            // message.
            value.copy(
                amountModel = oldAmountModel.copy(isEditable = !firstFlag),
                isResident = secondFlag,
                isResidentStatusChanged = firstFlag,
                bottomText = if (firstFlag) oldTexts.residenceSwappedMessage else oldTexts.defaultMessage,
            )
        }
        6 -> {
            val viewModel = captured as ProfileViewModel
            value as ProfileViewState
            // The items always show the pending label and see only firstFlag. The state's
            // hasPendingChanges is true when either flag is set.
            value.copy(
                items = viewModel.settingsItemProvider.buildSettingItems(
                    hasPendingChanges = firstFlag,
                    showPendingLabel = true,
                ),
                hasPendingChanges = firstFlag || secondFlag,
            )
        }
        7 -> {
            val viewModel = captured as MapViewModel
            value as MapState
            val oldState = viewModel.stateData as MapState
            // The filters come from the view model's current state rather than from value. The
            // other fields of value are kept, and only the two toggles are set from the flags.
            value.copy(
                filtersState = oldState.filtersState.copy(
                    isAtmEnabled = firstFlag,
                    isOfficeEnabled = secondFlag,
                ),
            )
        }
        8 -> {
            val viewModel = captured as TransactionHistoryViewModel
            value as TransactionHistoryState
            // Additional filters count as selected only when both flags are false; for example,
            // (false, false) passes isSelected true.
            value.copy(
                isOperationTypeSelected = firstFlag,
                isTransferSelected = secondFlag,
                filterOrder = viewModel.updateFilterOrder(
                    type = TransactionHistoryState.FilterType.ADDITIONAL_FILTERS,
                    isSelected = !firstFlag && !secondFlag,
                ),
            )
        }
        else -> {
            // The captured NortaRenState is kept as cached in the new QualeTraState, with
            // firstFlag as isLoading and secondFlag as isError.
            val state = captured as AccountDetailsState.NortaRenState
            (value as AccountDetailsState).copy(
                installmentState = AccountDetailsState.QualeTraState(
                    isLoading = firstFlag,
                    isError = secondFlag,
                    cached = state,
                ),
            )
        }
    }
}
