/*
 * Dispatches on the integer type fixed at construction: it builds the initial screen state, fills
 * the tariffs-or-commission button text into an existing state, reacts to a loaded account, or
 * reacts to a load failure. For a loaded account it stores the account on the view model and logs
 * the screen view. It then pushes a fixed sequence of updater functions through
 * viewModel.updateState, including a type 1 instance of this same class, derives the arrest and
 * miles widget states, starts two coroutines and may route onward from params.onLoadAction. Only
 * the type 1 and fallback branches return a state; types 2 and 3 return Unit.
 */
package app.accountdetails2

import accountdetailsresources.R
import accountinfo.AccountInfoUpdater
import accountloading.AccountLoadingBlock
import accountstate.AccountStateUpdater
import arrestwidget.ArrestWidgetStateSetter
import errorhandling.ErrorHandler
import errorstate.ErrorStateUpdater
import numberconversions.NumberConversions
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.model.ScrollStage
import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.alraLixWidget.AlraLixAndTariffsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.milesV3Widget.AccountMilesV3WidgetState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.isRub
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.uiext.NumberFormats
import scrollstate.ScrollStageUpdater

/**
 * Implementing (Any) -> Any lets one class serve both as a state transform and as a result
 * callback, so the input must match the branch: an AccountDetailsState for type 1, an Account for
 * type 2, and anything for the rest, where the value is ignored.
 */
