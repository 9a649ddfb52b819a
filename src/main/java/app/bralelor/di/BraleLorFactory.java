/*
 * Creates one object per call for a slot bound to a BraleLorComponentImpl: invoke switches on the
 * stored int to build a router, repository, network API, mapper or interactor. Inputs come either
 * straight from the component's core and feature dependencies or from its lazy fields, whose
 * values are cast to the concrete type each constructor needs. Every call to invoke builds a fresh
 * object, and nothing is cached in this class.
 */
package app.bralelor.di;

import kotlin.jvm.functions.Function0;

import app.address2.MultiMapper;
import app.listempty.ListEmptyState;
import app.listempty.SettingsDtoToEntityMapper;
import app.bellero.DualModeMapper;
import app.bralelor.OtpConfirmationInteractorImpl;
import app.bralelor.TransferAllowedBanksInteractorImpl;
import app.bralelor.BraleLorInteractorImpl;

import continuations.BraleLorRepositoryImpl;

import ru.telvoro.core.mapper.CoreMapper;
import ru.telvoro.bralelor.data.mapper.OperationTicketMapper;
import ru.telvoro.bralelor.data.network.api.RestApi;
import ru.telvoro.bralelor.presentation.mapper.defaultbank.BankLogoEntityToModelMapper;

import bralelor.data.PresenterHolder;
import bralelor.mapper.AccountModelMapper;
import bralelor.mapper.SettingsModelMapper;
import bralelor.mapper2.BankLogoModelMapper;
import bralelor.mapper2.DefaultBankModelMapper;
import bralelor.network.demo.DemoSwitchingRestApi;
import bralelor.router.BraleLorRouter;

public final class BraleLorFactory implements Function0 {
   /**
    * Source of every constructor argument; invoke reads its dependency objects and lazy fields at
    * call time, so a lazy is resolved only when a slot that needs it is built.
    */
   public final BraleLorComponentImpl holder;
   /**
    * Fixed at construction; values 0 to 11 select a case, and any other value, negatives included,
    * falls to the default branch.
    */
   public final int index;

   public BraleLorFactory(BraleLorComponentImpl holder, int index) {
      this.index = index;
      this.holder = holder;
   }

   // Builds the dependency selected by index.
   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            BraleLorComponentImpl component = this.holder;
            return new BraleLorRouter(component.coreDependencies.coreComponent.getNavigator(), component.coreDependencies.coreComponent.getContext(), component.featureDependencies.getFeatureRouter());
         case 1:
            // Indexes 1, 11 and the default all take the lazyLoadingInteractor value as a
            // BraleLorRepositoryImpl. A different stored type throws ClassCastException
            // here.
            return new OtpConfirmationInteractorImpl((BraleLorRepositoryImpl) this.holder.lazyLoadingInteractor.getValue());
         case 2:
            component = this.holder;
            // Gathers four lazy values plus the core schedulers; a lazy whose stored value has
            // another type fails with ClassCastException before the repository is created.
            return new BraleLorRepositoryImpl((RestApi) component.lazyOptionsMapper.getValue(), (PresenterHolder) component.lazyPresenterHolder.getValue(), (OperationTicketMapper) component.lazyStringProvider.getValue(), (SettingsDtoToEntityMapper) component.lazyFormatter.getValue(), component.coreDependencies.coreComponent.getSchedulers());
         case 3:
            component = this.holder;
            return new DemoSwitchingRestApi(component.coreDependencies.coreComponent.getHttpClient(), component.coreDependencies.coreComponent.getDemoMode(), component.featureDependencies.getNetworkModule());
         case 4:
            return new MultiMapper(this.holder.featureDependencies.getNetworkModule().getImageLoader());
         case 5:
            return new AccountModelMapper(this.holder.coreDependencies.coreComponent.getResourceManager());
         case 6:
            return new DualModeMapper((CoreMapper) this.holder.lazyCoreMapperA.getValue(), 1);
         case 7:
            return new BankLogoModelMapper(this.holder.featureDependencies.getNetworkModule().getImageLoader());
         case 8:
            // The lazyTransferInteractor value is cast to BankLogoEntityToModelMapper, and case 9
            // casts lazyRepository to DefaultBankModelMapper; the casts, not the field names,
            // decide what those lazies must hold.
            return new DefaultBankModelMapper((BankLogoEntityToModelMapper) this.holder.lazyTransferInteractor.getValue());
         case 9:
            component = this.holder;
            return new SettingsModelMapper((CoreMapper) component.lazyCoreMapperB.getValue(), (DefaultBankModelMapper) component.lazyRepository.getValue());
         case 10:
            return new SettingsDtoToEntityMapper((ListEmptyState) this.holder.lazyResourceProvider.getValue());
         case 11:
            return new BraleLorInteractorImpl((BraleLorRepositoryImpl) this.holder.lazyLoadingInteractor.getValue());
         default:
            return new TransferAllowedBanksInteractorImpl((BraleLorRepositoryImpl) this.holder.lazyLoadingInteractor.getValue());
      }
   }
}
