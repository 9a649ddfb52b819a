/*
 * Maps an integer index to one fragment type, builds a factory for it, and fetches or creates the
 * matching view model from a ViewModelStore. The constructor fixes fragment, owner and index. Each
 * invoke call then does the same work in turn: cast both fragments to the branch's type, build the
 * factory from owner, resolve the view-model class and its canonical name, and ask a
 * ViewModelProvider over the chosen store for the instance under a key built from that name. The
 * factory's create step runs only when that key is not yet in the store, so repeat calls against
 * one store return the stored instance. Most branches use the fragment's own store, while indices
 * 9 and 10 use the hosting activity's store, and any index outside 0..28 falls through to the last
 * branch.
 */
package app.installments.ui

import androidx.lifecycle.ViewModelProvider
import app.a2a.ui.FragmentViewModelFactory
import app.valletia.viewmodel.ValleTiaViewModel
import app.valletia.viewmodel.BrivoLioFullCardViewModel
import app.valletia.viewmodel.FennoLiaViewModel
import app.milarel.MilaRelViewModel
import app.documents.DocumentsViewModel
import app.mortgage.address.WorkInfoViewModel
import app.notification.ApplyTariffConfirmationViewModel
import app.strategy.EldaDexPresenter
import app.templates.presenter.AddTemplatePresenter
import app.templates.presenter.TemplateLoadingViewModel
import app.update3.AppUpdateViewModel
import app.viewmodel.extras.EmptyCreationExtras
import app.viewmodels.ViewModelFactory
import garlavex.flow.GarlaVexViewModel
import garlavex.flow.AccrualsForFnsViewModel
import calriro.presentation.CalriRoViewModel
import addressdetails.AddressDetailsViewModelImpl
import broker.EventsViewModel
import broker.OrderCreateViewModel
import broker.OrderDetailsViewModel
import broker.CylaFenOrderDetailsViewModel
import syvimex.IxtaBexViewModel
import bribetor.BribeTorViewModel
import me2me.result.Me2MeResultViewModel
import mortgage.viewmodel.LoanRequestSummaryViewModel
import mortgage.viewmodel.MortgageElaborationViewModel
import mortgage.viewmodel.MortgageTermSelectionViewModel
import refinance.calculator.RefinDetailsBottomSheetViewModel
import refinance.calculator.RefinFailViewModel
import refinance.calculator.RefinanceCalculatorViewModel

import ru.telvoro.a2a.presentation.ui.fragment.me2me.Me2MeTransactionResultFragment
import ru.telvoro.calriro.presentation.ui.fragment.CalriRoFragment
import ru.telvoro.garlavex.presentation.ui.fragment.GarlaVexFragment
import ru.telvoro.garlavex.presentation.ui.fragment.AccrualsForFnsFragment
import ru.telvoro.appupdate.presentation.ui.fragment.AppUpdateFragment
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioCalculatorFragment
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioFullCardFragment
import ru.telvoro.fennolia.presentation.ui.fragment.FennoLiaFragment
import ru.telvoro.brinenor.presentation.ui.fragment.EventsFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrderCreateFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrderDetailsFragment
import ru.telvoro.brinenor.presentation.ui.fragment.CylaFenOrderDetailsFragment
import ru.telvoro.brokerromainscreen.presentation.fragment.IxtaBexFragment
import ru.telvoro.brarera.presentation.ui.fragment.InstallmentCloseFragment
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.evbeto.presentation.ui.fragment.ApplyTariffConfirmationFragment
import ru.telvoro.evbeto.presentation.ui.fragment.NotificationsTariffsFragment
import ru.telvoro.lanroria.presentation.ui.datasearch.addressdetails.AddressDetailsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageElaborationRequestFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanMilaRelFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanRequestSummaryFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageTermSelectionFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageWorkInfoFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.iia.tab.StrategyIiaTabsFragment
import ru.telvoro.belvitor.presentation.ui.WebDocumentFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinDeclineFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinErrorFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceCalculatorComposeFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceDetailsBottomSheetFragment
import ru.telvoro.valvorio.presentation.ui.fragment.AddTemplateFragment
import ru.telvoro.valvorio.presentation.ui.fragment.TemplatesLoadingFragment

/**
 * Resolves the view model of one of several fragments; [index] selects the fragment type,
 * the view model class and the factory used.
 */
