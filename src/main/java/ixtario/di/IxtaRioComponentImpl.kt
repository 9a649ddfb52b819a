/*
 * Wires the IxtaRio feature: each override builds a fresh view model or API object by hand,
 * pulling shared collaborators from one IxtaRioModuleImpl. Repositories, caches, the REST API and
 * SurveyTaskNavigation come from the module's lazy slots, so they are created on first use and
 * then reused by every later factory call on this component. Routers, amplitude trackers and
 * mappers are created anew per call. The `as` casts rely on IxtaRioProviderFactory putting the
 * matching type in each slot; a mismatch fails with ClassCastException at call time.
 */
package ixtario.di

import app.biometric2.CompositeAdapter
import apiproviders.ApiProvider
import app.events6.TaggedDispatcher
import dispatchers.ViewModelDispatchers
import app.factory2.DependencyFactory
import app.highrisk.viewmodel.HighriskMessagesViewModel
import app.highrisk.viewmodel.SurveyTaskNavigation
import survey.SurveyInteractor
import survey.SurveyListUseCase
import app.pool.CacheValidityAuditor2
import remote.SurveysRemoteSource
import app.ixtario.messages.OblaTiaCache2
import app.ixtario.messages.SurveysApiHolder
import app.ixtario.FirstSurveyIdLoader
import app.ixtario.SurveyAnswerMapper
import app.ixtario.SurveyFlowHolder
import surveynavigation.SurveyNavigationViewModel
import survey.config.SurveyQuestionConfig
import surveysapi.IxtaRioApiImpl
import app.survey.event.SurveyTestingViewModel
import ixtario.highrisk.SurveyListViewModel
import ixtario.highrisk.SurveyOpenViewModel
import ixtario.highrisk.SurveyResultViewModel
import app.broker.mapping.SurveyUiMapper
import w8auto.W8AutoInfoViewModel

import com.bumptech.glide.load.resource.bitmap.o_2

import ru.telvoro.ixtario.IxtaRioApi
import ru.telvoro.ixtario.IxtaRioDependencies
import ru.telvoro.ixtario.data.network.api.RestApi
import ru.telvoro.ixtario.data.network.dto.Form
import ru.telvoro.ixtario.data.repo.HighriskRepository
import ru.telvoro.ixtario.di.IxtaRioComponent
import ru.telvoro.ixtario.di.IxtaRioModule
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyEntity
import ru.telvoro.ixtario.domain.entity.survey.SurveyId
import ru.telvoro.ixtario.domain.entity.survey.SurveyResultEntity
import ru.telvoro.ixtario.presentation.viewmodel.sender.SurveyResultSender
import ru.telvoro.core.di.CoreComponent

/**
 * Members of CoreComponent and IxtaRioDependencies are delegated to the constructor
 * arguments; every factory method below builds its objects from the single moduleComponent.
 */
