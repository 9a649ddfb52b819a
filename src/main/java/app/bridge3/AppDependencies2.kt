/*
 * Bridges many feature-module dependency interfaces to the app's own services, so feature code can
 * reach other modules through one object. Most methods wrap one call in a with(ServiceLocator2.x)
 * scope and forward to a static API holder such as TeldeDexMediator, AppComponent,
 * AppDependencies3/4/9/12 or AmplitudeComponentHolder. Three kinds of work happen here: factory
 * methods return new helper objects or new AppDependencies2 instances tagged with an integer kind;
 * mapping methods turn feature entities into another module's models before navigating; provider
 * methods build network service interfaces or return shared JSON and user data. No call order is
 * required, because the class keeps no state beyond kind, which is fixed at construction.
 */
package app.bridge3

import android.os.Bundle
import app.elneto.IconMapRegistry
import app.deeplink.navigateByDeepLink
import app.legacy.LegacyApiImpl
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.onlinechat.ChatAppVariant
import app.onlinechat.OnlineChatHolder
import app.resources8.ViennaIconIds
import app.util.ext.provideJson
import app.util.ext.userId
import taldaza.TaldaZaComponentProvider
import analytics7.AmplitudeComponentHolder
import qrscanner.viewmodel.QrScannerNotRecognizedAction
import serialization3.NetworkJson
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.app.BuildConfig
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.loan.OptionPackAdvantagesModel
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.businessmodel.loanapplication.tellaRex.VelleLinDetailsEntity
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.profile.ProfileDependencies
import ru.telvoro.profile.CyteLixNotificationActions
import ru.telvoro.promotions.PdfViewerActions
import ru.telvoro.promotions.PromotionsDependencies
import ru.telvoro.promotions.data.network.api.RestApi
import ru.telvoro.eldalin.EldaLinDependencies
import ru.telvoro.tellarex.SyriDorActions
import ru.telvoro.tellarex.CarouselBannersActions
import ru.telvoro.tellarex.DeepLinkActions
import ru.telvoro.tellarex.MortgageActions
import ru.telvoro.tellarex.OpenDebitCardActions
import ru.telvoro.tellarex.PropositionActions
import ru.telvoro.tellarex.SuccessOperationActions
import ru.telvoro.tellarex.TransactionBannersActions
import ru.telvoro.tellarex.data.network.api.LdpApi
import ru.telvoro.tellarex.domain.entity.VelleLinAttributes
import ru.telvoro.tellarex.domain.entity.OpenCardDebit
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.taltanix.BuildConfigActions
import ru.telvoro.taltanix.ChatActions
import ru.telvoro.taltanix.PelmeNiaActions
import ru.telvoro.taltanix.PushEntryPointActivityActions
import ru.telvoro.taltanix.service.firebase.FirebasePushMessagingService
import ru.telvoro.qrscanner.AccrualsActions
import ru.telvoro.qrscanner.PaymentProvidersActions
import ru.telvoro.qrscanner.QrScannerDependencies
import ru.telvoro.rmobile.activity.OperationActivity
import ru.telvoro.rmobile.fragment.oneclick.walkin.OneClickWalkInCreditCardFormFragment
import ru.telvoro.rmobile.pojo.obj.oneclick.AcceptCreditCardData
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.AcceptWalkInCreditCardData
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.CreditCardApplicationType
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.CreditCardProductData
import ru.telvoro.rmobile.pojo.obj.proposition.PreapprovedCreditCard
import ru.telvoro.rmobile.pojo.obj.proposition.PreapprovedLoan
import ru.telvoro.rmobile.pojo.obj.proposition.Proposition

/**
 * kind is set once by whichever factory or constructor creates the instance and never changes;
 * sendEvent is the only method that reads it.
 */
