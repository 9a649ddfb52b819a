/*
 * DispatchLambda is a single-argument function whose body is chosen by caseId. The constructor's
 * captured value supplies the context, such as a state piece, view model, fragment, callback,
 * consumer or factory, and the call argument p1 supplies the input. Cases either return a copy of
 * a state with one field replaced, send an event and return Unit, build a suggestion list, or hand
 * off to a captured object and return its result. Each branch casts captured and p1 to its own
 * expected types, so the caller must pair every caseId with matching arguments.
 */
package app.accountdetails2

import app.brimemex.PaymentTypesRestApiImpl
import app.ui.compose12.UiHelpers
import app.coroutines9.PassportIssuerSearchViewModel
import app.coroutines9.SearchPartiesViewModel
import app.lambdas.ReturnValueLambda
import app.oneclick.walkin.WalkInFormCallback
import app.presenter.TordeFenHomeViewModel
import app.qr.mapping.BraviTroC2BViewModel
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import melrinex.cashback.PromoDetailsViewModel
import talmevel.TalmeVelComponentHolder
import talmevel.navigation.TalmeVel
import talmevel.navigation.TalmeVelFullscreen
import zenmetix.CoroutineExecutorFactory
import java.time.LocalDate
import sybeza.resources.SybeZaStringIds
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.model.WelviTroState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.milesV3Widget.AccountMilesV3WidgetState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer
import ru.telvoro.brivilix3.presentation.SessionScopedBinder
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory
import ru.telvoro.core.extensions.ReturnScope
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BEvent
import ru.telvoro.melrinex.presentation.ui.fragment.DiscountsOfferFragment
import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositAccountsFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositCalendarFragment
import ru.telvoro.sybeza.domain.entity.MortgagePartiesSuggestionsEntity
import ru.telvoro.sybeza.domain.entity.MortgagePassportIssuerSuggestionsEntity
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SearchPartiesSuggestionsState
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SearchPassportIssuerSuggestionState
import ru.telvoro.ixveren.presentation.model.ActionButtonItem
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.tordefen.presentation.model.TordeFenHomeState
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpState
import ru.telvoro.solmelin.domain.entity.CommissionHintEntity
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import lantalia.AboutAmountViewModel

