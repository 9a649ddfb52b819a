/*
 * Holds a lazily run initializer that maps an integer to one of thirty fragment types. It casts
 * the held fragment to that type and pairs a ViewModelProvider with a fixed view model class. The
 * provider is built over either the fragment's ViewModelStore or its activity's ViewModelStore,
 * with a numbered factory and empty creation extras. The `when` yields that pair, and the trailing
 * `let` turns the Java class into a KClass. It then asks the provider for the instance under the
 * AndroidX default key, so the integer must match the concrete type of the fragment.
 */
package app.carddelivery.map2

import dordalio.viewmodel.ConfirmViewModel
import addidentifier.SubscriptionViewModel
import dordalio.viewmodel.SuccessViewModel
import app.coroutine4.AutoUpdateViewModel
import app.coroutine4.UnsuccessfulUpdateViewModel
import dalberel.presentation.viewmodel.DalbeRelInProgressViewModel
import dalberel.presentation.viewmodel.OnboardingConfirmStepViewModel
import dalberel.presentation.viewmodel.OnboardingFinalStepViewModel
import dalberel.presentation.viewmodel.OnboardingStartViewModel
import app.broker.w8auto.W8AutoInfoViewModel
import cashback.calculator.ZalleLixViewModel
import cashback.search2.SearchViewModel
import app.certificate6.CertificateCreateViewModel
import app.certificate6.StatementCreateViewModel
import personinfo.viewmodel.ChangeRegionViewModel
import classnames.ClassNames
import app.viewmodel.extras.EmptyCreationExtras
import featurefactories.FeatureViewModelFactory
import ixtario.highrisk.SurveyListViewModel
import identifierfactories.IdentifierViewModelFactory
import alledex.viewmodel.PickupPointViewModel
import app.mapping3.PointSelectionViewModel
import reflection.KotlinClasses
import sharedfactories.SharedViewModelFactory
import subscriptionmanagement.AccrualsSubscriptionViewModel
import successscreen5.SuccessScreenViewModel
import app.transfers.mapping.AccrualsBlockViewModel
import app.transfers.mapping.AllPaymentsViewModel
import app.transfers.mapping.AllTransfersEventHandler
import app.transfers.mapping.AllTransfersViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import ru.telvoro.dordalio.presentation.ui.fragment.IdentifierTypeNewSelectionFragment
import ru.telvoro.dordalio.presentation.ui.fragment.SuccessFragment
import ru.telvoro.dordalio.presentation.ui.fragment.UinAddIdentifierFragment
import ru.telvoro.ixvinor.presentation.ui.fragment.ManagementFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelConfirmStepFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelFinalStepFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelInProgressFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelStartFragment
import ru.telvoro.ixtario.presentation.ui.fragment.BrokerUsaStocksFragment
import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyListFragment
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment
import ru.telvoro.zallelix.presentation.ui.aboutcashback.AboutCashbackFragment
import ru.telvoro.zallelix.presentation.ui.search.SearchFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateCalendarFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateInfoFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateListProductsFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateListValuesFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateDateRangeFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCCPeriodsFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCalendarFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementProductsFragment
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.ixberix.presentation.ui.fragment.AutoUpdateFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeRegionFragment
import ru.telvoro.alledex.presentation.ui.fragment.PickupPointCourierChoiceFragment
import ru.telvoro.successscreenv2.presentation.ui.fragment.SuccessScreenFragment
import ru.telvoro.transfersv2.presentation.ui.fragment.AllPaymentsFragment
import ru.telvoro.transfersv2.presentation.ui.fragment.AllPaymentsFragmentV2
import ru.telvoro.transfersv2.presentation.ui.fragment.AllTransfersFragment
import ru.telvoro.transfersv2.presentation.ui.fragment.TransfersFragment

/**
 * Resolves the view model of the fragment selected by [ind], using either the fragment's
 * own view model store or the one of its activity.
 */
