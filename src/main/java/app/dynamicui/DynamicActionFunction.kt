/*
 * Dispatches thirty small callbacks through one Function1: caseIndex picks a branch, target is the
 * object captured when the callback was built, and p1 is the value the callback receives. Each
 * branch casts target, and p1 where it uses it, to the types that case expects, so a mismatched
 * pairing throws ClassCastException when invoked. Most branches forward a click, date, page index,
 * web view or query to a fragment's view model, router or view and return Unit. Others return a
 * freshly built view model or a new state derived from the current one. Indices 0 to 28 have their
 * own branches, and every other value falls into the last one.
 */
package app.dynamicui

import android.view.View
import android.webkit.WebView
import app.bravitro.email.BraviTroEmailAskViewModel
import app.faq.details.SolreVoState
import app.faq.details.FaqErrorViewState
import ru.telvoro.fenrovik.presentation.navigation.AccountDetails
import app.teldedex.EditActivityNdflBinding
import app.resources7.ValnoDexComponents
import talmevel.presentation.viewmodel.FaqListViewModel
import java.lang.ref.WeakReference
import loandetails.impl.LoanDetailsArgs
import loandetails.impl.LoanDetailsComponentHolder
import sybeza.loadfile.LoadingActionDelegate
import sybeza.resources.SybeZaComponentHolder
import fenrovik.impl.OpenAccountHolder
import personinfo.viewmodel.PersonInfoViewModel
import ru.telvoro.zalvoria.presentation.ui.fragment.chat.BrokerChatFragment
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondSimpleMainFragment
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailAskEvent
import ru.telvoro.talmevel.presentation.model.QuestionDetailsModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SearchPartiesSuggestionsEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsEvent
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryPartiesSuggestionsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryPositionCodeSuggestionsFragment
import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import ru.telvoro.teldedex.presentation.model.DateItem
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.EsiaEvent
import ru.telvoro.teldedex.presentation.model.IncomeEvent
import ru.telvoro.teldedex.presentation.model.IndustryModel
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerIndustrySelectionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerStartDateFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerStartDateSelectionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaDetailsFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaWebViewFragment
import ru.telvoro.teldedex.presentation.ui.fragment.IncomeFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceFinProtectionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceInitialFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceRoleDetailsFragment
import ru.telvoro.teldedex.presentation.ui.fragment.NdflDetailsFragment
import ru.telvoro.teldedex.presentation.ui.fragment.OcrEsiaWebViewFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionStartDateFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionStartDateSelectionFragment
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState
import ru.telvoro.uiext.hideKeyboard

/**
 * target and caseIndex are fixed at construction and exposed as plain JVM fields; whoever creates
 * the callback must pair each index with a target of the type its branch casts to.
 */
