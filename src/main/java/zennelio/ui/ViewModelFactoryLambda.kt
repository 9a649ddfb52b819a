/*
 * Builds deferred producers for the view models of many screens, plus two selection callbacks, all
 * packed into one function object chosen by an integer. A caller builds ViewModelFactoryLambda
 * with a kind, an owner and an argument, and nothing runs until invoke is called. For a view model
 * kind, invoke casts owner to a fragment or activity and wraps argument in ScreenViewModelFactory
 * or ComponentViewModelFactory. It then opens a ViewModelProvider over the owner's view model
 * store and fetches the model under the default key for its class. For kinds 20 and 21, owner is a
 * callback that receives the argument, and invoke returns Unit.
 */
package zennelio.ui

import dorlevan.presentation.account.AccountTransactionListViewModel
import app.zenledex.form.RequisitesViewModel
import app.accountstate.OperationStageViewModel
import dordalio.viewmodel.AddIdentifierViewModel
import app.dalrarel.constants.TaskFragmentViewModel
import app.bundle.BundleFactory
import app.openaccount.status.StatusViewModel
import app.carddelivery.presentation.ChooseDeliveryViewModel
import app.carddelivery.presentation.PickAddressViewModel
import transactionhistory.presentation2.OpenCardTransactionsAction
import componentfactory.ComponentViewModelFactory
import app.viewmodel.extras.EmptyCreationExtras
import app.welcome.compose.ForkViewModel
import app.funddetails.FundDetailsViewModel
import fund.exchange.FundExchangeViewModel
import zennelio.presenter.HistoryDetailsPresenter
import app.loadfile.LoadFileViewModel
import transfer3.ChecksViewModel
import transfer3.Me2MeTransferViewModel
import app.mortgage.MortgageActivityViewModel
import app.mortgage.occupation.SelfEmployedInnViewModel
import app.mortgage.occupation.SelfEmployedOccupationViewModel
import personinfo.viewmodel.ChangeContactsViewModel
import personinfo.viewmodel.FieldEditorViewModel2
import screenfactory.ScreenViewModelFactory
import statementc2c.StatementC2CParamsViewModel
import elderia.EldeRiaViewModel
import transactiondetails2.TransactionDetailsViewModel
import transactionhistory.TransactionHistoryViewModel
import app.continuations.TransactionListViewModel
import app.util.ext.GeneralUtils
import androidx.lifecycle.ViewModelProvider
import app.ixtario.w8auto.W8AutoInfoViewModel
import ru.telvoro.dordalio.presentation.ui.fragment.AddIdentifierNewFragment
import ru.telvoro.jalnorix.domain.entity.SearchResultEntity
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.jalnorix.presentation.ui.fragment.RequisitesFragment
import ru.telvoro.elrarix.presentation.navigation.TaskFragment
import ru.telvoro.zennelio.presentation.ui.fragment.CylaFenHistoryDetailsFragment
import ru.telvoro.ixtario.presentation.ui.fragment.w8auto.BrokerW8AutoInfoFragment
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.me2me.presentation.ui.fragment.ChecksFragment
import ru.telvoro.me2me.presentation.ui.fragment.Me2MeFragment
import ru.telvoro.lanroria.presentation.ui.status.StatusFragment
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity
import ru.telvoro.sybeza.presentation.ui.fragment.loadfile.MortgageLoadFileFragment
import ru.telvoro.sybeza.presentation.ui.fragment.occupation.SelfEmployedInnFragment
import ru.telvoro.sybeza.presentation.ui.fragment.occupation.SelfEmployedOccupationBottomFragment
import ru.telvoro.otpv2.presentation.ui.fragment.OtpConfirmationFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeJobInfoFragment
import ru.telvoro.torravan.presentation.ui.fund.details.documents.FundDocumentsFragment
import ru.telvoro.ixveren.presentation.ui.operations.exchange.ExchangeFragment
import ru.telvoro.evrilio.presentation.ui.account.validation.ValidationFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.AccountHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.CardHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.StatementC2CParamsFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.EldeRiaFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionDetailsFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import ru.telvoro.welcome.di.WelcomeComponent
import ru.telvoro.welcome.presentation.ui.fork.ForkFragment

