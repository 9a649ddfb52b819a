/*
 * Builds the objects of this feature's component on demand: each GarroNiaProvider is bound to one
 * component and one providerId, and invoke() constructs a new instance of the type that id
 * selects. Every case reads its inputs from the component, either from coreComponent, from
 * dependencies, or from held values read through getValue() such as restApi, repository and
 * encryptor. That makes the cases depend on one another's inputs: the repository case needs
 * restApi, and the interactor case needs repository and encryptor. The default case is the only
 * one whose result type depends on runtime state, the dispute feature flag.
 */
package app.garronia.di;

import android.content.Context;

import garronia.analytics.AmplitudeCardOperationTracker;
import app.cardcheck.mock.DemoAwareRestApi;
import garronia.navigation.GarroNiaRouter;
import app.error4.JsonErrorMapper;
import garronia.coroutines.GarroNiaInteractorImpl;
import garronia.result.CardResultModelProvider;
import card.result.CardResultModelMapper;
import card.failtype.DefaultResultModelMapper;
import card.failtype.ResourceResultModelProvider;
import tortezo.GetCardToReissueOrNullInteractor;
import garronia.res.GarroNiaApiImpl;
import repo.GarroNiaRepositoryImpl;

import providers.IndexedProvider;

import features.Feature;
import features.FeatureConfig;

import kotlin.jvm.functions.Function0;

import ru.telvoro.garronia.GarroNiaDependencies;
import ru.telvoro.garronia.data.network.api.RestApi;
import ru.telvoro.garronia.domain.repo.GarroNiaRepository;
import ru.telvoro.garronia.domain.usecase.GetCardToReissueOrNullUseCase;
import ru.telvoro.garronia.infrastructure.Encryptor;
import ru.telvoro.garronia.presentation.mapper.ResultModelProvider;
import ru.telvoro.garronia.presentation.mapper.resultmodelprovider.ResultModelWithDisputeProvider;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class GarroNiaProvider implements Function0 {

    /**
     * Chooses the branch in invoke(); ids 0 to 8 have their own case and every other value,
     * negative ones included, falls to default.
     */
    public final int providerId;

    /**
     * Shared source of inputs for every branch; the provider only reads from it.
     */
    public final GarroNiaComponentImpl component;

    public GarroNiaProvider(GarroNiaComponentImpl garroNiaComponentImpl, int providerId) {
        this.providerId = providerId;
        this.component = garroNiaComponentImpl;
    }

    /**
     * Returns a newly constructed object on every call; nothing is cached in this class.
     */
    @Override
    public final Object invoke() {
        switch (this.providerId) {
            case 0:
                GarroNiaComponentImpl garroNiaComponentImpl = this.component;
                // The API receives IndexedProvider wrappers over the same component at indices 26
                // and 27 instead of built values, so resolving them is left to the API.
                return new GarroNiaApiImpl(new IndexedProvider(garroNiaComponentImpl, 26), new IndexedProvider(garroNiaComponentImpl, 27));
            case 1:
                GarroNiaComponentImpl garroNiaComponentImpl2 = this.component;
                CoreComponent coreComponent = garroNiaComponentImpl2.coreComponent;
                Context context = coreComponent.getContext();
                GlobalNavigator globalNavigator = coreComponent.globalNavigator();
                GarroNiaDependencies garroNiaDependencies = garroNiaComponentImpl2.dependencies;
                Feature chatFeature = garroNiaDependencies.chatFeature();
                Feature operationDetailsFeature = garroNiaDependencies.operationDetailsFeature();
                Feature cardsFeature = garroNiaDependencies.cardsFeature();
                Feature supportFeature = garroNiaDependencies.supportFeature();
                FeatureConfig featureConfig = garroNiaDependencies.featureConfig();
                // Arguments are passed in a different order from the reads:
                // operationDetailsFeature and cardsFeature come before chatFeature.
                return new GarroNiaRouter(context, globalNavigator, operationDetailsFeature, cardsFeature, chatFeature, supportFeature, featureConfig);
            case 2:
                return new AmplitudeCardOperationTracker(this.component.dependencies.analytics());
            case 3:
                GarroNiaComponentImpl garroNiaComponentImpl3 = this.component;
                CoreComponent coreComponent2 = garroNiaComponentImpl3.coreComponent;
                return new DemoAwareRestApi(coreComponent2.restApiFactory(), garroNiaComponentImpl3.dependencies.networkModule(), coreComponent2.demoModeProvider());
            case 4:
                GarroNiaComponentImpl garroNiaComponentImpl4 = this.component;
                // The cast fails with ClassCastException if the held value is not a RestApi.
                RestApi restApi = (RestApi) garroNiaComponentImpl4.restApi.getValue();
                GarroNiaDependencies garroNiaDependencies3 = garroNiaComponentImpl4.dependencies;
                // jsonParser() is requested twice, once for the repository and once for its
                // JsonErrorMapper.
                return new GarroNiaRepositoryImpl(restApi, garroNiaDependencies3.networkModule().jsonParser(), new JsonErrorMapper(garroNiaDependencies3.networkModule().jsonParser()), garroNiaDependencies3.disputeFeature());
            case 5:
                GarroNiaComponentImpl garroNiaComponentImpl5 = this.component;
                GarroNiaRepository garroNiaRepository = (GarroNiaRepository) garroNiaComponentImpl5.repository.getValue();
                GarroNiaDependencies garroNiaDependencies2 = garroNiaComponentImpl5.dependencies;
                Feature disputeFeature = garroNiaDependencies2.disputeFeature();
                Encryptor encryptor = (Encryptor) garroNiaComponentImpl5.encryptor.getValue();
                Feature torteZoFeature = garroNiaDependencies2.torteZoFeature();
                // Constructor order is repository, torteZoFeature, disputeFeature, encryptor,
                // which is not the order the values are read.
                return new GarroNiaInteractorImpl(garroNiaRepository, torteZoFeature, disputeFeature, encryptor);
            case 6:
                return new GetCardToReissueOrNullInteractor(this.component.dependencies.torteZoFeature(), this.component.dependencies.cardsFeature());
            case 7:
                return new ResourceResultModelProvider(this.component.coreComponent.resourceProvider());
            case 8:
                return new CardResultModelProvider(this.component.coreComponent.resourceProvider());
            default:
                GarroNiaComponentImpl garroNiaComponentImpl6 = this.component;
                // The flag is checked on each call, so with disputeFeature enabled the result is a
                // CardResultModelMapper over resultModelWithDisputeProvider, and otherwise a
                // DefaultResultModelMapper over getCardToReissueOrNullUseCase and
                // resultModelProvider; only the chosen branch reads its held values.
                return garroNiaComponentImpl6.dependencies.disputeFeature().isEnabled() ? new CardResultModelMapper((ResultModelWithDisputeProvider) garroNiaComponentImpl6.resultModelWithDisputeProvider.getValue()) : new DefaultResultModelMapper((GetCardToReissueOrNullUseCase) garroNiaComponentImpl6.getCardToReissueOrNullUseCase.getValue(), (ResultModelProvider) garroNiaComponentImpl6.resultModelProvider.getValue());
        }
    }
}
