/*
 * Maps the integer kind to one of twenty-five branches and runs that branch each time the object
 * is invoked as a Function0. Twenty-two branches look up a ViewModel in the ViewModelStore of the
 * target fragment or of its activity. Each builds a FragmentViewModelFactory from source and a
 * per-branch number, and because the lookup uses the default key, later calls for the same store
 * and class get the stored instance back. Kind 3 parses a phone number from a view, and kinds 20
 * and 21 pass data taken from source to a callback held in target. The three fields are fixed at
 * construction, so every call repeats the same work, and target and source must have the types
 * that the chosen kind casts them to.
 */
package app.personaldata.callbacks

import androidx.lifecycle.ViewModelProvider
import android.view.View
import app.torlemex.ContactsBanksFlowViewModel
import app.coroutines9.PassportIssuerSearchViewModel
import app.coroutines9.PositionCodeSearchViewModel
import app.coroutines9.SearchPartiesViewModel
import app.talvonex.loan.LoanRemainingPaymentDetailsViewModel
import app.fund.tabs.FundDetailsViewModel
import app.sybeza.personaldata.PersonalDataViewModel
import app.passport.mapping2.PassportDataViewModel
import app.cylafen.strategy.EldaDexViewModel
import app.viewmodel.extras.EmptyCreationExtras
import app.viewmodel6.FragmentViewModelFactory
import accountclose.presentation.AccountCloseViewModel
import accountclose.presentation.CloseAccountViewModel
import dalrarel.details.QuoteDetailsBondCouponViewModel
import dalrarel.details.QuoteDetailsEmitentDescriptionViewModel
import dalrarel.details.QuoteDetailsFundDescriptionViewModel
import dalrarel.details.QuoteDetailsViewModel
import dalrarel.details.QuoteDetailsViewModel2
import carddetails.CardDetailsViewModel
import loanform.NdflLoadFileViewModel
import loanform.OcrScreenViewModel
import loanform.ProofIncomeViewModel
import zalrera.survey.edit.EditQuestionModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.QuestionClick
import productcell.model.ProductCellContainerModel
import ru.telvoro.cyravex.presentation.model.InsurancePolicyProductCellId
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.accountclose.presentation.ui.fragment.CurrentAccountCloseFragment
import ru.telvoro.accountclose.presentation.ui.fragment.SavingAccountCloseFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondCouponFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondSimpleMainFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsEmitentDescriptionTabFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFundDescriptionTabFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsMainInfoTabFragment
import ru.telvoro.ccdetails.presentation.ui.card.fragment.CreditCardDetailsFragment
import ru.telvoro.loandetails.presentation.ui.fragment.LoanRemainingPaymentDetailsBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PassportDataFragment
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PersonalDataFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryPartiesSuggestionsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryPositionCodeSuggestionsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.PassportIssuerSuggestionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.NdflFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataEditingFragment
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeBottomSheetFragment
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment
import ru.telvoro.torravan.presentation.ui.fund.details.tab.GarroNoFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.survey.v2.CheckSurveyFragment
import ru.telvoro.support.di.SupportComponent
import ru.telvoro.support.presentation.ui.fragment.SupportFragment
import ru.telvoro.valnodexV2.presentation.ui.fragment.contactsbanksflow.ContactsBanksFlowComposeFragment
import support.SupportViewModel