class IxtaRioComponentImpl(
    val dependencies: IxtaRioDependencies,
    val coreComponent: CoreComponent
) : IxtaRioComponent, IxtaRioModule,
    CoreComponent by coreComponent, IxtaRioDependencies by dependencies {
    /**
     * Created once with the component, so all factory methods share one set of lazy singletons; a
     * second component instance would get its own.
     */
    val moduleComponent: IxtaRioModuleImpl = IxtaRioModuleImpl(
        dependencies = dependencies,
        coreComponent = coreComponent
    )
    override fun getIxtaRioApi(): IxtaRioApi {
        val module = moduleComponent
        // A new IxtaRioApiImpl per call; both ApiProvider instances receive the same module and
        // differ only in their integer argument.
        return IxtaRioApiImpl(ApiProvider(module, 1), ApiProvider(module, 2))
    }
    override fun createSurveyViewModel(
        source: String,
        surveyId: SurveyId,
        surveyResultSender: SurveyResultSender,
        surveyQuestionConfig: SurveyQuestionConfig
    ): SurveyTestingViewModel {
        val module = moduleComponent
        // Reading highriskRepository, providerAdapter and apiGateway here builds those slots on
        // the first call, along with restApi, which slots 0 and 1 read. The interactor and the
        // flow holder share one HighriskRepository, but createNavigation runs twice, so the flow
        // holder and the view model hold separate routers around the same SurveyTaskNavigation;
        // each SurveyAnswerMapper is also a separate instance.
        return SurveyTestingViewModel(
            source,
            surveyId,
            surveyResultSender,
            surveyQuestionConfig,
            SurveyInteractor(
                (module.highriskRepository.value as HighriskRepository),
                module.getMessagesRepository(),
                SurveyAnswerMapper()
            ),
            SurveyFlowHolder(
                (module.highriskRepository.value as HighriskRepository),
                SurveyAnswerMapper(),
                module.createNavigation()
            ),
            module.createNavigation(),
            (module.providerAdapter.value as SurveyTaskNavigation),
            module.coreComponent.viewStateStore,
            TaggedDispatcher(
                (module.apiGateway.value as SurveysApiHolder),
                SurveyAnswerMapper()
            ),
            module.dependencies.getErrorLogActions(),
            module.createAmplitudeTracker()
        )
    }
    override fun createResultItem(result: SurveyResultEntity): SurveyResultViewModel {
        val module = moduleComponent
        // This SurveyUiMapper and the one in createSurveyItem get the same MessageCache twice,
        // directly and inside a DependencyFactory, and differ only in the trailing integer, 0 here
        // and 1 there.
        return SurveyResultViewModel(
            result,
            SurveyUiMapper(
                module.getMessagesRepository(),
                DependencyFactory(module.getMessagesRepository()),
                0
            ),
            module.coreComponent.viewStateStore,
            module.createNavigation()
        )
    }
    override fun createSurveyItem(survey: BrokerSurveyEntity): SurveyOpenViewModel {
        val module = moduleComponent
        return SurveyOpenViewModel(
            module.coreComponent.viewStateStore,
            SurveyUiMapper(
                module.getMessagesRepository(),
                DependencyFactory(module.getMessagesRepository()),
                1
            ),
            module.createNavigation(),
            survey,
            module.createAmplitudeTracker()
        )
    }
    /**
     * Builds a new SurveyListViewModel on every call despite the get prefix; only its repository
     * and message cache are shared.
     */
    override fun getSurveyDataSource(): SurveyListViewModel {
        val module = moduleComponent
        return SurveyListViewModel(
            module.coreComponent.viewStateStore,
            SurveyListUseCase(
                module.getMessagesRepository(),
                DependencyFactory(module.getMessagesRepository())
            ),
            module.createNavigation(),
            (module.highriskRepository.value as HighriskRepository),
            module.dependencies.getErrorLogActions()
        )
    }
    /**
     * Also a new instance per call, backed by the module's single SurveyTaskNavigation and
     * MessageCache.
     */
    override fun getSurveyRouter(): HighriskMessagesViewModel {
        val module = moduleComponent
        return HighriskMessagesViewModel(
            (module.providerAdapter.value as SurveyTaskNavigation),
            module.getMessagesRepository()
        )
    }
    override fun getSurveyNavigation(): SurveyNavigationViewModel {
        val module = moduleComponent
        // SurveysRemoteSource wraps the same RestApi held by slot 5, which SurveysApiHolder and
        // SurveyRepositoryImpl also use.
        return SurveyNavigationViewModel(
            SurveysRemoteSource(module.restApi.value as RestApi),
            module.createNavigation(),
            o_2(17),
            (module.networkGateway.value as OblaTiaCache2),
            module.dependencies.getErrorLogActions()
        )
    }
    override fun createForm(form: Form): W8AutoInfoViewModel {
        val module = moduleComponent
        // The given form is passed through unchanged, and FirstSurveyIdLoader is given the shared
        // SurveysApiHolder from slot 0.
        return W8AutoInfoViewModel(
            module.createNavigation(),
            module.coreComponent.viewStateStore,
            module.dependencies.getMessagesActions(),
            (module.networkGateway.value as OblaTiaCache2),
            CacheValidityAuditor2(21),
            module.coreComponent.resourceManager,
            FirstSurveyIdLoader(module.apiGateway.value as SurveysApiHolder),
            form,
            module.createAmplitudeTracker(),
            module.dependencies.getErrorLogActions()
        )
    }
    override fun getDispatchers(): ViewModelDispatchers {
        val module = moduleComponent
        // Two CompositeAdapters, the first around a new SurveyInteractor and the second around the
        // shared SurveyTaskNavigation, each with its own router and amplitude tracker.
        return ViewModelDispatchers(
            CompositeAdapter(
                SurveyInteractor(
                    (module.highriskRepository.value as HighriskRepository),
                    module.getMessagesRepository(),
                    SurveyAnswerMapper()
                ),
                module.createNavigation(),
                module.createAmplitudeTracker()
            ),
            CompositeAdapter(
                (module.providerAdapter.value as SurveyTaskNavigation),
                SurveyAnswerMapper(),
                module.createNavigation(),
                module.createAmplitudeTracker()
            )
        )
    }
}
