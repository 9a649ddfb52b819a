/*
 * Continuation that runs after a config container has been written and passes that same container
 * on as its result. When activation was requested, it first replaces the cache client's cached
 * task with a completed task that holds the container, so later reads of the cache get it without
 * loading again. The previous task's Void result is ignored.
 */
package config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ConfigActivateContinuation implements SuccessContinuation<Void, ConfigContainer> {
   public final ConfigCacheClient configCache;
   public final boolean activate;
   public final ConfigContainer container;

   public ConfigActivateContinuation(ConfigCacheClient _configCache, boolean _activate, ConfigContainer _container) {
       configCache = _configCache; activate = _activate; container = _container;
   }

   public Task<ConfigContainer> then(Void ignored) {
       var configCache_ = configCache; var activate_ = activate; var container_ = container;
       // Keep the written container in memory only when it should become the active one.
       if (activate_) {
           // Holds the cache client's monitor while the cached task is swapped, so the write
           // cannot interleave with any other block synchronized on that object.
           synchronized (configCache_) {
               configCache_.cachedContainerTask = Tasks.forResult(container_);
           }
       }
       return Tasks.forResult(container_);
   }
}
