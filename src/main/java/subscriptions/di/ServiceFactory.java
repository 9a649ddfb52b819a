/*
 * Builds subscription mappers on request. Id 0 builds a SubscriptionMapperHolder around the
 * component's SubscriptionsMapper, and any other id builds a new SubscriptionsMapper from the date
 * formatter. Both also take the core resource manager.
 */
package subscriptions.di;

import kotlin.jvm.functions.Function0;

import enummapping.paymentperiod.DateFormatter2;
import enummapping.paymentperiod.SubscriptionMapperHolder;
import enummapping.paymentperiod.SubscriptionsMapper;

import ru.telvoro.core.di.CoreComponent;

public final class ServiceFactory implements Function0 {
   public final int id;
   public final SubscriptionsComponentImpl component;
   public final CoreComponent core;

   public ServiceFactory(SubscriptionsComponentImpl component, CoreComponent core, int id) {
      this.id = id;
      this.component = component;
      this.core = core;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0:
            // The mapper comes from the component's mapperLazy on each call, while the returned
            // holder itself is always new.
            return new SubscriptionMapperHolder(
               (SubscriptionsMapper)this.component.mapperLazy.getValue(), this.core.getResourceManager()
            );
         default:
            // The date formatter is read from dateFormatterLazy, and the resource manager is
            // fetched again from core on every call.
            return new SubscriptionsMapper(
               (DateFormatter2)this.component.dateFormatterLazy.getValue(), this.core.getResourceManager()
            );
      }
   }
}
