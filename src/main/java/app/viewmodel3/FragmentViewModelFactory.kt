/*
 * Builds the view model for one of many unrelated screens from one factory class. Each instance
 * carries a screen object and an integer case, and create() switches on that integer to reach the
 * matching feature component and call one of its builder methods. Every branch first casts target
 * to one concrete fragment or activity type. It then reads that screen's arguments, intent extras
 * or lazily held values and hands them to a component fetched from a holder or locator, not passed
 * through the constructor. Required values that are absent or of the wrong type end in
 * IllegalArgumentException naming the key, while optional ones are passed on as null. Cases 0 and
 * 1 share one lazily built insurance component stored in CydeTraFeatureHolder, so whichever runs
 * first builds it and the other reuses it.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.biometric2.CompositeAdapter
import app.dranevia.DraneViaHolder
import app.zallelix.ZalleLixComponentHolder
import app.cydetra.RalraTorComponentImpl
import app.ccinsurancefeature.CydeTraFeatureHolder
import certificatecreate.CertificateCreateLocator
import appcomponent.AppComponentHolder
import app.integration.IxberixComponentHolder
import app.braritix.PelmeNiaComponentHolder
import app.investments.res.TorraVanLocator
import app.lambdas.IndexedLambda
import app.mellalio.api.OfferComponentHolder
import app.lanroria.LanroRiaComponentHolder
import sybeza.resources.SybeZaComponentHolder
import app.screen.types.SpendingEntryPoint
import app.alledex.AlleDexComponentHolder
import app.cylalia.resources.CylaFenCylaLiaHolder
import app.transfers.TransfersV2ComponentHolder
import app.util.ArgumentsHelper
import app.viewmodel4.ProductScope
import dalberel.res.DalbeRelGraphHolder
import ixtario.IxtaRioComponentHolder
import survey.config.SurveyQuestionConfig
import ralrator.viewmodel.InsuranceDisableViewModel
import ralrator.viewmodel.InsuranceDisplayViewModel
import ixberix.analytics.EntryPointType
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelClosedFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelTariffSelectFragment
import ru.telvoro.dalberel.presentation.ui.fragment.StartErrorFragment
import ru.telvoro.dranevia.presentation.ui.fragment.RefillFragment
import ru.telvoro.ixtario.domain.entity.survey.SurveyId
import ru.telvoro.ixtario.domain.entity.survey.SurveyType
import ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.zallelix.presentation.ui.addpurchase.AddPurchaseFragment
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.domain.repo.RalraTorRepository
import ru.telvoro.ralrator.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.ralrator.presentation.navigation.Router
import ru.telvoro.ralrator.presentation.ui.fragment.CreditCardInsuranceDisableFragment
import ru.telvoro.ralrator.presentation.ui.fragment.CreditCardInsuranceDisplayFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CsvDownloadFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCreateFragment
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.model.WebViewPayloadModel
import ru.telvoro.ixberix.presentation.ui.activity.IxberixActivity
import ru.telvoro.ixberix.presentation.ui.fragment.ErrorUpdatePassportFragment
import ru.telvoro.ixberix.presentation.ui.fragment.IxberixWebViewFragment
import ru.telvoro.ixberix.presentation.ui.fragment.ReUpdatingBottomFragment
import ru.telvoro.ixberix.presentation.ui.fragment.SuccessfulConsentFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdatingPassportBottomFragment
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFragment
import ru.telvoro.mellalio.presentation.fragment.MellaLioFragment
import ru.telvoro.mellalio.presentation.model.OfferModel
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.presentation.ui.licenses.LicensesFragment
import ru.telvoro.lanroria.presentation.ui.garsaro.GarsaRoFragment
import ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsModel
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal.BranchInfoBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal.DealDocumentsBottomSheetFragment
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.tab.StrategyTmTabsFragment
import ru.telvoro.torravan.presentation.ui.strategy.history.CylaLiaFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.common.refill.CheckBrokerAccountFragment
import ru.telvoro.alledex.presentation.ui.fragment.PointSelectionFragment
import ru.telvoro.transfersv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.transfersv2.presentation.ui.fragment.TransfersFragment

/**
 * Builds the view model for the screen held in [target]; [caseId] selects which screen it is.
 */
