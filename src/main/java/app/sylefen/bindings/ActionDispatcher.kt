/*
 * Packs many small actions into one callable object: the integer caseId picks a branch of invoke,
 * which casts target and argument to the types that branch expects and then calls into them. Most
 * branches forward a value, or a newly built event, to a callback held in target and return Unit.
 * Branch 0 returns the result of bindView, branch 13 returns an index and branch 26 returns a
 * Boolean. The three fields are set once at construction and read on every invoke, so one instance
 * repeats the same action each time it is called.
 */
package app.sylefen.bindings

import android.view.View
import app.auth.OnePinLoginInteractorImpl
import app.auth.QuickLoginInteractorImpl
import app.auth2.TokenAuthenticator
import app.compose10.CalendarSelectionHandler
import app.capture.SnackbarBuilder
import app.animation.values.ChipScrollState
import http.Request2
import kotlin.jvm.internal.Ref
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixModel
import ru.telvoro.businessmodel.authentication.AuthEvent
import ru.telvoro.businessmodel.authentication.LoginType
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment
import ru.telvoro.ccinstallmentv2.presentation.model.FooterModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodChipsModel
import ru.telvoro.calviria.presentation.model.CalviRiaAction
import ru.telvoro.torterix.presentation.model.TransactionElement
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountBlockingEvent
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountBlockingState
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountUnblockingEvent
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountUnblockingState
import ru.telvoro.fenlelio.presentation.model.ButtonModel
import ru.telvoro.fenlelio.presentation.model.InvestTaxesEvent
import ru.telvoro.fenlelio.presentation.model.InvestTaxesState
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxState
import ru.telvoro.sylefen.presentation.model.SyleFenRequestEvent
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenFormFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenRequestFragment
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenSettingsHeadersOption
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListContent
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsEvent
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedEvent
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedState
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsState
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationTypesEvent
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationTypesState
import ru.telvoro.alrazo.widget.ViennaChips
import app.snackbar.BaseSnackbar
import app.snackbar.Snackbar2
import bravanix.viewmodel.ConfirmEvent2
import bravanix.viewmodel.StateData2

/**
 * Runs one of several captured actions, chosen by [caseId], on [target] and [argument].
 */