class AppDependencies2(
    val kind: Int
) : CyteLixNotificationActions, ProfileDependencies, ru.telvoro.eldalin.AmplitudeActions,
    ru.telvoro.eldalin.NetworkActions, EldaLinDependencies,
    ru.telvoro.promotions.AmplitudeActions, ru.telvoro.promotions.NetworkActions, PdfViewerActions,
    PromotionsDependencies, OpenDebitCardActions, PropositionActions, ru.telvoro.tellarex.AmplitudeActions,
    SyriDorActions, CarouselBannersActions, DeepLinkActions, MortgageActions,
    ru.telvoro.tellarex.NetworkActions, ru.telvoro.tellarex.PdfViewerActions,
    SuccessOperationActions, TransactionBannersActions, PushEntryPointActivityActions, BuildConfigActions, ChatActions,
    PelmeNiaActions, AccrualsActions, ru.telvoro.qrscanner.AmplitudeActions, ru.telvoro.qrscanner.DeepLinkActions,
    ru.telvoro.qrscanner.NetworkActions, PaymentProvidersActions, QrScannerDependencies {

    override fun onOpenCardDebit(openCard: OpenCardDebit) {
    }

    /**
     * Every createScreenFactory* method returns a fresh ProductsActionsAdapter, so each call gives
     * a new adapter and no instance is shared between callers.
     */
    override fun createScreenFactoryB(): ProductsActionsAdapter {
        return ProductsActionsAdapter(21)
    }

    override fun clearDebitCardCache() {
        // Runs inside the syriDor locator scope and asks the SyriDor API to clear its cache, so
        // later debit-card reads refetch.
        with(ServiceLocator2.syriDor) {AppDependencies3.getSyriDorApi().clearCache()}

    }

    override fun createScreenFactoryD(): ProductsActionsAdapter {
        return ProductsActionsAdapter(27)
    }

    override fun createScreenFactoryE(): ProductsActionsAdapter {
        return ProductsActionsAdapter(24)
    }

    override fun openPromotionTerms(url: String, displayName: String) {
        // The file name is fixed to "Promotion-terms.pdf" and sharing is turned off;
        // openPdfDocument below instead passes the caller's file name and leaves isShareable at
        // its default.
        with(ServiceLocator2.pdfViewer) {AppDependencies4.pdfViewerApi.openPdf(url, "Promotion-terms.pdf", displayName, isShareable = false)}
    }

    override suspend fun requestAccrual(model: AccrualModel) {
        // Hands the accrual model unchanged to the TaldaZa component taken from its singleton
        // provider; nothing is returned to the caller.
        with(ServiceLocator2.taldaZa){TaldaZaComponentProvider.instance.getTaldaZaComponent2().sendAccrual(model)}
    }

    /**
     * Each createAppDependencies* factory returns a new bridge that differs only in kind, so the
     * resulting object behaves the same except for the value sendEvent reads.
     */
    override fun createAppDependenciesH(): AppDependencies2 = AppDependencies2(25)

    override fun createBannerActionsI(): BannerActionsImpl  = BannerActionsImpl()

    override fun createAppDependenciesJ(): AppDependencies2 = AppDependencies2(24)
    override fun createAppDependenciesK(): AppDependencies2 = AppDependencies2(28)
    override fun createSuccessActionsL(): PaymentActionsImpl = PaymentActionsImpl()

    override fun createPushActionsM(): QrPaymentLauncher = QrPaymentLauncher()

    /**
     * Builds the push payload Bundle through the online-chat API with the RO chat variant; the raw
     * data map and the messaging service are passed through untouched.
     */
    override fun buildPushBundle(context: FirebasePushMessagingService, data: Map<*, *>): Bundle {
        with(ServiceLocator2.onlineChat) {
            return OnlineChatHolder.instance.getApi().createPushBundle(
                context,
                ChatAppVariant.RO,
                data,
            )
        }
    }

    /**
     * Opens the loan form from a TellaRex proposition: the id and sum go through toLong(),
     * loanName is null when loanProduct is null, and showPropositionListButton is always true.
     */
    override fun submitLoanForm(
        entity: TellaRexEntity,
        attributes: VelleLinAttributes,
    ) {
        with(ServiceLocator2.teldeDex) {
            TeldeDexMediator.getTeldeDexApi().openLoanForm(
                LoanFormAttributes(
                    showPropositionListButton = true,
                    propositionId = entity.id.toLong(),
                    propositionLongId = entity.propositionLongId,
                    term = attributes.term,
                    sum = attributes.sum.toLong(),
                    monthlyPayment = attributes.monthlyPayment,
                    rate = attributes.rate,
                    lpcPercent = entity.lpc,
                    gpcPercent = entity.gpc,
                    loanName = entity.loanProduct?.name,
                    commentary = entity.commentary,
                    selectedOptionPack = run {
                        // Converts every option pack, including every advantage icon, but only the
                        // first result is kept at the end. Any icon key missing from the icon map
                        // falls back to vienna_icon_info_ring.
                        val optionPack = entity.loanProduct?.optionPacks?.map { pack ->
                            OptionPacksModel(
                                id = pack.id,
                                name = pack.name,
                                subtitle = pack.subtitle,
                                advantagesLinkText = pack.advantagesLinkText,
                                advantages = pack.advantages.map { advantage ->
                                    OptionPackAdvantagesModel(
                                        title = advantage.title,
                                        description = advantage.description,
                                        icon = IconMapRegistry.getIconResources().getOrDefault(
                                            key = advantage.icon,
                                            defaultValue = ViennaIconIds.vienna_icon_info_ring,
                                        )
                                    )
                                },
                                urlExtendedDescription = pack.urlExtendedDescription,
                                optionPackDelta = pack.optionPackDelta,
                            )
                        }
                        // Gives null when loanProduct or optionPacks is null or when the list is
                        // empty. With three packs, all three are built and only the first is sent.
                        optionPack?.firstOrNull()
                    },
                )
            )
        }
    }



    override fun createScreenFactoryP(): ProductsActionsAdapter {
        return ProductsActionsAdapter(29)
    }

    /**
     * Rebuilds the legacy Proposition and credit-card product data from the entity, merges them
     * into walk-in card form arguments, and starts OperationActivity through the legacy router.
     */
    override fun openCreditCardProposition(entity: TellaRexEntity, entryPoint: String) {
        with(ServiceLocator2.legacy) {
            val legacyApi = AppDependencies12.getLegacyApi()
            // Null optional fields get defaults here: promotionId, redirect and sync become 0, and
            // the changed and emailSend flags become false. Date fields go through
            // IconMapRegistry.toDate, and stateId is stored as the enum constant's name.
            val proposition = Proposition(
                id = entity.id,
                propositionType = entity.propositionType,
                gpc = entity.gpc,
                lpc = entity.lpc,
                dateStart = IconMapRegistry.toDate(entity.dateStart),
                dateEnd = IconMapRegistry.toDate(entity.dateEnd),
                shortDescription = entity.shortDescription,
                title = entity.title,
                header = entity.header,
                body = entity.body,
                link = entity.link,
                footer = entity.footer,
                commentary = entity.commentary,
                stateId = entity.stateId.name,
                stateDate = IconMapRegistry.toDate(entity.stateDate),
                propositionRedirect = entity.propositionRedirect,
                employeeEmail = entity.employeeEmail,
                fkPromotionId = entity.promotionId ?: 0,
                firstName = entity.firstName,
                secondName = entity.middleName,
                phone = entity.phone,
                phoneChanged = entity.phoneChanged ?: false,
                email = entity.email,
                emailChanged = entity.emailChanged ?: false,
                category = entity.category,
                responsibleEmployee = entity.responsibleEmployee,
                picture = entity.picture,
                preapprovedLoan = entity.preapprovedLoan?.let {
                    // Runs only when preapprovedLoan is present; each requireNotNull throws
                    // IllegalArgumentException if that field is null, which stops the whole
                    // navigation. The id is narrowed with toInt() before toLong(), and the terms
                    // are narrowed with toInt().
                    PreapprovedLoan(
                        id = requireNotNull(it.id).toInt().toLong(),
                        loanRate = requireNotNull(it.loanRate),
                        maxAmount = requireNotNull(it.maxAmount),
                        minAmount = requireNotNull(it.minAmount),
                        maxTerm = requireNotNull(it.maxTerm).toInt(),
                        minTerm = requireNotNull(it.minTerm).toInt(),
                    )
                },
                preapprovedCreditCard = entity.preapprovedCreditCard?.let {
                    // The fields under requireNotNull must be present, or an
                    // IllegalArgumentException is thrown. Missing currency, paymentSystem and
                    // feature become empty strings, and missing design or instant flags become
                    // false.
                    PreapprovedCreditCard(
                        cardLevel = requireNotNull(it.cardLevel).toInt(),
                        currency = it.currency.orEmpty(),
                        id = requireNotNull(it.id).toInt(),
                        isIndividualDesign = it.isIndividualDesign ?: false,
                        isInstant = it.isInstant ?: false,
                        limit = requireNotNull(it.limit).toInt(),
                        paymentSystem = it.paymentSystem.orEmpty(),
                        rate = requireNotNull(it.rate),
                        feature = it.feature.orEmpty(),
                    )
                },
                redirect = entity.redirect ?: 0,
                emailSend = entity.emailSend ?: false,
                sync = entity.sync ?: 0,
            )
            // Arguments are positional; the three nulls fill the slots between fullDescription and
            // isVirtualAvailable. The payment system is the id of the first condition whose id is
            // neither null nor blank. For conditions with ids null, "" and "X", the first two are
            // skipped and "X" is chosen.
            val creditCardProductData = CreditCardProductData(
                entity.creditCardProduct?.name,
                entity.creditCardProduct?.gpc,
                entity.creditCardProduct?.lpc,
                entity.creditCardProduct?.shortDescription,
                entity.creditCardProduct?.fullDescription,
                null,
                null,
                null,
                entity.creditCardProduct?.isVirtualAvailable,
                entity.creditCardProduct
                    ?.conditions
                    ?.firstOrNull { !it.paymentSystem?.id.isNullOrBlank() }
                    ?.paymentSystem
                    ?.id,
            )
            // The legacy API must be a LegacyApiImpl instance, or this cast throws
            // ClassCastException; the router supplies both the navigator and the context used
            // below.
            val router = (legacyApi as LegacyApiImpl).routerProvider()
            // The application type is always PREAPPROVED, and isVirtualAvailable becomes false
            // when the product data has no value. The limit and feature always come from the
            // proposition-derived data.
            val creditCardData = AcceptCreditCardData.fromProposition(proposition)
            // Product data values take precedence over the ones taken from the proposition
            val bundle = OneClickWalkInCreditCardFormFragment.createArguments(
                AcceptWalkInCreditCardData(
                    CreditCardApplicationType.PREAPPROVED,
                    creditCardData.propositionId,
                    creditCardData.cardLevel,
                    creditCardData.currency,
                    creditCardData.isIndividualDesign,
                    creditCardData.isInstant,
                    creditCardProductData.paymentSystem ?: creditCardData.paymentSystem,
                    creditCardProductData.isVirtualAvailable ?: false,
                    creditCardProductData.gpc ?: creditCardData.gpc,
                    creditCardProductData.lpc ?: creditCardData.lpc,
                    limit = creditCardData.limit,
                    feature = creditCardData.feature,
                ),
                entryPoint,
            )
            // The intent is built from the router's context and started through its global
            // navigator, so the screen opens outside the calling feature's own navigation.
            router.globalNavigator.startActivity(OperationActivity.createIntent(router.context, bundle))
        }
    }

    /**
     * Differs from submitLoanForm in four ways: the id is passed without conversion, and
     * loanProduct is read without a null check. Min and max rates come from the first
     * calculationInfo entry, or are null when that list is null or empty. The selected option pack
     * is taken from the attributes instead of being built from the product.
     */
    override fun submitLoanDetailsForm(
        entity: VelleLinDetailsEntity,
        attributes: VelleLinAttributes,
        entryPoint: String,
    ) {
        with(ServiceLocator2.teldeDex) {
            TeldeDexMediator.getTeldeDexApi().openLoanForm(
                LoanFormAttributes(
                    showPropositionListButton = true,
                    propositionId = entity.id,
                    propositionLongId = entity.propositionLongId,
                    term = attributes.term,
                    sum = attributes.sum.toLong(),
                    monthlyPayment = attributes.monthlyPayment,
                    rate = attributes.rate,
                    lpcPercent = entity.lpc,
                    gpcPercent = entity.gpc,
                    loanName = entity.loanProduct.name,
                    commentary = entity.commentary,
                    minRate = entity.loanProduct.calculationInfo?.firstOrNull()?.minPercentValue,
                    maxRate = entity.loanProduct.calculationInfo?.firstOrNull()?.maxPercentValue,
                    entryPoint = entryPoint,
                    selectedOptionPack = attributes.selectedOptionPack,
                )
            )
        }
    }

    override fun createScreenFactoryS(): ProductsActionsAdapter {
        return ProductsActionsAdapter(25)
    }

    /**
     * Factories like this one return a new helper instance on each call.
     */
    override fun createCarouselActionsT(): A2DDelegate = A2DDelegate()

    override fun createScreenFactoryU(): ProductsActionsAdapter {
        return ProductsActionsAdapter(20)
    }

    override fun createDeepLinkActionsV(): C2BActionsImpl = C2BActionsImpl()

    override fun createScreenFactoryW(): ProductsActionsAdapter {
        return ProductsActionsAdapter(19)
    }

    override fun createAppDependenciesX(): AppDependencies2 = AppDependencies2(27)

    /**
     * Forwards push data and the filter flag to the PelmeNia API's push handler; the return only
     * passes through that call's result.
     */
    override fun sendAnalyticsParams(data: Map<*, *>, filterValue: Boolean) {
        with(ServiceLocator2.pelmeNia) {
            return AppDependencies9.getPelmeNiaApi().handlePushData(data, filterValue)
        }
    }

    override fun createAppDependenciesZ(): AppDependencies2 = AppDependencies2(3)

    /**
     * Creates the promotions RestApi through the network API using its default async mode and JSON
     * library.
     */
    override fun provideRestApi(): RestApi {
        with(ServiceLocator2.network) {
            return AppComponent.getNetworkApi().createServiceWithDefaults(
                RestApi::class.java,
            )
        }
    }

    override fun createAppDependenciesA0(): AppDependencies2 = AppDependencies2(2)

    /**
     * Sets a fixed Amplitude user property, so every user who reaches this call is recorded in
     * group_2 of the ESIA income test.
     */
    override fun setEsiaIncomeAbTestGroup() {
        with(ServiceLocator2.amplitude) {
            AmplitudeComponentHolder.amplitudeApi.setUserProperty("ab_test_esia_income_confirmation", "group_2")
        }
    }

    /**
     * Returns the JSON instance from provideJson in the network scope, the same source
     * getGlobalDeepLinkProvider uses.
     */
    fun provideAmplitudeB0(): NetworkJson {
        with(ServiceLocator2.network) {
            return provideJson()
        }
    }

    /**
     * Unlike the default-based providers, this one asks for RX async mode and GSON explicitly.
     */
    fun provideLdpApi(): LdpApi{
        with(ServiceLocator2.network) {
            return AppComponent.getNetworkApi().createServiceWithType(LdpApi::class.java, NetworkAsyncMode.RX, JsonLibrary.GSON)
        }
    }

    override fun createAppDependenciesD(): AppDependencies2 = AppDependencies2(6)

    /**
     * The TellaRex RestApi is also built with RX and GSON passed by name; the promotions, EldaLin
     * and QR scanner RestApis keep the defaults.
     */
    fun provideRestApiD0(): ru.telvoro.tellarex.data.network.api.RestApi {
        with(ServiceLocator2.network) {
            return AppComponent.getNetworkApi().createServiceWithDefaults(ru.telvoro.tellarex.data.network.api.RestApi::class.java, asyncMode = NetworkAsyncMode.RX, jsonLibrary = JsonLibrary.GSON)
        }
    }

    override fun createAppDependenciesE(): AppDependencies2 = AppDependencies2(5)

    /**
     * Suspends the caller while the transaction-history API runs its own runFlowF.
     */
    override suspend fun runFlowF() {
        with(ServiceLocator2.transactionHistory) {
            AppFlowHandler.transactionHistoryApi().runFlowF()
        }
    }

    /**
     * Navigates with the extra "ro_camera" argument; openDeepLink below calls navigateByDeepLink
     * with the link alone.
     */
    override fun openCameraDeepLink(deeplink: String) {
        with(ServiceLocator2.deepLinks) {
            navigateByDeepLink(deeplink, "ro_camera")
        }
    }

    override fun getGlobalDeepLinkProvider(): NetworkJson {
        with(ServiceLocator2.network) {
            return provideJson()
        }
    }

    override fun createAppDependenciesH0(): AppDependencies2 = AppDependencies2(0)

    /**
     * Passes the caller's file name and display name through and leaves sharing at the viewer's
     * default.
     */
    override fun openPdfDocument(url: String, fileName: String, displayName: String) {
        with(ServiceLocator2.pdfViewer) {
            AppDependencies4.pdfViewerApi.openPdf(url, fileName, displayName)
        }
    }

    override fun createAppDependenciesJ0(): AppDependencies2 = AppDependencies2(7)

    override fun createAppDependenciesK0(): AppDependencies2 = AppDependencies2(26)

    override fun createScreenFactoryL(): ProductsActionsAdapter {
        return ProductsActionsAdapter(22)
    }

    /**
     * Reads the user id through the userId extension inside the network scope.
     */
    override fun provideUserId(): String {
        with(ServiceLocator2.network) {
            return userId()
        }
    }

    /**
     * Opens the SybeZa form in the mortgage scope with a null first argument and the fixed "OFFER"
     * value.
     */
    override fun openOfferScreen() {
        with(ServiceLocator2.mortgage) {
            AppDependencies9.getSybeZaApi().sybeZaForm(
                null,
                "OFFER",
            )
        }
    }

    override fun checkLpcGpc(lpc: String, gpc: String) {
    }

    /**
     * Suspends until the CyteLix indicator API finishes its runFlowQ.
     */
    override suspend fun runFlowQ() {
        with(ServiceLocator2.cyteLixIndicator) {
            AppMediator3.getCyteLixIndicatorApi().runFlowQ()
        }
    }

    override fun openDeepLink(deepLink: String) {
        with(ServiceLocator2.deepLinks) {
            navigateByDeepLink(deepLink)
        }
    }

    /**
     * Returns the CyteLix indicator's StateFlow as a star-projected type, so callers must know the
     * element type to use its values.
     */
    override fun provideStateFlow(): StateFlow<*> {
        with(ServiceLocator2.cyteLixIndicator) {
            return AppMediator3.getCyteLixIndicatorApi().provideStateFlow()
        }
    }

    override fun createScreenFactoryT(): ProductsActionsAdapter {
        return ProductsActionsAdapter(26)
    }

    override fun createAppDependenciesU(): FilePickerAdapter = FilePickerAdapter()

    override fun createPromotionActionsU4(): FilePickerDelegate = FilePickerDelegate()

    override fun createScreenFactoryV(): ProductsActionsAdapter {
        return ProductsActionsAdapter(28)
    }

    override fun createAppDependenciesW(): PermissionsScreenActions = PermissionsScreenActions()

    /**
     * The version code is taken from BuildConfig.VERSION_NAME_INT converted with toInt().
     */
    override fun getVersionCode(): Int  = BuildConfig.VERSION_NAME_INT.toInt()

    override fun createAppDependenciesY(): EvreZoActionsImpl3 = EvreZoActionsImpl3()

    override fun createScreenFactoryZ(): ProductsActionsAdapter {
        return ProductsActionsAdapter(23)
    }

    /**
     * Delegates to the primary constructor with kind 10, whatever component is passed.
     */
    constructor(component: AppComponent) : this(10)

    /**
     * The EldaLin RestApi is built with the network API's defaults, like the QR scanner one below.
     */
    override fun provideEldaLinRestApi(): ru.telvoro.eldalin.data.network.api.RestApi {
        with(ServiceLocator2.network) {
            return AppComponent.getNetworkApi().createServiceWithDefaults(
                ru.telvoro.eldalin.data.network.api.RestApi::class.java,
            )
        }
    }

    override fun provideQrScannerRestApi(): ru.telvoro.qrscanner.data.network.api.RestApi {
        with(ServiceLocator2.network) {
            return AppComponent.getNetworkApi().createServiceWithDefaults(
                ru.telvoro.qrscanner.data.network.api.RestApi::class.java,
            )
        }
    }

    /**
     * Passes the unavailability model and the dismiss callback through by name to the
     * payment-providers API in its locator scope.
     */
    override fun showProviderUnavailable(
        providerUnavailability: PaymentProviderUnavailability,
        onDismissCallback: QrScannerNotRecognizedAction,
    ) {
        with(ServiceLocator2.paymentProviders) {
            AppDependencies3.paymentProvidersApi().showProviderUnavailable(
                providerUnavailability = providerUnavailability,
                onDismissCallback = onDismissCallback,
            )
        }
    }

    /**
     * Whatever value kind holds, the event name and params reach amplitudeApi.sendEvent unchanged,
     * because every branch makes the same call.
     */
    override fun sendEvent(event: String, params: Map<*, *>) {
        with(ServiceLocator2.amplitude) {
            when (kind) {
                2 -> {
                    AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                }
                5 -> {
                    AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                }
                11 -> {
                    AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                }
                else -> {
                    AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
                }
            }
        }
    }
}