/**
 * Depending on [kind], either resolves the view model of a screen from its view model store
 * or forwards a selected value to a callback.
 */
class ViewModelFactoryLambda(
    val kind: Int,
    val owner: Any,
    val argument: Any,
) : () -> Any? {
    /**
     * Every call repeats the lookup, but for a view model kind it still returns the same instance
     * while the owner's store keeps it, because the provider checks the key before it asks the
     * factory. The result is typed Any?, so the caller casts it back to the model type it expects.
     * Kinds 0 to 15 use ScreenViewModelFactory with the integers 14 to 29. Kinds 16 to 19, 22 to
     * 28 and the else branch use ComponentViewModelFactory with the integers 0 to 11.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 shows the steps that every view model branch repeats. Only the owner type, the
        // factory class, its integer and the model class change from one branch to the next.
        0 -> {
            // Casting owner throws ClassCastException if the kind and the owner's type do not
            // match; nothing else checks that pairing.
            val fragment = owner as CylaFenHistoryDetailsFragment
            // argument is cast to the same fragment type as owner and handed to the factory with
            // 14. The factory is used only when the store holds nothing under the key for
            // HistoryDetailsPresenter.
            val factory = ScreenViewModelFactory(argument as CylaFenHistoryDetailsFragment, 14)
            // The provider is bound to this fragment's ViewModelStore, so the model lives as long
            // as that store and is cleared with it.
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            // GeneralUtils.getKotlinClass converts the Java class of HistoryDetailsPresenter. The
            // class it returns is both the lookup type for the provider and the input for the
            // canonical name.
            val modelClass = GeneralUtils.getKotlinClass(HistoryDetailsPresenter::class.java, "modelClass", "modelClass")
            // If getCanonicalName returns null, the call ends with IllegalArgumentException before
            // the provider is used, because no key could be built.
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key uses the same DefaultKey prefix that ViewModelProvider applies in its
            // one-argument get. So a request for this class alone on the same store resolves to
            // this same instance. If the stored object is not of modelClass, the provider creates
            // one through the factory and stores it under the key.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 1 returns ChecksViewModel from the store of the ChecksFragment owner. When no model
        // is stored yet, it is created through ScreenViewModelFactory with 15.
        1 -> {
            val fragment = owner as ChecksFragment
            val factory = ScreenViewModelFactory(argument as ChecksFragment, 15)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(ChecksViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 2 returns Me2MeTransferViewModel from the store of the Me2MeFragment owner. A
        // missing model is created by ScreenViewModelFactory with 16.
        2 -> {
            val fragment = owner as Me2MeFragment
            val factory = ScreenViewModelFactory(argument as Me2MeFragment, 16)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(Me2MeTransferViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 3 returns W8AutoInfoViewModel from the store of the BrokerW8AutoInfoFragment owner,
        // with ScreenViewModelFactory and 17 used on first access.
        3 -> {
            val fragment = owner as BrokerW8AutoInfoFragment
            val factory = ScreenViewModelFactory(argument as BrokerW8AutoInfoFragment, 17)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(W8AutoInfoViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 4 returns FundDetailsViewModel, keyed in the FundDocumentsFragment store and
        // created with ScreenViewModelFactory and 18 if absent. The key depends only on the model
        // class, so a different store asking for FundDetailsViewModel gets its own instance.
        4 -> {
            val fragment = owner as FundDocumentsFragment
            val factory = ScreenViewModelFactory(argument as FundDocumentsFragment, 18)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(FundDetailsViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 5 returns AddIdentifierViewModel from the AddIdentifierNewFragment store.
        // ScreenViewModelFactory receives 19 when the model has to be created.
        5 -> {
            val fragment = owner as AddIdentifierNewFragment
            val factory = ScreenViewModelFactory(argument as AddIdentifierNewFragment, 19)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(AddIdentifierViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 6 returns AccountTransactionListViewModel from the AccountHistoryFragment store,
        // with ScreenViewModelFactory and 20 used on first access.
        6 -> {
            val fragment = owner as AccountHistoryFragment
            val factory = ScreenViewModelFactory(argument as AccountHistoryFragment, 20)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(AccountTransactionListViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 7 uses OpenCardTransactionsAction as the model class in the CardHistoryFragment
        // store, with ScreenViewModelFactory and 20 plus one, that is 21. The key is built from
        // the canonical name of OpenCardTransactionsAction.
        7 -> {
            val fragment = owner as CardHistoryFragment
            val factory = ScreenViewModelFactory(argument as CardHistoryFragment, 21)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(OpenCardTransactionsAction::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 8 returns StatementC2CParamsViewModel from the StatementC2CParamsFragment store,
        // creating it through ScreenViewModelFactory with 22 if needed.
        8 -> {
            val fragment = owner as StatementC2CParamsFragment
            val factory = ScreenViewModelFactory(argument as StatementC2CParamsFragment, 22)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(StatementC2CParamsViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 9 returns EldeRiaViewModel from the EldeRiaFragment store, with
        // ScreenViewModelFactory and 23 used when nothing is stored yet.
        9 -> {
            val fragment = owner as EldeRiaFragment
            val factory = ScreenViewModelFactory(argument as EldeRiaFragment, 23)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(EldeRiaViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 10 returns TransactionDetailsViewModel from the TransactionDetailsFragment store,
        // with ScreenViewModelFactory and 24 on first access.
        10 -> {
            val fragment = owner as TransactionDetailsFragment
            val factory = ScreenViewModelFactory(argument as TransactionDetailsFragment, 24)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(TransactionDetailsViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 11 returns TransactionHistoryViewModel from the TransactionHistoryFragment store,
        // created through ScreenViewModelFactory with 25 when missing.
        11 -> {
            val fragment = owner as TransactionHistoryFragment
            val factory = ScreenViewModelFactory(argument as TransactionHistoryFragment, 25)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(TransactionHistoryViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 12 returns TransactionListViewModel from the TransactionListFragment store, with
        // ScreenViewModelFactory and 26 used on first access.
        12 -> {
            val fragment = owner as TransactionListFragment
            val factory = ScreenViewModelFactory(argument as TransactionListFragment, 26)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(TransactionListViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 13 returns ChangeContactsViewModel from the ChangeContactsFragment store, created
        // through ScreenViewModelFactory with 27 when missing.
        13 -> {
            val fragment = owner as ChangeContactsFragment
            val factory = ScreenViewModelFactory(argument as ChangeContactsFragment, 27)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(ChangeContactsViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 14 returns FieldEditorViewModel2 for the ChangeJobInfoFragment owner, created
        // through ScreenViewModelFactory with 28. The key comes from FieldEditorViewModel2's
        // canonical name, not from the fragment.
        14 -> {
            val fragment = owner as ChangeJobInfoFragment
            val factory = ScreenViewModelFactory(argument as ChangeJobInfoFragment, 28)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(FieldEditorViewModel2::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 15 is the last ScreenViewModelFactory branch. It returns RequisitesViewModel from
        // the RequisitesFragment store, created with 29 when missing.
        15 -> {
            val fragment = owner as RequisitesFragment
            val factory = ScreenViewModelFactory(argument as RequisitesFragment, 29)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(RequisitesViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 16 is the first branch that uses ComponentViewModelFactory, with 0. From here the
        // factory integers start again at 0, so an integer identifies a screen only together with
        // its factory class.
        16 -> {
            val fragment = owner as StatusFragment
            val factory = ComponentViewModelFactory(argument as StatusFragment, 0)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(StatusViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 17 returns LoadFileViewModel from the MortgageLoadFileFragment store, created
        // through ComponentViewModelFactory with 1 when missing.
        17 -> {
            val fragment = owner as MortgageLoadFileFragment
            val factory = ComponentViewModelFactory(argument as MortgageLoadFileFragment, 1)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(LoadFileViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 18 passes BaseViewModel itself as the model class, so the key is built from
        // BaseViewModel's canonical name. Any other request for that key on the
        // OtpConfirmationFragment store shares the entry. ComponentViewModelFactory receives 2.
        18 -> {
            val fragment = owner as OtpConfirmationFragment
            val factory = ComponentViewModelFactory(argument as OtpConfirmationFragment, 2)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(BaseViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 19 takes the store from the ForkFragment owner, while argument is cast to
        // WelcomeComponent rather than to the fragment and goes to ComponentViewModelFactory with
        // 3. The returned model is ForkViewModel.
        19 -> {
            val fragment = owner as ForkFragment
            val factory = ComponentViewModelFactory(argument as WelcomeComponent, 3)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(ForkViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 20 treats owner as a callback and argument as the AccountModel to deliver. Generic
        // types are erased at runtime, so the cast to Function1 checks only that owner is a
        // Function1, not its parameter type.
        20 -> {
            val handler = owner as Function1<AccountModel, Unit>
            handler(argument as AccountModel)
            // Unit is returned explicitly so that this branch yields a value of the when
            // expression, just like the view model branches.
            Unit
        }
        // Kind 21 casts argument to SearchResultEntity and passes only its bic string to the
        // callback. The rest of the entity is not used, and the branch returns Unit.
        21 -> {
            val handler = owner as Function1<String, Unit>
            handler((argument as SearchResultEntity).bic)
            Unit
        }
        // Kind 22 returns TaskFragmentViewModel from the TaskFragment store, created through
        // ComponentViewModelFactory with 4 when missing.
        22 -> {
            val fragment = owner as TaskFragment
            val factory = ComponentViewModelFactory(argument as TaskFragment, 4)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(TaskFragmentViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 23 returns FundExchangeViewModel from the ExchangeFragment store, with
        // ComponentViewModelFactory and 5 used on first access.
        23 -> {
            val fragment = owner as ExchangeFragment
            val factory = ComponentViewModelFactory(argument as ExchangeFragment, 5)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(FundExchangeViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 24 returns OperationStageViewModel from the ValidationFragment store, created
        // through ComponentViewModelFactory with 6 when missing.
        24 -> {
            val fragment = owner as ValidationFragment
            val factory = ComponentViewModelFactory(argument as ValidationFragment, 6)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(OperationStageViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 25 returns ChooseDeliveryViewModel from the ChooseDeliveryFragment store, with
        // ComponentViewModelFactory and 7 on first access.
        25 -> {
            val fragment = owner as ChooseDeliveryFragment
            val factory = ComponentViewModelFactory(argument as ChooseDeliveryFragment, 7)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(ChooseDeliveryViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 26 returns PickAddressViewModel from the PickAddressFragment store, created through
        // ComponentViewModelFactory with 8 when missing.
        26 -> {
            val fragment = owner as PickAddressFragment
            val factory = ComponentViewModelFactory(argument as PickAddressFragment, 8)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(PickAddressViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 27 is the only branch whose owner is an activity. MortgageActivityViewModel
        // therefore lives in the MortgageFragmentsActivity store for as long as the activity does.
        // Any code that reads this class by its default key from that activity's store gets the
        // same instance. ComponentViewModelFactory receives 9.
        27 -> {
            val activity = owner as MortgageFragmentsActivity
            val factory = ComponentViewModelFactory(argument as MortgageFragmentsActivity, 9)
            val provider = ViewModelProvider.create(activity.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(MortgageActivityViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        // Kind 28 returns SelfEmployedInnViewModel from the SelfEmployedInnFragment store, created
        // through ComponentViewModelFactory with 10 when missing.
        28 -> {
            val fragment = owner as SelfEmployedInnFragment
            val factory = ComponentViewModelFactory(argument as SelfEmployedInnFragment, 10)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(SelfEmployedInnViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
        else -> {
            // Every kind not matched above lands here, including negative values and anything from
            // 29 up. Owner must then be a SelfEmployedOccupationBottomFragment, or the cast
            // throws. SelfEmployedOccupationViewModel is created through ComponentViewModelFactory
            // with 11.
            val fragment = owner as SelfEmployedOccupationBottomFragment
            val factory = ComponentViewModelFactory(argument as SelfEmployedOccupationBottomFragment, 11)
            val provider = ViewModelProvider.create(fragment.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GeneralUtils.getKotlinClass(SelfEmployedOccupationViewModel::class.java, "modelClass", "modelClass")
            val localName = BundleFactory.getCanonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$localName", modelClass)
        }
    }
}
