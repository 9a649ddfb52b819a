/*
 * Builds, on demand, the object behind one lazily initialized property. For kind 25 it wraps a
 * serializer looked up from a registry; for every other kind it fetches a view model from a
 * ViewModelStore. owner and target are stored untyped and cast inside invoke to the classes the
 * chosen branch expects, so the caller must pair each kind with matching objects. Each view model
 * branch builds a provider over a store and a factory that gets target plus a fixed integer. It
 * then requests the model under the lifecycle library's default key, so repeated calls reuse the
 * stored instance.
 */
package app.net.cache

import androidx.lifecycle.ViewModelProvider
import dalberel.presentation.viewmodel.AppEntranceViewModel
import dalberel.presentation.viewmodel.DalbeRelViewModel
import dalberel.presentation.viewmodel.ClosingStateViewModel
import app.tortezo.viewmodel.SuccessViewModel
import ralrator.viewmodel.BottomDescriptionViewModel
import ralrator.viewmodel.InsuranceDisableViewModel
import ralrator.viewmodel.InsuranceDisplayViewModel
import app.certificate6.CertificateCreateViewModel
import app.certificate6.CsvDownloadViewModel
import app.certificate6.StatementCreateViewModel
import app.viewmodel.extras.EmptyCreationExtras
import app.sybeza.viewmodel.BranchInfoViewModel
import app.sybeza.viewmodel.DealDocumentsViewModel
import app.viewmodel3.FragmentViewModelFactory
import app.coroutine4.IxberixViewModel
import insurance.flow.InsuranceDetailsViewModel
import insurance.flow.InsurancePropositionsViewModel
import norbetix.PelmeNiaViewModel
import app.lanroria.licenses.LicensesViewModel
import sybeza.bottomsheet.ActivityAreaCodeViewModel
import sybeza.bottomsheet.AppraiserCompanyInfoViewModel
import sybeza.bottomsheet.ConfirmationTypeCodeViewModel
import sybeza.bottomsheet.CreditTermServicesViewModel
import sybeza.bottomsheet.DocumentTypesViewModel
import sybeza.bottomsheet.PersonalDataViewModel
import mellalio.presentation.OfferViewModel
import refinance.calculator.RefinanceEntryViewModel
import app.navigation14.SerializerHolder
import serializercache.SerializerRegistry
import allator.AllaTorViewModel
import app.cylafen.history.StrategyHistoryViewModel
import app.strategy.details.EldaDexPresenter
import lorvimex.viewmodel.LorviMexViewModel
import app.viewmodels.ViewModelFactory
import ru.telvoro.dalberel.di.graph.ModuleGraph
import ru.telvoro.dalberel.presentation.ui.activity.DalbeRelActivity
import ru.telvoro.dalberel.presentation.ui.activity.BrokerPromoOnboardingActivity
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelClosedFragment
import ru.telvoro.tortezo.presentation.ui.fragment.SuccessFragment
import ru.telvoro.ralrator.presentation.ui.fragment.BottomDescriptionFragment
import ru.telvoro.ralrator.presentation.ui.fragment.CreditCardInsuranceDisableFragment
import ru.telvoro.ralrator.presentation.ui.fragment.CreditCardInsuranceDisplayFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CsvDownloadFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCreateFragment
import ru.telvoro.ixberix.presentation.ui.activity.IxberixActivity
import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoLeadGenDetailsFragment
import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoPropositionsFragment
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFragment
import ru.telvoro.mellalio.presentation.fragment.MellaLioFragment
import ru.telvoro.lanroria.presentation.ui.licenses.LicensesFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.AppraiserCompanyInfoBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.BorrowerPersonalDataBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.CreditTermServicesBottomFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageActivityAreaCodeSelectionBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageConfirmationTypeCodeSelectionBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageDocumentTypesBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal.BranchInfoBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal.DealDocumentsBottomSheetFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.about.StrategyTmAboutFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.tab.StrategyTmTabsFragment
import ru.telvoro.torravan.presentation.ui.strategy.history.CylaLiaFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceLoadPreparedLoansFragment
import ru.telvoro.lorvimex.presentation.ui.fragment.LorviMexFragment
import kotlin.reflect.KClass

