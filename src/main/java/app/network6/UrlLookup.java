/*
 * Supplies the lazy initialisers for UrlProviderImpl: each instance keeps a caseIndex and, when
 * invoked, asks the provider to pair one name array with one server array. invoke itself rebuilds
 * the list on every call. The kotlin Lazy that wraps each instance in UrlProviderImpl keeps the
 * first result, so resources are read when a list is first needed and not again for that Lazy.
 */
package app.network6;

import kotlin.jvm.functions.Function0;

/** Builds the URL options of one name/server array pair, chosen by caseIndex. */
public final class UrlLookup implements Function0 {
   public final int caseIndex;
   public final UrlProviderImpl urlProvider;

   /**
    * urlProvider must be non-null by the time invoke runs, because every branch calls it.
    */
   public UrlLookup(UrlProviderImpl urlProvider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.urlProvider = urlProvider;
   }

   @Override
   public final Object invoke() {
      // Indexes 0 to 13 each pick a fixed pair. Any other value falls to the orc pair, including
      // the 14 used for orcUrls and any negative number.
      switch(this.caseIndex) {
      case 0:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.env_name, NetworkResourceIds.env_server);
      case 1:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.network_dr_name, NetworkResourceIds.network_dr_server);
      case 2:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.network_direct_dr_name, NetworkResourceIds.network_direct_dr_server);
      case 3:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.c2c_name, NetworkResourceIds.c2c_server);
      case 4:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.sso_name, NetworkResourceIds.sso_server);
      case 5:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.brivilix_name, NetworkResourceIds.brivilix_server);
      case 6:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.ldp_name, NetworkResourceIds.ldp_server);
      case 7:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.rbp_ao_registration_name, NetworkResourceIds.rbp_ao_registration_server);
      case 8:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.sme_self_employed_connect_name, NetworkResourceIds.sme_self_employed_connect_server);
      case 9:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.broker_ws_gateway_name, NetworkResourceIds.broker_ws_gateway_server);
      case 10:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.payments_name, NetworkResourceIds.payments_server);
      case 11:
         // Case 11 pairs the authentication names with env_server rather than with a server array
         // of its own, so its URLs are the environment servers.
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.network_authentication_name, NetworkResourceIds.env_server);
      case 12:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.telemetry_span_name, NetworkResourceIds.telemetry_span_server);
      case 13:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.ecommerce_name, NetworkResourceIds.ecommerce_server);
      default:
         return this.urlProvider.buildUrlOptions(NetworkResourceIds.orc_name, NetworkResourceIds.orc_server);
      }
   }
}
