/*
 * Builds the view model for one of thirty screens. The screen is picked by the integer index given
 * to the constructor, not by the class that create is asked for. Each branch casts the held object
 * to one screen type and gathers that screen's inputs, mostly from its arguments bundle through
 * requireArgument and sometimes from the screen's own properties. It then takes a dependency
 * component from a holder or provider and passes the inputs to one of that component's creation
 * methods. The index and the held object must match, or create ends in a ClassCastException. Every
 * argument a branch requires must already be in the bundle, under the exact key and type it reads,
 * when create runs.
 */
package app.accruals.ui

import android.os.BaseBundle
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import accruals.AccrualsComponentHolder
import accruals.viewmodel.A3InvoicesViewModel
import accruals.viewmodel.SubscriptionRemoveViewModel

import a3payment.A3ComponentHolder
import a3.amount.viewmodel.A3AmountViewModel
import a3.amount.viewmodel.DestinationChipViewModel

import app.cardblock.ui2.DorviDorCloseViewModel
import zaldelia.RenameAccountViewModel
import accounttransactions2.AccountTransactionsViewModel
import app.calculator3.TorreTecComponentHolder
import app.bravanix.impl.BravaNixComponentHolder
import bravanix.viewmodel.VellaRaViewModel
import app.cardblock3.CardBlockComponentProvider
import app.dorvidor.BrimeMexHolder
import norviro.NorviRoHolder
import disclaimer.DisclaimerViewModel
import app.util.getParcelableOrNull
import app.mvvm.events2.InputFormViewModel
import app.chat.events.FundListViewModel
import input.InputViewModel
import itemchooser.ItemChooserViewModel
import app.productorder.TalsaRaComponentHolder
import app.address.ApplicationStatusViewModel
import app.address.BranchSelectionViewModel
import app.address.CardAlreadyWaitingViewModel
import app.address.ChangeMeetingDetailsViewModel
import app.address.ChooseAddressViewModel
import app.address.ChooseCountryViewModel
import app.address.ChooseMethodFillFormViewModel
import app.address.ChooseCalraTorViewModel
import app.address.DeliveryCancellationHoldViewModel
import app.address.DeliveryCancelledViewModel
import app.lanroria.LanroRiaComponentHolder
import app.component.TellaRexHolder
import app.tellarex.ui.TellaRexViewModel
import app.fennoro.QualificationDi
import app.qualification.QualificationStrategyViewModel
import app.storefront.res.DordeLiaComponentHolder
import storefront.presentation.StorefrontViewModel
import app.storefront5.StorefrontComponentHolder
import dordelia.strategy.StrategyListViewModel
import app.successoperation2.SuccessOperationComponentProvider
import core.mvvm.events.SuccessOperationViewModel
import forms.united.UnitedFormViewModel