class AccountDetailsStateReducer(
    private val viewModel: AccountDetailsViewModel,
    private val type: Int
) : (Any) -> Any {

    // type 1: requisites widget, 2: account loaded, 3: loading error, otherwise: initial state
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any {
        return when (type) {
            1 -> {
                val currentState = value as AccountDetailsState
                // Rouble accounts get the tariffs-and-limits label and every other currency gets
                // the commission label. The check reads viewModel.account, which the
                // loaded-account branch sets before queuing this reducer.
                val stringRes = if (viewModel.account.isRub()) {
                    R.string.account_details_v2_tariffs_and_limits_button_text
                } else {
                    R.string.account_details_v2_commission_button_text
                }

                currentState.copy(
                    alraLixWidgetState = AlraLixAndTariffsWidgetState.Content(
                        rateText = stringRes
                    )
                )
            }

            2 -> {
                val account = value as Account
                // Stored first because later steps, the type 1 reducer and the router calls, read
                // viewModel.account rather than the local value.
                viewModel.account = account
                val tracker = viewModel.analyticsTracker
                val params = viewModel.params
                tracker.trackScreenView(params.entryPoint.value, account)
                val widget = ScrollStage.BeforeBalanceWidget
                viewModel.updateState(ScrollStageUpdater(viewModel, account, widget, 16))
                // In AccountDetailsStateUpdater, type 2 falls through to its balance branch and
                // type 1 builds the name widget, both from this same account.
                viewModel.updateState(AccountDetailsStateUpdater(viewModel, account, 2))
                viewModel.updateState(AccountDetailsStateUpdater(viewModel, account, 1))
                viewModel.updateState(AccountInfoUpdater(7, viewModel, account, null, null))
                // Type 1 of this class reads and returns an AccountDetailsState, so the cast lets
                // it be passed where a state-to-state transform is expected.
                viewModel.updateState(
                    AccountDetailsStateReducer(viewModel, 1) as (AccountDetailsState) -> AccountDetailsState
                )
                viewModel.updateState(AccountStateUpdater(account, 3))

                val arrestMapper = viewModel.arrestWidgetMapper
                val resourceManager = arrestMapper.resourceManager
                // A null arrested amount counts as zero, so the widget appears only when the
                // toggle is on and the amount is strictly positive. For example, null or 0.0 gives
                // Gone, while 150.0 with the toggle on gives Content.
                val arrested = account.arrested ?: 0.0
                val arrestState = if (arrestMapper.featureToggles.isArrestWidgetEnabled() && arrested > 0.0) {
                    PriviVoWidgetState.Content(
                        resourceManager.getString(R.string.account_details_v2_arrest_widget_text),
                        resourceManager.getString(R.string.account_details_v2_arrest_widget_button_text)
                    )
                } else {
                    PriviVoWidgetState.Gone
                }
                // The shown event is tracked only when Content was built, and this happens before
                // the state is pushed.
                if (arrestState is PriviVoWidgetState.Content) {
                    tracker.trackArrestWidgetShown()
                }
                viewModel.updateState(ArrestWidgetStateSetter(arrestState, 29))
                // Type 0 sets pridaVexState from its mapper's feature toggle, using account.cba
                // when enabled.
                viewModel.updateState(AccountDetailsStateUpdater(viewModel, account, 0))

                val milesMapper = viewModel.milesWidgetMapper
                // The banner shows if the account or any of its cards carries a miles amount, but
                // the figure in the text comes from account.milesAmount alone, not from the cards.
                val cardsWithMiles = account.cards.filter { it.milesAmount != null }
                val milesState = if (account.milesAmount != null || cardsWithMiles.isNotEmpty()) {
                    // The BigDecimal is normalized and formatted for display, and its integer part
                    // picks the plural form. For example, 1250.7 selects the plural for 1250,
                    // because toInt drops the fraction.
                    val miles = NumberConversions.toBigDecimal(account.milesAmount)
                    val resources = milesMapper.resourceManager
                    AccountMilesV3WidgetState.Content(
                        resources.getString(
                            R.string.account_details_v2_miles_banner_text,
                            NumberFormats.formatAmountText(NumberFormats.normalizeAmount(miles)),
                            resources.getQuantityString(
                                arrayOf<Any>(),
                                R.plurals.account_details_v2_miles_plurals,
                                miles.toInt()
                            )
                        )
                    )
                } else {
                    AccountMilesV3WidgetState.Gone
                }
                if (milesState is AccountMilesV3WidgetState.Content) {
                    tracker.trackMilesWidgetShown(account)
                }
                viewModel.updateState(MilesWidgetStateSetter(milesState, 0))
                // These start after all the synchronous state updates above. The first has no
                // explicit handler; the second wraps an AccountLoadingBlock for this account with
                // an ErrorHandler.
                viewModel.launchCoroutine(block = AccountDetailsLoadingBlock(viewModel, null, 0))
                viewModel.launchCoroutine(ErrorHandler(viewModel, 26), AccountLoadingBlock(viewModel, account, null, 2))

                val router = viewModel.router
                // Follow-up navigation requested by the screen parameters runs last, after widgets
                // are set and loads are started; any action not listed does nothing.
                when (params.onLoadAction) {
                    OnLoadAccountDetailsAction.SHOW_REQUISITES -> router.openRequisites(viewModel.account)
                    OnLoadAccountDetailsAction.SHOW_CLOSING -> router.openAccountClosing(viewModel.account)
                    OnLoadAccountDetailsAction.SHOW_HISTORY -> router.openHistory(viewModel.account)
                    OnLoadAccountDetailsAction.SHOW_STATEMENT_PICKER -> {
                        val accountId = viewModel.account.id.toString()
                        // Saving and credit accounts map to their own certificate entry points,
                        // and every other type falls back to the current-account one.
                        val entryPointType = when (viewModel.account.typeId) {
                            AccountType.SAVING -> CertificateEntryPointType.SAVING_ACCOUNT_INFO
                            AccountType.CREDIT -> CertificateEntryPointType.CREDIT_ACCOUNT_INFO
                            else -> CertificateEntryPointType.CURRENT_ACCOUNT_INFO
                        }
                        router.openStatementPicker(accountId, entryPointType)
                    }
                    else -> Unit
                }
                Unit
            }

            3 -> {
                // The error path ignores the incoming value and only pushes an ErrorStateUpdater.
                viewModel.updateState(ErrorStateUpdater(13))
                Unit
            }

            else -> AccountDetailsState.initialState(Currency.isRub(viewModel.params.currencyId))
        }
    }
}
