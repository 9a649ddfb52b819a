/*
 * Works like UrlLookup, but the server array id comes from config.networkDependencies when invoke
 * runs, so it reflects what those dependencies return at the moment the Lazy first needs the list.
 */
package app.network6;

import kotlin.jvm.functions.Function0;

/** Builds URL options whose server array comes from the network dependencies. */
public final class UrlNameLookup implements Function0 {
   public final int caseIndex;
   public final UrlProviderImpl urlProvider;
   public final NetworkApiImpl config;

   public UrlNameLookup(UrlProviderImpl urlProvider, NetworkApiImpl config, int caseIndex) {
      this.caseIndex = caseIndex;
      this.urlProvider = urlProvider;
      this.config = config;
   }

   @Override
   public final Object invoke() {
      // Only 0 selects the authentication pair; 1 or any other value selects the sso pair.
      switch(this.caseIndex) {
      case 0:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.network_authentication_name, this.config.networkDependencies.getAuthServerArrayId());
      default:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.sso_name, this.config.networkDependencies.getSsoServerArrayId());
      }
   }
}
