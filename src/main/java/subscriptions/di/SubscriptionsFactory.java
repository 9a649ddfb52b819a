/*
 * Creates the subscriptions feature's objects for a SubscriptionsComponentImpl, one kind for each
 * id. Id 0 builds the API facade, 1 the widget interactor, 2 the use case, 3 the widget view
 * model, 4 the interactor, and any other id the repository. Each branch takes its collaborators
 * from the component's lazy fields instead of building them, so the order of construction follows
 * those lazies.
 */
package subscriptions.di;

import kotlin.jvm.functions.Function0;

import lambdas.IndexedLambda;

import util.LazyFactory;

import ru.telvoro.subscriptions.data.network.api.RestApi;
import ru.telvoro.subscriptions.domain.repo.SubscriptionsRepository;

import app.subscriptions.SubscriptionsApiImpl;
import app.subscriptions.widget.SubscriptionsWidgetViewModel;
import app.subscription.local.SubscriptionLocalStoreImpl;
import subscriptions.data.SubscriptionsRepositoryImpl;
import subscriptions.impl.GetSubscriptionsUseCaseImpl;
import subscriptions.impl.SubscriptionsInteractorImpl;
import subscriptions.impl.SubscriptionsWidgetInteractorImpl;
import enummapping.paymentperiod.SubscriptionMapperHolder;

public final class SubscriptionsFactory implements Function0 {
   public final int id;
   public final SubscriptionsComponentImpl component;

   public SubscriptionsFactory(SubscriptionsComponentImpl component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0:
            SubscriptionsComponentImpl owner = this.component;
            // The facade gets IndexedLambda providers 27 and 28 around the owner. The view model
            // is wrapped through LazyFactory.lazy on a SubscriptionsFactory with id 3, so it is
            // produced by case 3 below.
            return new SubscriptionsApiImpl(
               new IndexedLambda(owner, 27),
               LazyFactory.lazy(new SubscriptionsFactory(owner, 3)),
               new IndexedLambda(owner, 28)
            );
         case 1:
            // The widget interactor takes the use case and the repository from the same lazy
            // fields that cases 2 and 4 read.
            return new SubscriptionsWidgetInteractorImpl(
               (GetSubscriptionsUseCaseImpl)this.component.useCaseLazy.getValue(), (SubscriptionsRepository)this.component.repositoryLazy.getValue()
            );
         case 2:
            return new GetSubscriptionsUseCaseImpl((SubscriptionsRepository)this.component.repositoryLazy.getValue());
         case 3:
            // The router and the storage dependency are taken straight from the component rather
            // than from a lazy field.
            return new SubscriptionsWidgetViewModel(
               (SubscriptionsWidgetInteractorImpl)this.component.subscriptionsWidgetInteractorLazy.getValue(),
               (SubscriptionMapperHolder)this.component.mapperHolderLazy.getValue(),
               this.component.getRouter(),
               this.component.dependencies.getStorageDependency()
            );
         case 4:
            // Case 4 has the same two collaborators as case 1, read from the same lazy fields, but
            // is passed to a different interactor class.
            SubscriptionsRepository repository = (SubscriptionsRepository)this.component.repositoryLazy.getValue();
            GetSubscriptionsUseCaseImpl useCase = (GetSubscriptionsUseCaseImpl)this.component.useCaseLazy.getValue();
            return new SubscriptionsInteractorImpl(useCase, repository);
         default:
            // The repository combines the REST API with the local store. Any id outside 0 to 4
            // ends up here.
            return new SubscriptionsRepositoryImpl(
               (RestApi)this.component.restApiLazy.getValue(), (SubscriptionLocalStoreImpl)this.component.localStoreLazy.getValue()
            );
      }
   }
}
