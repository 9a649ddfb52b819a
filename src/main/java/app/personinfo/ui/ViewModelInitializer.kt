/*
 * Resolves one lazily requested value per instance: the constructor fixes an arbitrary owner
 * object and an integer case, and each call to invoke uses that case to pick one branch. Most
 * branches cast the owner to a specific fragment type and fetch a view model from either that
 * fragment's own store or its activity's store, built through CreateViewModelFactory or
 * ViewModelFactory with a fixed integer argument. Two branches instead cast the owner to a router
 * and run navigation calls. No state is kept between calls, so every call repeats the cast and the
 * lookup.
 */
package app.personinfo.ui

import androidx.lifecycle.ViewModelProvider

import app.forms.ui2.ViewModelFactory
import app.budget.navigation.BudgetRouterImpl
import app.cashback.categories2.RalveTorViewModel
import certificate.create.ui.CreateViewModelFactory
import app.actions4.UneditableFormViewModel
import personinfo.viewmodel.PersonInfoViewModel2
import app.chart.state.QuotesViewModel
import dalrarel.impl.QuotesSearchViewModel

import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSortingSelectFragment
import ru.telvoro.zallelix.presentation.ui.ralvetor.CategoriesFragment
import ru.telvoro.lansaria.presentation.ui.fragment.UneditableFormFragment
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment
import ru.telvoro.teldedex.presentation.ui.fragment.ConfirmFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerAddressSearchFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerCompanySearchFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerContentFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerIndustrySelectionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerStartDateFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerStartDateSelectionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaDetailsFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaWebViewFragment
import ru.telvoro.teldedex.presentation.ui.fragment.FamilyFragmentCompose
import ru.telvoro.teldedex.presentation.ui.fragment.IncomeFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceContentFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceFinProtectionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceInitialFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceRoleDetailsFragment
import ru.telvoro.teldedex.presentation.ui.fragment.BrireDorBottomSheetFragment
import ru.telvoro.teldedex.presentation.ui.fragment.NdflDetailsFragment
import ru.telvoro.teldedex.presentation.ui.fragment.OcrEsiaWebViewFragment
import ru.telvoro.teldedex.presentation.ui.fragment.OcrFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataEditingFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataFragment

import loanform.ConfirmViewModel
import loanform.EmployerFormViewModel
import loanform.EsiaViewModel
import loanform.FamilyViewModel
import loanform.IncomeViewModel
import loanform.BrireDorViewModel
import loanform.LoanFormViewModel
import loanform.NdflDetailsViewModel
import loanform.OcrScreenViewModel

/**
 * Shared lazy initializer: depending on [caseId] it creates the view model of the
 * fragment given as [owner] or runs a navigation action on a router.
 */
