/*
 * Builds or looks up one view model per screen, chosen by an integer, and for two values runs a
 * callback instead. invoke switches on i. Most branches cast p1 to the owner whose store will hold
 * the model, cast p2 to the argument for a factory, and ask a ViewModelProvider over that store
 * for one class under the provider's default key. FragmentViewModelFactory,
 * AccrualsViewModelFactory and ScreenViewModelFactory each receive an int next to their first
 * argument, and that value differs from branch to branch. Because the store keeps what it created,
 * invoking again against the same owner returns the instance made the first time instead of
 * calling the factory again. The object holds no state beyond its three constructor values, so it
 * can be invoked any number of times.
 */
package app.viewmodel

import a2a.A2ABelnoLorViewModel
import a2a.transfer2.A2ATransferViewModel
import a2d.A2DAmountInputViewModel
import a2d.A2DDestinationChipViewModel
import a2d.A2DDraftFoundViewModel
import account.AccountViewModel
import app.taldaza.ui.AccrualsViewModelFactory
import accrualsviewmodel.TaldaZaViewModel
import accrualsviewmodel.UnsuccessfulResultViewModel
import altelin.AlteLinViewModel
import cardaccount.CcAccountDetailsViewModel
import carddelivery.StatusOrderViewModel
import carddelivery.TrackingMultipleCardsViewModel
import norvivik.NorviVikViewModel
import app.counterparty.events.CounterpartyViewModel
import datasearch.DataSearchViewModel
import app.a2a.ui.FragmentViewModelFactory
import app.belnomex.BelnoMexViewModel
import installments.ClosingInstallmentAction
import app.loanrequest.widget.AllRequestsDialogViewModel
import mainpopup.MainPopUpViewModel
import app.openapp.viewmodel.OpenAppViewModel
import app.lambdas2.PdfViewerViewModel
import app.analytics6.PortfolioV2ViewModel
import receipt.ReceiptViewModel
import lansadex.LansaDexViewModel
import renamecard.RenameCardViewModel
import screenfactory.ScreenViewModelFactory
import renraria.viewmodel.RenraRiaViewModel
import app.strategy.view.StrategyContractViewModel
import strategydynamics.StrategyDynamicsViewModel
import strategyiia.StrategyIiaAboutViewModel
import ru.telvoro.a2a.presentation.ui.fragment.AccountFragment
import ru.telvoro.a2a.presentation.ui.fragment.a2a.A2ABelnoLorFragment
import ru.telvoro.a2a.presentation.ui.fragment.a2a.A2ATransferFragment
import ru.telvoro.a2d.presentation.ui.fragment.A2DAmountInputFragment
import ru.telvoro.a2d.presentation.ui.fragment.A2DDestinationChipFragment
import ru.telvoro.a2d.presentation.ui.fragment.A2DDraftFoundFragment
import ru.telvoro.taldaza.di.TaldaZaComponent
import ru.telvoro.taldaza.presentation.ui.fragment.PaymentFragment
import ru.telvoro.taldaza.presentation.ui.fragment.UnsuccessfulResultFragment
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.TrackingMultipleCardsFragment
import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment
import ru.telvoro.brarera.presentation.model.close.BribeTorModel
import ru.telvoro.ccdetails.presentation.ui.rename.fragment.RenameCardFragment
import ru.telvoro.mirovan.presentation.ui.fragment.AllRequestsDialogFragment
import ru.telvoro.mainpopup.presentation.ui.fragment.MainPopUpFragment
import ru.telvoro.openapp.presentation.ui.fragment.OpenAppFragment
import ru.telvoro.lanroria.presentation.ui.additionalinfo.counterparty.CounterpartyFragment
import ru.telvoro.lanroria.presentation.ui.additionalinfo.belnomex.BelnoMexFragment
import ru.telvoro.lanroria.presentation.ui.altelin.AlteLinFragment
import ru.telvoro.lanroria.presentation.ui.datasearch.DataSearchFragment
import ru.telvoro.prideno.presentation.ui.fragment.contactsoperators.NorviVikFlowFragment
import ru.telvoro.pdfviewer.presentation.ui.fragment.PdfViewerFragment
import ru.telvoro.renraria.presentation.ui.fragment.RenraRiaFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.contract.StrategyContractFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyDynamicsFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.iia.about.StrategyIiaAboutFragment
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel
import ru.telvoro.receipt.presentation.ui.activity.ReceiptActivity
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexFragment
import androidx.lifecycle.viewmodel.CreationExtras
import app.bundle.BundleFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Resolves a view model from the owner's store (or forwards a callback), selected by [i].
 * View models are stored under the provider's default key built from the class name.
 */