class ViewModelInitializer(
     val fragment: CoreFragment,
     val owner: CoreFragment,
     val index: Int
) : Function0<Any?> {
    /**
     * Returns the view model as Any?, so callers must cast it to the class the chosen branch uses.
     * Nothing is cached in this object: each call rebuilds the factory and provider and relies on
     * the store to hand back an existing instance. Because the class implements Function0, an
     * instance can be passed wherever a () -> Any? is expected.
     */
    override fun invoke(): Any? {
        // The index is read on every call and never checked at construction, so a value outside
        // 0..28 is not rejected. For example, index 29 or -1 goes to the else branch and casts
        // fragment to RefinanceDetailsBottomSheetFragment, which throws ClassCastException unless
        // fragment really is that type.
        return when (index) {
            0 -> {
                // Neither cast is checked against the index, so if fragment or owner is not an
                // InstallmentCloseFragment the as cast throws ClassCastException before any store
                // is read. fragment supplies the store and owner supplies the factory, so the two
                // may be different objects of the same type.
                val baseFragment = fragment as InstallmentCloseFragment
                // In branches 0 to 14 FragmentViewModelFactory gets a second argument equal to
                // index plus 15. Here index 0 gives 15, and index 14 gives 29, so renumbering a
                // branch changes which integer that fragment's factory receives.
                val factory = FragmentViewModelFactory(owner as InstallmentCloseFragment, 15)
                // ::class.java.kotlin goes from the KClass to its Java Class and back, giving both
                // the KClass that get expects and the Java class whose canonicalName forms the
                // key.
                val kClass = BribeTorViewModel::class.java.kotlin
                // canonicalName is null for local and anonymous classes, and then no key could be
                // built from it.
                val canonicalName = kClass.java.canonicalName
                // The classes named in every branch are imported top-level or member classes,
                // whose canonical names are never null, so this check only matters if such a class
                // is swapped in.
                if (canonicalName == null) {
                    // Throwing here happens before the store or factory is used, so no instance is
                    // created for a class without a canonical name.
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // The key is the fixed prefix followed by the class name, so it depends only on
                // the view model class. For example, index 0 uses
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the name of
                // BribeTorViewModel. Two branches with the same class and the same store
                // therefore produce the same key. A fragment's viewModelStore throws
                // IllegalStateException once the fragment is detached.
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            1 -> {
                val baseFragment = fragment as BrivoLioCalculatorFragment
                // 16 is index plus 15, continuing the sequence begun at branch 0.
                val factory = FragmentViewModelFactory(owner as BrivoLioCalculatorFragment, 16)
                // ValleTiaViewModel lives in the BrivoLioCalculatorFragment's own store, so the
                // instance lasts as long as that store and is not shared with any other branch.
                val kClass = ValleTiaViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // The key is built only from the class name, so a second call against the same
                // store returns the ValleTiaViewModel already there, and the factory built on that
                // call is not asked to create one.
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            2 -> {
                // Index 2 takes a different fennolia fragment than index 1 and gets a different
                // view-model class, so the two screens never share an instance through this code.
                val baseFragment = fragment as BrivoLioFullCardFragment
                val factory =
                    FragmentViewModelFactory(owner as BrivoLioFullCardFragment, 17)
                // Within one store, different view-model classes never collide, because each key
                // ends in that class's canonical name.
                val kClass = BrivoLioFullCardViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            3 -> {
                // A ClassCastException from either cast here means the index given at construction
                // does not match the fragment passed in.
                val baseFragment = fragment as FennoLiaFragment
                val factory =
                    FragmentViewModelFactory(owner as FennoLiaFragment, 18)
                val kClass = FennoLiaViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // The FennoLiaViewModel is scoped to this fragment's store, so it is created at
                // most once per store, however many times invoke runs.
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            4 -> {
                // Index 4 pairs Me2MeTransactionResultFragment with Me2MeResultViewModel, and its
                // factory gets 19.
                val baseFragment = fragment as Me2MeTransactionResultFragment
                val factory =
                    FragmentViewModelFactory(owner as Me2MeTransactionResultFragment, 19)
                val kClass = Me2MeResultViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // The store is read when invoke runs, not when the object is built, so the
                // fragment's state at call time decides whether the store can be reached.
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            5 -> {
                // Because fragment and owner are cast separately, both must be EventsFragment
                // instances; passing the same fragment twice satisfies both casts.
                val baseFragment = fragment as EventsFragment
                val factory = FragmentViewModelFactory(owner as EventsFragment, 20)
                val kClass = EventsViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            6 -> {
                val baseFragment = fragment as OrderCreateFragment
                val factory = FragmentViewModelFactory(owner as OrderCreateFragment, 21)
                // OrderCreateViewModel here and OrderDetailsViewModel in branch 7 come from the
                // same package but sit in different fragments' stores, so each screen keeps its
                // own instance.
                val kClass = OrderCreateViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            7 -> {
                val baseFragment = fragment as OrderDetailsFragment
                val factory = FragmentViewModelFactory(owner as OrderDetailsFragment, 22)
                // OrderDetailsFragment gets OrderDetailsViewModel with factory value 22.
                val kClass = OrderDetailsViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            8 -> {
                val baseFragment = fragment as CylaFenOrderDetailsFragment
                val factory =
                    FragmentViewModelFactory(owner as CylaFenOrderDetailsFragment, 23)
                // CylaFenOrderDetailsViewModel is a different class from OrderDetailsViewModel in
                // branch 7, so the keys differ even if both ended up in one store.
                val kClass = CylaFenOrderDetailsViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            9 -> {
                // The cast type decides which fragment's activity is used, but the view model is
                // not tied to this fragment's own store.
                val baseFragment = fragment as ApplyTariffConfirmationFragment
                val factory =
                    FragmentViewModelFactory(owner as ApplyTariffConfirmationFragment, 24)
                // ApplyTariffConfirmationViewModel is also the class requested in branch 10, and
                // that shared class is what lets the two branches share one instance.
                val kClass = ApplyTariffConfirmationViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // Unlike the branches above, the store here is the hosting activity's, reached
                // through requireActivity, which throws IllegalStateException when the fragment
                // has no activity. The instance therefore outlives this fragment and remains until
                // the activity's store is cleared.
                ViewModelProvider.create(
                    baseFragment.requireActivity().viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            10 -> {
                // NotificationsTariffsFragment asks for the same class as branch 9 rather than a
                // view model of its own.
                val baseFragment = fragment as NotificationsTariffsFragment
                val factory =
                    FragmentViewModelFactory(owner as NotificationsTariffsFragment, 25)
                // Same class as branch 9, so the key string is the same too.
                val kClass = ApplyTariffConfirmationViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // Same activity store and same key as branch 9. If both fragments run in one
                // activity, whichever calls first creates the ApplyTariffConfirmationViewModel
                // with its own factory (24 or 25), and the other gets that same instance without
                // its factory creating anything.
                ViewModelProvider.create(
                    baseFragment.requireActivity().viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            11 -> {
                val baseFragment = fragment as CalriRoFragment
                val factory =
                    FragmentViewModelFactory(owner as CalriRoFragment, 26)
                // CalriRoViewModel is requested with factory value 26.
                val kClass = CalriRoViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // From here on every branch uses the fragment's own store again; only indices 9
                // and 10 use the activity's.
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            12 -> {
                val baseFragment = fragment as StrategyIiaTabsFragment
                val factory =
                    FragmentViewModelFactory(owner as StrategyIiaTabsFragment, 27)
                // get with a KClass requires a ViewModel subclass through its type bound, so
                // EldaDexPresenter must extend ViewModel for this line to compile.
                val kClass = EldaDexPresenter::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // The EldaDexPresenter is held in the StrategyIiaTabsFragment's store and is not
                // shared with other fragments through this code.
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            13 -> {
                val baseFragment = fragment as AddressDetailsFragment
                val factory = FragmentViewModelFactory(owner as AddressDetailsFragment, 28)
                // The concrete AddressDetailsViewModelImpl is requested, so the key uses that
                // class's name. Asking by a base class elsewhere would build a different key and
                // get a different instance.
                val kClass = AddressDetailsViewModelImpl::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            14 -> {
                val baseFragment = fragment as IxtaBexFragment
                // 29 is the last FragmentViewModelFactory value; from index 15 on, the code uses
                // ViewModelFactory instead.
                val factory = FragmentViewModelFactory(owner as IxtaBexFragment, 29)
                val kClass = IxtaBexViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // This is the last branch built on FragmentViewModelFactory; the way the store and
                // key are used stays the same below.
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            15 -> {
                val baseFragment = fragment as WebDocumentFragment
                // From here through the else branch the factory is ViewModelFactory, with a second
                // argument equal to index minus 15: 0 here, rising by one to 14 in the else
                // branch, which keeps 14 for any index outside 0..28.
                val factory = ViewModelFactory(owner as WebDocumentFragment, 0)
                // DocumentsViewModel is scoped to the WebDocumentFragment's own store.
                val kClass = DocumentsViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            16 -> {
                val baseFragment = fragment as AddTemplateFragment
                val factory = ViewModelFactory(owner as AddTemplateFragment, 1)
                // Like branch 12, the presenter passed to get must be a ViewModel subclass to
                // satisfy get's type bound.
                val kClass = AddTemplatePresenter::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            17 -> {
                // TemplatesLoadingFragment is paired with TemplateLoadingViewModel and factory
                // value 2.
                val baseFragment = fragment as TemplatesLoadingFragment
                val factory = ViewModelFactory(owner as TemplatesLoadingFragment, 2)
                val kClass = TemplateLoadingViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // The keys in branches 15 to 17 differ only in class name, and each fragment's
                // store holds at most one instance per class.
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            18 -> {
                val baseFragment = fragment as GarlaVexFragment
                // GarlaVexViewModel and AccrualsForFnsViewModel in branch 19 come from one package
                // but are fetched from different fragments' stores.
                val factory = ViewModelFactory(owner as GarlaVexFragment, 3)
                val kClass = GarlaVexViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            19 -> {
                val baseFragment = fragment as AccrualsForFnsFragment
                // Factory value 4 follows the index minus 15 rule: 19 minus 15.
                val factory = ViewModelFactory(owner as AccrualsForFnsFragment, 4)
                val kClass = AccrualsForFnsViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            // Indices 20 to 24 cover five fragments from one package, each with its own store, so
            // moving between them does not hand one view model to the next through this code.
            20 -> {
                val baseFragment = fragment as MortgageElaborationRequestFragment
                val factory = ViewModelFactory(owner as MortgageElaborationRequestFragment, 5)
                val kClass = MortgageElaborationViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            21 -> {
                val baseFragment = fragment as MortgageLoanMilaRelFragment
                val factory = ViewModelFactory(owner as MortgageLoanMilaRelFragment, 6)
                // The key uses the full canonical name, package included, so moving
                // MilaRelViewModel to another package changes the key and no longer finds an
                // instance stored under the old one.
                val kClass = MilaRelViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            22 -> {
                val baseFragment = fragment as MortgageLoanRequestSummaryFragment
                // Factory value 7 pairs with index 22, as index minus 15.
                val factory = ViewModelFactory(owner as MortgageLoanRequestSummaryFragment, 7)
                val kClass = LoanRequestSummaryViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            23 -> {
                val baseFragment = fragment as MortgageTermSelectionFragment
                val factory = ViewModelFactory(owner as MortgageTermSelectionFragment, 8)
                // MortgageTermSelectionViewModel is requested with factory value 8.
                val kClass = MortgageTermSelectionViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            24 -> {
                val baseFragment = fragment as MortgageWorkInfoFragment
                val factory = ViewModelFactory(owner as MortgageWorkInfoFragment, 9)
                // WorkInfoViewModel is scoped to the MortgageWorkInfoFragment's own store, like
                // the other mortgage screens above.
                val kClass = WorkInfoViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            25 -> {
                val baseFragment = fragment as AppUpdateFragment
                // AppUpdateFragment gets AppUpdateViewModel with factory value 10.
                val factory = ViewModelFactory(owner as AppUpdateFragment, 10)
                val kClass = AppUpdateViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            26 -> {
                val baseFragment = fragment as RefinDeclineFragment
                val factory = ViewModelFactory(owner as RefinDeclineFragment, 11)
                // RefinFailViewModel is also requested by RefinErrorFragment in branch 27. Each
                // branch reads its own fragment's store, though, so the two screens get separate
                // instances.
                val kClass = RefinFailViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            27 -> {
                val baseFragment = fragment as RefinErrorFragment
                // Apart from the owner passed in, the factory value, 12 here and 11 in branch 26,
                // is the only difference in how RefinFailViewModel is created for the two screens.
                val factory = ViewModelFactory(owner as RefinErrorFragment, 12)
                val kClass = RefinFailViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            28 -> {
                val baseFragment = fragment as RefinanceCalculatorComposeFragment
                val factory =
                    ViewModelFactory(owner as RefinanceCalculatorComposeFragment, 13)
                // RefinanceCalculatorViewModel is requested with factory value 13, the last index
                // matched by an explicit case.
                val kClass = RefinanceCalculatorViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
            else -> {
                // Every index not matched above ends up here, so this branch is both the handler
                // for index 29 by the numbering and the default. Any other stray value also tries
                // this cast and throws ClassCastException unless fragment is this type.
                val baseFragment = fragment as RefinanceDetailsBottomSheetFragment
                // 14 is the last ViewModelFactory value, and any index that falls through gets it.
                val factory =
                    ViewModelFactory(owner as RefinanceDetailsBottomSheetFragment, 14)
                val kClass = RefinDetailsBottomSheetViewModel::class.java.kotlin
                val canonicalName = kClass.java.canonicalName
                if (canonicalName == null) {
                    throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }
                // get returns a RefinDetailsBottomSheetViewModel, but invoke's Any? return type
                // drops that type, so the caller's cast must name the same class.
                ViewModelProvider.create(
                    baseFragment.viewModelStore,
                    factory,
                    EmptyCreationExtras.EMPTY
                ).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", kClass)
            }
        }
    }
}
