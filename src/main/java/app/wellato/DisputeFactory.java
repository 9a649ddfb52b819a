/*
 * Creates one of eleven objects for the TalbeNia component, picked by the id given at
 * construction. Each invoke call builds a new instance from services held by the component's
 * coreComponent and dependencies. Some cases pull already built helpers from the component's
 * delegates, so those must be ready before invoke runs.
 */
package app.wellato;

import app.dispute.analytics.AmplitudeDisputeAnalytics;
import app.talbenia.TalbeNiaApiImpl;
import app.providers.ComponentSupplier;
import cyvilia.DisputeAttachmentFileManager;
import dispute.repository.TalbeNiaRepositoryImpl;
import dispute.survey.DisputeSurveyExceptionStateMapper;
import dispute.survey.DisputeSurveyInfoStateMapper;
import dispute.survey.InputTransactionPreviewMapper;
import dispute.survey.MapperDependencies;
import dispute.survey.ScreenParamsMapper;
import dispute.survey.SurveyFieldListMapper;
import dispute.survey.UploadsErrorMapper;
import app.lanbezo.TalbeNiaRouter;
import talbenia.mock.DemoAwareRestApi;

import kotlin.jvm.functions.Function0;

import ru.telvoro.talbenia.TalbeNiaDependencies;
import ru.telvoro.talbenia.data.mapper.HttpExceptionMapper;
import ru.telvoro.talbenia.data.mapper.TransactionHistoryItemMapper;
import ru.telvoro.talbenia.infrastructure.UploadFileManager;
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyQuestionMapper;
import ru.telvoro.notification.NotificationInteractor;

public final class DisputeFactory implements Function0 {
    /**
     * 0 builds the API, 1 analytics, 2 the survey info mapper, 3 the field list mapper, 4 the
     * exception mapper, 5 the upload error mapper, 6 the attachment file manager, 7 the router, 8
     * the repository and 9 the rest API. Any other value gives MapperDependencies.
     */
    public final int factoryId;
    public final TalbeNiaComponentImpl component;

    public DisputeFactory(TalbeNiaComponentImpl talbeNiaComponentImpl, int i) {
        this.factoryId = i;
        this.component = talbeNiaComponentImpl;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here: calling invoke twice with the same id creates two objects, so
        // reuse has to be arranged by whoever holds this factory.
        switch (this.factoryId) {
            case 0:
                // The API gets a ComponentSupplier over the same component with id 5 rather than
                // concrete services.
                return new TalbeNiaApiImpl(new ComponentSupplier(this.component, 5));
            case 1:
                TalbeNiaComponentImpl talbeNiaComponentImpl = this.component;
                return new AmplitudeDisputeAnalytics(talbeNiaComponentImpl.dependencies.getDateFormatter(), talbeNiaComponentImpl.coreComponent.getClientManager());
            case 2:
                TalbeNiaComponentImpl talbeNiaComponentImpl2 = this.component;
                // The question mapper is read from the component's delegate, while
                // InputTransactionPreviewMapper and ScreenParamsMapper are created new. The
                // strings are fetched twice, once for ScreenParamsMapper and once passed directly.
                return new DisputeSurveyInfoStateMapper((DisputeSurveyQuestionMapper) talbeNiaComponentImpl2.questionMapper$delegate.getValue(), new InputTransactionPreviewMapper(), talbeNiaComponentImpl2.coreComponent.getResourceManager(), new ScreenParamsMapper(talbeNiaComponentImpl2.dependencies.getStringProvider().getStrings()), talbeNiaComponentImpl2.dependencies.getStringProvider().getStrings());
            case 3:
                TalbeNiaComponentImpl talbeNiaComponentImpl3 = this.component;
                TalbeNiaDependencies talbeNiaDependencies = talbeNiaComponentImpl3.dependencies;
                return new SurveyFieldListMapper(talbeNiaDependencies.getRouterProvider(), talbeNiaDependencies.getStringProvider());
            case 4:
                TalbeNiaComponentImpl talbeNiaComponentImpl4 = this.component;
                // Builds its own ScreenParamsMapper, separate from the one in case 2, from the
                // same string source.
                return new DisputeSurveyExceptionStateMapper(talbeNiaComponentImpl4.coreComponent.getResourceManager(), new ScreenParamsMapper(talbeNiaComponentImpl4.dependencies.getStringProvider().getStrings()));
            case 5:
                TalbeNiaComponentImpl talbeNiaComponentImpl5 = this.component;
                return new UploadsErrorMapper(talbeNiaComponentImpl5.coreComponent.getResourceManager());
            case 6:
                return new DisputeAttachmentFileManager(this.component.coreComponent.getContext());
            case 7:
                TalbeNiaComponentImpl talbeNiaComponentImpl6 = this.component;
                // NotificationInteractor.Companion is passed as the companion object itself, along
                // with the navigator, router provider, preferences, context and image loader.
                return new TalbeNiaRouter(talbeNiaComponentImpl6.coreComponent.getGlobalNavigator(), talbeNiaComponentImpl6.dependencies.getRouterProvider(), talbeNiaComponentImpl6.dependencies.getPreferences(), talbeNiaComponentImpl6.coreComponent.getContext(), NotificationInteractor.Companion, talbeNiaComponentImpl6.dependencies.getImageLoader());
            case 8:
                TalbeNiaComponentImpl talbeNiaComponentImpl7 = this.component;
                // Reads four delegates on the component (rest API, exception mapper, history
                // mapper and upload manager) plus the view state store, so those delegates must
                // resolve when this case runs.
                return new TalbeNiaRepositoryImpl((DemoAwareRestApi) talbeNiaComponentImpl7.restApi$delegate.getValue(), (HttpExceptionMapper) talbeNiaComponentImpl7.exceptionMapper$delegate.getValue(), (TransactionHistoryItemMapper) talbeNiaComponentImpl7.historyMapper$delegate.getValue(), (UploadFileManager) talbeNiaComponentImpl7.uploadManager$delegate.getValue(), talbeNiaComponentImpl7.coreComponent.getViewStateStore());
            case 9:
                TalbeNiaComponentImpl talbeNiaComponentImpl8 = this.component;
                // Takes the core component's demo mode and the string provider; case 8 receives
                // this type through restApi$delegate.
                return new DemoAwareRestApi(talbeNiaComponentImpl8.coreComponent.getDemoMode(), talbeNiaComponentImpl8.dependencies.getStringProvider());
            default:
                TalbeNiaComponentImpl talbeNiaComponentImpl9 = this.component;
                return new MapperDependencies(talbeNiaComponentImpl9.coreComponent.getResourceManager(), new InputTransactionPreviewMapper());
        }
    }
}