class FragmentViewModelFactory(
    val target: Any,
    val caseId: Int
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted: caseId alone picks the branch, and each branch casts target
     * to one fixed type. Because T is erased, the final cast to T is not checked here. The caller
     * must therefore pair each caseId with both the matching screen object and the view model type
     * it asks for. A wrong target type fails inside the branch with ClassCastException, while a
     * wrong T only surfaces where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The when is an expression whose branches return unrelated types, so its value is typed
        // loosely and only becomes T through the unchecked cast at the end.
        return (when (caseId) {
            // Case 0 serves CreditCardInsuranceDisableFragment and needs the widest set of
            // dependencies of all branches.
            0 -> {
                // The insurance component is built lazily and cached in the feature holder
                var container = CydeTraFeatureHolder.component
                if (container == null) {
                    val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                    // The component can only be built after CydeTraFeatureHolder.dependencies
                    // has been set. Otherwise this throws, and the holder's component stays null,
                    // so the next call tries to build it again.
                    val lambda = if (CydeTraFeatureHolder.dependencies != null) IndexedLambda(23) else null
                    if (lambda == null) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                    container = com.bumptech.glide.d_2.c(lambda, coreComponent)
                    // Storing the container in the holder is what lets case 1, or a later call for
                    // case 0, skip the build and reuse the same component.
                    CydeTraFeatureHolder.component = container
                }
                // Bundle.get returns null for an absent key, and as? turns a value of another type
                // into null as well, so both cases end in the same exception naming params_arg.
                val params = ((target as CreditCardInsuranceDisableFragment).requireArguments().get("params_arg") as? CydeTraParamsEntity)
                    ?: throw IllegalArgumentException("No value found by key: params_arg. Check argument KEY and value type")
                // The component is reached through the container and cast to the concrete
                // implementation, because the Lazy-held members read below exist only on
                // RalraTorComponentImpl.
                val component = container.component as RalraTorComponentImpl
                val repository = component.repositoryLazy.value as RalraTorRepository
                val router = component.routerLazy.value as Router
                val analytics = component.analyticsLazy.value as AmplitudeAnalyticsEventHandler
                val resourceManager = component.coreComponent.getResourceManager()
                // Only this branch pulls the network client and navigator from the component's
                // dependencies; the display case in branch 1 builds its view model without them.
                val dependencies = component.dependencies
                val networkClient = dependencies.getNetworkClient()
                val navigator = dependencies.getNavigator()
                // The constructor takes seven positional arguments, and the order here (params,
                // router, repository, resources, analytics, network client, navigator) must match
                // its declaration.
                InsuranceDisableViewModel(
                    params,
                    router,
                    repository,
                    resourceManager,
                    analytics,
                    networkClient,
                    navigator
                )
            }
            // Uses the same build-or-reuse steps on CydeTraFeatureHolder as case 0, so after
            // either case has run once this block is skipped.
            1 -> {
                var container = CydeTraFeatureHolder.component
                if (container == null) {
                    val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                    val lambda = if (CydeTraFeatureHolder.dependencies != null) IndexedLambda(23) else null
                    if (lambda == null) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                    container = com.bumptech.glide.d_2.c(lambda, coreComponent)
                    CydeTraFeatureHolder.component = container
                }
                // This screen keeps its params under insurance_params_arg, not under the
                // params_arg key that case 0 uses, although both values must be a
                // CydeTraParamsEntity.
                val params = ((target as CreditCardInsuranceDisplayFragment).requireArguments().get("insurance_params_arg") as? CydeTraParamsEntity)
                    ?: throw IllegalArgumentException("No value found by key: insurance_params_arg. Check argument KEY and value type")
                val component = container.component as RalraTorComponentImpl
                val repository = component.repositoryLazy.value as RalraTorRepository
                val router = component.routerLazy.value as Router
                val analytics = component.analyticsLazy.value as AmplitudeAnalyticsEventHandler
                val resourceManager = component.coreComponent.getResourceManager()
                // Takes the five values shared with case 0, without the network client and
                // navigator.
                InsuranceDisplayViewModel(
                    params,
                    router,
                    repository,
                    resourceManager,
                    analytics
                )
            }
            2 -> {
                // The params come straight from a property of the fragment, so this branch does no
                // argument-key check of its own.
                TorraVanLocator.instance.torraVanComponent.createStrategyScreen((target as StrategyTmTabsFragment).params)
            }
            3 -> {
                // Cases 3, 17 and 28 read the same accounts_info_entity key from three different
                // fragments but call three different builders on the same component.
                val component = LanroRiaComponentHolder.INSTANCE.lanroRiaComponent
                component.createAccountsFlow(
                    ((target as LicensesFragment).requireArguments().get("accounts_info_entity") as? AccountsInfoEntity)
                        ?: throw IllegalArgumentException("No value found by key: accounts_info_entity. Check argument KEY and value type")
                )
            }
            4 -> {
                val component = PelmeNiaComponentHolder.INSTANCE.pelmeNiaComponent
                val fragment = target as PelmeNiaFragment
                // The three strings are read with getString and passed on as they are, so any of
                // them may be null, and an absent key does not throw here.
                component.createCall(
                    fragment.requireArguments().getString("internet_call_source"),
                    fragment.requireArguments().getString("internet_call_extension"),
                    fragment.requireArguments().getString("internet_call_id")
                )
            }
            5 -> {
                val component = TorraVanLocator.instance.torraVanComponent
                // The contract id must be stored as a String; a value of any other type is
                // rejected like an absent one.
                component.createFundSearchFeature(
                    ((target as CylaLiaFragment).requireArguments().get("operations_contract_id") as? String)
                        ?: throw IllegalArgumentException("No value found by key: operations_contract_id. Check argument KEY and value type")
                )
            }
            6 -> {
                // This holder's component is nullable and is checked here, so reaching this screen
                // before the holder is filled throws instead of passing null on.
                val component = OfferComponentHolder.offerComponent
                    ?: throw IllegalArgumentException("Required value was null.")
                component.createOfferContent(
                    ((target as MellaLioFragment).requireArguments().get("ARG_UI_MODEL") as? OfferModel)
                        ?: throw IllegalArgumentException("No value found by key: ARG_UI_MODEL. Check argument KEY and value type")
                )
            }
            7 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                // The branch info must be a BranchInfoModel stored under arg_branch_info.
                component.provideBranchInfoUseCase(
                    ((target as BranchInfoBottomSheetFragment).requireArguments().get("arg_branch_info") as? BranchInfoModel)
                        ?: throw IllegalArgumentException("No value found by key: arg_branch_info. Check argument KEY and value type")
                )
            }
            8 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val fragment = target as DealDocumentsBottomSheetFragment
                // The deal number is read and checked before the documents, so when both keys are
                // absent the exception names arg_deal_number.
                component.provideDealDocumentsUseCase(
                    (fragment.requireArguments().get("arg_deal_number") as? String)
                        ?: throw IllegalArgumentException("No value found by key: arg_deal_number. Check argument KEY and value type"),
                    (fragment.requireArguments().get("arg_documents") as? DealDocumentsModel)
                        ?: throw IllegalArgumentException("No value found by key: arg_documents. Check argument KEY and value type")
                )
            }
            9 -> {
                val component = IxberixComponentHolder.INSTANCE.component3
                // This is the only case whose target is an activity: its values come from the
                // launching intent's extras, and a missing extras bundle fails before any key is
                // read.
                val extras = (target as IxberixActivity).intent.extras
                    ?: throw IllegalArgumentException("Extras are null")
                component.createScreen(
                    (extras.get("arg_screen_type") as? ScreenTypeModel)
                        ?: throw IllegalArgumentException("No value found by key: arg_screen_type. Check argument KEY and value type")
                )
            }
            10 -> {
                val component = CertificateCreateLocator.INSTANCE.certificateCreateComponent
                val fragment = target as CertificateCreateFragment
                // Both values here may be null. productId is null when the key is absent or the
                // fragment has no arguments.
                val productId = fragment.arguments?.getString("PRODUCT_ID")
                // getInt returns 0 for an absent key, so entryPoint is null only when the
                // arguments bundle itself is missing. With arguments present but no ENTRY_POINT
                // key, CertificateEntryPointType.get receives 0.
                val entryPoint = fragment.arguments?.getInt("ENTRY_POINT")
                component.openEntryPointById(productId, CertificateEntryPointType.get(entryPoint))
            }
            11 -> {
                // The file model comes from the fragment's fileModelLazy rather than from its
                // arguments, and is cast to FileModel without a null check.
                CertificateCreateLocator.INSTANCE.certificateCreateComponent.openFile(
                    (target as CsvDownloadFragment).fileModelLazy.value as FileModel
                )
            }
            12 -> {
                val component = CertificateCreateLocator.INSTANCE.certificateCreateComponent
                val fragment = target as StatementCreateFragment
                // Both values are optional. A PRODUCT_ID stored as anything other than a Long, or
                // an ENTRY_POINT_TYPE other than an Int, becomes null instead of throwing. These
                // keys and types differ from those read for CertificateCreateFragment in case 10.
                component.openEntryPoint(
                    (fragment.arguments?.get("PRODUCT_ID") as? Long),
                    CertificateEntryPointType.get((fragment.arguments?.get("ENTRY_POINT_TYPE") as? Int))
                )
            }
            13 -> {
                val graph = DalbeRelGraphHolder.getGraph()
                val fragment = target as DalbeRelClosedFragment
                // The account state is taken from the fragment's own Lazy-held value, not from the
                // arguments bundle.
                graph.createAccountStateComponent(fragment.accountStateLazy.value as BrokerAccountState)
            }
            14 -> {
                // SOURCE_KEY is read with getString and may be null; it is passed on unchecked.
                DalbeRelGraphHolder.getGraph().createRoute(
                    (target as DalbeRelTariffSelectFragment).requireArguments().getString("SOURCE_KEY")
                )
            }
            15 -> {
                val graph = DalbeRelGraphHolder.getGraph()
                val fragment = target as StartErrorFragment
                // The initial screen is optional and is cast to a nullable BrokerScreen.
                val screen = ArgumentsHelper.getParcelableOrNull(
                    fragment.requireArguments(), "INITIAL_BROKER_SCREEN_KEY", BrokerScreen::class.java
                ) as BrokerScreen?
                val mode = fragment.requireArguments().getString("ERROR_SCREEN_MODE_KEY", "BROKER")
                // valueOf throws IllegalArgumentException for a name that matches no ProductScope
                // constant, so any stored mode string must match a constant exactly.
                graph.createScreenComponent(screen, ProductScope.valueOf(mode))
            }
            16 -> {
                val component = DraneViaHolder.instance.dalraRelComponent
                val fragment = target as RefillFragment
                // The investor type is required; its absence ends in the generic "Required value
                // was null." message rather than one naming type_key.
                val investorType = ArgumentsHelper.getSerializableOrNull(fragment.requireArguments(), "type_key", InvestorType::class.java)
                    ?: throw IllegalArgumentException("Required value was null.")
                val source = fragment.requireArguments().getString("source_screen_key")
                // A missing source_screen_key is passed on as an empty string rather than null,
                // while the investor type is cast to InvestorType.
                component.createRefillFeature(source ?: "", investorType as InvestorType)
            }
            17 -> {
                val component = LanroRiaComponentHolder.INSTANCE.lanroRiaComponent
                // Same key and type as cases 3 and 28, but this builder creates the accounts form.
                component.createAccountsForm(
                    ((target as GarsaRoFragment).requireArguments().get("accounts_info_entity") as? AccountsInfoEntity)
                        ?: throw IllegalArgumentException("No value found by key: accounts_info_entity. Check argument KEY and value type")
                )
            }
            18 -> {
                val component = CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
                val fragment = target as CheckBrokerAccountFragment
                // The strategy params are required, while the operation id is optional and reaches
                // the builder as null when absent or not a String.
                component.createOperationScreen(
                    (fragment.requireArguments().get("check_broker_account_strategy_params") as? StrategyOperationParams)
                        ?: throw IllegalArgumentException("No value found by key: check_broker_account_strategy_params. Check argument KEY and value type"),
                    fragment.requireArguments().get("check_broker_account_operation_id") as? String
                )
            }
            19 -> {
                val component = TransfersV2ComponentHolder.instance.getComponent()
                // This is the only single-argument branch here whose value is not checked: the
                // deeplink params go to the builder as null when the key is absent or holds
                // another type.
                component.createDeeplinkScreen(
                    ((target as TransfersFragment).requireArguments().get("deeplink_params") as? DeeplinkParamsEntity)
                )
            }
            20 -> {
                val component = IxberixComponentHolder.INSTANCE.component3
                val fragment = target as ErrorUpdatePassportFragment
                // Cases 20 and 23 read the same two keys with the same types but call different
                // builders: createBannerScreen here and createBanner in case 23.
                component.createBannerScreen(
                    (fragment.requireArguments().get("ARG_EVENT_TYPE") as? BannerType)
                        ?: throw IllegalArgumentException("No value found by key: ARG_EVENT_TYPE. Check argument KEY and value type"),
                    (fragment.requireArguments().get("ARG_TYPE_UPDATING_PASSPORT") as? TypeUpdatingPassportModel)
                        ?: throw IllegalArgumentException("No value found by key: ARG_TYPE_UPDATING_PASSPORT. Check argument KEY and value type")
                )
            }
            21 -> {
                val component = IxberixComponentHolder.INSTANCE.component3
                // The payload must be a WebViewPayloadModel stored under ARG_PAYLOAD.
                component.createWebView(
                    ((target as IxberixWebViewFragment).requireArguments().get("ARG_PAYLOAD") as? WebViewPayloadModel)
                        ?: throw IllegalArgumentException("No value found by key: ARG_PAYLOAD. Check argument KEY and value type")
                )
            }
            22 -> {
                val component = IxberixComponentHolder.INSTANCE.component3
                val fragment = target as ReUpdatingBottomFragment
                // ARG_UI_MODEL here must hold an UpdatingPassportBottomSheetModel, while case 6
                // expects an OfferModel under the same key. The key alone does not decide the
                // type; the branch does.
                component.createBottomSheet(
                    (fragment.requireArguments().get("ARG_UI_MODEL") as? UpdatingPassportBottomSheetModel)
                        ?: throw IllegalArgumentException("No value found by key: ARG_UI_MODEL. Check argument KEY and value type"),
                    (fragment.requireArguments().get("ARG_ENTRY_POINT_TYPE") as? EntryPointType)
                        ?: throw IllegalArgumentException("No value found by key: ARG_ENTRY_POINT_TYPE. Check argument KEY and value type")
                )
            }
            23 -> {
                val component = IxberixComponentHolder.INSTANCE.component3
                val fragment = target as SuccessfulConsentFragment
                // The event type is read before the passport type, so when both are absent the
                // exception names ARG_EVENT_TYPE.
                component.createBanner(
                    (fragment.requireArguments().get("ARG_EVENT_TYPE") as? BannerType)
                        ?: throw IllegalArgumentException("No value found by key: ARG_EVENT_TYPE. Check argument KEY and value type"),
                    (fragment.requireArguments().get("ARG_TYPE_UPDATING_PASSPORT") as? TypeUpdatingPassportModel)
                        ?: throw IllegalArgumentException("No value found by key: ARG_TYPE_UPDATING_PASSPORT. Check argument KEY and value type")
                )
            }
            24 -> {
                val component = IxberixComponentHolder.INSTANCE.component3
                // The key here is ARG_TYPE, not the ARG_TYPE_UPDATING_PASSPORT key used for the
                // same model type in cases 20 and 23.
                component.createUpdatingPassportScreen(
                    ((target as UpdateMethodsPassportFragment).requireArguments().get("ARG_TYPE") as? TypeUpdatingPassportModel)
                        ?: throw IllegalArgumentException("No value found by key: ARG_TYPE. Check argument KEY and value type")
                )
            }
            25 -> {
                val component = IxberixComponentHolder.INSTANCE.component3
                // Same model type as case 22, but stored under arg_bottom_sheet_model instead of
                // ARG_UI_MODEL.
                component.createUpdateMethodsScreen(
                    ((target as UpdatingPassportBottomFragment).requireArguments().get("arg_bottom_sheet_model") as? UpdatingPassportBottomSheetModel)
                        ?: throw IllegalArgumentException("No value found by key: arg_bottom_sheet_model. Check argument KEY and value type")
                )
            }
            26 -> {
                val component = AlleDexComponentHolder.INSTANCE.alleDexComponent
                // The flag must be stored as a Boolean. An absent key throws rather than
                // defaulting to false, so callers must put false explicitly.
                component.createInteractor(
                    ((target as PointSelectionFragment).requireArguments().get("need_close_address_fragment") as? Boolean)
                        ?: throw IllegalArgumentException("No value found by key: need_close_address_fragment. Check argument KEY and value type")
                )
            }
            27 -> {
                val fragment = target as BrokerSurveyQuestionsFragment
                // The survey type name is required and is read before anything else, so a missing
                // name fails before the component is fetched.
                val typeName = fragment.requireArguments().getString("survey_type_key")
                    ?: throw IllegalArgumentException("Required value was null.")
                // valueOf throws for a name that matches no SurveyType constant. The two when
                // blocks below have no else branch, so they compile only because HIGH_RISK and
                // W8AUTO cover every SurveyType.
                val surveyType = SurveyType.valueOf(typeName)
                val component = IxtaRioComponentHolder.getComponent()
                val source = fragment.requireArguments().getString("source_key") ?: ""
                // getInt yields 0 when survey_key is absent, so a missing id does not throw. The
                // survey id pairs that number with the parsed type.
                val surveyId = SurveyId(fragment.requireArguments().getInt("survey_key"), surveyType)
                // Both senders come from a factory held by the fragment; the survey type decides
                // which one is used.
                val resultFactory = fragment.senderResultFactory
                // Each survey type has its own result sender
                val sender = when (surveyType) {
                    // HIGH_RISK uses the factory's primary sender and W8AUTO its secondary, each
                    // cast to CompositeAdapter.
                    SurveyType.HIGH_RISK -> {
                        resultFactory.primary as CompositeAdapter
                    }
                    SurveyType.W8AUTO -> {
                        resultFactory.secondary as CompositeAdapter
                    }
                }
                // The config flag follows the same split as the sender. For example,
                // survey_type_key "W8AUTO" gives the secondary sender and
                // SurveyQuestionConfig(false), while "HIGH_RISK" gives the primary sender and
                // SurveyQuestionConfig(true).
                val config = when (surveyType) {
                    SurveyType.HIGH_RISK -> {
                        SurveyQuestionConfig(true)
                    }
                    SurveyType.W8AUTO -> {
                        SurveyQuestionConfig(false)
                    }
                }
                // An absent source_key reaches the builder as an empty string, as in case 16.
                component.createSurveyViewModel(source, surveyId, sender, config)
            }
            28 -> {
                val component = LanroRiaComponentHolder.INSTANCE.lanroRiaComponent
                // Third reader of accounts_info_entity, after cases 3 and 17; this builder creates
                // the accounts status flow.
                component.createAccountsStatusFlow(
                    ((target as OwnerInfoFragment).requireArguments().get("accounts_info_entity") as? AccountsInfoEntity)
                        ?: throw IllegalArgumentException("No value found by key: accounts_info_entity. Check argument KEY and value type")
                )
            }
            else -> {
                // Every caseId outside 0 to 28, including negative ones such as -1 or larger ones
                // such as 29, ends here and casts target to AddPurchaseFragment. Any other target
                // then fails with ClassCastException instead of an unknown-case error.
                val component = ZalleLixComponentHolder.INSTANCE.getComponent()
                val fragment = target as AddPurchaseFragment
                component.createCategoryItemState(
                    fragment.categoryLazy.value as CategoryItemModel,
                    (fragment.requireArguments().get("ARG_ENTRY_POINT") as? SpendingEntryPoint)
                        ?: throw IllegalArgumentException("No value found by key: ARG_ENTRY_POINT. Check argument KEY and value type")
                )
            }
        } as T)
    }
}