class ViewModelInitializer(val owner: Any, val caseId: Int) : Function0<Any?> {
    /**
     * Every branch casts owner with a hard cast, so an owner whose type does not match the chosen
     * case throws ClassCastException rather than returning null. Each case from 0 to 28 has its
     * own branch, and every other value, including negatives, falls through to the final
     * PersonalDataFragment branch.
     */
    override fun invoke(): Any =
        when (caseId) {
            // ViewModelProvider returns the view model already held in the store for this class if
            // there is one, and otherwise builds it with the given factory. Here the store is the
            // fragment's own, so the instance lives and dies with PersonInfoFragment.
            0 -> ViewModelProvider(
                (owner as PersonInfoFragment).viewModelStore,
                CreateViewModelFactory(20),
            )[PersonInfoViewModel2::class.java]

            // run returns its last expression, so this branch yields whatever openStart returns,
            // not a view model.
            1 -> (owner as Router).run {
                // openNextStep is always called first, and openStart follows it on the same
                // router.
                openNextStep()
                openStart()
            }

            // This branch yields the result of goBack, again a navigation action rather than a
            // view model.
            2 -> (owner as BudgetRouterImpl).goBack()
            // Cases 3, 4, 6, 18 and 19 read the fragment's own viewModelStore. Each such fragment
            // instance therefore gets a private view model that is not shared with sibling
            // fragments.
            3 -> ViewModelProvider(
                (owner as CategoriesFragment).viewModelStore,
                CreateViewModelFactory(21),
            )[RalveTorViewModel::class.java]

            4 -> ViewModelProvider(
                (owner as UneditableFormFragment).viewModelStore,
                CreateViewModelFactory(22),
            )[UneditableFormViewModel::class.java]

            // From here on, most cases use requireActivity(), which throws IllegalStateException
            // if the fragment is not attached to an activity. The view model then belongs to the
            // activity's store and outlives the fragment.
            5 -> ViewModelProvider(
                (owner as QuotesFragment).requireActivity().viewModelStore,
                CreateViewModelFactory(23),
            )[QuotesViewModel::class.java]

            6 -> ViewModelProvider(
                (owner as QuotesSearchFragment).viewModelStore,
                CreateViewModelFactory(24),
            )[QuotesSearchViewModel::class.java]

            // Case 7 asks the same activity store for QuotesViewModel as case 5. When
            // QuotesFragment and QuotesSortingSelectFragment sit in one activity, they receive the
            // same instance, built by whichever factory, argument 23 or 25, ran first; the later
            // factory is not used.
            7 -> ViewModelProvider(
                (owner as QuotesSortingSelectFragment).requireActivity().viewModelStore,
                CreateViewModelFactory(25),
            )[QuotesViewModel::class.java]

            // ConfirmViewModel is also requested by cases 20 to 23 from the activity store.
            // Confirm and the insurance fragments in one activity therefore share a single
            // instance.
            8 -> ViewModelProvider(
                (owner as ConfirmFragment).requireActivity().viewModelStore,
                CreateViewModelFactory(26),
            )[ConfirmViewModel::class.java]

            // Cases 9 to 15 all request EmployerFormViewModel from the activity store. The first
            // employer fragment resolved in an activity creates the instance, and the rest reuse
            // it, so their differing factory arguments (27 to 29, then 0 to 3) only matter for
            // that first creation.
            9 -> ViewModelProvider(
                (owner as EmployerAddressSearchFragment).requireActivity().viewModelStore,
                CreateViewModelFactory(27),
            )[EmployerFormViewModel::class.java]

            10 -> ViewModelProvider(
                (owner as EmployerCompanySearchFragment).requireActivity().viewModelStore,
                CreateViewModelFactory(28),
            )[EmployerFormViewModel::class.java]

            11 -> ViewModelProvider(
                (owner as EmployerContentFragment).requireActivity().viewModelStore,
                CreateViewModelFactory(29),
            )[EmployerFormViewModel::class.java]

            // Starting with this case, the factory switches from CreateViewModelFactory to
            // ViewModelFactory. Its argument counts up from 0 here to 17 in the final branch.
            12 -> ViewModelProvider(
                (owner as EmployerFragment).requireActivity().viewModelStore,
                ViewModelFactory(0),
            )[EmployerFormViewModel::class.java]

            13 -> ViewModelProvider(
                (owner as EmployerIndustrySelectionFragment).requireActivity().viewModelStore,
                ViewModelFactory(
                    1,
                ),
            )[EmployerFormViewModel::class.java]

            14 -> ViewModelProvider(
                (owner as EmployerStartDateFragment).requireActivity().viewModelStore,
                ViewModelFactory(2),
            )[EmployerFormViewModel::class.java]

            15 -> ViewModelProvider(
                (owner as EmployerStartDateSelectionFragment).requireActivity().viewModelStore,
                ViewModelFactory(3),
            )[EmployerFormViewModel::class.java]

            // Cases 16 and 17 share EsiaViewModel through the activity store, and cases 26 and 27
            // share OcrScreenViewModel in the same way.
            16 -> ViewModelProvider(
                (owner as EsiaDetailsFragment).requireActivity().viewModelStore,
                ViewModelFactory(4),
            )[EsiaViewModel::class.java]

            17 -> ViewModelProvider(
                (owner as EsiaWebViewFragment).requireActivity().viewModelStore,
                ViewModelFactory(5),
            )[EsiaViewModel::class.java]

            // FamilyFragmentCompose and IncomeFragment (case 19) each keep their view model in the
            // fragment's own store.
            18 -> ViewModelProvider(
                (owner as FamilyFragmentCompose).viewModelStore,
                ViewModelFactory(6),
            )[FamilyViewModel::class.java]

            19 -> ViewModelProvider(
                (owner as IncomeFragment).viewModelStore,
                ViewModelFactory(7),
            )[IncomeViewModel::class.java]

            // Cases 20 to 23 pass ViewModelFactory arguments 8 to 11 for the shared
            // ConfirmViewModel, which case 8 may already have created with
            // CreateViewModelFactory(26).
            20 -> ViewModelProvider(
                (owner as InsuranceContentFragment).requireActivity().viewModelStore,
                ViewModelFactory(8),
            )[ConfirmViewModel::class.java]

            21 -> ViewModelProvider(
                (owner as InsuranceFinProtectionFragment).requireActivity().viewModelStore,
                ViewModelFactory(9),
            )[ConfirmViewModel::class.java]

            22 -> ViewModelProvider(
                (owner as InsuranceInitialFragment).requireActivity().viewModelStore,
                ViewModelFactory(10),
            )[ConfirmViewModel::class.java]

            23 -> ViewModelProvider(
                (owner as InsuranceRoleDetailsFragment).requireActivity().viewModelStore,
                ViewModelFactory(11),
            )[ConfirmViewModel::class.java]

            // BrireDorViewModel and NdflDetailsViewModel are each requested by only one branch,
            // but are still activity-scoped.
            24 -> ViewModelProvider(
                (owner as BrireDorBottomSheetFragment).requireActivity().viewModelStore,
                ViewModelFactory(12),
            )[BrireDorViewModel::class.java]

            25 -> ViewModelProvider(
                (owner as NdflDetailsFragment).requireActivity().viewModelStore,
                ViewModelFactory(13),
            )[NdflDetailsViewModel::class.java]

            26 -> ViewModelProvider(
                (owner as OcrEsiaWebViewFragment).requireActivity().viewModelStore,
                ViewModelFactory(14),
            )[OcrScreenViewModel::class.java]

            27 -> ViewModelProvider(
                (owner as OcrFragment).requireActivity().viewModelStore,
                ViewModelFactory(15),
            )[OcrScreenViewModel::class.java]

            // Case 28 and the final branch both return LoanFormViewModel from the activity store,
            // so PersonalDataEditingFragment and PersonalDataFragment share one instance per
            // activity.
            28 -> ViewModelProvider(
                (owner as PersonalDataEditingFragment).requireActivity().viewModelStore,
                ViewModelFactory(16),
            )[LoanFormViewModel::class.java]

            else -> ViewModelProvider(
                (owner as PersonalDataFragment).requireActivity().viewModelStore,
                ViewModelFactory(17),
            )[LoanFormViewModel::class.java]
        }
}
