/*
 * Applies one Boolean to one screen state chosen by an integer case id. Each StateUpdater is a
 * function object that holds the Boolean and the id; `invoke` picks a branch by id, casts its
 * argument to the state type that branch expects, and mostly returns a `copy` of that state with
 * one or more flags set. A few branches differ: case 5 mutates a semantics receiver and returns
 * Unit, and cases 18 and 25 ignore the argument and build a view model instead. The caller must
 * pair each case id with a matching state type, or the cast throws ClassCastException.
 */
package app.cardflow

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.screens.CardDetailsState2
import app.coroutine.context.DeepLinkArgs
import app.biometrics.auth.BiometricsStringIds
import app.brametro.BraviTroComponentHolder
import app.sort.SemanticsKey
import carddelivery.pointselection2.PointSelectionViewState
import sybeza.resources.SybeZaStringIds
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState
import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.mainpopup.presentation.model.MainPopUpState
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState
import ru.telvoro.talsara.presentation.model.state.ChooseCountryState
import ru.telvoro.talsara.presentation.model.state.ChooseCalraTorState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.talsara.presentation.model.state.DocReviewState
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoState
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedState
import ru.telvoro.dorlevan.presentation.model.statementc2cparams.StatementC2CParamsState
import ru.telvoro.talnenor.presentation.model.TalneNorState

/**
 * Both fields are fixed at construction, so one instance always applies the same value through the
 * same branch; an update with a different value needs a new instance.
 */
