package app.animation7;

import app.compose6.CoroutineDispatchers;

import kotlinx.coroutines.Job;

/**
 * Pairs a CoroutineDispatchers handle with a Job. Both are fixed when it is constructed.
 */
public final class LazyJobHolder {
   public final CoroutineDispatchers lazyHandle;
   public final Job job;

   public LazyJobHolder(CoroutineDispatchers lazyHandle, Job job) {
      this.lazyHandle = lazyHandle;
      this.job = job;
   }
}
