/*
 * Packs one of several deferred actions into a Runnable. classId picks the action, target is the
 * object it acts on and argument is its single input, and run() casts both to the types that case
 * expects. Whoever builds an instance hands it to an executor or handler, so each case runs on
 * whatever thread calls run(). If classId does not match the real types, the mismatch surfaces as
 * a ClassCastException only when the action runs.
 */
package app.dispatch;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.StrictMode;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleEventObserver;

import app.activity.Disposable2;
import app.components.DeferredProvider;
import app.components.LazyProviderSet;
import app.perf.PerfMetricWithState;
import sequential.ActionCallback;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.transport.TransportManager;
import com.lormero.sdk.b1_2;
import com.lormero.sdk.core.m;
import com.lormero.sdk.core.p_2;
import com.my.tracker.obfuscated.e0_2;
import com.my.tracker.obfuscated.w2_2;

public final class DispatchRunnable implements Runnable {
   /**
    * Values 0 to 12 pick a named case; any other value falls to the default, which sets a user id.
    */
   public final int classId;
   public final Object target;
   public final Object argument;

   public DispatchRunnable(int classId, Object target, Object argument) {
      this.classId = classId;
      this.target = target;
      this.argument = argument;
   }

   // classId selects which deferred action runs on target with argument.
   @Override
   public final void run() {
      switch(this.classId) {
      case 0: {
         DeviceCacheManager cacheManager = (DeviceCacheManager)this.target;
         Context context = (Context)this.argument;
         // The preferences are opened only the first time and only when a context is given, so
         // later runs keep the existing handle.
         if (cacheManager.a == null && context != null) {
            cacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
         }
         break;
      }
      case 1:
         b1_2.d((b1_2)this.target, (p_2)this.argument);
         break;
      case 2:
         m.a((m)this.target, (NetworkInfo)this.argument);
         break;
      case 3:
         com.lormero.sdk.helpers.concurrency.a_2.a((com.lormero.sdk.helpers.concurrency.a_2)this.target, (String)this.argument);
         break;
      case 4:
         e0_2.F((e0_2)this.target, (e0_2.c_2)this.argument);
         break;
      case 5:
         w2_2.a((w2_2)this.target, (Runnable)this.argument);
         break;
      case 6: {
         DeferredProvider provider = (DeferredProvider)this.target;
         Provider delegate = (Provider)this.argument;
         // A second delegate is refused, so provide must happen exactly once per provider.
         if (provider.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
         }
         Deferred.DeferredHandler handler;
         // Handler and delegate are swapped under the provider's lock so a concurrent reader sees
         // either the old pair or the new one; the handler is called only after the lock is
         // released.
         synchronized(provider) {
            handler = provider.handler;
            provider.handler = null;
            provider.delegate = delegate;
         }
         handler.handle(delegate);
         break;
      }
      case 7: {
         LazyProviderSet providerSet = (LazyProviderSet)this.target;
         Provider provider = (Provider)this.argument;
         // Both branches hold the set's lock, so a provider cannot slip in between the null check
         // and the add and be lost.
         synchronized(providerSet) {
            // Providers are collected until the values are first requested.
            if (providerSet.values == null) {
               providerSet.providers.add(provider);
            } else {
               // Once values exist, a late provider is resolved at once and its value appended, so
               // it still shows up.
               providerSet.values.add(provider.get());
            }
         }
         break;
      }
      case 8: {
         ComponentActivity activity = (ComponentActivity)this.target;
         Disposable2 dispatcher = (Disposable2)this.argument;
         // Registers an observer that forwards each lifecycle event, together with the dispatcher
         // and the activity, to ComponentActivity.H0.
         activity.getLifecycle()
               .a((LifecycleEventObserver)(source, event) -> ComponentActivity.H0(dispatcher, activity, source, event));
         break;
      }
      case 9: {
         ActionCallback factory = (ActionCallback)this.target;
         Runnable task = (Runnable)this.argument;
         // The priority and StrictMode policy are applied to the running thread before the task
         // starts, so the task runs under them; a null policy leaves the thread's current policy
         // in place.
         android.os.Process.setThreadPriority(factory.threadPriority);
         StrictMode.ThreadPolicy policy = factory.threadPolicy;
         if (policy != null) {
            StrictMode.setThreadPolicy(policy);
         }
         task.run();
         break;
      }
      case 10: {
         TransportManager manager = (TransportManager)this.target;
         PerfMetricWithState metricWithState = (PerfMetricWithState)this.argument;
         // The pair's metric and state are passed as two separate arguments.
         manager.c(metricWithState.metric, metricWithState.state);
         break;
      }
      case 11: {
         com.google.firebase.crashlytics.internal.common.b controller = (com.google.firebase.crashlytics.internal.common.b)this.target;
         String value = (String)this.argument;
         // Passes Boolean.FALSE first and the string second.
         controller.c(Boolean.FALSE, value);
         break;
      }
      case 12:
         ((CrashlyticsCore)this.target).a((SettingsProvider)this.argument);
         break;
      default: {
         // Reached for any classId other than 0 to 12.
         CrashlyticsCore core = (CrashlyticsCore)this.target;
         String userId = (String)this.argument;
         core.h.d.setUserId(userId);
      }
      }

   }
}
