/*
 * Packs many unrelated one-argument callbacks into one Function1, picking the body by tag and
 * casting target and the argument to the types that branch expects. Many branches are state
 * reducers that return a copy of the incoming screen state with a few fields replaced. Others
 * build view models or screen components from singleton holders, store a reference, invoke a
 * stored click handler or launch a coroutine and return Unit. Branch 0 consumes a scroll delta for
 * a lazy layout and returns the amount it used. Pairing a tag with a target or argument of another
 * type fails with ClassCastException at the cast.
 */
package app.bridge6

import android.webkit.WebView
import androidx.compose.foundation.lazy.layout.n_2
import app.cards.newcard.CardsViewModel
import app.contactbook.list.ContactInputViewModel
import app.contactbook.list.ContactsListViewModel
import app.coroutine4.SuccessfulConsentViewModel
import app.emoji.BaseUrl
import app.filters2.ChipClickEvent
import app.filters2.FiltersViewModel
import app.filters2.FiltersViewState
import app.ixberix.events.ButtonClickEvent
import app.info.Utils2
import app.loanrepayment3.LoanRepaymentViewModel
import app.marketplace.MarketplaceComponentHolder
import app.welvitro.WelviTroComponentHolder
import app.openloan.res.OpenLoanComponentHolder
import app.resources8.ViennaIconIds
import app.state5.SwitchedSuspendLambda
import app.alledex.AlleDexComponentHolder
import account.transfers.collect.AccountDetailsViewModel
import accounttransfers2.AccountTransferState
import zennelio.items.HistoryItemClickAction
import zennelio.items.HistoryItemSecondaryAction
import dranevia.presentation.flow.RefillViewModel
import dranevia.presentation.flow.ShowDestinationAccountsDialog
import tortezo.state.ChooseAddressState2
import insurance.resources.InsurancePolicyHolder
import valvorix.mapper.ValvoRixStateMapper
import loanrepayment.impl.StringResources
import states.UpdateAction
import taxdeduction.TaxDeductionHolder
import taxdeduction.navigation.TaxDeductionTransactionsRoute
import app.loanrequest.ErrorLogger2
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.businessmodel.phone.startsWith
import ru.telvoro.c2cv2.infrastructure.permissionchecker.PermissionChecker
import ru.telvoro.carddetailsv2.domain.entity.CardDetailsScreenTooltip
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget.CardBlockingBannerWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.setPinBannerWidget.SetPinBannerWidgetState
import ru.telvoro.tortezo.domain.entity.FormAddressEntity
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.contactbook.domain.entity.ContactName
import ru.telvoro.contactbook.presentation.model.input.ContactInputState
import ru.telvoro.contactbook.presentation.model.list.ContactsListState
import ru.telvoro.ixberix.presentation.ui.fragment.IxberixWebViewFragment
import ru.telvoro.ixberix.presentation.ui.fragment.SuccessfulConsentFragment
import ru.telvoro.insurancepolicy.presentation.ui.fragment.InsurerContactsBottomSheetFragment
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentAccountModel
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsParams
import ru.telvoro.plmarketplace.presentation.model.MarketplaceModel
import ru.telvoro.fenvero.domain.entity.ValviNexLevelsEntity
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexLevelsViewState
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonArgumentModel
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.ui.fragment.PreviewFragment
import ru.telvoro.uiext.NumberFormats
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.text.R
import kotlin.text.q

/**
 * Shared function object whose body is selected by [tag]; [target] is the captured value.
 */