// Resolves the view model (or runs the callback) that [kind] selects for the given target and source.
class ViewModelCreator(
    val kind: Int,
    val target: Any?,
    val source: Any?,
) : Function0<Any?> {
    /**
     * Dispatches on kind with a when expression, and every branch casts target and source first. A
     * value of the wrong type throws ClassCastException, and a null throws, before any store is
     * touched. The suppression covers the casts to function types in kinds 20 and 21: the JVM
     * cannot check erased parameter types, so a callback with another signature passes the cast
     * and fails only when it is called. The result is a ViewModel, a PhoneNumber or null for kind
     * 3, or Unit for the two callback kinds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Kind 0 scopes the model to the target fragment's own store, so it lives only as long as
        // that fragment. Source only feeds the factory, and the code does not require it to be the
        // same PassportDataFragment as target.
        0 -> {
            val fragment = target as PassportDataFragment
            // The number handed to the factory is different in every lookup branch, rising from 8
            // for kind 0 to 29 for the fallback branch.
            val factory = FragmentViewModelFactory(source as PassportDataFragment, 8)
            val store = fragment.viewModelStore
            // No creation extras are supplied, so the factory gets nothing from this call beyond
            // the model class it is asked to create.
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = PassportDataViewModel::class.java.kotlin
            // The Kotlin class reference is turned back into a Java class here. canonicalName is
            // null for local or anonymous classes, which is what the exception reports, and it is
            // non-null for the named classes imported above.
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key has the same form that ViewModelProvider builds when get is called with only
            // a class. This lookup therefore shares its instance with any other default-key
            // request for the same class on the same store, and the factory runs only when the
            // store holds nothing under that key.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kind 1 follows the same fragment-scoped steps as kind 0, for PersonalDataViewModel.
        1 -> {
            val fragment = target as PersonalDataFragment
            val factory = FragmentViewModelFactory(source as PersonalDataFragment, 9)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = PersonalDataViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kind 2 differs from kinds 0 and 1 only in the store it reads from.
        2 -> {
            val fragment = target as NdflFragment
            val factory = FragmentViewModelFactory(source as NdflFragment, 10)
            // The activity store keeps NdflLoadFileViewModel alive when this fragment is replaced,
            // and shares it with every fragment of that activity that asks by the default key.
            // requireActivity throws IllegalStateException if the fragment is not attached.
            val store = fragment.requireActivity().viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = NdflLoadFileViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Returns null, not a PhoneNumber, when readText yields null or text that is no phone
        // number. source must be the View to read from.
        3 -> PhoneNumber.parseOrNull((target as PersonalDataEditingFragment).torreTecActions.readText(source as View))
        // Kind 4 keeps ProofIncomeViewModel in the bottom sheet's own store, so it is a different
        // instance from any ProofIncomeViewModel held in another store.
        4 -> {
            val fragment = target as ProofIncomeBottomSheetFragment
            val factory = FragmentViewModelFactory(source as ProofIncomeBottomSheetFragment, 11)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = ProofIncomeViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        5 -> {
            val fragment = target as ProofIncomeFragment
            val factory = FragmentViewModelFactory(source as ProofIncomeFragment, 12)
            // Like kind 2, kind 5 reads from the activity store, so OcrScreenViewModel survives
            // this fragment's destruction for as long as the activity remains.
            val store = fragment.requireActivity().viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = OcrScreenViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kinds 6 through 11 serve the quote detail fragments, and each branch reads from the
        // target fragment's own store.
        6 -> {
            val fragment = target as QuoteDetailsBondCouponFragment
            val factory = FragmentViewModelFactory(source as QuoteDetailsBondCouponFragment, 13)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = QuoteDetailsBondCouponViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kinds 7 and 11 both request QuoteDetailsViewModel2 under the same key, but each reads
        // from its own fragment's store. The two fragments therefore get separate instances unless
        // target is the very same fragment.
        7 -> {
            val fragment = target as QuoteDetailsBondSimpleMainFragment
            val factory = FragmentViewModelFactory(source as QuoteDetailsBondSimpleMainFragment, 14)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = QuoteDetailsViewModel2::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        8 -> {
            val fragment = target as QuoteDetailsEmitentDescriptionTabFragment
            val factory = FragmentViewModelFactory(source as QuoteDetailsEmitentDescriptionTabFragment, 15)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = QuoteDetailsEmitentDescriptionViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kind 9 asks for QuoteDetailsViewModel, which is a different class and key from the
        // QuoteDetailsViewModel2 used by kinds 7 and 11.
        9 -> {
            val fragment = target as QuoteDetailsFragment
            val factory = FragmentViewModelFactory(source as QuoteDetailsFragment, 16)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = QuoteDetailsViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        10 -> {
            val fragment = target as QuoteDetailsFundDescriptionTabFragment
            val factory = FragmentViewModelFactory(source as QuoteDetailsFundDescriptionTabFragment, 17)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = QuoteDetailsFundDescriptionViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        11 -> {
            val fragment = target as QuoteDetailsMainInfoTabFragment
            val factory = FragmentViewModelFactory(source as QuoteDetailsMainInfoTabFragment, 18)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = QuoteDetailsViewModel2::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        12 -> {
            val fragment = target as SupportFragment
            // Unlike every other lookup branch, kind 12 builds its factory from a SupportComponent
            // rather than from a fragment, so here target and source have different types.
            val factory = FragmentViewModelFactory(source as SupportComponent, 19)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = SupportViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kinds 13 to 15 back the directory search fragments, and each keeps its model in its own
        // fragment store.
        13 -> {
            val fragment = target as MortgageSearchFromDirectoryPartiesSuggestionsFragment
            val factory = FragmentViewModelFactory(source as MortgageSearchFromDirectoryPartiesSuggestionsFragment, 20)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = SearchPartiesViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        14 -> {
            val fragment = target as MortgageSearchFromDirectoryPositionCodeSuggestionsFragment
            val factory = FragmentViewModelFactory(source as MortgageSearchFromDirectoryPositionCodeSuggestionsFragment, 21)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = PositionCodeSearchViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        15 -> {
            val fragment = target as PassportIssuerSuggestionFragment
            val factory = FragmentViewModelFactory(source as PassportIssuerSuggestionFragment, 22)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = PassportIssuerSearchViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kind 16 pairs GarroNoFragment with FundDetailsViewModel, scoped to the fragment.
        16 -> {
            val fragment = target as GarroNoFragment
            val factory = FragmentViewModelFactory(source as GarroNoFragment, 23)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = FundDetailsViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kind 17 pairs CheckSurveyFragment with EldaDexViewModel, scoped to the fragment.
        17 -> {
            val fragment = target as CheckSurveyFragment
            val factory = FragmentViewModelFactory(source as CheckSurveyFragment, 24)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = EldaDexViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        18 -> {
            val fragment = target as CreditCardDetailsFragment
            val factory = FragmentViewModelFactory(source as CreditCardDetailsFragment, 25)
            // Kind 18 is activity-scoped, so CardDetailsViewModel is shared with any other
            // fragment of the same activity that asks for it by the default key. requireActivity
            // must find the fragment attached.
            val store = fragment.requireActivity().viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = CardDetailsViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kind 19 is fragment-scoped, so ContactsBanksFlowViewModel is cleared together with the
        // compose fragment.
        19 -> {
            val fragment = target as ContactsBanksFlowComposeFragment
            val factory = FragmentViewModelFactory(source as ContactsBanksFlowComposeFragment, 26)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = ContactsBanksFlowViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        // Kind 20 wraps the EditQuestionModel from source in a new QuestionClick and hands it to
        // the callback stored in target. Whatever that callback does happens synchronously inside
        // invoke.
        20 -> {
            (target as (QuestionClick) -> Unit).invoke(QuestionClick(source as EditQuestionModel))
            // Unit is yielded explicitly so that this branch, like kind 21, gives the when
            // expression a value for the Any? result.
            Unit
        }
        // Kind 21 forwards the id of a ProductCellContainerModel. That id must itself be an
        // InsurancePolicyProductCellId, or the cast throws ClassCastException before the callback
        // runs.
        21 -> {
            (target as (InsurancePolicyProductCellId) -> Unit).invoke((source as ProductCellContainerModel).id as InsurancePolicyProductCellId)
            Unit
        }
        // Kind 22 is fragment-scoped: the loan bottom sheet keeps
        // LoanRemainingPaymentDetailsViewModel in its own store.
        22 -> {
            val fragment = target as LoanRemainingPaymentDetailsBottomSheetFragment
            val factory = FragmentViewModelFactory(source as LoanRemainingPaymentDetailsBottomSheetFragment, 27)
            val store = fragment.viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = LoanRemainingPaymentDetailsViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        23 -> {
            val fragment = target as CurrentAccountCloseFragment
            val factory = FragmentViewModelFactory(source as CurrentAccountCloseFragment, 28)
            // Kind 23 is activity-scoped, so AccountCloseViewModel outlives the fragment and can
            // be reached by other fragments of the same activity.
            val store = fragment.requireActivity().viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            val modelClass = AccountCloseViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
        else -> {
            // Every kind outside 0 to 23, including negative values, lands here. An unexpected
            // kind therefore shows up as a ClassCastException, unless target happens to be a
            // SavingAccountCloseFragment, in which case it silently yields this model.
            val fragment = target as SavingAccountCloseFragment
            val factory = FragmentViewModelFactory(source as SavingAccountCloseFragment, 29)
            val store = fragment.requireActivity().viewModelStore
            val provider = ViewModelProvider.create(store, factory, EmptyCreationExtras.EMPTY)
            // CloseAccountViewModel is a different class from the AccountCloseViewModel of kind
            // 23. The two branches keep separate entries even when both use the same activity
            // store.
            val modelClass = CloseAccountViewModel::class.java.kotlin
            val className = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        }
    }
}