class ViewModelInitializer(val i: Int, val p1: Any?, val p2: Any?) : () -> Any {
    /**
     * Returns either the model taken from the provider or Unit for the two callback branches, so
     * callers must cast the result to what they expect for their i. Nothing is cached here. Every
     * call repeats the casts and builds a new factory and provider, and reuse comes only from the
     * store. A p1 or p2 that is null, or of a type other than the branch expects, makes a cast
     * throw before any store is touched.
     */
    override fun invoke(): Any {
        // Any i outside 0..28, negative values included, falls to the else branch and is handled
        // as the BrimeMexFragment case.
        return when (i) {
            // For i = 0 the fragment in p1 owns the store, and p2, cast to the same fragment type,
            // goes to the factory together with 18. Across the FragmentViewModelFactory branches
            // the number is 18 for i = 0 and 19 for i = 1. It then runs from 20 for i = 5, rising
            // by one with i, up to 29 for i = 14.
            0 -> {
                val fragment = p1 as StrategyContractFragment
                val factory = FragmentViewModelFactory(p2 as StrategyContractFragment, 18)
                // CreationExtras.Empty means this provider hands the factory no extras, so nothing
                // from the owner's default extras reaches the factory on this path.
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                // The KClass goes to get, which checks any stored instance against it and hands it
                // to the factory when nothing is stored yet.
                val modelClass = StrategyContractViewModel::class
                // The name is the only variable part of the store key. When canonicalName returns
                // null the branch throws IllegalArgumentException, and no model is created or
                // stored.
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The provider returns the model already stored under this key if it is an
                // instance of the class. Otherwise it calls the factory, stores the result under
                // the key and returns it. For example, if the name came back as a.B, the key would
                // be androidx.lifecycle.ViewModelProvider.DefaultKey:a.B. That is the same key the
                // provider builds itself for that class, so code calling get with only the class
                // on the same store receives this instance.
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            // Same steps as branch 0, with CounterpartyFragment as both owner and factory argument
            // and 19 as the number. The model is keyed by its own class, so it cannot collide with
            // other models kept in the same store.
            1 -> {
                val fragment = p1 as CounterpartyFragment
                val factory = FragmentViewModelFactory(p2 as CounterpartyFragment, 19)
                // A new provider is created on each call, but the models live in the fragment's
                // store, so discarding the provider loses nothing.
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = CounterpartyViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            2 -> {
                val fragment = p1 as PaymentFragment
                // Here p2 is an TaldaZaComponent rather than the fragment, so p1 and p2
                // have different types. Branches 2 and 3 pass 0 and 1 to the same factory.
                val factory = AccrualsViewModelFactory(p2 as TaldaZaComponent, 0)
                // The store comes from the PaymentFragment in p1, so the TaldaZaViewModel lives as
                // long as that fragment's store, while the component is used only through the
                // factory.
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = TaldaZaViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            // UnsuccessfulResultFragment has its own store, so its UnsuccessfulResultViewModel is
            // kept apart from the model that branch 2 puts in PaymentFragment's store, even though
            // both come from the same factory type.
            3 -> {
                val fragment = p1 as UnsuccessfulResultFragment
                val factory = AccrualsViewModelFactory(p2 as TaldaZaComponent, 1)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = UnsuccessfulResultViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            // Branch 4 builds no view model. p1 must be a one-argument function, and it receives a
            // ClosingInstallmentAction made from the serno of the BribeTorModel in p2.
            4 -> {
                (p1 as (Any) -> Unit)(ClosingInstallmentAction((p2 as BribeTorModel).serno))
                // Unit is returned so that the when expression, and therefore invoke, still yields
                // a value of type Any.
                Unit
            }
            5 -> {
                val fragment = p1 as MainPopUpFragment
                val factory = FragmentViewModelFactory(p2 as MainPopUpFragment, 20)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = MainPopUpViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            6 -> {
                val fragment = p1 as StrategyDynamicsFragment
                val factory = FragmentViewModelFactory(p2 as StrategyDynamicsFragment, 21)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = StrategyDynamicsViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            7 -> {
                val fragment = p1 as BelnoMexFragment
                val factory = FragmentViewModelFactory(p2 as BelnoMexFragment, 22)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = BelnoMexViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            8 -> {
                val fragment = p1 as NorviVikFlowFragment
                val factory = FragmentViewModelFactory(p2 as NorviVikFlowFragment, 23)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = NorviVikViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            9 -> {
                val fragment = p1 as AllRequestsDialogFragment
                val factory = FragmentViewModelFactory(p2 as AllRequestsDialogFragment, 24)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = AllRequestsDialogViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            10 -> {
                val fragment = p1 as AccountFragment
                val factory = FragmentViewModelFactory(p2 as AccountFragment, 25)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = AccountViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            11 -> {
                val fragment = p1 as PortfolioV2Fragment
                val factory = FragmentViewModelFactory(p2 as PortfolioV2Fragment, 26)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = PortfolioV2ViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            12 -> {
                val fragment = p1 as AlteLinFragment
                val factory = FragmentViewModelFactory(p2 as AlteLinFragment, 27)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = AlteLinViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            13 -> {
                val fragment = p1 as RenameCardFragment
                val factory = FragmentViewModelFactory(p2 as RenameCardFragment, 28)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = RenameCardViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            // Branch 14 is the last FragmentViewModelFactory case, with 29 the highest number
            // passed. From i = 15 on, the view model branches use ScreenViewModelFactory.
            14 -> {
                val fragment = p1 as A2ABelnoLorFragment
                val factory = FragmentViewModelFactory(p2 as A2ABelnoLorFragment, 29)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = A2ABelnoLorViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            // Across the ScreenViewModelFactory branches the number is 0, 1 and 2 for i = 15 to
            // 17. For i = 18 to 25 it is i minus 14 (4 to 11), for i = 27 and 28 it is i minus 15
            // (12 and 13), and the else branch passes 14.
            15 -> {
                val fragment = p1 as A2ATransferFragment
                val factory = ScreenViewModelFactory(p2 as A2ATransferFragment, 0)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = A2ATransferViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            16 -> {
                val fragment = p1 as OpenAppFragment
                val factory = ScreenViewModelFactory(p2 as OpenAppFragment, 1)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = OpenAppViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            17 -> {
                val fragment = p1 as DataSearchFragment
                val factory = ScreenViewModelFactory(p2 as DataSearchFragment, 2)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = DataSearchViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            18 -> {
                val activity = p1 as ReceiptActivity
                val factory = ScreenViewModelFactory(p2 as ReceiptActivity, 4)
                // Branch 18 is the one case whose owner is an activity. ReceiptViewModel is
                // therefore held in the ReceiptActivity's own store and lasts as long as that
                // store, not a fragment's.
                val provider = ViewModelProvider(activity.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = ReceiptViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            19 -> {
                val fragment = p1 as LansaDexFragment
                val factory = ScreenViewModelFactory(p2 as LansaDexFragment, 5)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = LansaDexViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            20 -> {
                val fragment = p1 as PdfViewerFragment
                val factory = ScreenViewModelFactory(p2 as PdfViewerFragment, 6)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = PdfViewerViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            21 -> {
                val fragment = p1 as RenraRiaFragment
                val factory = ScreenViewModelFactory(p2 as RenraRiaFragment, 7)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = RenraRiaViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            22 -> {
                val fragment = p1 as A2DAmountInputFragment
                val factory = ScreenViewModelFactory(p2 as A2DAmountInputFragment, 8)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = A2DAmountInputViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            23 -> {
                val fragment = p1 as A2DDestinationChipFragment
                val factory = ScreenViewModelFactory(p2 as A2DDestinationChipFragment, 9)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = A2DDestinationChipViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            24 -> {
                val fragment = p1 as A2DDraftFoundFragment
                val factory = ScreenViewModelFactory(p2 as A2DDraftFoundFragment, 10)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = A2DDraftFoundViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            25 -> {
                val fragment = p1 as StrategyIiaAboutFragment
                val factory = ScreenViewModelFactory(p2 as StrategyIiaAboutFragment, 11)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = StrategyIiaAboutViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            // Branch 26 makes no view model. The ProductModel in p2 is passed straight to the
            // callback in p1 and Unit is returned, as in branch 4, with the same erased
            // function-type cast.
            26 -> {
                (p1 as (Any) -> Unit)(p2 as ProductModel)
                Unit
            }
            27 -> {
                val fragment = p1 as StatusOrderFragment
                val factory = ScreenViewModelFactory(p2 as StatusOrderFragment, 12)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = StatusOrderViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            28 -> {
                val fragment = p1 as TrackingMultipleCardsFragment
                val factory = ScreenViewModelFactory(p2 as TrackingMultipleCardsFragment, 13)
                val provider = ViewModelProvider(fragment.viewModelStore, factory, CreationExtras.Empty)
                val modelClass = TrackingMultipleCardsViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
            else -> {
                // Both p1 and p2 must be BrimeMexFragment or the casts throw, so an unexpected i
                // shows up here as a cast failure rather than as an error of its own.
                val fragment = p1 as BrimeMexFragment
                val factory = ScreenViewModelFactory(p2 as BrimeMexFragment, 14)
                // Shared with the hosting activity
                val provider = ViewModelProvider(fragment.requireActivity().viewModelStore, factory, CreationExtras.Empty)
                val modelClass = CcAccountDetailsViewModel::class
                val name = BundleFactory.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key depends only on CcAccountDetailsViewModel, so which BrimeMexFragment
                // made the call plays no part in which instance comes back. The factory is used
                // only when the activity's store holds no model under that key yet.
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
            }
        }
    }
}