class SwitchFunction1(
    val target: Any?,
    val tag: Int
) : Function1<Any?, Any?> {

    /**
     * Branches that only read target ignore p1, for example 2, 14 to 21, 26, 27 and the final
     * branch, so callers may pass anything there.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        // Branch 0 negates the incoming delta, works on it in that sign, and negates the consumed
        // part back on return. For p1 = 10f the working delta is -10f.
        0 -> {
            val self = target as ScrollDragState
            var scrollDelta = -(p1 as Float)
            val layout = self.layoutInfoState
            // At a blocked edge the delta is zeroed, so nothing is consumed and pendingScroll is
            // left unchanged.
            if (scrollDelta < 0f && !self.canScrollBackward || scrollDelta > 0f && !self.canScrollForward) {
                scrollDelta = 0f
            } else {
                // pendingScroll should hold at most half a pixel on entry; if it holds more, the
                // case is only logged and the leftover is still added to.
                if (!(abs(self.pendingScroll) <= 0.5f)) {
                    ErrorLogger2.logError("entered drag with non-zero pending scroll")
                }
                // Sub-pixel deltas accumulate across calls: a pending 0.3 plus a delta of 0.4
                // gives 0.7, which passes the half-pixel test and rounds to 1 px.
                self.pendingScroll += scrollDelta
                if (abs(self.pendingScroll) > 0.5f) {
                    val scroll = self.pendingScroll
                    val pxRounded = scroll.roundToInt()
                    // A null result from shifting the current layout info sends control to the
                    // remeasure path instead of the in-place update.
                    var itemInfo = layout.value.withScrollDelta(pxRounded, !self.isReversed)
                    if (itemInfo != null) {
                        // A pending layout info must accept the same shift as well; if it cannot,
                        // itemInfo is set to null so both infos take the remeasure path together.
                        val pending = self.pendingLayoutInfo
                        if (pending != null) {
                            val extraInfo = pending.withScrollDelta(pxRounded, true)
                            if (extraInfo != null) {
                                self.pendingLayoutInfo = extraInfo
                            } else {
                                itemInfo = null
                            }
                        }
                    }
                    if (itemInfo != null) {
                        // scroll - pendingScroll on the next lines is the part of the accumulated
                        // amount that the preceding steps removed from pendingScroll.
                        self.applyAnchor(itemInfo, self.isReversed, true)
                        n_2.u(self.lazyLayoutState)
                        self.adjustScroll(scroll - self.pendingScroll, itemInfo)
                    } else {
                        // With no remeasurement object only adjustScroll runs, still against the
                        // unshifted layout value.
                        self.remeasurement?.forceRemeasure()
                        self.adjustScroll(scroll - self.pendingScroll, layout.value)
                    }
                }
                // Whatever could not be applied is dropped from the consumed delta
                if (!(abs(self.pendingScroll) <= 0.5f)) {
                    // Example: a working delta of -10 with -3 left pending gives -7, so 7 is
                    // returned. Resetting pendingScroll keeps the next call's entry check at zero.
                    scrollDelta -= self.pendingScroll
                    self.pendingScroll = 0f
                }
            }
            -scrollDelta
        }
        // Branch 1 handles a permission result: GRANTED cancels any earlier scanner job before
        // launching a new one, so at most one job is referenced, then opens the scanner; every
        // other state closes the flow.
        1 -> {
            val self = target as CardsViewModel
            val router = self.router
            val result = p1 as PermissionChecker.PermissionState
            if (result == PermissionChecker.PermissionState.GRANTED) {
                self.scannerJob?.cancel()
                self.scannerJob = self.launchCoroutine(block = SwitchedSuspendLambda(self, null, 2))
                router.openCardScanner()
            } else {
                router.closeFlow()
            }
            Unit
        }
        // Branch 2 throws IllegalArgumentException if the OpenLoan component has not been set in
        // its holder.
        2 -> {
            val properties = target as OpenLoanPropositionsParams
            val component = OpenLoanComponentHolder.component
                ?: throw IllegalArgumentException("Required value was null.")
            component.createPropositions(properties)
        }
        // Branch 3 validates the sum read from the view model's stateData, not the sum in the
        // viewState argument it copies.
        3 -> {
            val self = target as FiltersViewModel
            val viewState = p1 as FiltersViewState
            viewState.copy(
                valueToError = self.sumValidator.validate(
                    (self.stateData as FiltersViewState).sum
                )
            )
        }
        // Branch 4 takes the sum from the clicked chip's toValue and records that chip's index.
        4 -> {
            val event = target as ChipClickEvent
            val viewState = p1 as FiltersViewState
            viewState.copy(sum = event.model.toValue, chipIndex = event.index)
        }
        // Branch 5 copies period range, sum and income type from the filter state, leaving other
        // view state fields as they were.
        5 -> {
            val filter = target as FiltersState.PropertiesFiltersState
            val viewState = p1 as FiltersViewState
            viewState.copy(
                periodRange = filter.periodRange,
                sum = filter.sum,
                returnIncomeType = filter.returnIncomeType
            )
        }
        // Branches 6 to 9 each replace exactly one field of CardDetailsState with target.
        6 -> {
            val tooltip = target as CardDetailsScreenTooltip
            val state = p1 as CardDetailsState
            state.copy(tooltip = tooltip)
        }
        7 -> {
            val self = target as CardBlockingBannerWidgetState
            val state = p1 as CardDetailsState
            state.copy(cardBlockingBanner = self)
        }
        8 -> {
            val self = target as SetPinBannerWidgetState
            val state = p1 as CardDetailsState
            state.copy(setPinBanner = self)
        }
        9 -> {
            val self = target as CardQuickActionsWidgetState
            val state = p1 as CardDetailsState
            state.copy(quickActions = self)
        }
        // Branch 10 fills the address text from the chosen entity, clears the suggestion list and
        // remembers the entity.
        10 -> {
            val entity = target as FormAddressEntity
            val state = p1 as ChooseAddressState2
            state.copy(
                address = entity.unparsedAddress,
                variants = emptyList(),
                chosenEntity = entity
            )
        }
        11 -> {
            val self = target as IxberixWebViewFragment
            val webView = p1 as WebView
            // A WeakReference does not keep the WebView from being garbage collected, so readers
            // of webViewRef must handle a cleared reference.
            self.webViewRef = WeakReference(webView)
            Unit
        }
        // Branch 12 wraps the action in ButtonClickEvent and hands it to the fragment's view
        // model.
        12 -> {
            val self = target as SuccessfulConsentFragment
            val event = p1 as UpdateAction
            val viewModel = self.viewModel.value as SuccessfulConsentViewModel
            viewModel.handleViewEvent(ButtonClickEvent(event))
            Unit
        }
        // Branch 13 rebuilds the transfer action items from the account carried in the incoming
        // state.
        13 -> {
            val self = target as AccountDetailsViewModel
            val state = p1 as AccountTransferState
            state.copy(
                transferActionItems = self.uiConstructor.buildActionItems(state.account)
            )
        }
        14 -> {
            val self = target as InsurerContactsBottomSheetFragment
            // The insurance flag is set before the component is read from the holder.
            InsurancePolicyHolder.setInsuranceEnabled(self.insuranceEnabled.value as Boolean)
            val component = InsurancePolicyHolder.INSTANCE.component
            // Both arguments are required strings; a missing key or a non-String value throws
            // IllegalArgumentException naming that key.
            val guid = self.requireArguments()[
                "insurer_contacts_guid_key"
            ] as? String ?: throw IllegalArgumentException(
                "No value found by key: insurer_contacts_guid_key. Check argument KEY and value type"
            )
            val entryPoint = self.requireArguments()[
                "entry_point_key"
            ] as? String ?: throw IllegalArgumentException(
                "No value found by key: entry_point_key. Check argument KEY and value type"
            )
            component.createPaymentScreen(guid, entryPoint)
        }
        // Branches 15 to 18 only build an object from target, through a holder's component or a
        // state constructor.
        15 -> {
            val model = target as MarketplaceModel
            MarketplaceComponentHolder.instance.marketplaceComponent.createViewModel(model)
        }
        16 -> {
            val model = target as BlockReasonArgumentModel
            WelviTroComponentHolder.getComponent().createViewModel(model)
        }
        17 -> {
            val self = target as ValvoRixStateMapper
            self.errorStateGenerator.generate()
        }
        18 -> {
            val entity = target as ValviNexLevelsEntity
            ValviNexLevelsViewState.Content(entity)
        }
        // Branches 19 and 20 run the action's stored onClick and return Unit.
        19 -> {
            val self = target as HistoryItemClickAction
            self.onClick.invoke()
            Unit
        }
        20 -> {
            val self = target as HistoryItemSecondaryAction
            self.onClick.invoke()
            Unit
        }
        // Branch 21 builds the repayment screen content from the view model's loan, repayment type
        // and email.
        21 -> {
            val self = target as LoanRepaymentViewModel
            val repaymentType = self.loanRepaymentType
            val mapper = self.loanRepaymentAccountMapper
            val loan = self.loan
            val title = self.resourceManager.getString(StringResources.loanrepayment_title)
            // FULL is checked first, so a FULL repayment on a termFlex loan gets the close-loan
            // subtitle; a non-FULL termFlex loan gets the term-flex subtitle; any other case gets
            // the partial-payment subtitle.
            val subtitle = when {
                repaymentType == LoanRepaymentTypeEntity.FULL -> {
                    self.resourceManager.getString(
                        StringResources.loanrepayment_close_loan
                    )
                }
                loan.termFlex -> {
                    self.resourceManager.getString(
                        StringResources.loanrepayment_subtitle_term_flex
                    )
                }
                else -> {
                    self.resourceManager.getString(
                        StringResources.loanrepayment_close_loan_partial_payment_change
                    )
                }
            }
            // Repayment type choices are offered only for termFlex loans, and then every
            // RepaymentTypeEntity value is listed.
            val paymentTypes = if (loan.termFlex) {
                RepaymentTypeEntity.entries
            } else emptyList()
            // The source account shows its name and masked number joined by ", " and its balance
            // with the loan currency symbol.
            val fromAccount = mapper.resourceManager.let { mgr ->
                val label = mgr.getString(StringResources.loanrepayment_amount_input_label)
                LoanRepaymentAccountModel(
                    icon = loan.account.drawable,
                    label = label,
                    title = Utils2.concat3(
                        loan.account.name, ", ", loan.account.maskedCbaNew
                    ),
                    subtitle = NumberFormats.formatNullableWithSuffix(
                        loan.currency.symbol, loan.account.balance
                    )
                )
            }
            // A destination account row exists only for FULL repayment and shows the remaining
            // debt; other types pass null.
            val toAccount = if (repaymentType == LoanRepaymentTypeEntity.FULL) {
                val mgr = mapper.resourceManager
                LoanRepaymentAccountModel(
                    icon = ViennaIconIds.vienna_icon_credit_cash,
                    title = mgr.getString(StringResources.loanrepayment_account_to_subtitle),
                    subtitle = NumberFormats.formatAmountDefault(
                        loan.currency.symbol, loan.leftDebt, 2, false
                    )
                )
            } else null
            LoanRepaymentState.Content(
                repaymentType = repaymentType,
                title = title,
                subtitle = subtitle,
                fromAccount = fromAccount,
                email = self.email,
                availableRepaymentTypes = paymentTypes,
                toAccount = toAccount
            )
        }
        // Branch 22 sets the self-number error message from the view model's params on the input
        // state.
        22 -> {
            val vm = target as ContactInputViewModel
            (p1 as ContactInputState).copy(
                errorMessage = vm.params.selfNumberErrorMessage
            )
        }
        // Branch 23 is a predicate: true when the contact's phone number starts with the target's
        // phonePrefix.
        23 -> {
            val self = target as BaseUrl
            (p1 as ContactBookEntity).let { contact ->
                contact.phoneNumber.startsWith(self.phonePrefix)
            }
        }
        24 -> {
            val self = target as ContactName
            val contact = p1 as ContactBookEntity
            val a = contact.contactName.name
            val b = self.name
            // Names are compared with \u0451 and \u0439 folded to \u0435 and \u0438
            app.core.di.R('\u0451', '\u0435').R('\u0439', '\u0438')
                .q(b.R('\u0451', '\u0435').R('\u0439', '\u0438'))
        }
        // Branch 25 replaces the contact list with a List copy of what the interactor returns.
        25 -> {
            val vm = target as ContactsListViewModel
            val state = p1 as ContactsListState
            state.copy(
                contacts = vm.interactor.contacts().toList()
            )
        }
        // Branches 26 and 27 create screens from the AlleDex component; 27 throws
        // IllegalArgumentException if the delivery entity argument is missing or of another type.
        26 -> {
            val self = target as ResultScreenModel
            AlleDexComponentHolder.INSTANCE.alleDexComponent.createResultScreen(self)
        }
        27 -> {
            val self = target as PreviewFragment
            val component = AlleDexComponentHolder.INSTANCE.alleDexComponent
            val entity = self.requireArguments()[
                "statement_delivery_entity"
            ] as? AlleDexParamsEntity
                ?: throw IllegalArgumentException(
                    "No value found by key: statement_delivery_entity. Check argument KEY and value type"
                )
            component.createDeliveryFlow(entity)
        }
        // Branch 28 keeps only destination accounts whose balance currency equals the source
        // account's currency. The launch test counts the unfiltered list, while the dialog
        // receives the filtered one: with three accounts of which one matches, the dialog opens
        // with that one.
        28 -> {
            val self = target as RefillViewModel
            val state = p1 as RefillState.Content
            val filtered = state.availableDestinationAccounts.filter {
                it.balance.currency == state.source?.account?.currency
            }
            if (state.availableDestinationAccounts.size > 1) {
                self.launchCoroutine(
                    block = ShowDestinationAccountsDialog(self, filtered, state, null)
                )
            }
            Unit
        }
        else -> {
            val self = target as TaxDeductionTransactionsRoute
            TaxDeductionHolder.INSTANCE.taxDeductionComponent.createViewModel(self.formattedAmount)
        }
    }
}