/**
 * Lazy initializer that, depending on [kind], obtains a view model from the owner's store
 * under the default key, or wraps a serializer computed for a class.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelInitializer(val kind: Int, val owner: Any?, val target: Any?) : Function0<Any?> {
    /**
     * Does all its work at call time; constructing the initializer touches nothing. The result
     * depends only on kind, owner and target. In the store-backed branches, ViewModelProvider.get
     * returns the instance already held under the key if there is one, and only on the first call
     * for that store creates it through the factory. Calling invoke twice for the same owner
     * therefore yields the same view model, while kind 25 recomputes and rewraps the serializer on
     * every call.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 14 use ViewModelFactory with a second argument of kind + 15, so 0 gives 15
        // and 14 gives 29. Kinds 15 to 24 use FragmentViewModelFactory with kind − 15, and kinds
        // 26 to 28 use kind − 16, so 26 gives 10 and 28 gives 12. Any value outside 0 to 28,
        // negative ones included, falls to the else branch, which then needs owner and target to
        // be DalbeRelClosedFragment.
        when (kind) {
            0 -> {
                // The casts run before any store is read, so an owner or target of another class,
                // or null, makes invoke throw without creating anything. Here both are cast to the
                // same fragment class: owner supplies the store and target goes to the factory.
                val frag = owner as RefinanceLoadPreparedLoansFragment
                // The integer is forwarded to the factory unchanged and is not read anywhere else
                // in this class; each branch passes a different one, so a new kind needs its own
                // value paired with its own model class.
                val factory = ViewModelFactory(target as RefinanceLoadPreparedLoansFragment, 15)
                // With EmptyCreationExtras.EMPTY the factory receives no creation extras from the
                // provider, so anything it needs must come from its constructor arguments. The
                // provider keeps no instances itself; they live in the fragment's viewModelStore
                // and last as long as that store does.
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = RefinanceEntryViewModel::class
                // canonicalName is null for local and anonymous classes, which have no stable name
                // to key on, so that case throws IllegalArgumentException. For the named class
                // here it yields refinance.calculator.RefinanceEntryViewModel.
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The prefix is the one the lifecycle library uses when a view model is requested
                // by class alone, so this lookup and a plain by-class request on the same store
                // share one instance. Traced: the key becomes
                // androidx.lifecycle.ViewModelProvider.DefaultKey:refinance.calculator.RefinanceEntryViewModel;
                // the first call stores the factory's result under it and later calls return that
                // result.
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            1 -> {
                val act = owner as DalbeRelActivity
                // Unlike the other branches, this one gives the factory a ModuleGraph rather than
                // the owner, so target must be that graph while owner is the DalbeRelActivity. The
                // model is held in the activity's store, so it survives configuration changes of
                // that activity instead of being tied to a fragment.
                val factory = ViewModelFactory(target as ModuleGraph, 16)
                val provider = ViewModelProvider.create(act.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = AppEntranceViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            2 -> {
                val act = owner as BrokerPromoOnboardingActivity
                // Owner and target name the same class again here. Because owner is an activity,
                // DalbeRelViewModel is activity-scoped, and the factory argument 17 follows the
                // kind + 15 pattern.
                val factory = ViewModelFactory(target as BrokerPromoOnboardingActivity, 17)
                val provider = ViewModelProvider.create(act.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = DalbeRelViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            3 -> {
                val frag = owner as StrategyTmAboutFragment
                // AllaTorViewModel goes into this StrategyTmAboutFragment's own store, so the
                // instance lives exactly as long as that fragment's store and is not shared with
                // other owners.
                val factory = ViewModelFactory(target as StrategyTmAboutFragment, 18)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = AllaTorViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            4 -> {
                val frag = owner as LorviMexFragment
                val factory = ViewModelFactory(target as LorviMexFragment, 19)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Because the key is built from this class's canonical name, no other model class
                // can collide with LorviMexViewModel in the same store, even when several branches
                // share one owner type.
                val modelClass = LorviMexViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            5 -> {
                val frag = owner as AppraiserCompanyInfoBottomSheetFragment
                // Bottom sheet fragments also keep their models in their own stores, so a model
                // created here is released when the sheet's store is cleared rather than surviving
                // on the activity.
                val factory = ViewModelFactory(target as AppraiserCompanyInfoBottomSheetFragment, 20)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = AppraiserCompanyInfoViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            6 -> {
                val frag = owner as BorrowerPersonalDataBottomSheetFragment
                val factory = ViewModelFactory(target as BorrowerPersonalDataBottomSheetFragment, 21)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // The fragment is BorrowerPersonalDataBottomSheetFragment but the model is
                // PersonalDataViewModel. When a kind is added or moved, the factory integer must
                // be checked against the model class, not inferred from the fragment's name.
                val modelClass = PersonalDataViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            7 -> {
                val frag = owner as CreditTermServicesBottomFragment
                val factory = ViewModelFactory(target as CreditTermServicesBottomFragment, 22)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Factory argument 22 for kind 7; the model class and the key derived from it must
                // stay in step, since the key alone decides which stored instance is returned on
                // later calls.
                val modelClass = CreditTermServicesViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            8 -> {
                val frag = owner as MortgageActivityAreaCodeSelectionBottomSheetFragment
                val factory = ViewModelFactory(target as MortgageActivityAreaCodeSelectionBottomSheetFragment, 23)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 8 pairs MortgageActivityAreaCodeSelectionBottomSheetFragment with
                // ActivityAreaCodeViewModel and passes 23, continuing the kind + 15 sequence.
                val modelClass = ActivityAreaCodeViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            9 -> {
                val frag = owner as MortgageConfirmationTypeCodeSelectionBottomSheetFragment
                val factory = ViewModelFactory(target as MortgageConfirmationTypeCodeSelectionBottomSheetFragment, 24)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 9 passes 24; the confirmation type model is kept in that selection sheet's
                // own store and is created only on the first invoke for it.
                val modelClass = ConfirmationTypeCodeViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            10 -> {
                val frag = owner as MortgageDocumentTypesBottomSheetFragment
                val factory = ViewModelFactory(target as MortgageDocumentTypesBottomSheetFragment, 25)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 10 passes 25 to ViewModelFactory; that value coincides with the serializer
                // kind number, but the two are unrelated, because this integer only ever reaches
                // the factory.
                val modelClass = DocumentTypesViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            11 -> {
                val frag = owner as SuccessFragment
                val factory = ViewModelFactory(target as SuccessFragment, 26)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // SuccessViewModel is fragment-scoped; a second invoke for the same
                // SuccessFragment returns the instance created by the first rather than building a
                // new one through the factory.
                val modelClass = SuccessViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            12 -> {
                val frag = owner as VelbeZoLeadGenDetailsFragment
                val factory = ViewModelFactory(target as VelbeZoLeadGenDetailsFragment, 27)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 12 pairs VelbeZoLeadGenDetailsFragment with InsuranceDetailsViewModel and
                // passes 27 to the factory.
                val modelClass = InsuranceDetailsViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            13 -> {
                val frag = owner as VelbeZoPropositionsFragment
                val factory = ViewModelFactory(target as VelbeZoPropositionsFragment, 28)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 13 passes 28; the propositions model lives in that fragment's store,
                // separate from the details model of kind 12 even if both fragments are shown at
                // once.
                val modelClass = InsurancePropositionsViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            14 -> {
                val frag = owner as BottomDescriptionFragment
                val factory = ViewModelFactory(target as BottomDescriptionFragment, 29)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 14 is the last ViewModelFactory branch, with argument 29 = 14 + 15.
                val modelClass = BottomDescriptionViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            15 -> {
                val frag = owner as CreditCardInsuranceDisableFragment
                // From kind 15 on, the factory is FragmentViewModelFactory and its integer
                // restarts at 0: kind 15 passes 0 and kind 24 passes 9. The provider and key steps
                // are unchanged, so only the factory type and its argument decide how the instance
                // is built.
                val factory = FragmentViewModelFactory(target as CreditCardInsuranceDisableFragment, 0)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = InsuranceDisableViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            16 -> {
                val frag = owner as CreditCardInsuranceDisplayFragment
                // Kind 16 passes 1; the display and disable models of kinds 16 and 15 live in the
                // stores of their own fragments.
                val factory = FragmentViewModelFactory(target as CreditCardInsuranceDisplayFragment, 1)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = InsuranceDisplayViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            17 -> {
                val frag = owner as StrategyTmTabsFragment
                // Kind 17 passes 2 to FragmentViewModelFactory.
                val factory = FragmentViewModelFactory(target as StrategyTmTabsFragment, 2)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // EldaDexPresenter is keyed and obtained exactly like the view models in
                // the other branches, so it lives in the fragment's store under its own canonical
                // name.
                val modelClass = EldaDexPresenter::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            18 -> {
                val frag = owner as LicensesFragment
                val factory = FragmentViewModelFactory(target as LicensesFragment, 3)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 18 passes 3; LicensesViewModel is scoped to the LicensesFragment store.
                val modelClass = LicensesViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            19 -> {
                val frag = owner as PelmeNiaFragment
                val factory = FragmentViewModelFactory(target as PelmeNiaFragment, 4)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 19 passes 4; the model is created on first invoke and reused while
                // PelmeNiaFragment's store lives.
                val modelClass = PelmeNiaViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            20 -> {
                val frag = owner as CylaLiaFragment
                val factory = FragmentViewModelFactory(target as CylaLiaFragment, 5)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 20 pairs CylaLiaFragment with StrategyHistoryViewModel and passes 5.
                val modelClass = StrategyHistoryViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            21 -> {
                val frag = owner as MellaLioFragment
                val factory = FragmentViewModelFactory(target as MellaLioFragment, 6)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 21 pairs MellaLioFragment with OfferViewModel and passes 6.
                val modelClass = OfferViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            22 -> {
                val frag = owner as BranchInfoBottomSheetFragment
                val factory = FragmentViewModelFactory(target as BranchInfoBottomSheetFragment, 7)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 22 passes 7 and kind 23 below passes 8; the branch info and deal documents
                // sheets each keep their model in their own store.
                val modelClass = BranchInfoViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            23 -> {
                val frag = owner as DealDocumentsBottomSheetFragment
                val factory = FragmentViewModelFactory(target as DealDocumentsBottomSheetFragment, 8)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                // Kind 23 passes 8; DealDocumentsViewModel is released with the store of its
                // bottom sheet.
                val modelClass = DealDocumentsViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            24 -> {
                val act = owner as IxberixActivity
                // Kind 24 is the only FragmentViewModelFactory branch whose owner is an activity,
                // so IxberixViewModel lives in IxberixActivity's store; it passes 9.
                val factory = FragmentViewModelFactory(target as IxberixActivity, 9)
                val provider = ViewModelProvider.create(act.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = IxberixViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            25 -> {
                // Kind 25 touches no ViewModelStore. owner must be a SerializerRegistry and target
                // a KClass; the registry's serializerProvider is called with that class, and its
                // result is wrapped in a new SerializerHolder. Nothing is cached here, so each
                // invoke calls the provider again and returns a fresh holder, and any reuse must
                // come from whoever holds this initializer.
                return SerializerHolder((owner as SerializerRegistry).serializerProvider.invoke(target as KClass<*>))
            }
            26 -> {
                val frag = owner as CertificateCreateFragment
                val factory = FragmentViewModelFactory(target as CertificateCreateFragment, 10)
                // The store comes from requireActivity() rather than the fragment, so
                // CertificateCreateViewModel is shared by anything in the same activity that asks
                // for it under this key, and it outlives this fragment. requireActivity throws
                // IllegalStateException when the fragment is not attached, so invoke must run only
                // while it is attached.
                val provider = ViewModelProvider.create(frag.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = CertificateCreateViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            27 -> {
                val frag = owner as CsvDownloadFragment
                val factory = FragmentViewModelFactory(target as CsvDownloadFragment, 11)
                // CsvDownloadFragment uses its own store, so its model ends with the fragment even
                // though the certificate and statement branches on either side are
                // activity-scoped.
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = CsvDownloadViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            28 -> {
                val frag = owner as StatementCreateFragment
                val factory = FragmentViewModelFactory(target as StatementCreateFragment, 12)
                // As in kind 26, the statement model is held in the activity's store. Because each
                // key depends only on the class, StatementCreateViewModel and
                // CertificateCreateViewModel sit side by side there without clashing.
                val provider = ViewModelProvider.create(frag.requireActivity().viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = StatementCreateViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
            else -> {
                // Reached for every kind not matched above, including any value above 28 and any
                // negative one. An unmatched kind therefore ends in a cast exception here unless
                // owner really is a DalbeRelClosedFragment.
                val frag = owner as DalbeRelClosedFragment
                // The else branch passes 13, so FragmentViewModelFactory receives 0 to 13 across
                // its branches, each value used once.
                val factory = FragmentViewModelFactory(target as DalbeRelClosedFragment, 13)
                val provider = ViewModelProvider.create(frag.viewModelStore, factory, EmptyCreationExtras.EMPTY)
                val modelClass = ClosingStateViewModel::class
                val className = modelClass.java.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // As in every store branch, a later invoke for the same fragment returns the
                // ClosingStateViewModel that the first call stored under this key.
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
            }
        }
    }
}
