/*
 * Single Function0 type that builds one of eleven notification-history objects, chosen by the kind
 * fixed at construction. The component supplies the core services, external dependencies and
 * sibling providers that each object needs. Several cases read other providers of the same
 * component, so one invoke can lead those providers to produce their own values first. Every call
 * constructs a new object, because invoke keeps no cache of its own.
 */
package notificationhistory4;

import kotlin.jvm.functions.Function0;

import app.deeplink6.DateLabelMapper;
import app.deeplink6.DeepLinkButtonTextMapper;
import app.deeplink6.UiNotificationItemMapper2;
import app.navigation.route.ReceiverActionFunction;
import app.notifications4.NotificationAnalytics;
import notificationhistory.NotificationHistoryApiImpl;
import notificationhistory.navigation.NotificationHistoryRouter;
import notificationhistory.mock.DemoAwareRestApi;
import app.notificationhistory.NotificationHistoryInteractorImpl;
import notificationhistory2.NotificationHistoryMapperImpl;
import notificationhistory2.NotificationMapperImpl;
import notificationhistory3.NotificationHistoryRepositoryImpl;
import ru.telvoro.notificationhistoryv2.data.mapper.NotificationHistoryMapper;
import ru.telvoro.notificationhistoryv2.data.mapper.NotificationMapper;
import ru.telvoro.notificationhistoryv2.data.network.api.RestApi;
import ru.telvoro.notificationhistoryv2.domain.repo.NotificationHistoryRepository;
import ru.telvoro.notificationhistoryv2.presentation.mapper.DeepLinkToButtonTextMapper;
import ru.telvoro.notificationhistoryv2.presentation.mapper.DeepLinkUrlToScreenKeyMapper;

public final class NotificationHistoryFactory implements Function0 {
   // Selects which dependency invoke() creates.
   public final int kind;
   /**
    * Kept as a reference so that each invoke reads providers and services at call time, not at
    * construction.
    */
   public final NotificationHistoryV2ComponentImpl component;

   public NotificationHistoryFactory(NotificationHistoryV2ComponentImpl component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      Object component;
      // Kinds 0 through 9 have explicit cases. Any other value, including a negative one, falls to
      // default and builds a DeepLinkButtonTextMapper.
      switch(this.kind) {
      case 0:
         component = new NotificationHistoryApiImpl(new ReceiverActionFunction(this.component, 19));
         break;
      case 1:
         // Both arguments come from component providers. Each cast throws ClassCastException if
         // its provider yields another type.
         component = new UiNotificationItemMapper2((DeepLinkToButtonTextMapper)this.component.provider2.getValue(), (DeepLinkUrlToScreenKeyMapper)this.component.provider11.getValue());
         break;
      case 2:
         // Case 2 and the default case both take resourcesProvider from coreComponent.
         component = new DateLabelMapper(this.component.coreComponent.resourcesProvider());
         break;
      case 3:
         component = new NotificationAnalytics(this.component.dependencies.getNavigationProvider());
         break;
      case 4:
         component = new NotificationHistoryRouter(this.component.coreComponent.router());
         break;
      case 5:
         // The repository gets its RestApi from provider7 and its history mapper from provider8.
         // Reading them here may create those values before the repository is built.
         component = new NotificationHistoryRepositoryImpl((RestApi)this.component.provider7.getValue(), (NotificationHistoryMapper)this.component.provider8.getValue());
         break;
      case 6:
         component = new NotificationHistoryInteractorImpl((NotificationHistoryRepository)this.component.provider5.getValue());
         break;
      case 7:
         // The REST factory, the demo API and the demo-mode provider are all passed in unchanged.
         // This factory makes no choice between them.
         component = new DemoAwareRestApi(this.component.coreComponent.restApiFactory(), this.component.dependencies.demoRestApi(), this.component.coreComponent.demoModeProvider());
         break;
      case 8:
         component = new NotificationHistoryMapperImpl((NotificationMapper)this.component.provider9.getValue());
         break;
      case 9:
         // Unlike most cases, this one takes its inputs straight from dependencies rather than
         // from a provider.
         component = new NotificationMapperImpl(this.component.dependencies.dateFormatter(), this.component.dependencies.resources());
         break;
      default:
         component = new DeepLinkButtonTextMapper(this.component.coreComponent.resourcesProvider());
         break;
      }

      // A new instance is returned on every call, even for the same kind.
      return component;
   }
}
