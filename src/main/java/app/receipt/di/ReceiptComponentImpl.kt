/*
 * Builds the Receipt module's objects from the core component and the module dependencies,
 * creating each shared object lazily on first use. One repository backs both the API and the
 * interactor, and the formatter feeds the interactor. The router and the analytics handler are
 * reused by every view model this component creates. Getters and factories can be called in any
 * order, because each lazy builds what it needs when first read.
 */
package app.receipt.di

import com.bumptech.glide.load.resource.bitmap.o_2
import receipt.c2c.viewmodel.C2CReceiptSelectionViewModel
import receipt.c2c.viewmodel.LegalReceiptViewModel
import receipt.core.ReceiptCoreDependenciesImpl
import receipt.legal.LegalReceiptFormatter
import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.receipt.ReceiptApi
import ru.telvoro.receipt.ReceiptDependencies
import ru.telvoro.receipt.di.ReceiptComponent
import ru.telvoro.receipt.domain.interactor.ReceiptInteractor
import ru.telvoro.receipt.infrastructure.analytics.ReceiptAnalyticsEventHandler
import ru.telvoro.receipt.presentation.navigation.Router
import app.receipt.ReceiptApiImpl

/**
 * Реализация компонента Receipt.
 *
 * @property coreComponent Компонент ядра.
 * @property deps Зависимости модуля Receipt.
 */
internal class ReceiptComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: ReceiptDependencies
) : ReceiptComponent {

    /**
     * Точка входа в API модуля Receipt.
     */
    override fun getReceiptApi(): ReceiptApi = apiLazy.value

    /**
     * Kept lazy so ReceiptApiImpl is only built on the first getReceiptApi call. receiptRepository
     * is declared further down and would not be initialized yet if this ran during construction.
     */
    private val apiLazy: Lazy<ReceiptApi> = lazy {
        ReceiptApiImpl(receiptRepository)
    }

    /**
     * Роутер модуля Receipt.
     */
    override fun getRouter(): Router = routerLazy.value
    private val routerLazy: Lazy<Router> = lazy {
        ReceiptRouterImpl(deps.getCoreNavigation())
    }

    /**
     * There is one repository per component, and both apiLazy and interactor reuse it.
     */
    private val receiptRepository by lazy {
        ReceiptRepositoryImpl(coreComponent)
    }

    private val interactor: ReceiptInteractor by lazy {
        ReceiptInteractorImpl(receiptRepository, receiptFormatter)
    }

    private val receiptFormatter by lazy {
        ReceiptFormattingFacade(coreComponent.resourceManager)
    }

    private val analyticsEventHandler: ReceiptAnalyticsEventHandler by lazy {
        ReceiptAnalyticsEventHandler(coreComponent)
    }

    /**
     * Unlike the lazy members, this returns a new instance on every call.
     */
    override fun getCoreDependencies(): ReceiptCoreDependenciesImpl {
        return ReceiptCoreDependenciesImpl(deps.getCoreNavigation())
    }

    /**
     * Each call builds a new view model and a new LegalReceiptFormatter. The interactor, router
     * and analytics handler are the same instances for all of them.
     */
    override fun createLegalReceiptComponent(params: LegalReceiptParams): LegalReceiptViewModel {
        return LegalReceiptViewModel(params, interactor, LegalReceiptFormatter(deps.getCoreUtils(), coreComponent.resourceManager), getRouter(), coreComponent.resourceManager, deps.getCoreNavigation(), o_2(28), analyticsEventHandler)
    }

    override fun createC2CReceiptComponent(uuid: String, transactionId: String?, c2CReceiptAnalyticParams: C2CReceiptAnalyticParams): C2CReceiptSelectionViewModel {
        return C2CReceiptSelectionViewModel(uuid, transactionId, c2CReceiptAnalyticParams, analyticsEventHandler, getRouter())
    }
}
