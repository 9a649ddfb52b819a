/*
 * Runs one deferred action chosen by caseId and returns its result through the plain function
 * interface. Cases 0, 3 and 11–13 pass arg to a callback held in owner and return Unit. Case 5
 * reads a phone number from a view of a form fragment. Every other case, including any caseId
 * outside 0..28, fetches a ViewModel from owner's ViewModelStore using a FragmentViewModelFactory
 * built from arg plus a fixed index. Each branch casts owner and arg to the types it expects, so a
 * caller must pair each caseId with matching objects, or invoke throws ClassCastException.
 */
package actions

import a3.amount.viewmodel.A3AmountViewModel
import a3.amount.viewmodel.DestinationChipViewModel
import accounttransactions2.AccountTransactionsViewModel
import zaldelia.RenameAccountViewModel
import accruals.viewmodel.A3InvoicesViewModel
import accruals.viewmodel.SubscriptionRemoveViewModel
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import bravanix.viewmodel.VellaRaViewModel
import app.cardblock.ui2.DorviDorCloseViewModel
import contacts.ContactSelectionHandler
import customform.FormViewModel
import custominput.InputFormViewModel
import disclaimer.DisclaimerViewModel
import app.viewmodel.extras.EmptyCreationExtras
import app.accruals.ui.FragmentViewModelFactory
import app.chat.events.FundListViewModel
import customdetails.CustomDetailsViewModel
import kotlin.reflect.KClass
import naming.ClassNames
import app.address.ApplicationStatusViewModel
import app.address.BranchSelectionViewModel
import app.address.CardAlreadyWaitingViewModel
import app.address.ChangeMeetingDetailsViewModel
import app.address.ChooseAddressViewModel
import app.tellarex.ui.TellaRexViewModel
import provider.StoreViewModelProvider
import app.qualification.QualificationStrategyViewModel
import storefront.presentation.StorefrontViewModel
import dordelia.strategy.StrategyListViewModel
import core.mvvm.events.SuccessOperationViewModel
import forms.united.UnitedFormViewModel
import ru.telvoro.lantato.presentation.ui.fragment.DisclaimerFragment
import ru.telvoro.lantato.presentation.ui.fragment.FormFragment
import ru.telvoro.lantato.presentation.ui.fragment.InputFragment
import ru.telvoro.lantato.presentation.ui.fragment.ItemChooserFragment
import ru.telvoro.lantato.presentation.ui.fragment.UnitedFormFragment
import ru.telvoro.a3payment.presentation.ui.fragment.A3AmountInputFragment
import ru.telvoro.a3payment.presentation.ui.fragment.A3DestinationChipFragment
import ru.telvoro.accruals.presentation.ui.fragment.A3InvoicesFragment
import ru.telvoro.accruals.presentation.ui.fragment.A3SubscriptionRemoveFragment
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.bravanix.presentation.ui.fragment.VellaRaFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.AccountCloseFragment
import ru.telvoro.brimemex.presentation.ui.rename.fragment.NorroDexAccountFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenFormFragment
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.ui.fragment.ApplicationStatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.BranchSelectionFragment
import ru.telvoro.talsara.presentation.ui.fragment.CardAlreadyWaitingFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChangeMeetingDetailsFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseAddressFragment
import ru.telvoro.lanroria.presentation.ui.accounttransactions.AccountTransactionsFragment
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.tellarex.presentation.ui.fragment.rendario.RendaRioDetailFragment
import ru.telvoro.valratra.presentation.model.survey.QualificationStepOptionModel
import ru.telvoro.valratra.presentation.ui.fragment.CheckQualificationFragment
import ru.telvoro.dordelia.presentation.ui.fund.FundListFragment
import ru.telvoro.dordelia.presentation.ui.strategy.StrategyListFragment
import ru.telvoro.storefront.presentation.ui.fragment.StorefrontFragment
import ru.telvoro.successoperation.presentation.ui.fragment.SuccessOperationFragment

