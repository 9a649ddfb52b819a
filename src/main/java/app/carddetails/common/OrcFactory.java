/*
 * Builds card-detail objects on demand: index 0 yields an OrcRepositoryImpl over the lazyCoreGraph
 * value taken as an OrcApi, and every other index yields a CardDetailsCommonApiImpl over the
 * lazyCommonModule value taken as an OrcRepository.
 */
package app.carddetails.common;

import kotlin.jvm.functions.Function0;

import app.carddetails4.CardDetailsCommonApiImpl;

import belbetia.data.repo.OrcRepositoryImpl;

import ru.telvoro.carddetailscommon.data.network.api.OrcApi;
import ru.telvoro.carddetailscommon.domain.repo.OrcRepository;

public final class OrcFactory implements Function0 {
   public final CardDetailsCommonComponentImpl holder;
   /**
    * Only 0 is special; any other value selects the default branch.
    */
   public final int index;

   public OrcFactory(CardDetailsCommonComponentImpl holder, int index) {
      this.index = index;
      this.holder = holder;
   }

   // Builds the dependency selected by index.
   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            return new OrcRepositoryImpl((OrcApi) this.holder.lazyCoreGraph.getValue());
         default:
            return new CardDetailsCommonApiImpl((OrcRepository) this.holder.lazyCommonModule.getValue());
      }
   }
}
