/*
 * Builds one object of the notification-tariff feature per invoke, chosen by mode. It can build
 * the router, the repository, the REST API, a tariffs mapper, or one of four tariff interactors.
 * Modes 1 to 5 and the default take their collaborators through getValue on the module's fields,
 * which forms a chain. The interactors need the repository, the repository needs the REST API and
 * two mappers, and the tariffs mapper needs the tariff type mapper. Modes 0 and 6 read only from
 * the core component and the dependencies.
 */
package app.evbeto;

import app.notification.mapper.CardTariffEntityMapper;

import app.notifications.tariff.ChangePhoneForNotificationsInteractorImpl;
import app.notifications.tariff.ChangeTariffActiveOperationInteractorImpl;
import app.notifications.tariff.LoadCardTariffsImpl;
import app.notifications.tariff.RemoveTariffSubscriptionImpl;

import app.evbeto.router.EvbeToRouterImpl;

import card.notification.NotificationsTariffTypeMapper;
import card.notification.NotificationsTariffsMapper;

import kotlin.jvm.functions.Function0;

import evbeto.impl.EvbeToRepositoryImpl;
import evbeto.network.EvbeToRestApiMock;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.mapper.CoreMapper;
import ru.telvoro.evbeto.data.network.api.RestApi;
import ru.telvoro.evbeto.domain.repo.EvbeToRepository;

public final class EvbeToFactory implements Function0 {
    /**
     * Modes 0 to 6 are handled explicitly. Any other value, such as 7 or -1, falls to default and
     * builds ChangeTariffActiveOperationInteractorImpl.
     */
    public final int mode;
    public final EvbeToModuleImpl module;

    public EvbeToFactory(EvbeToModuleImpl evbeToModuleImpl, int i) {
        this.mode = i;
        this.module = evbeToModuleImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                final EvbeToModuleImpl evbeToModuleImpl = this.module;
                // The app router, context, external router and feature navigator come directly
                // from the components.
                return new EvbeToRouterImpl(evbeToModuleImpl.coreComponent.appRouter(), evbeToModuleImpl.coreComponent.getContext(), evbeToModuleImpl.evbeToDependencies.externalRouter(), evbeToModuleImpl.evbeToDependencies.featureNavigator());
            case 1:
                return new ChangePhoneForNotificationsInteractorImpl((EvbeToRepository) this.module.evbeToRepository.getValue());
            case 2:
                return new RemoveTariffSubscriptionImpl((EvbeToRepository) this.module.evbeToRepository.getValue());
            case 3:
                final EvbeToModuleImpl evbeToModuleImpl2 = this.module;
                // Loading tariffs also needs the tariffs mapper from mode 4 besides the
                // repository.
                return new LoadCardTariffsImpl((EvbeToRepository) evbeToModuleImpl2.evbeToRepository.getValue(), (NotificationsTariffsMapper) evbeToModuleImpl2.notificationsTariffsMapper.getValue());
            case 4:
                final EvbeToModuleImpl evbeToModuleImpl3 = this.module;
                return new NotificationsTariffsMapper(evbeToModuleImpl3.coreComponent.resourcesProvider(), (NotificationsTariffTypeMapper) evbeToModuleImpl3.notificationsTariffTypeMapper.getValue(), evbeToModuleImpl3.evbeToDependencies.moneyFormatter());
            case 5:
                final EvbeToModuleImpl evbeToModuleImpl4 = this.module;
                // The repository combines the REST API, the dispatchers from the core component,
                // and the card-tariff and core mappers.
                return new EvbeToRepositoryImpl((RestApi) evbeToModuleImpl4.restApi.getValue(), evbeToModuleImpl4.coreComponent.dispatchers(), (CardTariffEntityMapper) evbeToModuleImpl4.cardTariffEntityMapper.getValue(), (CoreMapper) evbeToModuleImpl4.coreMapper.getValue());
            case 6:
                EvbeToModuleImpl evbeToModuleImpl5 = this.module;
                CoreComponent coreComponent = evbeToModuleImpl5.coreComponent;
                // When mock settings are enabled, the real RestApi is still fetched and wrapped in
                // EvbeToRestApiMock together with the mock data provider. When they are disabled,
                // the real one is returned as is.
                if (coreComponent.mockSettings().isEnabled()) {
                    RestApi restApi = evbeToModuleImpl5.evbeToDependencies.apiProvider().restApi();
                    return new EvbeToRestApiMock(coreComponent.mockDataProvider(), restApi);
                }
                return evbeToModuleImpl5.evbeToDependencies.apiProvider().restApi();
            default:
                return new ChangeTariffActiveOperationInteractorImpl((EvbeToRepository) this.module.evbeToRepository.getValue());
        }
    }
}