// Runs one of several lambda bodies, selected by caseId, over the captured value.
class DispatchLambda(
    val captured: Any?,
    val caseId: Int

) : Function1<Any?, Any?> {
    /**
     * The result type depends on the case: a copied state, Unit, a list, or whatever the captured
     * object returns. If an argument has the wrong type, or is null where a non-null type is
     * expected, the cast throws.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
            // Cases 0 and 1 are state reducers: p1 is the current AccountDetailsState and the
            // captured widget state replaces one field, while all other fields are copied
            // unchanged.
            0 -> (p1 as AccountDetailsState).copy(
                accountMilesState = captured as AccountMilesV3WidgetState,
            )

            1 -> (p1 as AccountDetailsState).copy(
                welviTroState = captured as WelviTroState,
            )

            // The button's action runs only for its side effect; Unit is returned so the result
            // does not depend on what the action returns.
            2 -> {
                (captured as ActionButtonItem).action.invoke()
                Unit
            }
            3 -> {
                val viewModel = captured as BraviTroC2BViewModel
                val signRequestOutput = p1 as SignRequestOutput
                // Only the envelope of the sign-request output is passed on, wrapped in the
                // create-sign-request result event.
                viewModel.handleViewEvent(BraviTroC2BEvent.OnCreateSignRequestResult(signRequestOutput.envelope))
                Unit
            }
            4 -> {
                val openDepositAccountsFragment = captured as OpenDepositAccountsFragment
                val account = p1 as Account
                // The fragment's view model is read through value at call time, and the selected
                // account is sent to it as a click event.
                openDepositAccountsFragment.viewModel.value.handleViewEvent(
                        OpenDepositConfigEvent.AccountSelectedClick(account))
                Unit
            }
            5 -> {
                val openDepositCalendarFragment = captured as OpenDepositCalendarFragment
                // The picked LocalDate is sent unchanged as the selected date.
                val localDate = p1 as LocalDate
                openDepositCalendarFragment.viewModel.value.handleViewEvent(
                        OpenDepositConfigEvent.SelectDateClick(
                            localDate
                        )
                    )
                Unit
            }
            6 -> {
                val viewModel = captured as SearchPartiesViewModel
                val searchPartiesSuggestionsState = p1 as SearchPartiesSuggestionsState
                // Case 6 builds the party rows: a typed-text row labelled with the "your choice"
                // string comes first, then one row per suggestion. For example, text "abc" with
                // two suggestions gives three items: the typed row with false and a null inn, then
                // two rows with true, their address and inn.
                val arrayList = ArrayList<SearchFromDirectoryItemType>()
                // Blank text (empty or whitespace only) adds no typed row, so the list holds only
                // suggestions.
                if (!searchPartiesSuggestionsState.searchText.isBlank()) {
                    arrayList.add(
                        SearchFromDirectoryItemType.SearchParties(
                            searchPartiesSuggestionsState.searchText,
                            viewModel.resourceManager.getString(
                                SybeZaStringIds.sybeza_search_from_directory_suggestions_your_choice
                            ),
                            false,
                            null
                        )
                    )
                }
                val parties: MortgagePartiesSuggestionsEntity? = searchPartiesSuggestionsState.parties
                val suggestions = parties?.suggestions
                // A null parties object or a null suggestions list both give an empty list here,
                // so the result may be empty.
                val list: List<SearchFromDirectoryItemType> = if (suggestions != null) {
                    val mutableList = mutableListOf<SearchFromDirectoryItemType>()
                    val iterator = suggestions.iterator()
                    while (iterator.hasNext()) {
                        val mortgagePartiesSuggestionsItem: MortgagePartiesSuggestionsEntity.Suggestion = iterator.next()
                        // The suggestion value is the title and the address value is the second
                        // line, with the inn attached.
                        mutableList.add(
                            SearchFromDirectoryItemType.SearchParties(
                                mortgagePartiesSuggestionsItem.value,
                                mortgagePartiesSuggestionsItem.data.address.value,
                                true,
                                mortgagePartiesSuggestionsItem.data.inn
                            )
                        )
                    }
                    mutableList
                } else {
                    listOf()
                }
                arrayList.addAll(list)
                arrayList
            }
            // Stores the captured parties in the state; a null value clears them.
            7 -> {
                (p1 as SearchPartiesSuggestionsState).copy(parties = captured as MortgagePartiesSuggestionsEntity?)
            }
            8 -> {
                val viewModel = captured as PassportIssuerSearchViewModel
                val searchPassportIssuerSuggestionState = p1 as SearchPassportIssuerSuggestionState
                val arrayList = ArrayList<SearchFromDirectoryItemType>()
                // Unlike case 6, blank search text returns an empty list here. Suggestions are
                // then dropped even if some exist, so nothing is shown until text is typed.
                if (searchPassportIssuerSuggestionState.searchText.isBlank()) {
                    listOf<SearchFromDirectoryItemType>()
                } else {
                    arrayList.add(
                        SearchFromDirectoryItemType.SearchPassportIssuerCode(
                            searchPassportIssuerSuggestionState.searchText,
                            viewModel.resourceManager.getString(
                                SybeZaStringIds.sybeza_search_from_directory_suggestions_your_choice
                            ),
                            false
                        )
                    )
                    // Suggestions are collected into a separate list and appended after the typed
                    // row, which keeps the typed row first. For example, text "12" with one
                    // suggestion gives the typed row (false), then a code and name row (true).
                    val suggestions = searchPassportIssuerSuggestionState.suggestions
                    val arrayList2 = ArrayList<SearchFromDirectoryItemType>()
                    val iterator = suggestions.iterator()
                    while (iterator.hasNext()) {
                        val mortgagePassportIssuerSuggestionsItem: MortgagePassportIssuerSuggestionsEntity.Suggestion =
                            iterator.next()
                        arrayList2.add(
                            SearchFromDirectoryItemType.SearchPassportIssuerCode(
                                mortgagePassportIssuerSuggestionsItem.data.code,
                                mortgagePassportIssuerSuggestionsItem.data.name,
                                true
                            )
                        )
                    }
                    arrayList.addAll(arrayList2)
                    arrayList
                }
            }
            9 -> {
                val fragment = captured as DiscountsOfferFragment
                // p1 is ignored; the click is sent to the fragment's presenter.
                fragment.presenter.value.handleEvent(PromoDetailsViewModel.Event.OnOpenClick)
                Unit
            }
            10 -> {
                val it = captured as AboutAmountViewModel
                val aboutAmountModel = p1 as AboutAmountModel
                // Case 10 reads the amount inputs from the view model's current state, not from
                // p1; p1 is only the model that gets copied.
                val value = it.stateHolder.currentState()
                // The amount converted into the account currency is used when an exchange rate
                // exists; otherwise currentAmount is used.
                val exchangeRate =
                    value.exchangeRate?.amountInAccountCurrency
                        ?: value.currentAmount
                val isFromPayment = value.isFromPayment
                val commission = value.commission
                // Commission is added only when the amount is not from a payment, and a missing
                // commission counts as 0.0. For example, 1000.0 with commission 15.0 is validated
                // as 1015.0, or as 1000.0 when isFromPayment is true.
                var amountAndCommission =
                    if (isFromPayment) exchangeRate else exchangeRate + (commission?.commission
                        ?: 0.0)
                // The validation result replaces amountValidationError and loading is switched
                // off. A null account balance is passed as 0.0.
                aboutAmountModel.copy(
                    amountValidationError = it.amountValidator.validateAmount(
                        amountAndCommission,
                        value.selectedAccount.balance ?: 0.0,
                        value
                    ),
                    isLoading = false
                )
            }
            // Copies the captured commission hint text into the amount model.
            11 -> (p1 as AboutAmountModel).copy(hint = (captured as CommissionHintEntity).hint)
            // Cases 12 and 13 create a view model from the captured destination's entry point. The
            // plain variant passes false, false and the fullscreen variant passes true, true.
            12 -> TalmeVelComponentHolder.INSTANCE.component20
                .createViewModel(
                    (captured as TalmeVel).entryPoint,
                    false,
                    false
                )
            13 -> TalmeVelComponentHolder.INSTANCE.component20
                .createViewModel(
                    (captured as TalmeVelFullscreen).entryPoint,
                    true,
                    true
                )
            14 -> {
                // Cases 14 to 17 forward p1 to the captured WalkInFormCallback and return Unit.
                // Cases 14 and 16 take a String, and cases 15 and 17 take an Address, with
                // identical bodies.
                val function1 = captured as WalkInFormCallback
                val str = p1 as String
                function1.invoke(str)
                Unit
            }
            15 -> {
                val function1 = captured as WalkInFormCallback
                val address = p1 as Address
                function1.invoke(address)
                Unit
            }
            16 -> {
                val function1 = captured as WalkInFormCallback
                val str = p1 as String
                function1.invoke(str)
                Unit
            }
            17 -> {
                val function1 = captured as WalkInFormCallback
                val address = p1 as Address
                function1.invoke(address)
                Unit
            }
            // Builds a ReturnValueLambda over the captured API implementation with 26 passed
            // unchanged, and wraps it in the given ReturnScope.
            18 -> UiHelpers.wrapReturn(p1 as ReturnScope,
                    ReturnValueLambda(captured as PaymentTypesRestApiImpl, 26))
            // The first constructor parameter of the help state is set to whether the captured
            // status equals WORKING, so a null status gives false.
            19 -> (p1 as TordeFenHelpState).copy((captured as TordeFenStatus?) == TordeFenStatus.WORKING)
            // Stores the captured content, which may be null, in the help state.
            20 -> (p1 as TordeFenHelpState).copy(welviTroContent = captured as TordeFenHelpState.WelviTroContent?)
            21 -> {
                val it = captured as TordeFenHomeViewModel
                val tordeFenHomeState = p1 as TordeFenHomeState
                // Only a state that can reactivate gets a fresh checkerState from checkerActions;
                // otherwise the same state instance is returned.
                if (tordeFenHomeState.isAbleToReactivate) {
                    val checkerState = it.checkerActions.checkerState()
                    tordeFenHomeState.copy(
                        checkerState = checkerState
                    )
                } else {
                    tordeFenHomeState
                }
            }
            // Cases 22 and 23 return the text the captured consumer extracts from a chat content
            // item or a message item.
            22 -> (captured as ChatsTextToClipboardConsumer).getItemText(p1 as ChatsContentItem)
            23 -> (captured as TextToClipboardConsumer).getItemText(p1 as MessageItem)
            // Cases 24 and above hand p1, as a bindings builder or executor factory, to the
            // captured binder or store factory and return its result. The else branch serves case
            // 29 and any unlisted caseId.
            24 -> (captured as SessionScopedBinder).bind(p1 as BindingsBuilder)
            25 -> (captured as AttachmentStoreFactory).createExecutor(p1 as CoroutineExecutorFactory)
            26 -> (captured as AnalyticsStoreFactory).setupIntentHandlers(p1 as CoroutineExecutorFactory)
            27 -> (captured as EmergencyStoreFactory).configureExecutor(p1 as CoroutineExecutorFactory)
            28 -> (captured as ExternalAnalyticsStoreFactory).setupIntentHandlers(p1 as CoroutineExecutorFactory)
            else -> (captured as HistoryStoreFactory).configureExecutor(p1 as CoroutineExecutorFactory)
        }
}