import ru.telvoro.lantato.di.NorviRoComponent
import ru.telvoro.lantato.di.InputModelComponent
import ru.telvoro.lantato.di.ItemChooserComponent
import ru.telvoro.lantato.presentation.model.united.UnitedFormInitialParamsEntity
import ru.telvoro.lantato.presentation.ui.fragment.DisclaimerFragment
import ru.telvoro.lantato.presentation.ui.fragment.FormFragment
import ru.telvoro.lantato.presentation.ui.fragment.InputFragment
import ru.telvoro.lantato.presentation.ui.fragment.ItemChooserFragment
import ru.telvoro.lantato.presentation.ui.fragment.UnitedFormFragment
import ru.telvoro.a3payment.di.A3Component
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState
import ru.telvoro.a3payment.presentation.ui.fragment.A3AmountInputFragment
import ru.telvoro.a3payment.presentation.ui.fragment.A3DestinationChipFragment
import ru.telvoro.accruals.di.AccrualsComponent
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.presentation.model.A3InvoicesInitialParamsEntity
import ru.telvoro.accruals.presentation.ui.fragment.A3InvoicesFragment
import ru.telvoro.accruals.presentation.ui.fragment.A3SubscriptionRemoveFragment
import ru.telvoro.torretec.presentation.ui.customView.TorreTecSuggestionsView
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.bravanix.di.BravaNixComponent
import ru.telvoro.bravanix.presentation.ui.fragment.VellaRaFragment
import ru.telvoro.cardblockV2.di.CardBlockComponent
import ru.telvoro.cardblockV2.presentation.ui.fragment.AccountCloseFragment
import ru.telvoro.brimemex.di.BrimeMexComponent
import ru.telvoro.brimemex.presentation.ui.rename.fragment.NorroDexAccountFragment
import ru.telvoro.talsara.di.TalsaRaComponent
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.entity.MapLocation
import ru.telvoro.talsara.presentation.model.ChooseAddressType
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.ui.fragment.ApplicationStatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.BranchSelectionFragment
import ru.telvoro.talsara.presentation.ui.fragment.CardAlreadyWaitingFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChangeMeetingDetailsFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseAddressFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseCountryFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseMethodFillFormFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseCalraTorFragment
import ru.telvoro.talsara.presentation.ui.fragment.DeliveryCancellationHoldFragment
import ru.telvoro.talsara.presentation.ui.fragment.DeliveryCancelledFragment
import ru.telvoro.lanroria.di.LanroRiaComponent
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.presentation.ui.accounttransactions.AccountTransactionsFragment
import ru.telvoro.tellarex.di.TellaRexComponent
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.ui.fragment.rendario.RendaRioDetailFragment
import ru.telvoro.valratra.di.ValraTraComponent
import ru.telvoro.valratra.presentation.ui.fragment.CheckQualificationFragment
import ru.telvoro.dordelia.di.DordeLiaComponent
import ru.telvoro.dordelia.presentation.ui.fund.FundListFragment
import ru.telvoro.dordelia.presentation.ui.fund.InvestmentFundListType
import ru.telvoro.dordelia.presentation.ui.strategy.StrategyListFragment
import ru.telvoro.storefront.di.StorefrontComponent
import ru.telvoro.storefront.domain.entity.ProductType
import ru.telvoro.storefront.presentation.ui.fragment.StorefrontFragment
import ru.telvoro.successoperation.di.SuccessOperationComponent
import ru.telvoro.successoperation.presentation.ui.fragment.SuccessOperationFragment

/**
 * Reads a required argument of type [V], failing when it is absent or of another type.
 */
private inline fun <reified V> BaseBundle.requireArgument(key: String): V =
    (get(key) as? V)
        ?: throw IllegalArgumentException("No value found by key: $key. Check argument KEY and value type")

/**
 * Creates the view model of the screen selected by [factoryIndex] from the arguments of [fragment].
 */
