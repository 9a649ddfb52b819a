/*
 * Builds view models for many feature screens from one ViewModelProvider.Factory. An integer case
 * picks the screen, and the owner object supplies that screen's inputs. Each case casts owner to
 * one expected fragment, activity or graph type and reads its inputs, mostly from the argument
 * Bundle. It then passes them to a component, in most cases taken from a static holder object.
 * Some cases build that component on first use and store it in the holder, so later calls that
 * share the holder reuse it. Callers must pair every caseIndex with the owner type that its case
 * expects.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garlavex.GarlaVexComponentHolder
import app.appupdate.AppUpdateComponentHolder
import dalberel.DalbeRelComponentHolder
import app.tortezo.di.TorteZoComponentHolder
import cydetra.RalraTorHolder
import ccinsurancedi.CydeTraComponentImpl
import ralrator.viewmodel.BottomDescriptionViewModel
import mitetec.CoreDependenciesAdapter
import insurance.VelbeZoHolder
import insurancecommon.ValueHolder
import insurancedomain.LeadGenListInteractor
import insurancefactory.VelbeZoComponentFactory
import insurancepresentation.VelbeZoLeadGenDetailsViewModel
import insurancepresentation.VelbeZoPropositionsViewModel
import lambdas.CydeTraFeatureDependencies
import lambdas.FeatureDependency
import lambdas.TemplatesFeatureDependencies
import sybeza.resources.SybeZaComponentHolder
import sybeza.R
import app.investments.res.TorraVanComponentHolder
import belvitor.BelviTorComponentHolder
import app.refinance.RefinComponentHolder
import templates.TemplatesFeatureHolder
import valvorio.di.AddTemplateComponentImpl
import lorvimex.LorviMexComponentHolder
import app.util.ArgumentsHelper
import ru.telvoro.garlavex.presentation.ui.fragment.GarlaVexFragment
import ru.telvoro.garlavex.presentation.ui.fragment.AccrualsForFnsFragment
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.presentation.ui.fragment.AppUpdateFragment
import ru.telvoro.dalberel.di.graph.ModuleGraph
import ru.telvoro.dalberel.presentation.ui.activity.BrokerPromoOnboardingActivity
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.tortezo.domain.entity.SuccessOpeningType
import ru.telvoro.tortezo.presentation.ui.fragment.SuccessFragment
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.presentation.ui.fragment.BottomDescriptionFragment
import ru.telvoro.core.CoreApplication
import ru.telvoro.velbezo.presentation.model.InsuranceDetailsScreenParams
import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoLeadGenDetailsFragment
import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoPropositionsFragment
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode
import ru.telvoro.sybeza.domain.entity.MortgageRequestDetailsEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypeCoBorrowerDetailsModel
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageElaborationRequestFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanMilaRelFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanRequestSummaryFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageTermSelectionFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageWorkInfoFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.AppraiserCompanyInfoBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.BorrowerPersonalDataBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.CreditTermServicesBottomFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageActivityAreaCodeSelectionBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageConfirmationTypeCodeSelectionBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageDocumentTypesBottomSheetFragment
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.about.StrategyTmAboutFragment
import ru.telvoro.belvitor.presentation.ui.WebDocumentFragment
import ru.telvoro.refin.presentation.model.RefinFailMode
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.ui.fragment.RefinDeclineFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinErrorFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceCalculatorComposeFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceDetailsBottomSheetFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceLoadPreparedLoansFragment
import ru.telvoro.template.TemplateId
import ru.telvoro.valvorio.domain.entity.AddTemplateInitialParamsEntity
import ru.telvoro.valvorio.presentation.ui.fragment.AddTemplateFragment
import ru.telvoro.valvorio.presentation.ui.fragment.TemplatesLoadingFragment
import ru.telvoro.lorvimex.presentation.ui.fragment.LorviMexFragment

/**
 * owner is typed Any and each case casts it to one concrete type, so a caseIndex paired with the
 * wrong owner throws ClassCastException before any view model is built. Both values are fixed at
 * construction, so one instance always produces the same kind of view model.
 */
