/*
 * Builds one card-order dependency per invoke call, choosing which by the variant given at
 * construction, and every branch returns a newly constructed object. All constructor arguments
 * come from the owning component: its coreComponent, its dependencies, and the restApi and
 * cardOrderRepository holders read through getValue(). Those fields must be set on the owner
 * before invoke runs, since the branches read them with no null checks. Variants 0 to 6 have their
 * own branches, and any other value builds the analytics tracker.
 */
package app.ui.compose9;

import app.cardorder.CardOrderApiImpl;
import app.cardorder.opendebit.GetOpenDebitProductUseCaseImpl;
import app.bridge3.CardOrderDadataActions;
import app.dependencies.RouterProvider;
import app.device.DeviceContextHelper;

import cardorder.analytics.AmplitudeCardOrderAnalytics;
import cardorder.demo.DemoRestApiSwitch;
import cardorder.mapper.CardDeliveryParamsMapper;
import cardorder.mapper.CardOrderFlowMapper;
import cardorder.mapper.DebitOpenProductMapper;
import cardorder.navigation.CardOrderRouter;
import cardorder.repository.ActiveOperationRepositoryImpl;
import cardorder.repository.AddressRepositoryImpl;
import cardorder.repository.CardOrderRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.cardorder.CardOrderDependencies;
import ru.telvoro.cardorder.data.network.api.RestApi;
import ru.telvoro.cardorder.domain.repo.CardOrderRepository;
import ru.telvoro.core.di.CoreComponent;

public final class CardOrderComponentFactory implements Function0 {
   // Selects which dependency this factory creates.
   public final int variant;
   /**
    * Read on each invoke, so the factory sees the owner's fields as they are at call time, not at
    * construction.
    */
   public final CardOrderComponentImpl owner;

   public CardOrderComponentFactory(CardOrderComponentImpl owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         case 0:
            // Each provider is bound to the same owner with its own selector, 15 to 18, and is
            // passed as a separate argument.
            return new CardOrderApiImpl(
               new RouterProvider(this.owner, 15),
               new RouterProvider(this.owner, 16),
               new RouterProvider(this.owner, 17),
               new RouterProvider(this.owner, 18)
            );
         case 1:
            CoreComponent core = this.owner.coreComponent;
            CardOrderDependencies dependencies = this.owner.dependencies;
            // The core context is used twice: once directly and once inside DeviceContextHelper
            // with selector 21.
            return new CardOrderRouter(
               core.router(),
               core.getContext(),
               dependencies.mainNavigator(),
               dependencies.webViewNavigator(),
               dependencies.documentNavigator(),
               dependencies.chatNavigator(),
               dependencies.deeplinkNavigator(),
               new DeviceContextHelper(core.getContext(), 21)
            );
         case 2:
            // The cast fails with ClassCastException if the holder yields anything but a RestApi.
            return new CardOrderRepositoryImpl(
               (RestApi)this.owner.restApi.getValue(),
               new DebitOpenProductMapper(this.owner.dependencies.resourceProvider()),
               new CardOrderFlowMapper()
            );
         case 3:
            return new ActiveOperationRepositoryImpl((RestApi)this.owner.restApi.getValue(), new CardDeliveryParamsMapper());
         case 4:
            CardOrderComponentImpl component = this.owner;
            CardOrderDadataActions dadataActions = component.dependencies.dadataActions();
            RestApi restApi = (RestApi)component.restApi.getValue();
            return new AddressRepositoryImpl(restApi, dadataActions);
         case 5:
            // Reuses the repository held by owner.cardOrderRepository rather than building one as
            // variant 2 does.
            return new GetOpenDebitProductUseCaseImpl((CardOrderRepository)this.owner.cardOrderRepository.getValue());
         case 6:
            CardOrderComponentImpl demoComponent = this.owner;
            return new DemoRestApiSwitch(
               demoComponent.coreComponent.networkClient(),
               demoComponent.dependencies.demoApiProvider(),
               demoComponent.coreComponent.demoModeProvider()
            );
         default:
            return new AmplitudeCardOrderAnalytics(this.owner.dependencies.analyticsTracker());
      }
   }
}
