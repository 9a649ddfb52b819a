/*
 * Builds one card-block object per invoke call, chosen by the integer id given at construction. It
 * builds an API, a router, a repository, a demo-aware API, a card type resolver or an interactor.
 * The parts come from the component's core component, its deps and its lazy holders. Later
 * products are wired from earlier ones through those holders: the resolver and the interactor both
 * read cardBlockRepositoryLazy, and the interactor also reads cardTypeResolverLazy. Every branch
 * calls new, so each call returns a fresh object.
 */
package cardblock3;

import android.content.Context;

import app.bridge3.CardBlockActionsImpl;
import app.bridge3.CardDeliveryActionsImpl;

import app.card.mapping.CardTypeResolver;

import app.cardblock.CardBlockApiImpl;

import app.cardblock2.CardBlockInteractorImpl;

import app.evbeto.DependencyPropertyReference;

import cardblock.DemoAwareCardBlockApi;

import cardblock.navigation.CardBlockRouter;

import cardblock2.CardBlockRepositoryImpl;

import zenmetix.SwitchFunctionReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.cardblockv3.CardBlockDependencies;
import ru.telvoro.cardblockv3.data.network.api.RestApi;
import ru.telvoro.cardblockv3.domain.repo.CardBlockRepository;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class CardBlockFactory implements Function0 {
    /**
     * Chooses the case in invoke. Values 0 to 4 have their own case, and any other value falls to
     * the default interactor branch.
     */
    public final int factoryId;
    public final CardBlockComponentImpl module;

    public CardBlockFactory(CardBlockComponentImpl cardBlockComponentImpl, int i) {
        this.factoryId = i;
        this.module = cardBlockComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.factoryId;
        final CardBlockComponentImpl cardBlockComponentImpl = this.module;
        switch (i) {
            case 0:
                DependencyPropertyReference dependencyPropertyReference = new DependencyPropertyReference(cardBlockComponentImpl, 17);
                DependencyPropertyReference dependencyPropertyReference2 = new DependencyPropertyReference(cardBlockComponentImpl, 18);
                DependencyPropertyReference dependencyPropertyReference3 = new DependencyPropertyReference(cardBlockComponentImpl, 19);
                CardBlockDependencies cardBlockDependencies = cardBlockComponentImpl.deps;
                // The two switch references wrap deps with the numbers 14 and 15, and the three
                // property references above wrap the whole component with 17, 18 and 19.
                SwitchFunctionReference switchFunctionReference = new SwitchFunctionReference(cardBlockDependencies, 14);
                SwitchFunctionReference switchFunctionReference2 = new SwitchFunctionReference(cardBlockDependencies, 15);
                // The arguments are passed in a different order from the order they were created:
                // both switch references first, then the property references for 19, 18 and 17.
                // Keep this order matched to the constructor's parameters when editing.
                return new CardBlockApiImpl(switchFunctionReference, switchFunctionReference2, dependencyPropertyReference3, dependencyPropertyReference2, dependencyPropertyReference);
            case 1:
                CoreComponent coreComponent = cardBlockComponentImpl.coreComponent;
                GlobalNavigator globalNavigator = coreComponent.getGlobalNavigator();
                Context context = coreComponent.getContext();
                CardBlockDependencies cardBlockDependencies2 = cardBlockComponentImpl.deps;
                CardBlockActionsImpl cardBlockActionsImpl = cardBlockDependencies2.getErrorHandler();
                CardDeliveryActionsImpl tordeFenWelviTroActions = cardBlockDependencies2.getCardBlockDispatcher();
                CardDeliveryActionsImpl cardBlockV2Actions = cardBlockDependencies2.getMainDispatcher();
                // Constructor order is navigator, error handler, context, card-block dispatcher,
                // then main dispatcher. The two dispatchers share a declared type, so swapping
                // them still compiles.
                return new CardBlockRouter(globalNavigator, cardBlockActionsImpl, context, tordeFenWelviTroActions, cardBlockV2Actions);
            case 2:
                // The REST API is taken from restApiLazy and cast. A holder yielding another type
                // fails here with ClassCastException.
                return new CardBlockRepositoryImpl((RestApi) cardBlockComponentImpl.restApiLazy.getValue());
            case 3:
                CoreComponent coreComponent2 = cardBlockComponentImpl.coreComponent;
                CardBlockDependencies cardBlockDependencies3 = cardBlockComponentImpl.deps;
                return new DemoAwareCardBlockApi(coreComponent2.getDemoMode(), cardBlockDependencies3.getIoDispatcher(), coreComponent2.getDeepLinkNavigator());
            case 4:
                // The resolver and the default-branch interactor read the same
                // cardBlockRepositoryLazy field.
                return new CardTypeResolver((CardBlockRepository) cardBlockComponentImpl.cardBlockRepositoryLazy.getValue());
            // Covers id 5 and any id outside 0 to 4. The interactor pulls both the resolver and
            // the repository through their lazy holders instead of building them.
            default:
                CoreComponent coreComponent3 = cardBlockComponentImpl.coreComponent;
                return new CardBlockInteractorImpl((CardTypeResolver) cardBlockComponentImpl.cardTypeResolverLazy.getValue(), (CardBlockRepository) cardBlockComponentImpl.cardBlockRepositoryLazy.getValue(), coreComponent3.getClientManager(), cardBlockComponentImpl.deps.getAnalyticsDispatcher());
        }
    }
}