class ActionDispatcher(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Function0<Any?> {
    /**
     * The casts are checked only here, when the action runs, so a target or argument of the wrong
     * type for its caseId throws ClassCastException at call time rather than when the dispatcher
     * is built.
     */
    override fun invoke(): Any? {
        when (caseId) {
            // The view is read from the reference's element at call time, so the view stored there
            // most recently is the one bound; a null element fails the non-null cast.
            0 -> return (target as SyleFenFormFragment).formsActions.bindView((argument as Ref.ObjectRef<*>).element as View)
            1 -> {
                (target as SyleFenRequestFragment).presenter.value
                    .handleEvent(SyleFenRequestEvent.AgreementLinkClick(argument as String))
                return Unit
            }
            2 -> {
                (target as OnePinLoginInteractorImpl).pinLoginHandler.login(argument as String, false)
                return Unit
            }
            3 -> {
                (target as QuickLoginInteractorImpl).authEventListener.onAuthEvent(AuthEvent.Success(argument as LoginType))
                return Unit
            }
            4 -> {
                (target as Function1<Any?, Unit>).invoke(argument as MbbAccountsListContent.MbbAccount)
                return Unit
            }
            5 -> {
                (target as Function1<Any?, Unit>).invoke((argument as CalviRiaAction).action)
                return Unit
            }
            6 -> {
                (target as Function1<Any?, Unit>).invoke((argument as TransactionElement.Transaction).transaction)
                return Unit
            }
            7 -> {
                val state = target as StateData2
                val callback = argument as (Any?) -> Unit
                // The callback fires only when nothing is selected; with a selection present the
                // branch does nothing and still returns Unit.
                if (state.selection == null) {
                    callback.invoke(ConfirmEvent2.DEFAULT)
                }
                return Unit
            }
            8 -> {
                val fragment = target as CcBlockFragment
                val loseLimit = argument as DorviDorBlockState.LoseLimit
                // Two events go to the view model in this order: the continue click first, then
                // the proceed event built from the lose-limit state's card detail and status.
                fragment.requireViewModel().onEvent(DorviDorBlockEvent.CcLoseLimitContinueClickedEvent)
                fragment.requireViewModel().onEvent(
                    DorviDorBlockEvent.ProceedClickEvent(loseLimit.cardDetail, loseLimit.cardStatus)
                )
                return Unit
            }
            9 -> {
                (target as Function1<Any?, Unit>).invoke((argument as WalkInV2State.OptionPackSwitcherModel).optionPacksModel)
                return Unit
            }
            10 -> {
                val callback = target as Function1<Any?, Unit>
                callback.invoke(PromoDetailsEvent.PerformAction(argument as PromoDetailsModel.AdvantageAction))
                return Unit
            }
            11 -> {
                val callback = target as Function1<Any?, Unit>
                val state = argument as SecuredLoanApprovedState
                // Example: isCreditProgramFull false gives BackClick whatever the pledge flag is;
                // full with a pledge selected gives GoToRecommendedListClick; full without a
                // pledge gives HowToOrderReportClick.
                callback.invoke(
                    if (!state.isCreditProgramFull) SecuredLoanApprovedEvent.BackClick
                    else if (state.isPledgeSelected) SecuredLoanApprovedEvent.GoToRecommendedListClick
                    else SecuredLoanApprovedEvent.HowToOrderReportClick
                )
                return Unit
            }
            12 -> {
                val callback = target as Function1<Any?, Unit>
                val item = argument as SelectOperationTypesState.OperationTypeItem
                // The update carries the opposite of the item's current flag, so an item with
                // isChecked true produces an update with false.
                callback.invoke(SelectOperationTypesEvent.UpdateCheckEvent(item.operationType, !item.isChecked))
                return Unit
            }
            13 -> {
                // Index of the visible item with the given key, or 0 when it is not visible
                val handler = target as CalendarSelectionHandler
                val key = argument as String
                // Only visible items are searched, so a result of 0 can mean either that the item
                // at index 0 has the key or that no visible item does.
                val info = handler.layoutInfo().visibleItemsInfo().firstOrNull { it.key == key }
                return info?.index ?: 0
            }
            14 -> {
                val callback = target as Function1<Any?, Unit>
                // The number taken from the state is sent as the clicked contact.
                val recentlyCopiedNumber = (argument as ContactsState).recentlyCopiedNumber
                callback.invoke(ContactsOperatorsFlowEvent.ContactsEvent.ContactClick(recentlyCopiedNumber))
                return Unit
            }
            15 -> {
                val chips = target as ViennaChips
                val scrollState = argument as ChipScrollState
                // The chips scroll to the item held in the scroll state.
                chips.scrollToItem(scrollState.item)
                return Unit
            }
            16 -> {
                val callback = target as Function1<Any?, Unit>
                // Only the agent's code from the tax model goes into the click event.
                val code = (argument as InvestTaxesState.Content.TaxModel).agent.code
                callback.invoke(InvestTaxesEvent.TaxClick(code))
                return Unit
            }
            17 -> {
                (target as Function1<Any?, Unit>).invoke((argument as ButtonModel).event)
                return Unit
            }
            18 -> {
                (target as Function1<Any?, Unit>).invoke((argument as CylaFenTaxState.Content).paymentButton.event)
                return Unit
            }
            19 -> {
                (target as Function1<Any?, Unit>).invoke((argument as CylaFenTaxState.Content.FaqBlockModel.LinkBlock).event)
                return Unit
            }
            20 -> {
                val footer = target as FooterModel
                val action = argument as () -> Any?
                if (!footer.loading) {
                    action.invoke()
                }
                return Unit
            }
            21 -> {
                val callback = target as Function1<Any?, Unit>
                // The period of the chosen chip is wrapped in a period-selected event.
                val period = (argument as PeriodChipsModel.PeriodChipModel).period
                callback.invoke(ValvoRixEvent.OnPeriodSelected(period))
                return Unit
            }
            22 -> {
                (target as Function1<Any?, Unit>).invoke((argument as ProductCellTitleModel).uniqueKey)
                return Unit
            }
            23 -> {
                val callback = target as Function1<Any?, Unit>
                val cardDelivery = (argument as MainViewState).cardDelivery
                // This cast expects the multiple-cards variant; any other card delivery value,
                // null included, throws at this line.
                val delivery = cardDelivery as MainViewState.CardDeliveryModel.MultipleCardsInDelivery
                callback.invoke(MainViewEvent.OnMultipleCardsInDeliveryClick(delivery))
                return Unit
            }
            24 -> {
                (target as Function1<Any?, Unit>).invoke((argument as MainScreenSettingsHeadersOption).style)
                return Unit
            }
            25 -> {
                val builder = target as SnackbarBuilder
                val snackbar: BaseSnackbar = argument as Snackbar2
                // The builder's action click runs before the snackbar is dismissed, and the
                // dismissal passes 3 to dismissWithEvent.
                builder.onActionClick.invoke()
                snackbar.dismissWithEvent(3)
                return Unit
            }
            26 -> {
                val request = target as Request2
                val authenticator = argument as TokenAuthenticator
                val token = authenticator.session.accessToken
                // True when the Authorization header differs from "Bearer " plus the session's
                // current token, or when the session marks its token invalid. Example: header
                // "Bearer abc", token "abc" and isTokenInvalid false give false; token "xyz" gives
                // true.
                return request.header("Authorization") != "Bearer " + token || authenticator.session.isTokenInvalid
            }
            27 -> {
                (target as Function1<Any?, Unit>).invoke(argument as AlraLixModel)
                return Unit
            }
            28 -> {
                val state = target as BraviTroAccountBlockingState
                val callback = argument as (Any?) -> Unit
                // While loading, the call is ignored; otherwise the event carries the inverted
                // agreement flag.
                if (!state.isLoading) {
                    callback.invoke(BraviTroAccountBlockingEvent.OnAgreementCheckboxChanged(!state.isAgreementChecked))
                }
                return Unit
            }
            else -> {
                // Every caseId not matched above, negatives and values above 28 included, lands
                // here.
                val callback = target as Function1<Any?, Unit>
                // Unlike branch 28, there is no loading check here: the inverted flag is always
                // sent.
                val checked = !(argument as BraviTroAccountUnblockingState).isAgreementChecked
                callback.invoke(BraviTroAccountUnblockingEvent.OnAgreementCheckboxChanged(checked))
                return Unit
            }
        }
    }
}