class FragmentViewModelFactory(
    val fragment: Any,
    val factoryIndex: Int
) : ViewModelProvider.Factory {
    // Because T is erased, the casts of each result to T cannot be checked at runtime. modelClass
    // is never read, so a request for a class other than the one the index produces still returns
    // normally. The mismatch only appears where the caller uses the result as the type it asked
    // for.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Indices 0 to 28 each have their own branch, and every other value, whether negative or
        // above 28, falls to else. For example, factoryIndex 13 builds the account transactions
        // view model, while 29 or -1 both try to build the delivery-cancelled one.
        return when (factoryIndex) {
            0 -> {
                // The component is fetched before the held object is cast, so the holder is
                // reached even when the cast that follows fails with ClassCastException.
                val component: AccrualsComponent = AccrualsComponentHolder.INSTANCE.accrualsComponent2
                // get returns null both when initial_params is missing and when it was stored as
                // null. as? then gives null, so requireArgument throws IllegalArgumentException
                // naming the key in either case.
                val viewModel: A3InvoicesViewModel = component.createA3InvoicesScreen(
                    (fragment as A3InvoicesFragment).requireArguments().requireArgument<A3InvoicesInitialParamsEntity>(
                        key = "initial_params",
                    )
                )
                viewModel as T
            }
            1 -> {
                // Uses the same accruals component as index 0. Only the creation method and the
                // subscription removal key differ.
                val component: AccrualsComponent = AccrualsComponentHolder.INSTANCE.accrualsComponent2
                val viewModel: SubscriptionRemoveViewModel = component.createRemoveSubscriptionDialog(
                    (fragment as A3SubscriptionRemoveFragment).requireArguments().requireArgument<RemoveAccrualsEntity.RemoveSubscriptionEntity>(
                        key = "SUBSCRIPTION_REMOVE_PARAMS_KEY",
                    )
                )
                viewModel as T
            }
            2 -> {
                val component: DordeLiaComponent = DordeLiaComponentHolder.INSTANCE.getDordeLiaComponent()
                // as? checks only that the stored value is an InvestmentFundListType, and that
                // value is passed on unchanged.
                val viewModel: FundListViewModel = component.createFundListComponent(
                    (fragment as FundListFragment).requireArguments().requireArgument<InvestmentFundListType>(
                        key = "fund_list_type_key",
                    )
                )
                viewModel as T
            }
            3 -> {
                // Indices 3 and 4 both use the A3 component. The amount input screen needs a whole
                // A3ParamsEntity under A3InitialParamsEntity, while the destination chip screen
                // needs only a saved A3DestinationChipState.
                val component: A3Component = A3ComponentHolder.INSTANCE.getA3Component()
                val viewModel: A3AmountViewModel = component.createPaymentFlow(
                    (fragment as A3AmountInputFragment).requireArguments().requireArgument<A3ParamsEntity>(
                        key = "A3InitialParamsEntity",
                    )
                )
                viewModel as T
            }
            4 -> {
                val component: A3Component = A3ComponentHolder.INSTANCE.getA3Component()
                val viewModel: DestinationChipViewModel = component.createDestinationChipViewModel(
                    (fragment as A3DestinationChipFragment).requireArguments().requireArgument<A3DestinationChipState>(
                        key = "ARG_DESTINATION_CHIP_STATE",
                    )
                )
                viewModel as T
            }
            5 -> {
                val component: TellaRexComponent = TellaRexHolder.INSTANCE.tellaRexComponent2
                // The detail screen is built from one TellaRexEntity stored under proposition. Any
                // value of another type under that key makes requireArgument throw.
                val viewModel: TellaRexViewModel = component.createDetailScreen(
                    (fragment as RendaRioDetailFragment).requireArguments().requireArgument<TellaRexEntity>(
                        key = "proposition",
                    )
                )
                viewModel as T
            }
            6 -> {
                // Here the component comes from a function on QualificationDi rather than a holder
                // instance. The only input is the strategy id, which must be stored as a String.
                val component: ValraTraComponent = QualificationDi.getValraTraComponent()
                val viewModel: QualificationStrategyViewModel = component.createLink(
                    (fragment as CheckQualificationFragment).requireArguments().requireArgument<String>(
                        key = "strategy_id_arg",
                    )
                )
                viewModel as T
            }
            7 -> {
                val component: CardBlockComponent = CardBlockComponentProvider.getCardBlockComponent()
                // The account to close is read as a whole Account object rather than an id, and
                // the component's getAccountScreen yields the close view model.
                val viewModel: DorviDorCloseViewModel = component.getAccountScreen(
                    (fragment as AccountCloseFragment).requireArguments().requireArgument<Account>(
                        key = "credit_card_account",
                    )
                )
                viewModel as T
            }
            8 -> {
                // Indices 8, 9 and 12 get the NorviRo component through getNorviRoComponent(),
                // while 10 and 11 read the norviRoComponent property directly.
                val component: NorviRoComponent = NorviRoHolder.instance.getNorviRoComponent()
                val viewModel: DisclaimerViewModel = component.createSearchInteractor(
                    (fragment as DisclaimerFragment).requireArguments().requireArgument<String>(
                        key = "ARG_DOCUMENT_URL",
                    )
                )
                viewModel as T
            }
            9 -> {
                // The form view model takes a single InputFormParams from the bundle and no other
                // input.
                val component: NorviRoComponent = NorviRoHolder.instance.getNorviRoComponent()
                val viewModel: InputFormViewModel = component.createFormViewModel(
                    (fragment as FormFragment).requireArguments().requireArgument<InputFormParams>(
                        key = "arg_input_form_params",
                    )
                )
                viewModel as T
            }
            10 -> {
                // requireNotNull throws IllegalArgumentException when norviRoComponent is null at
                // the moment create runs. The same property is typed as InputModelComponent here
                // and as ItemChooserComponent in index 11, so its value must be usable as both.
                val component: InputModelComponent = requireNotNull(NorviRoHolder.instance.norviRoComponent)
                // No bundle is read here. The view model receives whatever the screen's inputForm
                // property holds when create is called.
                val viewModel: InputViewModel = component.createInputModel(
                    (fragment as InputFragment).inputForm
                )
                viewModel as T
            }
            11 -> {
                // Same component source and null check as index 10, with the item chooser also
                // taking the screen's inputForm property.
                val component: ItemChooserComponent = requireNotNull(NorviRoHolder.instance.norviRoComponent)
                val viewModel: ItemChooserViewModel = component.createItemChooser(
                    (fragment as ItemChooserFragment).inputForm
                )
                viewModel as T
            }
            12 -> {
                val component: NorviRoComponent = NorviRoHolder.instance.getNorviRoComponent()
                val viewModel: UnitedFormViewModel = component.createUnitedFormModel(
                    (fragment as UnitedFormFragment).requireArguments().requireArgument<UnitedFormInitialParamsEntity>(
                        key = "ARG_INITIAL_PARAMS",
                    )
                )
                viewModel as T
            }
            13 -> {
                val component: LanroRiaComponent = LanroRiaComponentHolder.INSTANCE.getLanroRiaComponent()
                val viewModel: AccountTransactionsViewModel = component.createAccountsSummary(
                    (fragment as AccountTransactionsFragment).requireArguments().requireArgument<AccountsInfoEntity>(
                        key = "accounts_info_entity",
                    )
                )
                viewModel as T
            }
            14 -> {
                val component: BravaNixComponent = BravaNixComponentHolder.INSTANCE.getBravaNixComponent()
                // getParcelableOrNull is called with an explicit class instead of requireArgument.
                // requireNotNull turns a null result into IllegalArgumentException, so arg_model
                // is in effect required.
                val viewModel: VellaRaViewModel = component.createScreenState(
                    requireNotNull(
                        (fragment as VellaRaFragment).requireArguments().getParcelableOrNull<BravaNixModel>(
                            key = "arg_model",
                            clazz = BravaNixModel::class.java,
                        )
                    )
                )
                viewModel as T
            }
            15 -> {
                val component: DordeLiaComponent = DordeLiaComponentHolder.INSTANCE.getDordeLiaComponent()
                // entry_point is optional: arguments?.getString gives null when the key or the
                // bundle is missing. strategy_type is required, and because it goes through
                // requireArguments(), a bundle must still be present.
                val viewModel: StrategyListViewModel = component.createStrategyComponent(
                    (fragment as StrategyListFragment).arguments?.getString("entry_point"),
                    (fragment as StrategyListFragment).requireArguments().requireArgument<StrategyType>(
                        key = "strategy_type",
                    )
                )
                viewModel as T
            }
            16 -> {
                // No bundle is used. The component is built for this call from the screen's event
                // type and query limit, and the view model is then taken from it. fragment is
                // typed Any, which lets this branch cast it to TorreTecSuggestionsView.
                val component = TorreTecComponentHolder.getSuggestionsComponent(
                    (fragment as TorreTecSuggestionsView).eventTypeToProcess,
                    (fragment as TorreTecSuggestionsView).queryLimit
                )
                val viewModel: TorreTecSuggestionsViewModel = component.getViewModel()
                viewModel as T
            }
            17 -> {
                val component: BrimeMexComponent = BrimeMexHolder.INSTANCE.getBrimeMexComponent()
                // The account id must have been stored as a Long. An Int such as 7 under
                // ArgAccountId fails as? Long and throws, even though the number would fit.
                // ArgCurrentName must be a String.
                val viewModel: RenameAccountViewModel = component.createCardsFeature(
                    (fragment as NorroDexAccountFragment).requireArguments().requireArgument<Long>(
                        key = "ArgAccountId",
                    ),
                    (fragment as NorroDexAccountFragment).requireArguments().requireArgument<String>(
                        key = "ArgCurrentName",
                    )
                )
                viewModel as T
            }
            18 -> {
                val component: StorefrontComponent = StorefrontComponentHolder.INSTANCE.getStorefrontComponent()
                // key_type is optional. When it is absent, the return inside the elvis leaves
                // create at once with the feature for ProductType.CARD, so the final cast in this
                // branch is skipped.
                val viewModel: StorefrontViewModel = component.getStorefrontFeature(
                    ((fragment as StorefrontFragment).requireArguments().getString("key_type")
                        ?: return component.getStorefrontFeature(ProductType.CARD) as T).let {
                        // valueOf needs the exact constant name. The string CARD yields
                        // ProductType.CARD, while card in lower case, or any name that is not a
                        // constant, throws IllegalArgumentException.
                        ProductType.valueOf(
                            value = it,
                        )
                    }
                )
                viewModel as T
            }
            19 -> {
                val component: SuccessOperationComponent = SuccessOperationComponentProvider.INSTANCE.component
                // getArguments()?. lets a missing bundle give null instead of failing straight
                // away. requireNotNull then throws IllegalArgumentException both for a missing
                // bundle and for a missing DATA_KEY value.
                val viewModel: SuccessOperationViewModel = component.createViewModel(
                    requireNotNull(
                        (fragment as SuccessOperationFragment).getArguments()?.getParcelableOrNull<SuccessOperation>(
                            key = "DATA_KEY",
                            clazz = SuccessOperation::class.java,
                        )
                    )
                )
                viewModel as T
            }
            20 -> {
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                // The agreement screen takes only the isStubMode flag, which is read from the
                // screen itself rather than from the bundle.
                val viewModel: ApplicationStatusViewModel = component.createAgreementScreen(
                    (fragment as ApplicationStatusFragment).isStubMode
                )
                viewModel as T
            }
            21 -> {
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                // The city, personal data and passport data are read before the branch list. Any
                // one of them missing throws before createFormScreen is reached.
                val selectedCity: String = (fragment as BranchSelectionFragment).requireArguments().requireArgument<String>(
                    key = "selected_city",
                )
                val personalData: PersonalDataModel = (fragment as BranchSelectionFragment).requireArguments().requireArgument<PersonalDataModel>(
                    key = "personal_data",
                )
                val passportData: UserPassportDataModel = (fragment as BranchSelectionFragment).requireArguments().requireArgument<UserPassportDataModel>(
                    key = "passport_data",
                )
                // branches_data is checked only as an ArrayList, not by element type. toList()
                // gives the view model a separate copy, so later changes to the bundle's list do
                // not reach it. For example, an ArrayList of three items becomes a three-element
                // List, and an empty one becomes an empty List.
                val viewModel: BranchSelectionViewModel = component.createFormScreen(
                    selectedCity,
                    (fragment as BranchSelectionFragment).requireArguments().requireArgument<ArrayList<*>>(
                        key = "branches_data",
                    ).toList(),
                    personalData,
                    passportData
                )
                viewModel as T
            }
            22 -> {
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                // Both schedules are checked only as List, so a list of any implementation and any
                // element type passes. Unlike index 21, the lists are passed on without copying.
                val viewModel: CardAlreadyWaitingViewModel = component.createMapScreen(
                    (fragment as CardAlreadyWaitingFragment).requireArguments().requireArgument<String>(
                        key = "address_office",
                    ),
                    (fragment as CardAlreadyWaitingFragment).requireArguments().requireArgument<List<*>>(
                        key = "weekdays_schedule",
                    ),
                    (fragment as CardAlreadyWaitingFragment).requireArguments().requireArgument<List<*>>(
                        key = "weekend_schedule",
                    ),
                    (fragment as CardAlreadyWaitingFragment).requireArguments().requireArgument<MapLocation>(
                        key = "office_location",
                    )
                )
                viewModel as T
            }
            23 -> {
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                // The application status is read before entry_point_name even though it is passed
                // second. If both are absent, the error names application_status_data.
                val applicationStatus: ApplicationStatusResultEntity = (fragment as ChangeMeetingDetailsFragment).requireArguments().requireArgument<ApplicationStatusResultEntity>(
                    key = "application_status_data",
                )
                val viewModel: ChangeMeetingDetailsViewModel = component.createProductScreen(
                    (fragment as ChangeMeetingDetailsFragment).requireArguments().requireArgument<String>(
                        key = "entry_point_name",
                    ),
                    applicationStatus
                )
                viewModel as T
            }
            24 -> {
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                // Four required values are read in the order the creation method takes them, and
                // type must hold a ChooseAddressType.
                val viewModel: ChooseAddressViewModel = component.createAddressChoice(
                    (fragment as ChooseAddressFragment).requireArguments().requireArgument<PersonalDataModel>(
                        key = "personal_data",
                    ),
                    (fragment as ChooseAddressFragment).requireArguments().requireArgument<UserPassportDataModel>(
                        key = "passport_data",
                    ),
                    (fragment as ChooseAddressFragment).requireArguments().requireArgument<ChooseAddressType>(
                        key = "type",
                    ),
                    (fragment as ChooseAddressFragment).requireArguments().requireArgument<String>(
                        key = "selected_city",
                    )
                )
                viewModel as T
            }
            25 -> {
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                // Needs the same personal and passport data, under the same keys, as indices 21,
                // 24 and 27.
                val viewModel: ChooseCountryViewModel = component.createInputScreen(
                    (fragment as ChooseCountryFragment).requireArguments().requireArgument<PersonalDataModel>(
                        key = "personal_data",
                    ),
                    (fragment as ChooseCountryFragment).requireArguments().requireArgument<UserPassportDataModel>(
                        key = "passport_data",
                    )
                )
                viewModel as T
            }
            26 -> {
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                // The e-mail is optional: a missing or mistyped value is passed on as null.
                val viewModel: ChooseMethodFillFormViewModel = component.createWebViewScreen(
                    (fragment as ChooseMethodFillFormFragment).requireArguments().get("user_email") as? String
                )
                viewModel as T
            }
            27 -> {
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                val viewModel: ChooseCalraTorViewModel = component.createDataCheckScreen(
                    (fragment as ChooseCalraTorFragment).requireArguments().requireArgument<PersonalDataModel>(
                        key = "personal_data",
                    ),
                    (fragment as ChooseCalraTorFragment).requireArguments().requireArgument<UserPassportDataModel>(
                        key = "passport_data",
                    )
                )
                viewModel as T
            }
            28 -> {
                // The bundle is fetched once and reused for all three reads, and this happens
                // before the component is obtained.
                val args: Bundle = (fragment as DeliveryCancellationHoldFragment).requireArguments()
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                val cancelReasonMessage: String = args.requireArgument<String>(
                    key = "ARG_CANCEL_REASON_MESSAGE",
                )
                val applicationStatus: ApplicationStatusResultEntity = args.requireArgument<ApplicationStatusResultEntity>(
                    key = "ARG_APPLICATION_STATUS_DATA",
                )
                // The flag must be stored as a Boolean. The string true, for example, fails as?
                // Boolean and makes requireArgument throw.
                val viewModel: DeliveryCancellationHoldViewModel = component.createSubmitScreen(
                    cancelReasonMessage,
                    args.requireArgument<Boolean>(
                        key = "ARG_DELIVERY_CAN_BE_AWAITED_FLOW",
                    ),
                    applicationStatus
                )
                viewModel as T
            }
            else -> {
                // Reached for 29 and for every value outside 0 to 28. An unexpected index
                // therefore fetches this component and then fails at the cast if the held object
                // is not a DeliveryCancelledFragment.
                val component: TalsaRaComponent = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                val viewModel: DeliveryCancelledViewModel = component.createResultScreen(
                    (fragment as DeliveryCancelledFragment).requireArguments().requireArgument<ApplicationStatusResultEntity>(key = "ARG_APPLICATION_STATUS_DATA")
                )
                viewModel as T
            }
        }
    }
}
