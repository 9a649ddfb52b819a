/*
 * Builds and holds the qualification feature's dependencies for a ValraTraComponent from a
 * CoreComponent and ValraTraDependencies. The router, public api, REST api and repository are each
 * created lazily once per component instance and then shared, while each open, create or get
 * method builds a new view model or screen on every call. Data flows from a REST proxy that
 * dispatches between a mocked and a production target, through QualificationRepositoryImpl, into
 * the view models, which navigate through the shared router.
 */
package qualification.di

import app.device.DeviceContextHelper
import app.qualification.QualificationExitConfirmViewModel
import app.qualification.QualificationInfoViewModel
import app.qualification.QualificationStrategyViewModel
import app.qualification.mapping.QualificationQuestionMapper
import app.qualification.mock.MockedQualificationRestApi
import app.qualification.sign.QualificationScreen
import app.qualification.status.QualificationSignViewModel
import app.qualification.survey.QualificationSurveyViewModel
import app.fennoro.RouterBackedQualificationApi
import app.service.DemoModeInvocationHandler
import java.lang.reflect.Proxy
import qualification.data.QualificationRepositoryImpl
import qualification.files.QualificationFilesViewModel
import valratra.navigation.QualificationRouterImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valratra.ValraTraApi
import ru.telvoro.valratra.ValraTraDependencies
import ru.telvoro.valratra.data.network.api.RestApi
import ru.telvoro.valratra.di.ValraTraComponent
import ru.telvoro.valratra.domain.entity.QualificationInfoEntity
import ru.telvoro.valratra.presentation.model.sign.QualificationSignParams
import ru.telvoro.valratra.presentation.navigation.Router

class QualificationComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: ValraTraDependencies,
) : ValraTraComponent {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create only one
     * router.
     */
    private val routerLazy = lazy {
        QualificationRouterImpl(
            context = coreComponent.context,
            hostRouter = coreComponent.globalNavigator,
            networkApi = deps.getNetworkApi(),
        )
    }

    override fun getRouter(): Router = routerLazy.value

    override fun getApi(): ValraTraApi = apiLazy.value
    /**
     * Read only when getApi is called, so it does not matter that it is declared after getApi. The
     * facade is supplied as a lambda returning this component, rather than as an already built
     * value.
     */
    private val apiLazy: Lazy<ValraTraApi> = lazy {
        RouterBackedQualificationApi(
            facadeProvider = { this@QualificationComponentImpl },
        )
    }

    /**
     * coreComponent.demoMode is read once here, when the proxy is first built. Both targets are
     * created then, even though each call is dispatched by DemoModeInvocationHandler.
     */
    private val restApiLazy = lazy {
        val demoMode = coreComponent.demoMode

        val demoTarget = MockedQualificationRestApi(
            qualificationResources = deps.getAuthApi().getResources(),
            deepLinkNavigator = coreComponent.deepLinkNavigator,
        )

        val productionDelegate = deps.getAuthApi().getResources()

        // A JDK dynamic proxy implementing only RestApi, created with that interface's class
        // loader so the proxy class can see it.
        Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            DemoModeInvocationHandler(
                demoMode = demoMode,
                demoTarget = demoTarget,
                productionDelegate = productionDelegate,
            )
        ) as RestApi
    }

    /**
     * Created on first use, which also forces creation of the REST proxy; every view model below
     * that needs a repository shares this one instance.
     */
    private val repositoryLazy = lazy {
        QualificationRepositoryImpl(
            restApi = restApiLazy.value
        )
    }

    override fun openQualificationInfo(info: QualificationInfoEntity): QualificationInfoViewModel {
        return QualificationInfoViewModel(
            data = info,
            navigator = getRouter()
        )
    }

    override fun createLink(strategyId: String): QualificationStrategyViewModel {
        return QualificationStrategyViewModel(
            initialLink = strategyId,
            repository = repositoryLazy.value,
            navigator = getRouter(),
            notificationInteractor = NotificationInteractor.defaults,
            strings = coreComponent.resourceManager,
        )
    }

    /**
     * Uses neither the router nor the repository, so calling it never triggers those lazy
     * initializers.
     */
    override fun getEntryPoint(): QualificationScreen {
        return QualificationScreen(
            notificationInteractor = NotificationInteractor.defaults
        )
    }

    /**
     * Combines the shared router and repository with core, flow and resource dependencies that are
     * fetched again on each call.
     */
    override fun openSignFeature(params: QualificationSignParams): QualificationSignViewModel {
        return QualificationSignViewModel(
            params = params,
            navigator = getRouter(),
            repository = repositoryLazy.value,
            coreApi = deps.getCoreApi(),
            resourceManager = coreComponent.resourceManager,
            flowApi = deps.getFlowApi(),
        )
    }

    /**
     * Each call gets a new QualificationQuestionMapper, but the router and repository are shared.
     */
    override fun getSharedDependencies(): QualificationSurveyViewModel {
        return QualificationSurveyViewModel(
            navigator = getRouter(),
            repository = repositoryLazy.value,
            questionMapper = QualificationQuestionMapper(),
        )
    }

    override fun openDocument(screenId: String): QualificationFilesViewModel {
        return QualificationFilesViewModel(
            rootSurveyId = screenId,
            navigator = getRouter(),
            deviceContextHelper = DeviceContextHelper(coreComponent.context, 5),
            repository = repositoryLazy.value,
            questionMapper = QualificationQuestionMapper(),
            storageApi = deps.getStorageApi(),
            resourceManager = coreComponent.resourceManager,
        )
    }

    override fun getHost(): QualificationExitConfirmViewModel {
        return QualificationExitConfirmViewModel(
            navigator = getRouter()
        )
    }
}
