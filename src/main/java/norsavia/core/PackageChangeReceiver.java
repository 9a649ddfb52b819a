/*
 * Broadcast receiver that keeps a filter's browser registry in step with package installs and
 * updates. It holds the filter only through a weak reference, so it does nothing once the filter
 * has been collected. An added package updates the registry only while the filter is active, and a
 * package listed in KNOWN_PACKAGE_SET also starts a FilterRefresher on a new thread. A replaced
 * package updates the registry whether or not the filter is active.
 */
package norsavia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public final class PackageChangeReceiver extends BroadcastReceiver {
   public final WeakReference<BrowserUrlFilter> filterRef;

   public PackageChangeReceiver(WeakReference<BrowserUrlFilter> filterRef) {
      this.filterRef = filterRef;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      BrowserUrlFilter filter = (BrowserUrlFilter)this.filterRef.get();
      if (filter != null) {
         String action = intent.getAction();
         // For package broadcasts the data URI has the package scheme, so its scheme-specific part
         // is the package name; intent data that is null throws here.
         String packageName = intent.getData().getEncodedSchemeSpecificPart();
         if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
            if (filter.active) {
               filter.browserRegistry.updatePackage(context.getPackageManager(), packageName);
               if (BrowserUrlFilter.KNOWN_PACKAGE_SET.contains(packageName)) {
                  (new Thread(new FilterRefresher(filter))).start();
               }
            }
         } else if ("android.intent.action.PACKAGE_REPLACED".equals(action)) {
            filter.browserRegistry.updatePackage(context.getPackageManager(), packageName);
         }
      }

   }
}