/**
 * Отложенное действие, выбираемое по [caseId]: либо вызывает колбэк [owner] с аргументом [arg],
 * либо достаёт ViewModel фрагмента [owner] из его хранилища с фабрикой, построенной по [arg].
 */
class ModelClickAction(val caseId: Int, val owner: Any?, val arg: Any?) : () -> Any? {
    /**
     * The function-type casts in cases 0 and 3 can only check at runtime that owner is some
     * one-argument function, not its parameter type, hence the unchecked-cast suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // No range check is made: any caseId not listed, such as -1 or 99, falls into the else
        // branch and is treated as the ChooseAddressFragment case.
        return when (caseId) {
            // The cast of arg is checked exactly, so a wrong argument type fails here before the
            // callback runs.
            0 -> {
                (owner as (DropdownEditorVariantModel) -> Unit).invoke(arg as DropdownEditorVariantModel)
                // The callback returns Unit, which is returned explicitly so that every branch of
                // the when yields a value for the Any? result.
                Unit
            }
            // The second argument of FragmentViewModelFactory is its own index, not caseId; here
            // caseId 1 maps to index 0.
            1 -> provideViewModel(owner as A3InvoicesFragment, FragmentViewModelFactory(arg as A3InvoicesFragment, 0), A3InvoicesViewModel::class)
            2 -> provideViewModel(owner as A3SubscriptionRemoveFragment, FragmentViewModelFactory(arg as A3SubscriptionRemoveFragment, 1), SubscriptionRemoveViewModel::class)
            // Same callback pattern as case 0, for a qualification step option instead of a
            // dropdown variant.
            3 -> {
                (owner as (QualificationStepOptionModel) -> Unit).invoke(arg as QualificationStepOptionModel)
                Unit
            }
            // caseId 4 maps to factory index 2, since cases 0 and 3 use no factory.
            4 -> provideViewModel(owner as FundListFragment, FragmentViewModelFactory(arg as FundListFragment, 2), FundListViewModel::class)
            // If readPhone returns null, let is skipped and the action returns null instead of a
            // PhoneNumber.
            5 -> (owner as SyleFenFormFragment).formsActions.readPhone(arg as View)?.let { PhoneNumber(it) }
            6 -> provideViewModel(owner as A3AmountInputFragment, FragmentViewModelFactory(arg as A3AmountInputFragment, 3), A3AmountViewModel::class)
            7 -> provideViewModel(owner as A3DestinationChipFragment, FragmentViewModelFactory(arg as A3DestinationChipFragment, 4), DestinationChipViewModel::class)
            8 -> provideViewModel(owner as RendaRioDetailFragment, FragmentViewModelFactory(arg as RendaRioDetailFragment, 5), TellaRexViewModel::class)
            9 -> provideViewModel(owner as CheckQualificationFragment, FragmentViewModelFactory(arg as CheckQualificationFragment, 6), QualificationStrategyViewModel::class)
            10 -> provideViewModel(owner as AccountCloseFragment, FragmentViewModelFactory(arg as AccountCloseFragment, 7), DorviDorCloseViewModel::class)
            // Cases 11, 12 and 13 share one ContactSelectionHandler and differ only in which
            // ContactEntity subtype arg must be.
            11 -> {
                (owner as ContactSelectionHandler).invoke(arg as ContactEntity.Contact)
                Unit
            }
            12 -> {
                (owner as ContactSelectionHandler).invoke(arg as ContactEntity.ContactStub)
                Unit
            }
            13 -> {
                (owner as ContactSelectionHandler).invoke(arg as ContactEntity.MyContact)
                Unit
            }
            // After the three contact cases the offset between caseId and factory index grows to
            // 6, so caseId 14 maps to index 8.
            14 -> provideViewModel(owner as DisclaimerFragment, FragmentViewModelFactory(arg as DisclaimerFragment, 8), DisclaimerViewModel::class)
            15 -> provideViewModel(owner as FormFragment, FragmentViewModelFactory(arg as FormFragment, 9), FormViewModel::class)
            16 -> provideViewModel(owner as InputFragment, FragmentViewModelFactory(arg as InputFragment, 10), InputFormViewModel::class)
            17 -> provideViewModel(owner as ItemChooserFragment, FragmentViewModelFactory(arg as ItemChooserFragment, 11), CustomDetailsViewModel::class)
            18 -> provideViewModel(owner as UnitedFormFragment, FragmentViewModelFactory(arg as UnitedFormFragment, 12), UnitedFormViewModel::class)
            19 -> provideViewModel(owner as AccountTransactionsFragment, FragmentViewModelFactory(arg as AccountTransactionsFragment, 13), AccountTransactionsViewModel::class)
            20 -> provideViewModel(owner as VellaRaFragment, FragmentViewModelFactory(arg as VellaRaFragment, 14), VellaRaViewModel::class)
            21 -> provideViewModel(owner as StrategyListFragment, FragmentViewModelFactory(arg as StrategyListFragment, 15), StrategyListViewModel::class)
            // caseId 22 maps to index 17 rather than 16, so a factory index cannot be computed
            // from caseId and each new case needs its index written out.
            22 -> provideViewModel(owner as NorroDexAccountFragment, FragmentViewModelFactory(arg as NorroDexAccountFragment, 17), RenameAccountViewModel::class)
            23 -> provideViewModel(owner as StorefrontFragment, FragmentViewModelFactory(arg as StorefrontFragment, 18), StorefrontViewModel::class)
            24 -> provideViewModel(owner as SuccessOperationFragment, FragmentViewModelFactory(arg as SuccessOperationFragment, 19), SuccessOperationViewModel::class)
            25 -> provideViewModel(owner as ApplicationStatusFragment, FragmentViewModelFactory(arg as ApplicationStatusFragment, 20), ApplicationStatusViewModel::class)
            26 -> provideViewModel(owner as BranchSelectionFragment, FragmentViewModelFactory(arg as BranchSelectionFragment, 21), BranchSelectionViewModel::class)
            27 -> provideViewModel(owner as CardAlreadyWaitingFragment, FragmentViewModelFactory(arg as CardAlreadyWaitingFragment, 22), CardAlreadyWaitingViewModel::class)
            // caseId 28 uses index 23, and the else branch continues with index 24.
            28 -> provideViewModel(owner as ChangeMeetingDetailsFragment, FragmentViewModelFactory(arg as ChangeMeetingDetailsFragment, 23), ChangeMeetingDetailsViewModel::class)
            else -> provideViewModel(owner as ChooseAddressFragment, FragmentViewModelFactory(arg as ChooseAddressFragment, 24), ChooseAddressViewModel::class)
        }
    }

    // Берёт ViewModel из хранилища фрагмента по ключу по умолчанию, построенному из канонического имени класса.
    private fun provideViewModel(fragment: Fragment, factory: FragmentViewModelFactory, modelClass: KClass<*>): Any? {
        // The store comes from the fragment passed in, which every caller here takes from owner,
        // while arg only feeds the factory.
        val viewModelStore: ViewModelStore = fragment.viewModelStore
        // EmptyCreationExtras.EMPTY is passed, so the provider receives no per-call creation data
        // beyond the store and the factory.
        val provider = StoreViewModelProvider(viewModelStore, factory, EmptyCreationExtras.EMPTY)
        // ClassNames may return no name, for example for local or anonymous classes as the message
        // says, and then the call fails with IllegalArgumentException instead of building a key.
        val canonicalName = ClassNames.canonicalName(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows the format androidx ViewModelProvider uses for its default key, the
        // prefix, a colon, then the canonical name, so a model is stored under the same key a
        // plain ViewModelProvider get call on this store would use.
        return provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass)
    }
}
