/*
 * Builds address-feature objects on demand: each invoke call reads caseIndex and constructs one
 * new object from the module's core component, deps and lazy values. Indexes 0 to 5 build the API
 * implementation, map router, repository, location permission checker, interactor and map object
 * details handler. Any other index builds the demo-switching REST API. Cases 2, 4 and 5 take their
 * main input from a lazy value on the module instead of building it. So what they return depends
 * on what that lazy yields when invoke runs.
 */
package addressv2.di;

import address.AddressV2ApiImpl;
import address.details.handler.MapObjectDetailsHandlerImpl;
import address.navigation.MapRouter;

import android.content.Context;

import app.address.async.AddressInteractorImpl;
import app.address.cash.CashDetailsMappers;
import app.address.cash.MapDetailsMappers;
import app.address.cash.PartnersDepositCashMapper;
import app.address.cash.PartnersWithdrawCashMapper;
import app.address.cash.RaifDepositCashMapper;
import app.address.cash.RaifWithdrawCashMapper;
import app.address.cash.WorkStatusMapper;
import app.address.limit.MaxAmountPerPeriodMapper;
import app.autotest.MockInterceptor;
import app.availability.mapper.WorkPeriodMapper;
import app.bridge3.AddressApiDependency;
import app.details.mapper.ClusterDetailsMapper;
import app.details.mapper.PartnersAtmDetailsMapper;
import app.details.mapper.RaifAtmDetailsMapper;
import app.details.mapper.RaifBranchDetailsMapper;
import app.location4.LocationPermissionChecker;

import beldeto.mapper.ResourceMapper;

import data.address.DemoSwitchingRestApi;

import depositdetails2.ComponentPropertyReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.addressv2.data.network.api.RestApi;
import ru.telvoro.addressv2.domain.interactor.AddressInteractor;
import ru.telvoro.addressv2.domain.repo.AddressRepository;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

import addressv2.repo.AddressRepositoryImpl;

public final class AddressFactory implements Function0 {

   /**
    * Chooses the object invoke builds and is fixed at construction, so one factory instance always
    * yields the same kind of object; for example, 3 gives a LocationPermissionChecker.
    */
   public final int caseIndex;
   /**
    * Shared source for every case: coreComponent supplies context, navigator, resource manager and
    * demo mode, deps supplies the address API dependency, and the lazy fields supply objects built
    * elsewhere.
    */
   public final AddressModule module;

   public AddressFactory(AddressModule module, int caseIndex) {
      this.caseIndex = caseIndex;
      this.module = module;
   }