class FragmentViewModelInitializer(val f: CoreFragment, val ind: Int) : () -> Any {
    /**
     * Each call builds a fresh factory and provider, but ViewModelProvider.get returns the
     * instance already held in the chosen store under the same key when one exists. The factory
     * only runs the first time for a given store, and the returned Any is that view model
     * instance.
     */
    override fun invoke(): Any {
        // Rebuilds the key format that ViewModelProvider.get(Class) uses by default, so code that
        // fetches the same class from the same store without a key gets this very instance. For
        // example, CertificateCreateViewModel is stored under
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.certificate6.CertificateCreateViewModel".
        fun fragmentKey(modelClass: KClass<*>): String {
            // A null canonical name stops the lookup with IllegalArgumentException before the
            // store is touched, because there would be no stable key to file the instance under.
            val canonicalName = ClassNames.canonicalName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Key and class go to get together, so two classes with different canonical names
            // never collide in one store.
            return "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        }

        // Every branch casts f with `as`, so an index whose fragment type differs from the runtime
        // type of f throws ClassCastException. Any index outside 0 to 28, negatives included,
        // falls into the else branch.
        return when (ind) {
            0 -> {
                // The cast only confirms the type, and the fragment itself is used just for its
                // own ViewModelStore.
                val fragment = f as PointSelectionFragment
                // Indices 0 to 7 use SharedViewModelFactory, with arguments running from 22 to 29
                // in step with the index.
                val factory = SharedViewModelFactory(22)
                // Fragment-scoped: the PointSelectionViewModel lives and dies with this fragment's
                // store and is not shared with sibling fragments.
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to PointSelectionViewModel::class.java
            }
            1 -> {
                val fragment = f as AboutCashbackFragment
                val factory = SharedViewModelFactory(23)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to ZalleLixViewModel::class.java
            }
            2 -> {
                val fragment = f as SuccessScreenFragment
                val factory = SharedViewModelFactory(24)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to SuccessScreenViewModel::class.java
            }
            3 -> {
                val fragment = f as CertificateCreateCalendarFragment
                val factory = SharedViewModelFactory(25)
                // Activity-scoped: indices 3 to 7 all ask the activity store for
                // CertificateCreateViewModel under one key, so these five fragments in one
                // activity share a single instance. For example, if the calendar fragment (index
                // 3) resolves first, SharedViewModelFactory(25) creates the model. A later
                // CertificateCreateInfoFragment (index 4) gets that same object, and its
                // SharedViewModelFactory(26) is never asked to create anything.
                ViewModelProvider(fragment.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY) to CertificateCreateViewModel::class.java
            }
            4 -> {
                val fragment = f as CertificateCreateInfoFragment
                val factory = SharedViewModelFactory(26)
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // branches 3 to 10 may only run while the fragment has a host activity.
                ViewModelProvider(fragment.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY) to CertificateCreateViewModel::class.java
            }
            5 -> {
                val fragment = f as CertificateCreateListProductsFragment
                val factory = SharedViewModelFactory(27)
                ViewModelProvider(fragment.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY) to CertificateCreateViewModel::class.java
            }
            6 -> {
                val fragment = f as CertificateCreateListValuesFragment
                val factory = SharedViewModelFactory(28)
                ViewModelProvider(fragment.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY) to CertificateCreateViewModel::class.java
            }
            7 -> {
                val fragment = f as CertificateDateRangeFragment
                val factory = SharedViewModelFactory(29)
                ViewModelProvider(fragment.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY) to CertificateCreateViewModel::class.java
            }
            8 -> {
                val fragment = f as StatementCCPeriodsFragment
                // Indices 8 to 15 switch to FeatureViewModelFactory, passing 0 to 7.
                val factory = FeatureViewModelFactory(0)
                // Indices 8 to 10 are also activity-scoped and share one StatementCreateViewModel.
                // Whichever of the three statement fragments resolves first decides which
                // FeatureViewModelFactory argument (0, 1 or 2) creates it.
                ViewModelProvider(fragment.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY) to StatementCreateViewModel::class.java
            }
            9 -> {
                val fragment = f as StatementCalendarFragment
                val factory = FeatureViewModelFactory(1)
                ViewModelProvider(fragment.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY) to StatementCreateViewModel::class.java
            }
            10 -> {
                val fragment = f as StatementProductsFragment
                val factory = FeatureViewModelFactory(2)
                ViewModelProvider(fragment.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY) to StatementCreateViewModel::class.java
            }
            11 -> {
                val fragment = f as DalbeRelConfirmStepFragment
                val factory = FeatureViewModelFactory(3)
                // From here on, every branch except the else uses the fragment's own store again,
                // so each fragment instance gets its own view model.
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to OnboardingConfirmStepViewModel::class.java
            }
            12 -> {
                val fragment = f as DalbeRelFinalStepFragment
                val factory = FeatureViewModelFactory(4)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to OnboardingFinalStepViewModel::class.java
            }
            13 -> {
                val fragment = f as DalbeRelInProgressFragment
                val factory = FeatureViewModelFactory(5)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to DalbeRelInProgressViewModel::class.java
            }
            14 -> {
                val fragment = f as DalbeRelStartFragment
                val factory = FeatureViewModelFactory(6)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to OnboardingStartViewModel::class.java
            }
            15 -> {
                val fragment = f as BrokerUsaStocksFragment
                val factory = FeatureViewModelFactory(7)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to W8AutoInfoViewModel::class.java
            }
            16 -> {
                val fragment = f as AllPaymentsFragment
                // From index 16 the FeatureViewModelFactory argument is the index minus 7, so
                // index 16 passes 9 and index 25 passes 18.
                val factory = FeatureViewModelFactory(9)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to AllPaymentsViewModel::class.java
            }
            17 -> {
                val fragment = f as AllPaymentsFragmentV2
                val factory = FeatureViewModelFactory(10)
                // The class requested here is AllTransfersEventHandler, and the key is built from
                // that name, so it is stored apart from the AllTransfersViewModel of index 18 even
                // in a shared store.
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to AllTransfersEventHandler::class.java
            }
            18 -> {
                val fragment = f as AllTransfersFragment
                val factory = FeatureViewModelFactory(11)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to AllTransfersViewModel::class.java
            }
            19 -> {
                val fragment = f as TransfersFragment
                val factory = FeatureViewModelFactory(12)
                // TransfersFragment resolves AccrualsBlockViewModel rather than a model named
                // after the fragment. Code that looks it up elsewhere must use that class to hit
                // the same key.
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to AccrualsBlockViewModel::class.java
            }
            20 -> {
                val fragment = f as AutoUpdateFragment
                val factory = FeatureViewModelFactory(13)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to AutoUpdateViewModel::class.java
            }
            21 -> {
                val fragment = f as UnsuccessfulUpdateFragment
                val factory = FeatureViewModelFactory(14)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to UnsuccessfulUpdateViewModel::class.java
            }
            22 -> {
                val fragment = f as PickupPointCourierChoiceFragment
                val factory = FeatureViewModelFactory(15)
                // The PickupPointViewModel is scoped to this fragment, not to its activity, so it
                // is not kept when the fragment's store is cleared.
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to PickupPointViewModel::class.java
            }
            23 -> {
                val fragment = f as SearchFragment
                val factory = FeatureViewModelFactory(16)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to SearchViewModel::class.java
            }
            24 -> {
                val fragment = f as BrokerSurveyListFragment
                val factory = FeatureViewModelFactory(17)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to SurveyListViewModel::class.java
            }
            25 -> {
                val fragment = f as ManagementFragment
                val factory = FeatureViewModelFactory(18)
                // ManagementFragment maps to AccrualsSubscriptionViewModel, created by
                // FeatureViewModelFactory(18) on first lookup in this fragment's store.
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to AccrualsSubscriptionViewModel::class.java
            }
            26 -> {
                val fragment = f as IdentifierTypeNewSelectionFragment
                // Indices 26 to 28 use IdentifierViewModelFactory, passing 0 to 2 in step with the
                // index.
                val factory = IdentifierViewModelFactory(0)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to SubscriptionViewModel::class.java
            }
            27 -> {
                val fragment = f as SuccessFragment
                val factory = IdentifierViewModelFactory(1)
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to SuccessViewModel::class.java
            }
            28 -> {
                val fragment = f as UinAddIdentifierFragment
                val factory = IdentifierViewModelFactory(2)
                // UinAddIdentifierFragment resolves ConfirmViewModel from its own store, so the
                // confirm state is not shared with the SuccessFragment of index 27.
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to ConfirmViewModel::class.java
            }
            else -> {
                // Catch-all branch: only ChangeRegionFragment is accepted here, and any other
                // fragment reaching it through an unmatched index fails the cast.
                val fragment = f as ChangeRegionFragment
                val factory = FeatureViewModelFactory(19)
                // Uses FeatureViewModelFactory(19), the highest argument passed to that factory in
                // this method.
                ViewModelProvider(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY) to ChangeRegionViewModel::class.java
            }
        }.let { (provider, modelClass) ->
            val kotlinClass = KotlinClasses.toKotlinClass(modelClass, "modelClass", "modelClass")
            // The pair is destructured into provider and Java class, and the class is turned into
            // a KClass for the typed get. The key comes from the same KClass, so the lookup and
            // the key always agree on the class name.
            provider.get(fragmentKey(kotlinClass), kotlinClass)
        }
    }
}
