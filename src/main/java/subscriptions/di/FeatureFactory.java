/*
 * A provider whose id picks which subscriptions dependency to build from the core component and
 * the feature dependencies. Id 0 builds a SubscriptionsRouter, and any other id builds a
 * DemoSwitchingRestApi.
 */
package subscriptions.di;

import kotlin.jvm.functions.Function0;

import navigation.routes.SubscriptionsRouter;

import app.mock.DemoSwitchingRestApi;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.subscriptions.SubscriptionsDependencies;

public final class FeatureFactory implements Function0 {
   public final int id;
   public final CoreComponent core;
   public final SubscriptionsDependencies dependencies;

   public FeatureFactory(CoreComponent core, SubscriptionsDependencies dependencies, int id) {
      this.id = id;
      this.core = core;
      this.dependencies = dependencies;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0:
            // Every call creates a new instance and nothing is cached here. Reusing one instance
            // is left to whoever holds this factory.
            return new SubscriptionsRouter(
               this.core.getGlobalNavigator(), this.core.getContext(), this.dependencies.getAnalyticsDependency()
            );
         default:
            // Demo mode, the navigation dependency and the deep-link navigator are read at call
            // time, so each new instance sees their current values.
            return new DemoSwitchingRestApi(
               this.core.getDemoMode(), this.dependencies.getNavigationDependency(), this.core.getDeepLinkNavigator()
            );
      }
   }
}