   @Override
   public final Object invoke() {
      switch (caseIndex) {
      case 0:
          // AddressV2ApiImpl receives only a reference holding the module and the number 25, not
          // any object built in this method.
          ComponentPropertyReference reference = new ComponentPropertyReference(this.module, 25);

          Object result = new AddressV2ApiImpl(reference);
          return result;
      case 1:
          GlobalNavigator getGlobalNavigator = module.coreComponent.getGlobalNavigator();
          Context getContext = module.coreComponent.getContext();

          MapRouter mapRouter = new MapRouter(getContext, getGlobalNavigator);
          return mapRouter;
      case 2:
          // The value held by mapperLazy is cast to RestApi; if it holds another type the cast
          // throws ClassCastException before the repository is built.
          RestApi getRestApi = (RestApi) module.mapperLazy.getValue();

          AddressRepositoryImpl addressRepositoryImpl = new AddressRepositoryImpl(getRestApi);
          return addressRepositoryImpl;
      case 3:
          Context getContext2 = module.coreComponent.getContext();

          LocationPermissionChecker locationPermissionChecker = new LocationPermissionChecker(getContext2);
          return locationPermissionChecker;
      case 4:
          // The repository comes from navigationLazy, cast to AddressRepository, while every
          // mapper below is created fresh for each call.
          AddressRepository getAddressRepository = (AddressRepository) module.navigationLazy.getValue();

          CoreComponent coreComponent = module.coreComponent;
          ResourceManager getResourceManager2 = coreComponent.getResourceManager();
          // Each of the three ATM and branch mappers gets its own new WorkPeriodMapper; none of
          // them is shared between mappers.
          WorkPeriodMapper workPeriodMapper = new WorkPeriodMapper();
          RaifAtmDetailsMapper raifAtmDetailsMapper = new RaifAtmDetailsMapper(getResourceManager2, workPeriodMapper);

          ResourceManager getResourceManager3 = coreComponent.getResourceManager();

          WorkPeriodMapper workPeriodMapper2 = new WorkPeriodMapper();
          RaifBranchDetailsMapper raifBranchDetailsMapper = new RaifBranchDetailsMapper(getResourceManager3, workPeriodMapper2);

          ResourceManager getResourceManager4 = coreComponent.getResourceManager();

          WorkPeriodMapper workPeriodMapper3 = new WorkPeriodMapper();
          PartnersAtmDetailsMapper partnersAtmDetailsMapper = new PartnersAtmDetailsMapper(getResourceManager4, workPeriodMapper3);

          ResourceManager getResourceManager5 = coreComponent.getResourceManager();

          ClusterDetailsMapper clusterDetailsMapper = new ClusterDetailsMapper(getResourceManager5);

          // Arguments are positional: repository, then the Raif ATM, Raif branch, partners ATM and
          // cluster mappers, in that order.
          AddressInteractorImpl addressInteractorImpl = new AddressInteractorImpl(getAddressRepository, raifAtmDetailsMapper, raifBranchDetailsMapper, partnersAtmDetailsMapper, clusterDetailsMapper);
          return addressInteractorImpl;
      case 5:
          // The handler's interactor comes from addressInteractorLazy, cast to AddressInteractor,
          // while both mapper groups are built new in this case.
          AddressInteractor getAddressInteractor = (AddressInteractor) module.addressInteractorLazy.getValue();

          CoreComponent coreComponent2 = module.coreComponent;
          ResourceManager getResourceManager6 = coreComponent2.getResourceManager();
          ResourceManager getResourceManager7 = coreComponent2.getResourceManager();
          ResourceMapper resourceMapper = new ResourceMapper(2, getResourceManager7);

          ResourceManager getResourceManager8 = coreComponent2.getResourceManager();

          RaifDepositCashMapper raifDepositCashMapper = new RaifDepositCashMapper(getResourceManager8);

          ResourceManager getResourceManager9 = coreComponent2.getResourceManager();

          ResourceManager getResourceManager10 = coreComponent2.getResourceManager();

          MaxAmountPerPeriodMapper maxAmountPerPeriodMapper = new MaxAmountPerPeriodMapper(getResourceManager10);
          // The deposit and withdraw partner mappers each get a separate MaxAmountPerPeriodMapper,
          // built from its own resource manager call.
          PartnersDepositCashMapper partnersDepositCashMapper = new PartnersDepositCashMapper(getResourceManager9, maxAmountPerPeriodMapper);

          ResourceManager getResourceManager11 = coreComponent2.getResourceManager();

          RaifWithdrawCashMapper raifWithdrawCashMapper = new RaifWithdrawCashMapper(getResourceManager11);

          ResourceManager getResourceManager12 = coreComponent2.getResourceManager();

          ResourceManager getResourceManager13 = coreComponent2.getResourceManager();

          MaxAmountPerPeriodMapper maxAmountPerPeriodMapper2 = new MaxAmountPerPeriodMapper(getResourceManager13);
          PartnersWithdrawCashMapper partnersWithdrawCashMapper = new PartnersWithdrawCashMapper(getResourceManager12, maxAmountPerPeriodMapper2);

          WorkStatusMapper workStatusMapper = new WorkStatusMapper();
          // Seven arguments in order: resource manager, resource mapper, Raif deposit, partners
          // deposit, Raif withdraw, partners withdraw and work status mappers.
          CashDetailsMappers cashDetailsMappers = new CashDetailsMappers(getResourceManager6, resourceMapper, raifDepositCashMapper, partnersDepositCashMapper, raifWithdrawCashMapper, partnersWithdrawCashMapper, workStatusMapper);

          ResourceManager getResourceManager14 = coreComponent2.getResourceManager();

          ResourceManager getResourceManager15 = coreComponent2.getResourceManager();

          ResourceMapper resourceMapper2 = new ResourceMapper(2, getResourceManager15);

          WorkStatusMapper workStatusMapper2 = new WorkStatusMapper();
          // The map mappers get their own ResourceMapper and WorkStatusMapper instead of the ones
          // passed to CashDetailsMappers above.
          MapDetailsMappers mapDetailsMappers = new MapDetailsMappers(getResourceManager14, resourceMapper2, workStatusMapper2);

          MapObjectDetailsHandlerImpl mapObjectDetailsHandlerImpl = new MapObjectDetailsHandlerImpl(getAddressInteractor, cashDetailsMappers, mapDetailsMappers);
          return mapObjectDetailsHandlerImpl;
      default:
          // Reached for any index outside 0 to 5, including 6, negative values and larger numbers,
          // and builds a DemoSwitchingRestApi.
          CoreComponent coreComponent3 = this.module.coreComponent;
          DemoMode getDemoMode = coreComponent3.getDemoMode();
          AddressApiDependency addressApiDependency = this.module.deps.getAddressApiDependency();
          // The interceptor passed to the REST API is whatever
          // coreComponent.getDeepLinkNavigator() returns, typed as MockInterceptor.
          MockInterceptor mockInterceptor = coreComponent3.getDeepLinkNavigator();

          DemoSwitchingRestApi demoSwitchingRestApi = new DemoSwitchingRestApi(getDemoMode, addressApiDependency, mockInterceptor);
          return demoSwitchingRestApi;
      }
   }
}