class ViewModelFactory(
    val owner: Any,
    val caseIndex: Int
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read: the case alone decides what gets built, and the result is cast to
     * T unchecked, so a mismatch with the requested class isn't caught in this method. Example:
     * caseIndex 12 yields the refin fail view model in ERROR mode whatever modelClass names.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any caseIndex not listed here, including negative values and anything above 28, falls
        // through to the RalraTor branch. That branch then casts owner to
        // BottomDescriptionFragment.
        return when (caseIndex) {
            // BelviTor
            0 -> {
                // Takes the BelviTor component on each call; the only input is the fragment's
                // documentType property, not a Bundle entry.
                val component = BelviTorComponentHolder.component()
                val fragment = owner as WebDocumentFragment
                component.webDocumentViewModel(fragment.documentType)
            }
            // ValvoRio
            1 -> {
                // The as? cast turns both a missing key and a value of another type into null, so
                // either case ends in the IllegalArgumentException below rather than a
                // ClassCastException.
                val entity = (owner as AddTemplateFragment).requireArguments().get("arg_initial_params") as? AddTemplateInitialParamsEntity
                    ?: throw IllegalArgumentException("No value found by key: " + "arg_initial_params. Check argument KEY and value type")
                // The add-template component is cached in TemplatesFeatureHolder. The entity read
                // above is only used when no component is cached yet; a cached component keeps
                // whatever initial params it was first built with.
                var component = TemplatesFeatureHolder.addTemplateComponent
                if (component == null) {
                    val featureComponent = TemplatesFeatureHolder.featureComponent()
                    // requireNotNull throws IllegalArgumentException when dependenciesProvider is
                    // unset. The provider value itself is only null-checked; the dependencies
                    // object is built from the fixed argument regardless.
                    val featureDependencies = requireNotNull(TemplatesFeatureHolder.dependenciesProvider?.let { TemplatesFeatureDependencies(28) })
                    val coreComponent = CoreApplication.instance.getCoreComponent()
                    val coreDependencies = CoreDependenciesAdapter(coreComponent, 11)
                    component = AddTemplateComponentImpl(featureComponent, coreDependencies, featureDependencies, entity)
                    // Storing the component here is what lets later calls skip the build above and
                    // reuse the same instance.
                    TemplatesFeatureHolder.addTemplateComponent = component
                }
                component.addTemplateViewModel()
            }
            2 -> {
                // This case never builds the widget component; it must already be set in
                // TemplatesFeatureHolder or requireNotNull throws.
                val widgetComponent = requireNotNull(TemplatesFeatureHolder.widgetComponent)
                val fragment = owner as TemplatesLoadingFragment
                // Only the template id is required; the three values below are optional and fall
                // back to defaults when absent or of another type.
                val templateId = fragment.requireArguments().get("ARG_TEMPLATE_ID") as? TemplateId
                    ?: throw IllegalArgumentException("No value found by key: " + "ARG_TEMPLATE_ID. Check argument KEY and value type")
                val iconUrl = fragment.requireArguments().get("ARG_TEMPLATE_ICON_URL") as? String
                // A missing name becomes an empty string and a missing automatic flag becomes
                // false, so a Bundle holding only ARG_TEMPLATE_ID still builds the view model.
                val name = fragment.requireArguments().get("ARG_TEMPLATE_NAME") as? String ?: ""
                val isAutomatic = fragment.requireArguments().get("ARG_TEMPLATE_IS_AUTOMATIC") as? Boolean ?: false
                widgetComponent.templatesLoadingViewModel(templateId, iconUrl, name, isAutomatic)
            }
            // GarlaVex
            3 -> {
                val component = GarlaVexComponentHolder.component()
                val fragment = owner as GarlaVexFragment
                // Like case 0, the input comes from a fragment property (params) rather than from
                // argument keys.
                component.garlaVexViewModel(fragment.params)
            }
            4 -> {
                val component = GarlaVexComponentHolder.component()
                val fragment = owner as AccrualsForFnsFragment
                // fnsUuid is optional and stays null when the key is absent. The entry point on
                // the next line is required, and requireArguments throws IllegalStateException if
                // the fragment has no arguments at all.
                val fnsUuid = fragment.arguments?.getString("ARG_FNS_UUID")
                val entryPoint = fragment.requireArguments().get("entry_point") as? String
                    ?: throw IllegalArgumentException("No value found by key: " + "entry_point. Check argument KEY and value type")
                component.accrualsForFnsViewModel(fnsUuid, entryPoint)
            }
            // SybeZa
            5 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val fragment = owner as MortgageElaborationRequestFragment
                // The Bundle keys come from fragment properties rather than literals, so the key a
                // caller writes must match what these properties return.
                val appNumberKey = fragment.appNumberKey
                val appNumber = fragment.requireArguments().get(appNumberKey) as? String
                    ?: throw IllegalArgumentException("No value found by key: $appNumberKey. Check argument KEY and value type")
                val requestDetailsKey = fragment.requestDetailsKey
                val requestDetails = fragment.requireArguments().get(requestDetailsKey) as? MortgageRequestDetailsEntity
                    ?: throw IllegalArgumentException("No value found by key: $requestDetailsKey. Check argument KEY and value type")
                component.elaborationRequestViewModel(appNumber, requestDetails)
            }
            6 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val fragment = owner as MortgageLoanMilaRelFragment
                // Here the key is a string resource read through the fragment, which needs the
                // fragment attached to a context for getString to work.
                val appNumberKey = fragment.getString(R.string.sybeza_argument_app_number)
                val appNumber = fragment.requireArguments().get(appNumberKey) as? String
                    ?: throw IllegalArgumentException("No value found by key: $appNumberKey. Check argument KEY and value type")
                val arguments = fragment.arguments
                // Pre-selected terms are optional: with no arguments, or no parcelable under that
                // key, null is passed on.
                val preSelectedTerms = if (arguments != null) {
                    ArgumentsHelper.getParcelable(arguments, fragment.getString(R.string.sybeza_arg_pre_selected_terms), TermSelectionEntityImpl::class.java)
                } else {
                    null
                }
                component.loanMilaRelViewModel(appNumber, preSelectedTerms)
            }
            7 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val fragment = owner as MortgageLoanRequestSummaryFragment
                val appNumberKey = fragment.appNumberKey
                val appNumber = fragment.requireArguments().get(appNumberKey) as? String
                    ?: throw IllegalArgumentException("No value found by key: $appNumberKey. Check argument KEY and value type")
                // Bundle.getBoolean returns false for an absent key, so both flags default to
                // false instead of throwing, unlike appNumber.
                component.loanRequestSummaryViewModel(
                    appNumber,
                    fragment.requireArguments().getBoolean(fragment.primaryFlagKey),
                    fragment.requireArguments().getBoolean(fragment.secondaryFlagKey)
                )
            }
            8 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val fragment = owner as MortgageTermSelectionFragment
                val bundle = fragment.requireArguments()
                val termTypeKey = fragment.termTypeKey
                // The term type is the only required input in this case; a missing or mistyped
                // value throws IllegalArgumentException.
                val termType = bundle.get(termTypeKey) as? MortgageTermType
                    ?: throw IllegalArgumentException("No value found by key: $termTypeKey. Check argument KEY and value type")
                // appNumber and request are optional and pass through as null when absent; an
                // absent request key and a value of another type look the same here.
                val appNumber = fragment.requireArguments().getString(fragment.appNumberKey)
                val request = fragment.requireArguments().get(fragment.requestKey) as? MortgageRequestEntity
                component.termSelectionViewModel(termType, appNumber, request)
            }
            9 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val fragment = owner as MortgageWorkInfoFragment
                val appNumberKey = fragment.getString(R.string.sybeza_argument_app_number)
                val appNumber = fragment.requireArguments().get(appNumberKey) as? String
                    ?: throw IllegalArgumentException("No value found by key: $appNumberKey. Check argument KEY and value type")
                val borrowerIdKey = fragment.getString(R.string.sybeza_argument_borrower_id)
                val borrowerId = fragment.requireArguments().get(borrowerIdKey) as? String
                    ?: throw IllegalArgumentException("No value found by key: $borrowerIdKey. Check argument KEY and value type")
                val isCoBorrowerKey = fragment.getString(R.string.sybeza_argument_is_co_borrower)
                // The co-borrower flag is read with get and as? rather than getBoolean, so an
                // absent key throws instead of defaulting to false.
                val isCoBorrower = fragment.requireArguments().get(isCoBorrowerKey) as? Boolean
                    ?: throw IllegalArgumentException("No value found by key: $isCoBorrowerKey. Check argument KEY and value type")
                component.workInfoViewModel(appNumber, borrowerId, isCoBorrower)
            }
            // AppUpdate
            10 -> {
                val component = AppUpdateComponentHolder.INSTANCE.appUpdateComponent
                // Takes the AppUpdate component from its INSTANCE holder and requires the update
                // entity under UPDATE_ARG_KEY.
                val entity = (owner as AppUpdateFragment).requireArguments().get("UPDATE_ARG_KEY") as? AppUpdateEntity
                    ?: throw IllegalArgumentException("No value found by key: " + "UPDATE_ARG_KEY. Check argument KEY and value type")
                component.appUpdateViewModel(entity)
            }
            // Refin
            11 -> RefinComponentHolder.instance.refinComponent
                .refinFailViewModel((owner as RefinDeclineFragment).requireArguments().getLong("duration"), RefinFailMode.DECLINE)
            // Cases 11 and 12 differ only in fragment type and RefinFailMode. getLong returns 0
            // when "duration" is absent, so neither case throws for a missing duration.
            12 -> RefinComponentHolder.instance.refinComponent
                .refinFailViewModel((owner as RefinErrorFragment).requireArguments().getLong("duration"), RefinFailMode.ERROR)
            13 -> {
                val component = RefinComponentHolder.instance.refinComponent
                // The calculator model is required; a missing key or wrong type throws
                // IllegalArgumentException before the view model is created.
                val model = (owner as RefinanceCalculatorComposeFragment).requireArguments().get("arg_refinance_calculator_model") as? RefinanceCalculatorModel
                    ?: throw IllegalArgumentException("No value found by key: " + "arg_refinance_calculator_model. Check argument KEY and value type")
                component.refinanceCalculatorViewModel(model)
            }
            14 -> {
                val component = RefinComponentHolder.instance.refinComponent
                // The list is cast through as? to List, which checks only that the value is a
                // List; the element types are not checked at this point.
                val list = (owner as RefinanceDetailsBottomSheetFragment).requireArguments().get("arg_refin_list_product_term_model>") as? List<Nothing>
                    ?: throw IllegalArgumentException("No value found by key: " + "arg_refin_list_product_term_model>. Check argument KEY and value type")
                component.refinanceDetailsViewModel(list)
            }
            15 -> {
                val component = RefinComponentHolder.instance.refinComponent
                // Here entry_point must hold a PersonalLoanEntryPoint, unlike case 4, where the
                // same key must hold a String.
                val entryPoint = (owner as RefinanceLoadPreparedLoansFragment).requireArguments().get("entry_point") as? PersonalLoanEntryPoint
                    ?: throw IllegalArgumentException("No value found by key: " + "entry_point. Check argument KEY and value type")
                component.loadPreparedLoansViewModel(entryPoint)
            }
            // DalbeRel
            16 -> (owner as ModuleGraph).onboardingViewModel()
            17 -> {
                // The component hands back a function, which is invoked below with the flag to
                // produce the view model.
                val function = DalbeRelComponentHolder.component().promoOnboardingViewModelFactory()
                val intent = (owner as BrokerPromoOnboardingActivity).intent
                // The flag defaults to true both when the activity has no intent and when the
                // extra is absent. Example: an intent carrying SHOW_MAIN_SCREEN_KEY=false yields
                // false, and no extra yields true.
                val showMainScreen = intent?.getBooleanExtra("SHOW_MAIN_SCREEN_KEY", true) ?: true
                function.invoke(showMainScreen)
            }
            // TorraVan
            18 -> {
                val component = TorraVanComponentHolder.component()
                val fragment = owner as StrategyTmAboutFragment
                // Both strategy and params are required; the first one that is missing throws, so
                // the second is never read in that case.
                val strategy = fragment.requireArguments().get("strategy") as? StrategyEntity
                    ?: throw IllegalArgumentException("No value found by key: " + "strategy. Check argument KEY and value type")
                val params = fragment.requireArguments().get("params") as? StrategyParams
                    ?: throw IllegalArgumentException("No value found by key: " + "params. Check argument KEY and value type")
                component.strategyTmAboutViewModel(strategy, params)
            }
            // LorviMex
            19 -> {
                val component = LorviMexComponentHolder.component()
                // Requires a String under "reference_key"; any other stored type is treated as
                // missing.
                val reference = (owner as LorviMexFragment).requireArguments().get("reference_key") as? String
                    ?: throw IllegalArgumentException("No value found by key: " + "reference_key. Check argument KEY and value type")
                component.lorviMexViewModel(reference)
            }
            // SybeZa bottom sheets
            20 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val entity = (owner as AppraiserCompanyInfoBottomSheetFragment).requireArguments()
                    .get("arg_company_info") as? AppraiserCompanyInfoEntity
                    ?: throw IllegalArgumentException("No value found by key: " + "arg_company_info. Check argument KEY and value type")
                // Each bottom-sheet case from here to 25 uses the same SybeZa component as cases 5
                // to 9.
                component.appraiserCompanyInfoViewModel(entity)
            }
            21 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val fragment = owner as BorrowerPersonalDataBottomSheetFragment
                // These keys are literals, while case 9 reads equivalent inputs through string
                // resources; all three values are required.
                val appNumber = fragment.requireArguments().get("arg_app_number") as? String
                    ?: throw IllegalArgumentException("No value found by key: " + "arg_app_number. Check argument KEY and value type")
                val borrowerId = fragment.requireArguments().get("arg_borrower_id") as? String
                    ?: throw IllegalArgumentException("No value found by key: " + "arg_borrower_id. Check argument KEY and value type")
                val isCoBorrower = fragment.requireArguments().get("arg_is_co_borrower") as? Boolean
                    ?: throw IllegalArgumentException("No value found by key: " + "arg_is_co_borrower. Check argument KEY and value type")
                component.borrowerPersonalDataViewModel(appNumber, borrowerId, isCoBorrower)
            }
            22 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val model = (owner as CreditTermServicesBottomFragment).requireArguments()
                    .get("arg_credit_term_services") as? CreditTermServicesModel
                    ?: throw IllegalArgumentException("No value found by key: " + "arg_credit_term_services. Check argument KEY and value type")
                // The services model is passed through unchanged after the required-key check.
                component.creditTermServicesViewModel(model)
            }
            23 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val arguments = (owner as MortgageActivityAreaCodeSelectionBottomSheetFragment).arguments
                // Both null arguments and an absent key give null, so this view model must accept
                // a missing activity area code.
                component.activityAreaCodeSelectionViewModel(arguments?.getString("arg_activity_area_code"))
            }
            24 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val arguments = (owner as MortgageConfirmationTypeCodeSelectionBottomSheetFragment).arguments
                // Reads the confirmation type code as a parcelable through ArgumentsHelper with an
                // explicit class; null arguments give null.
                component.confirmationTypeCodeSelectionViewModel(
                    if (arguments != null) ArgumentsHelper.getParcelable(arguments, "arg_confirmation_type_code", ConfirmationTypeCode::class.java) else null
                )
            }
            25 -> {
                val component = SybeZaComponentHolder.INSTANCE.component
                val fragment = owner as MortgageDocumentTypesBottomSheetFragment
                // The required document types list is mandatory, while the co-borrower details
                // model read below is optional and may be null.
                val documentTypes = fragment.requireArguments().get("arg_required_document_types") as? List<Nothing>
                    ?: throw IllegalArgumentException("No value found by key: " + "arg_required_document_types. Check argument KEY and value type")
                component.documentTypesViewModel(
                    documentTypes,
                    fragment.requireArguments().get("arg_co_borrower_details_model") as? DocumentTypeCoBorrowerDetailsModel
                )
            }
            // TorteZo
            26 -> {
                val component = TorteZoComponentHolder.INSTANCE.torteZoComponent2
                // The opening type must be a SuccessOpeningType; the torteZoComponent2 instance is
                // read from TorteZoComponentHolder on each call.
                val openingType = (owner as SuccessFragment).requireArguments()
                    .get("ARH_OPENING_TYPE") as? SuccessOpeningType
                    ?: throw IllegalArgumentException("No value found by key: " + "ARH_OPENING_TYPE. Check argument KEY and value type")
                component.successViewModel(openingType)
            }
            // VelbeZo
            27 -> {
                // Cases 27 and 28 share VelbeZoHolder.component, so whichever runs first builds
                // and stores it and the other reuses it.
                var insuranceComponent = VelbeZoHolder.component
                if (insuranceComponent == null) {
                    val coreComponent = CoreApplication.instance.getCoreComponent()
                    // reading the lateinit provider fails when it was never set
                    VelbeZoHolder.dependenciesProvider
                    // The component is built from the core component and a FeatureDependency
                    // created with a fixed argument; the provider read above is not passed in.
                    insuranceComponent = VelbeZoComponentFactory.create(coreComponent, FeatureDependency(23))
                    VelbeZoHolder.component = insuranceComponent
                }
                val params = (owner as VelbeZoLeadGenDetailsFragment).requireArguments()
                    .get("params_key") as? InsuranceDetailsScreenParams
                    ?: throw IllegalArgumentException("No value found by key: " + "params_key. Check argument KEY and value type")
                // Reading .value on the lazy properties creates the repository and router on first
                // access and reuses them afterwards.
                val detailRepository = insuranceComponent.detailRepositoryLazy.value
                val router = insuranceComponent.routerLazy.value
                val dependencies = insuranceComponent.dependencies
                val analyticsDependency = dependencies.leadGenDetailsAnalyticsDependency()
                val mapperDependency = dependencies.leadGenDetailsMapperDependency()
                // The mapper dependency is wrapped in a ValueHolder before being handed to the
                // view model constructor.
                val mapperHolder = ValueHolder(mapperDependency)
                val resourceManager = insuranceComponent.coreComponent.resourceManager()
                // Unlike most cases, the view model is constructed directly here, with each
                // dependency taken from the component one by one, rather than through a component
                // factory method.
                VelbeZoLeadGenDetailsViewModel(params, detailRepository, router, analyticsDependency, mapperHolder, resourceManager)
            }
            28 -> {
                // Same lazy build-and-store path as case 27; the two blocks must stay in step so
                // that both build the component the same way.
                var insuranceComponent = VelbeZoHolder.component
                if (insuranceComponent == null) {
                    val coreComponent = CoreApplication.instance.getCoreComponent()
                    // reading the lateinit provider fails when it was never set
                    VelbeZoHolder.dependenciesProvider
                    insuranceComponent = VelbeZoComponentFactory.create(coreComponent, FeatureDependency(23))
                    VelbeZoHolder.component = insuranceComponent
                }
                // Params come from the fragment's property rather than from its argument Bundle.
                val params = (owner as VelbeZoPropositionsFragment).params
                val router = insuranceComponent.routerLazy.value
                val itemFactory = insuranceComponent.itemFactory
                val itemMapper = insuranceComponent.itemMapper
                val listRepository = insuranceComponent.listRepositoryLazy.value
                val listConverter = insuranceComponent.listConverter
                // A new interactor is created on every create call; only the list repository
                // behind it is shared through the lazy property.
                val interactor = LeadGenListInteractor(listRepository, listConverter)
                val dependencies = insuranceComponent.dependencies
                val analyticsDependency = dependencies.propositionsAnalyticsDependency()
                val navigationDependency = dependencies.propositionsNavigationDependency()
                val configDependency = dependencies.propositionsConfigDependency()
                // Like case 27, the view model is constructed directly from component parts rather
                // than through a component method.
                VelbeZoPropositionsViewModel(
                    params, router, itemFactory, itemMapper, interactor,
                    analyticsDependency, navigationDependency, configDependency
                )
            }
            // RalraTor
            else -> {
                // The component holder is cached in RalraTorHolder and built only when it is null;
                // any caseIndex outside 0 to 28 reaches this branch.
                var componentHolder = RalraTorHolder.componentHolder
                if (componentHolder == null) {
                    val coreComponent = CoreApplication.instance.getCoreComponent()
                    // requireNotNull throws IllegalArgumentException when the provider is unset;
                    // the provider itself only gates the build, and the dependencies are created
                    // from a fixed argument.
                    val dependencies = requireNotNull(RalraTorHolder.dependenciesProvider?.let { CydeTraFeatureDependencies(23) })
                    componentHolder = com.bumptech.glide.d_2.c(dependencies, coreComponent)
                    // Storing the holder means later calls reuse it instead of rebuilding it.
                    RalraTorHolder.componentHolder = componentHolder
                }
                val entity = (owner as BottomDescriptionFragment).requireArguments()
                    .get("insurance_params_arg") as? CydeTraParamsEntity
                    ?: throw IllegalArgumentException("No value found by key: " + "insurance_params_arg. Check argument KEY and value type")
                // The held value must be a CydeTraComponentImpl; any other implementation
                // throws ClassCastException here.
                val component = componentHolder.value as CydeTraComponentImpl
                // The router and analytics handler come from lazy properties, created on first
                // access and then reused.
                val router = component.routerLazy.value
                val analyticsHandler = component.analyticsHandlerLazy.value
                // Built directly from the arguments entity and the two lazily resolved
                // dependencies.
                BottomDescriptionViewModel(entity, router, analyticsHandler)
            }
        } as T
    }
}
