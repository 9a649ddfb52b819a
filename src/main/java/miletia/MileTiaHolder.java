/*
 * Serves the module's api and router through MileTiaComponent and MileTiaModule. It builds one
 * MileTiaComponent2 from the given CoreComponent and answers both getters from that component's
 * api and router holders.
 */
package miletia;

import ru.telvoro.miletia.MileTiaApi;
import ru.telvoro.miletia.di.MileTiaComponent;
import ru.telvoro.miletia.di.MileTiaModule;
import ru.telvoro.miletia.presentation.navigation.Router;
import ru.telvoro.core.di.CoreComponent;

public final class MileTiaHolder implements MileTiaComponent, MileTiaModule {
   public final MileTiaComponent2 holder;

   public MileTiaHolder(CoreComponent coreComponent) {
      this.holder = new MileTiaComponent2(coreComponent);
   }

   @Override
   public final MileTiaApi getApi() {
      // Each call reads the holder's value and casts it, so a value of another type would throw
      // ClassCastException.
      return (MileTiaApi)this.holder.api.getValue();
   }

   @Override
   public final Router getRouter() {
      return (Router)this.holder.router.getValue();
   }
}
