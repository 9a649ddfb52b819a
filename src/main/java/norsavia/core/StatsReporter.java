/*
 * Sends URL statistics through external sender classes, each report gated by a flag in
 * FeatureUsageConfig and by duplicate suppression in a RepeatUrlFilter. One lazily created
 * process-wide instance captures the OS release and the app's APK path a single time. Each report
 * method checks its flag first, then asks its cache whether the URL is a repeat, and only then
 * resolves the host and sends. reportAdware, reportBlocked and reportOther share blockedCache, so
 * their duplicate checks are not independent of one another, while ApCloud reports use a separate
 * cache.
 */
package norsavia.core;

import android.content.Context;
import android.os.Build;

import com.dorrarex.components.statistics.apcloud.ApCloudStatisticsSender;
import com.dorrarex.components.statistics.wav.WavStatisticsSender;
import com.evvania.ksn.locator.ServiceLocator;

import java.net.InetAddress;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public final class StatsReporter implements StatisticsSink {
   public static volatile StatsReporter instance;
   public final String appSourceDir;
   public final RepeatUrlFilter apCloudCache;
   public final RepeatUrlFilter blockedCache;
   public final String osVersion;

   public StatsReporter(Context context) {
      TimeUnit unit = TimeUnit.SECONDS;
      // Both caches are built with 3 seconds converted to 3000 milliseconds.
      this.blockedCache = new RepeatUrlFilter(unit.toMillis(3L));
      this.apCloudCache = new RepeatUrlFilter(unit.toMillis(3L));
      this.osVersion = Build.VERSION.RELEASE;
      // Reading through the application context gives the same APK path whichever Context the
      // caller passes.
      this.appSourceDir = context.getApplicationContext().getApplicationInfo().sourceDir;
   }

   /**
    * Resolves the URL's host to raw address bytes, 4 for IPv4 or 16 for IPv6, and may block on a
    * DNS lookup; a malformed URL, an unknown host or any other exception yields null, which is
    * passed on to the senders unchanged.
    */
   public static byte[] resolveAddress(String url) {
      byte[] address;
      try {
         InetAddress host = InetAddress.getByName((new URL(url)).getHost());
         address = host.getAddress();
      } catch (Exception e) {
         address = null;
      }

      return address;
   }

   /**
    * Double-checked locking on the volatile field, so only the context given on the first call is
    * used and the contexts passed to later calls are ignored.
    */
   public static StatsReporter getInstance(Context context) {
      if (instance == null) {
         synchronized(StatsReporter.class) {
            if (instance == null) {
               instance = new StatsReporter(context);
            }
         }
      }

      return instance;
   }

   @Override
   public final boolean reportApCloud(String url, boolean flag) {
      boolean sent;
      // The flag is tested first and && short-circuits, so while statistics are disabled isRepeat
      // is never called and the URL is not recorded in the cache.
      if (FeatureUsageConfig.getInstance().settings.getBoolean("apcloud_statistic_enabled", false) && !this.apCloudCache.isRepeat(url)) {
         sent = ApCloudStatisticsSender.send(this.osVersion, url, resolveAddress(url), this.appSourceDir, flag, ServiceLocator.getInstance().nativeHandle);
      } else {
         sent = false;
      }

      return sent;
   }

   @Override
   public final boolean reportAdware(String url) {
      if (FeatureUsageConfig.getInstance().settings.getBoolean("wav_statistic_enabled", false) && !this.blockedCache.isRepeat(url)) {
         return WavStatisticsSender.send(this.osVersion, url, "UFO:(blocked.adware)", resolveAddress(url), this.appSourceDir, 0, 0L, ServiceLocator.getInstance().nativeHandle);
      }

      return false;
   }

   @Override
   public final boolean reportBlocked(String url) {
      if (FeatureUsageConfig.getInstance().settings.getBoolean("wav_statistic_enabled", false) && !this.blockedCache.isRepeat(url)) {
         return WavStatisticsSender.send(this.osVersion, url, "UFO:(blocked)", resolveAddress(url), this.appSourceDir, 0, 0L, ServiceLocator.getInstance().nativeHandle);
      }

      return false;
   }

   @Override
   public final boolean reportOther(String url) {
      if (FeatureUsageConfig.getInstance().settings.getBoolean("wav_statistic_enabled", false) && !this.blockedCache.isRepeat(url)) {
         return WavStatisticsSender.send(this.osVersion, url, "UFO:(blocked.other)", resolveAddress(url), this.appSourceDir, 0, 0L, ServiceLocator.getInstance().nativeHandle);
      }

      return false;
   }
}