class DynamicActionFunction(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * p1 is ignored by the branches that only need target: 2, 6, 9 to 12, 17, 18, 21, 22, 24, 27,
     * 28 and the final one.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val viewModel = target as DynamicViewModel
            val screenId = p1 as String
            // Errors go to DynamicErrorConsumer with index 5, which skips the loadingCellIds reset
            // that only index 4 performs and just calls handleError; OpenScreenBlock receives null
            // as its third argument.
            viewModel.launchCoroutine(DynamicErrorConsumer(viewModel, 5), OpenScreenBlock(viewModel, screenId, null))
            Unit
        }
        1 -> {
            val fragment = target as BrokerChatFragment
            val message = p1 as String
            // The received string is handed to the fragment's router as the chat to open.
            fragment.router.openChat(message)
            Unit
        }
        2 -> {
            val args = target as LoanDetailsArgs
            // Returns the view model that the loan details component builds for args.loanId, so
            // callers use the result instead of Unit.
            LoanDetailsComponentHolder.component.getLoanDetailsViewModel(args.loanId)
        }
        3 -> {
            val fragment = target as EmployerIndustrySelectionFragment
            val industryModel = p1 as IndustryModel
            // Runs W() on the parent's child fragment manager before the selection event is sent;
            // the safe calls skip it when the fragment has no parent.
            fragment.parentFragment?.childFragmentManager?.W()
            fragment.viewModel.perform(EmployerEvent.IndustrySelectedEvent(industryModel))
            Unit
        }
        4 -> {
            val fragment = target as EmployerStartDateFragment
            val dateItem = p1 as DateItem
            fragment.viewModel.perform(
                EmployerEvent.DateItemSelected(fragment.requireArguments().getString("position").orEmpty(), dateItem)
            )
            Unit
        }
        5 -> {
            val fragment = target as EmployerStartDateSelectionFragment
            val position = p1 as Int
            // Passing true asks the pager to animate the scroll to the page index received in p1.
            fragment.binding().pager.setCurrentItem(position, true)
            Unit
        }
        6 -> {
            val fragment = target as EsiaDetailsFragment
            fragment.viewModel.handleViewEvent(EsiaEvent.GotItClicked)
            Unit
        }
        7 -> {
            val fragment = target as EsiaWebViewFragment
            val webView = p1 as WebView
            // Held through a WeakReference so the fragment's field does not keep the WebView from
            // being garbage-collected.
            fragment.webView = WeakReference(webView)
            Unit
        }
        8 -> {
            val fragment = target as IncomeFragment
            val v = p1 as View
            // The keyboard is hidden before any continue event is sent.
            hideKeyboard(v)
            val formRecord = fragment.formData
            // Only an explicit true counts; a null employerData, or a businessOwner that is false
            // or null, takes the else path with Step.INCOME.
            if (formRecord.employerData?.businessOwner == true) {
                val stepFlow = fragment.stepFlow
                // For a business owner the step follows the flow: NormalFlow gives INCOME, OcrFlow
                // gives OCR, and any other flow gives PERSONAL_DATA.
                fragment.viewModel.perform(
                    IncomeEvent.ContinueEvent(
                        when (stepFlow) {
                            is StepFlow.NormalFlow -> Step.INCOME
                            is StepFlow.OcrFlow -> Step.OCR
                            else -> Step.PERSONAL_DATA
                        }
                    )
                )
            } else {
                fragment.viewModel.perform(IncomeEvent.ContinueEvent(Step.INCOME))
            }
            Unit
        }
        9 -> {
            val fragment = target as InsuranceFinProtectionFragment
            // Cases 9 and 11 send the same event, creating a new BackToInitialClickEvent instance
            // each time.
            fragment.viewModel.perform(ConfirmEvent.BackToInitialClickEvent())
            Unit
        }
        10 -> {
            val fragment = target as InsuranceInitialFragment
            fragment.viewModel.perform(ConfirmEvent.InsuranceContinueEvent)
            Unit
        }
        11 -> {
            val fragment = target as InsuranceRoleDetailsFragment
            fragment.viewModel.perform(ConfirmEvent.BackToInitialClickEvent())
            Unit
        }
        12 -> {
            val fragment = target as NdflDetailsFragment
            val viewModel = fragment.viewModel
            // "Got it" closes the details screen
            viewModel.router.exit()
            Unit
        }
        13 -> {
            val binding = target as EditActivityNdflBinding
            val isLoading = p1 as Boolean
            val button = binding.button
            // The Boolean from p1 is passed straight to the button's loading flag.
            button.setLoading(isLoading)
            Unit
        }
        14 -> {
            val fragment = target as OcrEsiaWebViewFragment
            val webView = p1 as WebView
            // Same pattern as case 7, but the reference is stored in webViewRef.
            fragment.webViewRef = WeakReference(webView)
            Unit
        }
        15 -> {
            val fragment = target as PositionStartDateFragment
            val dateItem = p1 as DateItem
            fragment.viewModel.perform(
                PositionEvent.DateItemSelected(fragment.requireArguments().getString("position").orEmpty(), dateItem)
            )
            Unit
        }
        16 -> {
            val fragment = target as PositionStartDateSelectionFragment
            val index = p1 as Int
            // Same paging as case 5: an animated move to the index from p1.
            fragment.binding().pager.setCurrentItem(index, true)
            Unit
        }
        17 -> {
            val fragment = target as QuoteDetailsBondSimpleMainFragment
            val mainEvent = QuoteDetailsMainEvent.ShowAveragePriceInfo
            fragment.viewModel.perform(mainEvent)
            Unit
        }
        18 -> {
            val route = target as AccountDetails
            // Returns the view model built from route.params.
            OpenAccountHolder.component.buildAccountDetailsViewModel(route.params)
        }
        19 -> {
            val categoryEntity = target as CategoryEntity
            val currentState = p1 as EvriDexState
            // target is the category to select and p1 is the current state; the branch returns the
            // result of copy with selectedCategory replaced.
            currentState.copy(selectedCategory = categoryEntity)
        }
        20 -> {
            val allocationResult = target as CategoryBreakdownState
            val currentState = p1 as EvriDexState
            // allocationResult is passed to copy positionally, so it fills whichever parameter
            // EvriDexState declares first.
            currentState.copy(allocationResult)
        }
        21 -> {
            val args = target as OpenBelnoLorModel
            // Returns the view model that the BelnoLor component builds for args.
            ValnoDexComponents.getBelnoLorComponent().getBelnoLorViewModel(args)
        }
        22 -> {
            val viewModel = target as LoadingActionDelegate
            viewModel.onClick()
            Unit
        }
        23 -> {
            val viewModel = target as BraviTroEmailAskViewModel
            val event = p1 as BraviTroEmailAskEvent
            // Only ChangeEmailClick does anything: it navigates to the view model's own
            // destination.
            when (event) {
                is BraviTroEmailAskEvent.ChangeEmailClick -> viewModel.navigator.navigate(viewModel.destination)
            }
            Unit
        }
        24 -> {
            val args = target as SearchAddressSuggestionsArgModel
            SybeZaComponentHolder.INSTANCE.component.getSearchAddressViewModel(args)
        }
        25 -> {
            val fragment = target as MortgageSearchFromDirectoryPartiesSuggestionsFragment
            val query = p1 as String
            val explicitViewModel = fragment.viewModel
            val searchEvent = SearchPartiesSuggestionsEvent.SearchText(query)
            // Case 25 calls handleSearchText, while case 26 calls handleSearchEvent; each wraps
            // the query from p1 in its own SearchText event.
            explicitViewModel.handleSearchText(searchEvent)
            Unit
        }
        26 -> {
            val fragment = target as MortgageSearchFromDirectoryPositionCodeSuggestionsFragment
            val query = p1 as String
            val explicitViewModel = fragment.viewModel
            val searchEvent = SearchPositionCodeSuggestionsEvent.SearchText(query)
            explicitViewModel.handleSearchEvent(searchEvent)
            Unit
        }
        27 -> {
            val viewModel = target as FaqListViewModel
            // The flag is inverted: a showDetailsMode of true gives FaqErrorViewState(false), and
            // false gives true.
            FaqErrorViewState(viewModel.showDetailsMode.not())
        }
        28 -> {
            val details = target as QuestionDetailsModel
            // Wraps the details with a fixed second argument of false.
            SolreVoState(details, false)
        }
        else -> {
            // Every index not listed above, including negative ones, lands here and requires
            // target to be a PersonInfoViewModel.
            val viewModel = target as PersonInfoViewModel
            // Returns the state from requireContentState with isAccountDisableBottomSheetOpen set
            // to true.
            viewModel.requireContentState().copy(isAccountDisableBottomSheetOpen = true)
        }
    }
}