class StateUpdater(
    private val value: Boolean,
    private val caseId: Int,
) : (Any) -> Any {

    /**
     * The argument is typed Any so one class can serve many unrelated states, which means the type
     * check happens only at runtime in each branch.
     */
    override fun invoke(p1: Any): Any {
        val state = p1
        val currentValue = value
        // Any id outside 0..28, including a negative one, falls through to the final MainViewState
        // branch rather than failing.
        return when (caseId) {
            // TalneNorViewModel uses this case with the current notification permission result.
            0 -> {
                val typedState = state as TalneNorState
                typedState.copy(areNotificationsEnabled = currentValue)
            }
            1 -> {
                // Only the Foreign variant is changed; any other CheckDataState comes back as the
                // same object.
                when (val typedState = state as CheckDataState) {
                    is CheckDataState.CheckData.Foreign -> typedState.copy(isConsentGiven = currentValue)
                    else -> typedState
                }
            }
            2 -> {
                // Same pattern as case 1 but for the Local variant, so a Foreign state passes
                // through untouched here.
                when (val typedState = state as CheckDataState) {
                    is CheckDataState.CheckData.Local -> typedState.copy(isAdIntegrationConsentChecked = currentValue)
                    else -> typedState
                }
            }
            3 -> {
                (state as SecuredLoanApprovedState).copy(isAutoPayAllowed = currentValue)
            }
            4 -> {
                (state as CardDetailsState2).copy(shouldSetPin = currentValue)
            }
            // Here the receiver is changed in place rather than copied, and the branch returns
            // Unit instead of a state.
            5 -> {
                (state as SemanticsPropertyReceiver).set(SemanticsKey, currentValue)
                Unit
            }
            6 -> {
                (state as QuoteDetailsMainState).copy(shouldShowNotificationBanner = currentValue)
            }
            7 -> {
                (state as ChooseAddressState).copy(isButtonEnabled = currentValue)
            }
            8 -> {
                (state as ChooseCountryState).copy(isButtonEnabled = currentValue)
            }
            9 -> {
                (state as ChooseCalraTorState).copy(isButtonEnabled = currentValue)
            }
            10 -> {
                (state as DeliveryGeoAreasState).copy(isButtonEnabled = currentValue)
            }
            11 -> {
                (state as DocReviewState).copy(isButtonEnabled = currentValue)
            }
            12 -> {
                (state as InputEmailState).copy(isButtonEnabled = currentValue)
            }
            // Cases 13 and 14 write separate date and time validation flags on the same
            // SetMeetingDetailsState type.
            13 -> {
                (state as SetMeetingDetailsState).copy(dateValidationCorrect = currentValue)
            }
            14 -> {
                (state as SetMeetingDetailsState).copy(timeValidationCorrect = currentValue)
            }
            15 -> {
                (state as WhereWishToGetCardState).copy(isProductOpeningAllowed = currentValue)
            }
            16 -> {
                (state as WhereWishToGetCardState).copy(isButtonEnabled = currentValue)
            }
            17 -> {
                (state as XSellProductsState).copy(isLoading = currentValue)
            }
            18 -> {
                // The input is not read at all; the result is a details view model built with the
                // Boolean.
                BraviTroComponentHolder.INSTANCE.getZalviNixComponent2().createDetailsViewModel(currentValue)
            }
            19 -> {
                val typedState = state as BranchInfoState
                val isExpanded = currentValue
                // The Boolean picks both the sheet flag and the button label: true gives the
                // open-on-map text with an expanded sheet, false gives the copy-address text with
                // a collapsed sheet.
                val actionButtonTextRes = if (isExpanded) {
                    SybeZaStringIds.sybeza_itd_branch_info_bottom_sheet_btn_open_on_map
                } else {
                    SybeZaStringIds.sybeza_itd_branch_info_bottom_sheet_btn_copy_address
                }
                typedState.copy(
                    actionButtonText = actionButtonTextRes,
                    isSheetExpanded = isExpanded,
                )
            }
            20 -> {
                (state as LoanMilaRelState).copy(isDocsButtonEnabled = currentValue)
            }
            21 -> {
                (state as StatementC2CParamsState).copy(isButtonEnabled = currentValue)
            }
            // Cases 22 and 23 write different flags on the same PointSelectionViewState type.
            22 -> {
                val typedState = state as PointSelectionViewState
                typedState.copy(isFullscreen = currentValue)
            }
            23 -> {
                (state as PointSelectionViewState).copy(isLoading = currentValue)
            }
            24 -> {
                (state as MainPopUpState).copy(shouldShowCross = currentValue)
            }
            25 -> {
                // Like case 18, the input is ignored and a view model from the same component
                // holder is returned.
                BraviTroComponentHolder.INSTANCE.getZalviNixComponent2().createInfoViewModel(currentValue)
            }
            // Both flags receive the same value, so they are always on or off together after this
            // update.
            26 -> {
                (state as AmountInputViewState).copy(isSuperReional = currentValue, isLoading = currentValue)
            }
            // Moves focus one field forward when the Boolean is true and one field back when
            // false, then rebuilds the title, section name and navigation flags for the new
            // position.
            27 -> {
                val typedState = state as FieldChainState
                val currentIndex = typedState.focusedFieldIndex
                // For example, focusedFieldIndex 2 with true gives newIndex 3; the title then
                // receives 4 (one-based) and the chain size, and isPreviousEnabled is true because
                // 3 is not 0. A newIndex outside the chain throws when `chain[newIndex]` is read,
                // and that element must be a FormField whose state value is a FieldState.
                val newIndex = if (currentValue) currentIndex + 1 else currentIndex - 1
                typedState.copy(
                    title = TextWrapper.FromResId(
                        BiometricsStringIds.valnovia_field_chain_title,
                        newIndex + 1,
                        typedState.chain.size,
                    ),
                    sectionName = ((typedState.chain[newIndex] as FormField).state.value as FieldState).sectionName,
                    focusedFieldIndex = newIndex,
                    isNextEnabled = newIndex != DeepLinkArgs.lastIndex(typedState.chain),
                    isPreviousEnabled = newIndex != 0,
                )
            }
            // Cases 28 and the default both write to MainViewState, on the refresh flag and the
            // advertising popup flag respectively.
            28 -> {
                (state as MainViewState).copy(shouldShowRefresh = currentValue)
            }
            else -> {
                (state as MainViewState).copy(showAdvPopup = currentValue)
            }
        }
    }
}
