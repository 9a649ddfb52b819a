/*
 * Resolves the base URL of each backend from two sources. The option list comes from resource
 * arrays zipped by buildUrlOptions and held in one Lazy per backend. The index comes from
 * corePreferences and is read again on every getter call. The constructor only wires the Lazy
 * values, so no resources are read until a getter first needs a list. An index outside the list's
 * range makes the getter throw an IndexOutOfBoundsException from List.get.
 */
package app.network6;

import androidx.annotation.ArrayRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.businessmodel.UrlOption;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.network.UrlProvider;

public final class UrlProviderImpl implements UrlProvider {
   @NotNull
   public final NetworkApiImpl component;
   @NotNull
   public final Lazy envUrls$delegate;
   @NotNull
   public final Lazy ecommerceUrls$delegate;
   @NotNull
   public final Lazy orcUrls$delegate;
   @NotNull
   public final Lazy drUrls$delegate;
   @NotNull
   public final Lazy directDrUrls$delegate;
   @NotNull
   public final Lazy c2cUrls$delegate;
   @NotNull
   public final Lazy ssoUrls$delegate;
   @NotNull
   public final Lazy briviLixUrls$delegate;
   @NotNull
   public final Lazy networkAuthUrls$delegate;
   @NotNull
   public final Lazy ssoUrlsAlt$delegate;
   @NotNull
   public final Lazy ldpUrls$delegate;
   @NotNull
   public final Lazy rbpAoUrls$delegate;
   @NotNull
   public final Lazy smeUrls$delegate;
   @NotNull
   public final Lazy brokerWsUrls$delegate;
   @NotNull
   public final Lazy paymentsUrls$delegate;
   @NotNull
   public final Lazy networkAuthUrlsAlt$delegate;
   @NotNull
   public final Lazy telemetryUrls$delegate;

   /**
    * Each initialiser runs on the first getValue and its result is kept. The case numbers here
    * must match the switches in UrlLookup and UrlNameLookup; for example, orcUrls uses 14, which
    * lands in the default branch.
    */
   public UrlProviderImpl(@NotNull NetworkApiImpl component) {
      this.component = component;
      this.envUrls$delegate = LazyKt.lazy(new UrlLookup(this, 0));
      this.ecommerceUrls$delegate = LazyKt.lazy(new UrlLookup(this, 13));
      this.orcUrls$delegate = LazyKt.lazy(new UrlLookup(this, 14));
      this.drUrls$delegate = LazyKt.lazy(new UrlLookup(this, 1));
      this.directDrUrls$delegate = LazyKt.lazy(new UrlLookup(this, 2));
      this.c2cUrls$delegate = LazyKt.lazy(new UrlLookup(this, 3));
      this.ssoUrls$delegate = LazyKt.lazy(new UrlLookup(this, 4));
      this.briviLixUrls$delegate = LazyKt.lazy(new UrlLookup(this, 5));
      // networkAuthUrls and ssoUrlsAlt take their server arrays from the dependencies through
      // UrlNameLookup, while networkAuthUrlsAlt (case 11) and ssoUrls (case 4) use fixed server
      // arrays.
      this.networkAuthUrls$delegate = LazyKt.lazy(new UrlNameLookup(this, component, 0));
      this.ssoUrlsAlt$delegate = LazyKt.lazy(new UrlNameLookup(this, component, 1));
      this.ldpUrls$delegate = LazyKt.lazy(new UrlLookup(this, 6));
      this.rbpAoUrls$delegate = LazyKt.lazy(new UrlLookup(this, 7));
      this.smeUrls$delegate = LazyKt.lazy(new UrlLookup(this, 8));
      this.brokerWsUrls$delegate = LazyKt.lazy(new UrlLookup(this, 9));
      this.paymentsUrls$delegate = LazyKt.lazy(new UrlLookup(this, 10));
      this.networkAuthUrlsAlt$delegate = LazyKt.lazy(new UrlLookup(this, 11));
      this.telemetryUrls$delegate = LazyKt.lazy(new UrlLookup(this, 12));
   }

   /** Pairs the names of one string array with the servers of another, up to the shorter length. */
   public final ArrayList buildUrlOptions(@ArrayRes int name, @ArrayRes int pair) {
      // Both arrays come from the component's resource manager on every call; caching is left to
      // the Lazy fields.
      ResourceManager manager = this.component.resourceManager;
      Iterable names = ArraysKt.toList(manager.getStringArray(name));
      Iterable servers = ArraysKt.toList(manager.getStringArray(pair));
      Iterator nameIterator = names.iterator();
      Iterator serverIterator = servers.iterator();
      ArrayList options = new ArrayList(Math.min(CollectionsKt.n(names), CollectionsKt.n(servers)));

      // The loop stops when either iterator runs out: three names and two servers give two
      // options, and the third name is dropped.
      while(nameIterator.hasNext() && serverIterator.hasNext()) {
         // Names and servers are paired by position, so the nth name goes with the nth server.
         options.add(new UrlOption((String)nameIterator.next(), (String)serverIterator.next()));
      }

      return options;
   }

   @NotNull
   public String getBriviLixUrl() {
      int index = this.component.corePreferences.getBriviLixUrlIndex();
      List options = (List)this.briviLixUrls$delegate.getValue();
      return ((UrlOption)options.get(index)).getUrl();
   }

   @NotNull
   public String getLdpUrl() {
      int index = this.component.corePreferences.getLdpUrlIndex();
      List options = (List)this.ldpUrls$delegate.getValue();
      return ((UrlOption)options.get(index)).getUrl();
   }

   @NotNull
   public String getOrcUrl() {
      // The orc list is built by the default branch of UrlLookup.
      int index = this.component.corePreferences.getOrcUrlIndex();
      List options = (List)this.orcUrls$delegate.getValue();
      return ((UrlOption)options.get(index)).getUrl();
   }

   @NotNull
   public String getPaymentsUrl() {
      int index = this.component.corePreferences.getPaymentsUrlIndex();
      List options = (List)this.paymentsUrls$delegate.getValue();
      return ((UrlOption)options.get(index)).getUrl();
   }

   @NotNull
   public String getRbpAoUrl() {
      int index = this.component.corePreferences.getRbpAoUrlIndex();
      List options = (List)this.rbpAoUrls$delegate.getValue();
      return ((UrlOption)options.get(index)).getUrl();
   }

   @NotNull
   public String getEnvUrl() {
      int index = this.component.corePreferences.getEnvUrlIndex();
      List options = (List)this.envUrls$delegate.getValue();
      return ((UrlOption)options.get(index)).getUrl();
   }

   /**
    * Uses the same index and env list as getEnvUrl, so the name and URL describe the same option
    * as long as the stored index does not change between the two calls.
    */
   @NotNull
   public String getEnvName() {
      int index = this.component.corePreferences.getEnvUrlIndex();
      List options = (List)this.envUrls$delegate.getValue();
      return ((UrlOption)options.get(index)).getName();
   }

   @NotNull
   public String getSmeUrl() {
      int index = this.component.corePreferences.getSmeUrlIndex();
      List options = (List)this.smeUrls$delegate.getValue();
      return ((UrlOption)options.get(index)).getUrl();
   }
}
